package cn.valsavo.app.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 使用指南蒙层：除高亮的控件外整屏变暗，点击任意处消失
 */
public class UserGuideView extends View {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private final int[] mLocation = new int[2];
    private final int[] mTargetLocation = new int[2];
    private View mHighLightView;
    private OnDismissListener mOnDismissListener;

    public UserGuideView(Context context) {
        this(context, null);
    }

    public UserGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(Color.argb(0xb0, 0, 0, 0));
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        // the mask takes every touch, so the screen beneath is not used until it is gone
        setOnClickListener(v -> {
            setVisibility(GONE);
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
    }

    public void setHighLightView(View view) {
        mHighLightView = view;
        invalidate();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mMaskPath.reset();
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mHighLightView != null) {
            // the hole is where the highlighted view lies on screen, relative to this view
            getLocationInWindow(mLocation);
            mHighLightView.getLocationInWindow(mTargetLocation);
            float left = mTargetLocation[0] - mLocation[0];
            float top = mTargetLocation[1] - mLocation[1];
            mMaskPath.addRect(left, top, left + mHighLightView.getWidth(), top + mHighLightView.getHeight(), Path.Direction.CW);
        }
        canvas.drawPath(mMaskPath, mMaskPaint);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
