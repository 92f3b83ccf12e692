// Stand-in for Android-PickerView's OptionsPickerView: a dialog of two platform NumberPicker columns.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that picks an item from a first column and one from a second column, and on "确定"
 * calls back with both positions. With linkage the second column lists the children of the item
 * chosen in the first.
 */
public class OptionsPickerView<T> extends Dialog {

    private final NumberPicker mFirst;
    private final NumberPicker mSecond;
    private ArrayList<T> mOptions1;
    private ArrayList<ArrayList<T>> mOptions2;
    private boolean mLinkage;
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        super(context);
        mFirst = new NumberPicker(context);
        mSecond = new NumberPicker(context);
        mFirst.setOnValueChangedListener((picker, oldValue, newValue) -> fillSecond());

        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onOptionsSelect(mFirst.getValue(), mSecond.getValue(), 0);
            }
            dismiss();
        });

        LinearLayout columns = new LinearLayout(context);
        columns.addView(mFirst, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(mSecond, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(columns);
        content.addView(confirm);
        setContentView(content);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mLinkage = linkage;
        fill(mFirst, mOptions1);
        fillSecond();
    }

    public void setSelectOptions(int option1, int option2) {
        mFirst.setValue(option1);
        fillSecond();
        mSecond.setValue(option2);
    }

    public void setCyclic(boolean cyclic) {
        mFirst.setWrapSelectorWheel(cyclic);
        mSecond.setWrapSelectorWheel(cyclic);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    /**
     * Without linkage the second column always holds the first list of children.
     */
    private void fillSecond() {
        fill(mSecond, mOptions2.get(mLinkage ? mFirst.getValue() : 0));
    }

    private static void fill(NumberPicker picker, List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // The old labels go first, so that a longer list never meets a shorter label array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
