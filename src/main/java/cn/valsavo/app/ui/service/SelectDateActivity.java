/*
 * Lets the user pick a day (today, tomorrow, or the day after) and a time slot, then posts the
 * chosen moment on the Otto bus as a TimeEvent and closes. initTime rebuilds list with one
 * Calendar per time checkbox and enables only slots more than an hour ahead. Changing the day
 * clears the time choice and reruns initTime. onClick maps the checked box back to its Calendar
 * through the index stored in its tag.
 */
package cn.valsavo.app.ui.service;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.event.TimeEvent;
import cn.valsavo.app.injection.component.DaggerSelectDateComponent;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.MultiLineRadioGroup;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class SelectDateActivity extends BaseActivity {

    @Bind(R.id.select_date_header)
    HeaderLayout mSelectDateHeader;
    @Bind(R.id.today)
    RadioButton mToday;
    @Bind(R.id.tomorrow)
    RadioButton mTomorrow;
    @Bind(R.id.postnatal)
    RadioButton mPostnatal;
    @Bind(R.id.date_group)
    RadioGroup mDateGroup;
    @Inject
    Bus mBus;
    @Bind(R.id.time_group)
    MultiLineRadioGroup mTimeGroup;
    @Bind(R.id.order)
    Button mOrder;

    /**
     * Holds one Calendar per time checkbox, in getViewList order; index i matches the tag set on
     * checkbox i.
     */
    List<Calendar> list=new ArrayList<>();

    private int dateCheckedId=R.id.today;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_date;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerSelectDateComponent.builder().appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The listener is not attached yet, so no change callback fires here; the initTime call at
        // the end of this method fills the slots the first time.
        mToday.setChecked(true);
        mSelectDateHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mDateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                dateCheckedId = checkedId;
                mTimeGroup.clearChecked();
                initTime();
            }
        });
        initTime();
    }

    private void initTime() {
        List<CheckBox> checkBoxList=mTimeGroup.getViewList();
        list.clear();
        for (int i = 0; i < checkBoxList.size(); i++) {
            // Checkbox text must look like "H:mm". Text without a colon, or with non-numeric
            // parts, makes the index or parseInt throw.
            String [] time=checkBoxList.get(i).getText().toString().split(":");
            Calendar cal=Calendar.getInstance();
            if(mDateGroup.getCheckedRadioButtonId()==R.id.today) {
                cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH), Integer.parseInt(time[0]), Integer.parseInt(time[1]),0);
            }else if(mDateGroup.getCheckedRadioButtonId()==R.id.tomorrow){
                // Calendar is lenient by default, so a day past the end of the month rolls over:
                // setting day 32 on 31 March gives 1 April.
                cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH)+1, Integer.parseInt(time[0]), Integer.parseInt(time[1]),0);
            }else{
                cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH)+2, Integer.parseInt(time[0]), Integer.parseInt(time[1]),0);
            }
            list.add(cal);
            // R.id.today is used here only as the tag key for the slot index, and onClick reads
            // the index back with the same key.
            checkBoxList.get(i).setTag(R.id.today,i);
            Calendar current=Calendar.getInstance();
            current.add(Calendar.HOUR_OF_DAY,1);
            // Example: at 14:20 the cutoff is 15:20, so a 15:00 slot today is disabled and a 16:00
            // slot today is enabled.
            checkBoxList.get(i).setEnabled(cal.getTime().after(current.getTime()));
        }
    }

    @OnClick(R.id.order)
    public void onClick() {
        if(mTimeGroup.getCheckedView().size()==0){
            showToast("请先选择时间");
        }else {
            // Only the first checked view counts. Its tag is the index into list, so a tag of 3
            // posts the fourth Calendar.
            mBus.post(new TimeEvent(list.get((Integer)(((CheckBox) mTimeGroup.getCheckedView().get(0)).getTag(R.id.today)))));
            AppManager.getInstance().finishActivity();
        }
    }
}
