/*
 * A title bar that builds its own children in code: a left button, a right button and a centred
 * title, placed with RelativeLayout rules over a primary-colour background. The constructor reads
 * five styled attributes into fields, then calls initView, which decides for each side whether the
 * button shows an icon, text or nothing. Clicks are passed on to listener fields that can be set
 * at any time, because each click handler reads the field only when the click happens. The icon
 * drawables are released when the view is detached from its window.
 */
package cn.valsavo.app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valsavo.app.R;

public class HeaderLayout extends RelativeLayout {

    private Button leftBtn;
    private Button rightBtn;
    private TextView titleTv;
    private Drawable leftBg;
    private Drawable rightBg;

    private String leftTxt;
    private String rightTxt;

    private String mTitle;

    private RelativeLayout.LayoutParams leftParams;
    private RelativeLayout.LayoutParams rightParams;
    private RelativeLayout.LayoutParams titleParams;

    private OnLeftClickListener mLeftClickListener;
    private OnRightClickListener mRightClickListener;

    public HeaderLayout(Context context) {
        this(context, null);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout);
        // attribute indices within R.styleable.HeaderLayout
        leftBg = ta.getDrawable(0);
        rightBg = ta.getDrawable(1);
        mTitle = ta.getString(2);
        leftTxt = ta.getString(3);
        rightTxt = ta.getString(4);
        // initView branches on leftBg, rightBg, mTitle, leftTxt and rightTxt, so all of them must
        // be read from the array before this call.
        initView(context);
        // Returns the array to the system; nothing may read ta after this point.
        ta.recycle();
    }

    public void initView(Context context) {
        setBackgroundResource(R.color.colorPrimary);

        leftBtn = new Button(context);
        leftBtn.setTextColor(Color.WHITE);
        leftParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A rule value of -1 is RelativeLayout.TRUE, which turns the verb rule on for this child.
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        addView(leftBtn, leftParams);

        rightBtn = new Button(context);
        rightBtn.setTextColor(Color.WHITE);
        rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        addView(rightBtn, rightParams);

        titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleTv.setTextColor(Color.WHITE);
        addView(titleTv, titleParams);

        // With no title attribute the text view is INVISIBLE rather than GONE, so it keeps its
        // place; setTitle makes it visible again.
        if (mTitle != null) {
            titleTv.setText(mTitle);
        } else {
            titleTv.setVisibility(INVISIBLE);
        }

        // An icon takes priority over text: if both attributes are given, leftTxt is ignored.
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
        // first set to the drawable's minimum size.
        if (leftBg != null) {
            leftBg.setBounds(0, 0, leftBg.getMinimumWidth(), leftBg.getMinimumHeight());
            leftBtn.setCompoundDrawables(leftBg, null, null, null);
            leftBtn.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            leftBtn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (mLeftClickListener != null){
                        mLeftClickListener.onLeftClick();
                    }
                }
            });
        } else if (leftTxt != null){
            leftBtn.setText(leftTxt);
            leftBtn.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
            leftBtn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (mLeftClickListener != null){
                        mLeftClickListener.onLeftClick();
                    }
                }
            });
        } else {
            // With neither icon nor text, no click handler is attached here, so a left listener
            // has no effect unless setLeftDrawable attaches one later.
            leftBtn.setVisibility(INVISIBLE);
        }
        if (rightBg != null) {
            rightBg.setBounds(0, 0, rightBg.getMinimumWidth(), rightBg.getMinimumHeight());
            rightBtn.setCompoundDrawables(null, null, rightBg, null);
            rightBtn.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            rightBtn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (mRightClickListener != null){
                        mRightClickListener.onRightClick();
                    }
                }
            });
        } else if (rightTxt != null){
            rightBtn.setText(rightTxt);
            rightBtn.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
            rightBtn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (mRightClickListener != null){
                        mRightClickListener.onRightClick();
                    }
                }
            });
        } else {
            rightBtn.setVisibility(INVISIBLE);
        }


    }



    /**
     * Passing null is allowed; the click handlers check for null and then do nothing.
     */
    public void setOnLeftBtnClickListener(OnLeftClickListener listener){
        this.mLeftClickListener = listener;
    }

    public void setOnRightBtnClickListener(OnRightClickListener listener){
        this.mRightClickListener = listener;
    }

    /**
     * This always makes the title visible, even if initView hid it because no title attribute was
     * given.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        this.titleTv.setText(mTitle);
        this.titleTv.setVisibility(VISIBLE);

    }

    /**
     * Loads the icon, clears the button background with colour 0 (fully transparent) and attaches
     * a click handler. The button's visibility and any existing text are left as they are, so a
     * button hidden in initView stays hidden.
     */
    public void setLeftDrawable(int resId) {
        this.leftBg = this.getResources().getDrawable(resId);
        leftBtn.setBackgroundColor(0);
        leftBg.setBounds(0, 0, leftBg.getMinimumWidth(), leftBg.getMinimumHeight());
        leftBtn.setCompoundDrawables(leftBg, null, null, null);
        leftBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (mLeftClickListener != null){
                    mLeftClickListener.onLeftClick();
                }
            }
        });
    }

    /**
     * Same steps as setLeftDrawable, except the icon is drawn to the right of the button's text.
     */
    public void setRightDrawable(int resId) {
        this.rightBg = this.getResources().getDrawable(resId);
        rightBtn.setBackgroundColor(0);
        rightBg.setBounds(0, 0, rightBg.getMinimumWidth(), rightBg.getMinimumHeight());
        rightBtn.setCompoundDrawables(null, null, rightBg, null);
        rightBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (mRightClickListener != null){
                    mRightClickListener.onRightClick();
                }
            }
        });

    }

    /**
     * Returns the live child view, so any change a caller makes to it shows directly in the
     * header.
     */
    public Button getLeftBtn(){
        return leftBtn;
    }
    public Button getRightBtn(){
        return rightBtn;
    }
    public TextView getTitle(){
        return titleTv;
    }


    public interface OnLeftClickListener{
        void onLeftClick();
    }

    public interface OnRightClickListener{
        void onRightClick();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {

        // Clearing the callback stops the drawable from holding a reference back to the view. The
        // field is then set to null, and a later setLeftDrawable or setRightDrawable call loads
        // the icon again.
        if (leftBg != null) {
            leftBg.setCallback(null);
            leftBg = null;
        }

        if (rightBg != null){
            rightBg.setCallback(null);
            rightBg = null;
        }


        super.onDetachedFromWindow();
    }
}
