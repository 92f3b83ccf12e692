/*
 * Runs the group order form. Setup builds a district picker and a date-time picker, ties a live
 * total to the count field, and asks the presenter for the coupon being ordered.
 * onSuccess(CompanyCoupon) fills the form and stores the unit price and two page URLs in fields
 * that the total and onClick read later. The order button sends the form and the stored price
 * through the presenter, and onSuccess(Code) closes the screen.
 */
package cn.valsavo.app.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.injection.component.DaggerGroupOrderComponent;
import cn.valsavo.app.injection.module.GroupOrderPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.home.WebViewActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class GroupOrderActivity extends BaseActivity implements GroupOrderContract.View{

    @Bind(R.id.group_order_header)
    HeaderLayout mGroupOrderHeader;
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.price)
    TextView mPrice;
    @Bind(R.id.groupname)
    EditText mGroupname;
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.location)
    EditText mLocation;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.number)
    EditText mNumber;
    @Bind(R.id.user)
    EditText mUser;
    @Bind(R.id.phone)
    EditText mPhone;
    @Bind(R.id.remark)
    EditText mRemark;
    @Bind(R.id.order)
    Button mOrder;
    @Bind(R.id.total)
    TextView mTotal;

    @Inject
    GroupOrderPresenter mGroupOrderPresenter;
    private TimePickerView pvTime;
    /**
     * options1Items and options2Items are parallel: options2Items.get(i) lists the districts of
     * the city at options1Items.get(i), and the select listener reads both lists with the same
     * indexes.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    OptionsPickerView pvOptions;

    /**
     * Detail and notice page URLs from the coupon; while they are null, clicks on desc and note do
     * nothing.
     */
    private String desc;
    private String note;
    /**
     * Unit price text from the loaded coupon, null until onSuccess(CompanyCoupon); both the total
     * and the order request read it.
     */
    private String price;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_order;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the injector with this activity as the presenter module's view and with the
        // app-wide component. inject fills mGroupOrderPresenter, which initView needs before it
        // calls getCouponInfo.
        DaggerGroupOrderComponent.builder()
                .groupOrderPresenterModule(new GroupOrderPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mGroupOrderHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        pvOptions = new OptionsPickerView(this);
        options1Items.add("西安市");
        ArrayList<String> list = new ArrayList<>();
        list.add("雁塔区");
        list.add("莲湖区");
        list.add("碑林区");
        list.add("新城区");
        list.add("未央区");
        list.add("长安区");
        list.add("灞桥区");
        list.add("高新区");
        list.add("临潼");
        list.add("阎良");
        list.add("曲江新区");
        list.add("沣渭新区");
        list.add("杨凌");
        options2Items.add(list);
        pvOptions.setPicker(options1Items, options2Items, true);

        pvOptions.setSelectOptions(0, 0);

        pvOptions.setCyclic(false);

        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Joins the city and district names with no separator, so indexes (0, 2) give the
                // city followed by the third district. The order request later appends the typed
                // location to this text.
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2);
                mAddress.setText(tx);
            }
        });

        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        final Calendar calendar = Calendar.getInstance();
        // Years run from the current year to forty years on, and the picker starts at the present
        // moment.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 40);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // calendar is the instance captured when initView ran, so "today" means the day
                // the screen was set up. The check compares the year, then the day of year, and
                // ignores the hour. If the screen opened on day 100, a pick on day 101 is
                // accepted, while any hour on day 100 is refused.
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(date);
                int year1 = calendar1.get(Calendar.YEAR);
                int year = calendar.get(Calendar.YEAR);
                //如果时间大于当前时间说明用户选择正确，否则用户选择了今天以前的时间 每次只能选择今天后的时间
                if (year1 > year
                        || (year1 == year && calendar1.get(Calendar.DAY_OF_YEAR) > calendar.get(Calendar.DAY_OF_YEAR))) {
                    mTime.setText(getTime(date));
                } else {
                    showToast("只能选择今天以后的日期");
                }

            }
        });


        // RxBinding emits the current text on subscribe and then each change. throttleLast passes
        // only the newest value in each 500 ms window, so typing "1" and then "12" quickly
        // computes a single total, for "12".
        RxTextView.textChanges(mNumber)
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        return charSequence.length() >= 0;
                    }
                })
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        // The total is recomputed only when the count changes, so a count typed
                        // before the coupon loads keeps showing 0 until the next edit.
                        String totalPrice = null;
                        // Empty input, or no price loaded yet, shows a total of "0" instead of
                        // being parsed. new BigDecimal("") would throw.
                        if (charSequence.length() == 0 || price == null) {
                            totalPrice = "0";
                        } else {
                            // BigDecimal keeps the decimal digits exact, for example price "39.9"
                            // times count "3" gives "119.7". Text that is not a number throws here
                            // and ends the subscription.
                            BigDecimal count = new BigDecimal(charSequence.toString());
                            BigDecimal unitPrice = new BigDecimal(price);
                            totalPrice = unitPrice.multiply(count).toString();
                        }

                        return totalPrice;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mTotal.setText(String.format("总计：%s元", s));
                    }
                });

        try {
            // The result arrives later through onSuccess(CompanyCoupon).
            // NoNetWorkAvailableException is thrown by the call itself and is shown as a toast.
            mGroupOrderPresenter.getCouponInfo();
        } catch (NoNetWorkAvailableException e) {
            showToast("当前无网络");
        }
    }

    @Override
    public void onSuccess(CompanyCoupon data) {
        mOrder.setVisibility(View.VISIBLE);
        // Picasso loads the picture asynchronously and crops it to a circle with CircleTransfrom
        // before setting it into mAvatar.
        Picasso.with(GroupOrderActivity.this).load(data.getPic()).transform(new CircleTransfrom()).into(mAvatar);
        mName.setText(data.getTitle());
        // Stored raw for the arithmetic and the order request; mPrice only shows it inside a
        // label.
        price = data.getPrice();
        mPrice.setText(String.format("¥%s元/100分钟", data.getPrice()));
        desc = data.getContenturl();
        note = data.getPrecautionsurl();
        // Prefills the editable contact name, phone and location from the coupon.
        mUser.setText(data.getFullname());
        mPhone.setText(data.getPhone());
        mLocation.setText(data.getAddress());
    }



    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Code data) {
        showToast("下单成功");
        AppManager.getInstance().finishActivity();
    }

    @OnClick({R.id.time, R.id.desc, R.id.note, R.id.address, R.id.order})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.time:
                pvTime.show();
                break;
            case R.id.desc:
                if(desc != null){
                    // Opens the detail URL in WebViewActivity with a page title; the note case
                    // below does the same for the notice page.
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("Activity_URL", desc);
                    intent.putExtra("Activity_title", "项目详细");
                    openActivity(intent);
                }
                break;
            case R.id.note:
                if(note != null){
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("Activity_URL", note);
                    intent.putExtra("Activity_title", "下单须知");
                    openActivity(intent);
                }
                break;
            case R.id.address:
                pvOptions.show();
                break;
            case R.id.order:
                try {
                    // The arguments follow the presenter's order. The group name goes as company,
                    // and the picked district text plus the typed location goes as address. The
                    // coupon title from mName goes as title. price is the stored field, not the
                    // text of mPrice.
                    mGroupOrderPresenter.groupPurchase(mGroupname.getText().toString(),
                            mAddress.getText() + mLocation.getText().toString(),
                            mTime.getText().toString(),
                            mNumber.getText().toString(),
                            mUser.getText().toString(),
                            price,
                            mPhone.getText().toString(),
                            mName.getText().toString(),
                            mRemark.getText().toString()
                    );
                } catch (NoNetWorkAvailableException e) {
                    showToast("当前无网络");
                }
                break;
        }

    }

    /**
     * Formats to minute precision in the default time zone. A new SimpleDateFormat is made per
     * call, so no instance is shared across threads.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes whichever picker is open and consumes the key, so the screen closes
        // only once no picker is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pvTime.isShowing()) {
                pvTime.dismiss();
                return true;
            }
            if (pvOptions.isShowing()) {
                pvOptions.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
