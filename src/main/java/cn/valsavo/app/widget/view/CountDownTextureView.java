package cn.valsavo.app.widget.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时控件：以 HH:mm:ss 显示剩余时间，每秒在主线程更新一次
 */
public class CountDownTextureView extends TextView {

    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;

    private long mTime;
    private CountDownTimer mTimer;
    private CountDownListener mCountDownListener;

    public CountDownTextureView(Context context) {
        this(context, null);
    }

    public CountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        showTime(0);
    }

    /**
     * Sets the time left in milliseconds; a running count stops.
     */
    public void setTime(long ms) {
        stop();
        showTime(ms);
    }

    public void setTimeHour(int hour) {
        setTime(hour * HOUR + mTime % HOUR);
    }

    public void setTimeMinute(int minute) {
        setTime(mTime / HOUR * HOUR + minute * MINUTE + mTime % MINUTE);
    }

    public void setTimeSecond(int second) {
        setTime(mTime / MINUTE * MINUTE + second * SECOND);
    }

    public void setCountDownListener(CountDownListener listener) {
        mCountDownListener = listener;
    }

    /**
     * Counts the time set down to zero, once a second.
     */
    public void start() {
        stop();
        mTimer = new CountDownTimer(mTime, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mTimer = null;
                showTime(0);
                if (mCountDownListener != null) {
                    mCountDownListener.onCountDownCompleted();
                }
            }
        }.start();
        if (mCountDownListener != null) {
            mCountDownListener.onCountDownStart();
        }
    }

    private void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            if (mCountDownListener != null) {
                mCountDownListener.onCountDownStop(mTime);
            }
        }
    }

    private void showTime(long ms) {
        mTime = ms;
        // 不足一秒按一秒显示，开始时 90000 显示为 00:01:30
        long seconds = (ms + SECOND - 1) / SECOND;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public interface CountDownListener {
        void onCountDownStart();

        void onCountDownStop(long millisUntilFinished);

        void onCountDownCompleted();
    }
}
