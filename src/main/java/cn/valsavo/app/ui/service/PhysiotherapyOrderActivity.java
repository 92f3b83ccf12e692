/*
 * Drives the booking form for one physiotherapy item. initView prepares the location client, the
 * event bus and the district picker, then asks the presenter for the item's details; onSuccess
 * fills the price, contact and address fields and only then asks for coarse location. Time, place
 * and technician arrive as bus events that store mCalendar, latitude/longitude and technician and
 * update the matching text, and the technician event also recomputes the total. onClick validates
 * the form in a fixed order and passes everything collected to the preview screen as intent
 * extras, so a time and a location must be chosen before a technician.
 */
package cn.valsavo.app.ui.service;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.entity.Technician;
import cn.valsavo.app.event.LocationEvent;
import cn.valsavo.app.event.TechnicianEvent;
import cn.valsavo.app.event.TimeEvent;
import cn.valsavo.app.injection.component.DaggerPhysiotherapyOrderComponent;
import cn.valsavo.app.injection.module.PhysiotherapyOrderPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.home.WebViewActivity;
import cn.valsavo.app.ui.physiotherapy.PoiSearchActivity;
import cn.valsavo.app.ui.physiotherapy.TechnicianActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.OptionsPickerView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission-annotated methods below are reached through
 * PhysiotherapyOrderActivityPermissionsDispatcher, which checks the coarse location grant before
 * running requestLocation.
 */
@RuntimePermissions
public class PhysiotherapyOrderActivity extends BaseActivity implements PhysiotherapyOrderContract.View {

    @Bind(R.id.physiotherapy_header)
    HeaderLayout mPhysiotherapyHeader;
    @Bind(R.id.pic)
    ImageView mPic;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.sale_price)
    TextView mSalesPrice;
    @Bind(R.id.user_time)
    TextView mUserTime;
    @Bind(R.id.username)
    EditText mUsername;
    @Bind(R.id.phone)
    EditText mPhone;
    @Bind(R.id.location)
    TextView mLocation;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.address_detail)
    EditText mAddressDetail;
    @Bind(R.id.remark)
    EditText mRemark;
    @Bind(R.id.technician)
    TextView mTechnician;
    @Bind(R.id.order)
    Button mOrder;

    @Bind(R.id.price)
    TextView mPrice;
    @Bind(R.id.desc)
    TextView mDesc;
    @Bind(R.id.note)
    TextView mNote;
    @Bind(R.id.total)
    TextView mTotal;
    @Inject
    PhysiotherapyOrderPresenter mPhysiotherapyOrderPresenter;
    @Inject
    Bus mBus;
    /**
     * Stays null until onSuccess; the order case checks it, so no order can start before details
     * have loaded.
     */
    Physiotherapy mPhysiotherapy;
    private String id;
    private String sid;
    /**
     * Defaults to 1 when the intent has no extra; only the value 3 makes sid get read and
     * forwarded.
     */
    private int type;
    /**
     * Set only by onTimeEvent; both readers first check that mUserTime has text, which only that
     * event writes in this class.
     */
    private Calendar mCalendar;
    private String pic;
    private String name;
    private String price;
    private Technician technician;
    /**
     * Null until a technician is chosen; the order case demands technician text first, so it is
     * filled by the time it is sent.
     */
    private String total;
    private String desc;
    private String note;
    /**
     * options2Items.get(i) holds the second-column entries for options1Items.get(i), so both lists
     * must grow together.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    OptionsPickerView pvOptions;
    /**
     * Stays null when the item has no sale price, which makes the total fall back to price.
     */
    private String salesPrice;

    /**
     * Boxed and null until either a location fix or a LocationEvent arrives; the technician case
     * unboxes them only after mLocation has text, and only those two paths set that text here.
     */
    private Double latitude;
    private Double longitude;
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physiotherapy_order;
    }

    @Override
    protected void setUpActivityComponent() {
        // Injects the presenter (with this activity as its view) and the bus; both fields are null
        // until this runs.
        DaggerPhysiotherapyOrderComponent.builder()
                .physiotherapyOrderPresenterModule(new PhysiotherapyOrderPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The client has to exist before initLocation configures it and before the listener is
        // registered; nothing is started here, only in requestLocation.
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
        mLocationClient.registerLocationListener(myListener);

        mBus.register(this);

        // One first-column entry and thirteen second-column entries, preselected at index 0 for
        // both.
        pvOptions = new OptionsPickerView(this);
        //选项1
        options1Items.add("西安市");
        //选项2
        final ArrayList<String> options2Items_01 = new ArrayList<>();
        options2Items_01.add("雁塔区");
        options2Items_01.add("莲湖区");
        options2Items_01.add("碑林区");
        options2Items_01.add("新城区");
        options2Items_01.add("未央区");
        options2Items_01.add("长安区");
        options2Items_01.add("灞桥区");
        options2Items_01.add("高新区");
        options2Items_01.add("临潼");
        options2Items_01.add("阎良");
        options2Items_01.add("曲江新区");
        options2Items_01.add("沣渭新区");
        options2Items_01.add("杨凌");

        options2Items.add(options2Items_01);
        pvOptions.setPicker(options1Items, options2Items, true);
        pvOptions.setSelectOptions(0, 0);
        pvOptions.setCyclic(false);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Example: options1 0 and option2 2 give the first-column text followed directly
                // by the third district with no separator; options3 is ignored since there is no
                // third column.
                String tx = options1Items.get(options1) + options2Items.get(options1).get(option2);
                mAddress.setText(tx);
            }
        });

        mPhysiotherapyHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        if (type == 3) {
            sid = getIntent().getStringExtra("sid");
        }

        // When the exception is thrown onSuccess never runs, so mPhysiotherapy stays null and taps
        // on the order button do nothing.
        try {
            mPhysiotherapyOrderPresenter.getPhysiotherapyDetail(id);
        } catch (NoNetWorkAvailableException e) {
            showToast("当前网络无连接");
        }
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        int span = 0;
        option.setScanSpan(span);
        // Address output is requested because the listener reads the street from each fix.
        option.setIsNeedAddress(true);
        option.setOpenGps(false);
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Physiotherapy data) {
        mPhysiotherapy = data;
        pic = data.getPic();
        name = data.getTitle();
        mOrder.setVisibility(View.VISIBLE);
        // Picasso loads the picture asynchronously and crops it round with CircleTransfrom.
        Picasso.with(this).load(data.getPic()).transform(new CircleTransfrom()).into(mPic);
        mName.setText(data.getTitle());
        mTime.setText(data.getDuration() + "分钟");
        // With a sale price, the sale price is shown and used as the total and the original price
        // is struck through; otherwise the total shows the original price. The technician fee is
        // added only later in onTechnicianEvent.
        if (!TextUtils.isEmpty(data.getSalesprice())) {
            mPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //原价加删除线
            mSalesPrice.setText("¥" + data.getSalesprice());
            mSalesPrice.setVisibility(View.VISIBLE);
            salesPrice = data.getSalesprice();
            mTotal.setText(String.format("合计：￥%s", data.getSalesprice()));
        } else {
            mTotal.setText(String.format("合计：￥%s", data.getPrice()));
        }
        // Keeps the original price as a string; the total arithmetic reads it when there is no sale
        // price.
        mPrice.setText(data.getPrice() + "元");
        price = data.getPrice();
        mUsername.setText(data.getFullname());
        mPhone.setText(data.getPhone());
        mAddressDetail.setText(data.getAddress());
        desc = data.getContenturl();
        note = data.getPrecautionsurl();
        // Location is asked for only after details load; with the grant already held
        // requestLocation runs at once, otherwise the request may route to the rationale, denied
        // or never-ask handlers.
        PhysiotherapyOrderActivityPermissionsDispatcher.requestLocationWithCheck(this);
    }

    @OnClick({R.id.desc, R.id.technician, R.id.location, R.id.order, R.id.note, R.id.address, R.id.user_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.desc:
                // desc and note are set in onSuccess, so before details load these taps do
                // nothing.
                if (desc != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("Activity_URL", desc);
                    intent.putExtra("Activity_title", "项目详细");
                    openActivity(intent);
                }
                break;
            case R.id.note:
                if (note != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("Activity_URL", note);
                    intent.putExtra("Activity_title", "下单须知");
                    openActivity(intent);
                }
                break;
            case R.id.address:
                // The choice reaches mAddress through the select listener set in initView.
                pvOptions.show();
                break;
            case R.id.location:
                // Nothing is read back here; mLocation and the coordinates change only in
                // onLocationEvent or the location listener.
                openActivity(PoiSearchActivity.class);
                break;
            case R.id.order:
                // Checks run top to bottom and only the first empty field is reported; with a name
                // but no phone and no time, only the phone message shows.
                if (mPhysiotherapy != null) {
                    if (TextUtils.isEmpty(mUsername.getText())) {
                        showToast("姓名不能为空");
                    } else if (TextUtils.isEmpty(mPhone.getText())) {
                        showToast("手机号码不能为空");
                    } else if (TextUtils.isEmpty(mUserTime.getText())) {
                        showToast("时间不能为空");
                    } else if (TextUtils.isEmpty(mLocation.getText())) {
                        showToast("地址不能为空");
                    } else if (TextUtils.isEmpty(mAddressDetail.getText())) {
                        showToast("请填写详细地址");
                    } else if (TextUtils.isEmpty(mTechnician.getText())) {
                        showToast("请先选择技师");
                    } else {
                        Intent intent = new Intent(this, OrderPreviewActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", type);
                        if (type == 3) {
                            intent.putExtra("sid", sid);
                        }
                        intent.putExtra("mShowTime", mTime.getText());
                        // Whole seconds: integer division drops the milliseconds, so 90,500 ms is
                        // sent as "90".
                        intent.putExtra("time", String.valueOf(mCalendar.getTimeInMillis() / 1000));
                        intent.putExtra("pic", pic);
                        intent.putExtra("name", name);
                        intent.putExtra("price", price);
                        intent.putExtra("salesPrice", salesPrice);
                        intent.putExtra("technician", mTechnician.getText());
                        intent.putExtra("technicianId", technician.getId());
                        intent.putExtra("mobilePhone", mPhone.getText().toString());
                        // The picked district is joined directly in front of the detail text with
                        // no separator, and is empty if the picker was never used.
                        intent.putExtra("address", mAddress.getText().toString() + mAddressDetail.getText().toString());
                        intent.putExtra("remark", mRemark.getText().toString());
                        // total already includes the technician fee; salesPrice is null when the
                        // item has no sale price.
                        intent.putExtra("total", total);
                        intent.putExtra("technicianFee", technician.getPrice());
                        intent.putExtra("customerName", mUsername.getText().toString());
                        openActivity(intent);
                    }

                }
                break;
            case R.id.technician:
                // Both are required because the technician screen receives the coordinates and the
                // chosen time; an automatic location fix also fills mLocation.
                if (!TextUtils.isEmpty(mUserTime.getText()) && !TextUtils.isEmpty(mLocation.getText())) {
                    Intent mIntent = new Intent(this, TechnicianActivity.class);
                    mIntent.putExtra("id", id);
                    mIntent.putExtra("latitude", String.valueOf(latitude.doubleValue()));
                    mIntent.putExtra("longitude", String.valueOf(longitude.doubleValue()));
                    mIntent.putExtra("time", String.valueOf(mCalendar.getTimeInMillis() / 1000));
                    openActivity(mIntent);
                } else {
                    showToast("请先选择预约时间和预约位置");
                }
                break;
            case R.id.user_time:
                openActivity(SelectDateActivity.class);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onTimeEvent(TimeEvent event) {
        // mCalendar later supplies the seconds value for the technician and preview screens; HH is
        // 24-hour, so 2 pm shows as 14:00.
        mCalendar = event.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        mUserTime.setText(sdf.format(mCalendar.getTime()));
    }

    @Subscribe
    public void onLocationEvent(LocationEvent event) {
        // A picked place overwrites both the text and the coordinates from any earlier fix, and a
        // later fix would overwrite these in turn.
        mLocation.setText(event.getPoiSearchResult().getName());
        latitude = event.getPoiSearchResult().getLatitude();
        longitude = event.getPoiSearchResult().getLongitude();
    }

    @Subscribe
    public void onTechnicianEvent(TechnicianEvent event) {
        // BigDecimal keeps the string prices exact, so "99.9" plus "0.1" gives "100.0" rather than
        // a float approximation, and toPlainString avoids exponent notation; a non-numeric price
        // string throws NumberFormatException.
        technician = event.getTechnician();
        mTechnician.setText(event.getTechnician().getName());
        // Adds the technician fee to the price the service sells at (the sale price when there is
        // one), so "168" plus "50" gives "218".
        total = new BigDecimal(TextUtils.isEmpty(salesPrice) ? price : salesPrice).add(new BigDecimal(technician.getPrice())).toPlainString();
        mTotal.setText(String.format("合计：￥%s", total));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher maps the grant results to requestLocation or to the denied and never-ask
        // handlers.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        PhysiotherapyOrderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    void requestLocation() {
        // Each fix is delivered to myListener; the client is stopped in onDestroy.
        mLocationClient.start();
    }

    @OnPermissionDenied(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    void deniedForLocation() {
        // Without a fix the user can still pick a place through the location row, which also fills
        // the coordinates the technician button needs.
        showToast("不允许使用定位权限的话无法查找到您附近的技师");
    }

    @OnNeverAskAgain(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    void neverAskForLocation() {
        showToast("无法查找到您附近的技师，可以从设置里面再重新打开");
    }

    @OnShowRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    void showRationaleForLocation(final PermissionRequest request) {
        // Confirm lets the request go on to the system prompt; cancel ends it without asking.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("权限申请")
                .setContentText("基于位置查找技师需要使用您的定位权限")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        request.proceed();
                        sDialog.dismissWithAnimation();
                    }
                })
                .setCancelText("取消")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        request.cancel();
                        sDialog.cancel();
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops bus events reaching a finishing activity; the null check
        // covers a destroy before initView ran.
        mBus.unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 实现定位回调
     */
    class MyLocationListener implements BDLocationListener {
        /**
         * A null result only shows a toast; otherwise the coordinates are stored and the street
         * fills mLocation, which counts as a chosen location for the technician check.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息

            if (bdLocation == null) {

                showToast("定位失败，请检查网络后重试");
            } else {
                longitude = bdLocation.getLongitude();
                latitude = bdLocation.getLatitude();
                mLocation.setText(bdLocation.getAddress().street);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open district picker and consumes the key; in every other case the
        // default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && pvOptions.isShowing()) {
            pvOptions.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
