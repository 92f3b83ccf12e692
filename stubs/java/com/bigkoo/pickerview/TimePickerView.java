// Stand-in for Android-PickerView's TimePickerView: a dialog of the platform's date and time spinners.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog that picks a date and a time of day and on "确定" calls back with them (seconds zero).
 */
public class TimePickerView extends Dialog {

    private final DatePicker mDate;
    private final TimePicker mTime;
    private OnTimeSelectListener mListener;

    /**
     * Year, month, day, hour and minute are all picked, which is what {@link Type#ALL} asks for.
     */
    public TimePickerView(Context context, Type type) {
        // The Holo theme gives the pickers their compact spinner form.
        super(context, android.R.style.Theme_Holo_Light_Dialog);
        mDate = new DatePicker(getContext());
        mDate.setCalendarViewShown(false);
        mTime = new TimePicker(getContext());
        mTime.setIs24HourView(true);

        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(view -> {
            if (mListener != null) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(mDate.getYear(), mDate.getMonth(), mDate.getDayOfMonth(), mTime.getHour(), mTime.getMinute());
                mListener.onTimeSelect(picked.getTime());
            }
            dismiss();
        });

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(mDate);
        content.addView(mTime);
        content.addView(confirm);
        setContentView(content);
    }

    /**
     * Only dates from the first of January of startYear to the last of December of endYear can be
     * picked.
     */
    public void setRange(int startYear, int endYear) {
        Calendar bound = Calendar.getInstance();
        bound.clear();
        bound.set(startYear, Calendar.JANUARY, 1);
        mDate.setMinDate(bound.getTimeInMillis());
        bound.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        mDate.setMaxDate(bound.getTimeInMillis());
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mDate.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        mTime.setMinute(calendar.get(Calendar.MINUTE));
    }

    /**
     * The platform's date and time spinners decide their own wrapping, so the flag is not used.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public enum Type {
        ALL
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
