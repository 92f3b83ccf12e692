package cn.valsavo.app.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 包裹内容的布局：可切换为加载中、出错（带重试按钮）或内容本身
 */
public class EmptyLayout extends FrameLayout {

    private ProgressBar mLoadingView;
    private LinearLayout mErrorView;
    private ImageView mErrorIcon;
    private TextView mErrorTitle;
    private TextView mErrorDesc;
    private Button mErrorButton;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(getContext());
            addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(mLoadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showError(Drawable icon, String title, String desc, String buttonText, View.OnClickListener retry) {
        if (mErrorView == null) {
            Context context = getContext();
            mErrorView = new LinearLayout(context);
            mErrorView.setOrientation(LinearLayout.VERTICAL);
            mErrorView.setGravity(Gravity.CENTER);
            mErrorIcon = new ImageView(context);
            mErrorView.addView(mErrorIcon);
            mErrorTitle = new TextView(context);
            mErrorTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mErrorTitle.setTextColor(Color.parseColor("#333333"));
            mErrorView.addView(mErrorTitle);
            mErrorDesc = new TextView(context);
            mErrorDesc.setTextColor(Color.parseColor("#999999"));
            mErrorView.addView(mErrorDesc);
            mErrorButton = new Button(context);
            mErrorView.addView(mErrorButton);
            addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mErrorIcon.setImageDrawable(icon);
        mErrorTitle.setText(title);
        mErrorDesc.setText(desc);
        mErrorButton.setText(buttonText);
        mErrorButton.setOnClickListener(retry);
        show(mErrorView);
    }

    /**
     * Shows the given state view alone, or the wrapped content views when it is null.
     */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = child == mLoadingView || child == mErrorView;
            boolean visible = isStateView ? child == stateView : stateView == null;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
