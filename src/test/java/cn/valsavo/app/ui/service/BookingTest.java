package cn.valsavo.app.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.valsavo.app.JobTest;
import cn.valsavo.app.R;
import cn.valsavo.app.pay.presenter.PayPresenter;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.ui.physiotherapy.PoiSearchActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.MultiLineRadioGroup;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Booking a physiotherapy service from the list through the order preview to payment. */
public class BookingTest extends JobTest {

    private static void tap(View view) {
        view.performClick();
        settle(150);
    }

    private static View item(Activity activity, int position) {
        return item((RecyclerView) activity.findViewById(R.id.rv_list), position);
    }

    /** What the header's back button does: closes the screen on top. */
    private static void back() {
        AppManager.getInstance().finishActivity();
        settle(150);
    }

    /** The device's last fix, near the Bell Tower of the places file. */
    private static void setFix() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(34.2605);
        fix.setLongitude(108.9468);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    /** Logged in, from the home menu's 理疗推拿 to the booking screen of the list's item at position. */
    private static Activity bookingScreen(MainActivity main, int position) {
        RecyclerView menu = main.getFragmentManager().findFragmentByTag("首页").getView().findViewById(R.id.rv_list);
        tap(item(menu, 1));
        Activity list = follow(main);
        assertEquals("理疗推拿", ((HeaderLayout) list.findViewById(R.id.physiotherapy_header)).getTitle().getText());
        tap(item(list, position));
        return follow(list);
    }

    /** Tomorrow's slot of the given index chosen on the date screen; returns that time. */
    private static Calendar chooseTime(Activity booking, int slot) {
        tap(booking.findViewById(R.id.user_time));
        Activity date = follow(booking);
        ((RadioButton) date.findViewById(R.id.tomorrow)).setChecked(true);
        CheckBox box = ((MultiLineRadioGroup) date.findViewById(R.id.time_group)).getViewList().get(slot);
        tap(box);
        String[] hourMinute = box.getText().toString().split(":");
        tap(date.findViewById(R.id.order));
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, 1);
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMinute[0]));
        time.set(Calendar.MINUTE, Integer.parseInt(hourMinute[1]));
        return time;
    }

    /** The first technician of the list chosen. */
    private static void chooseTechnician(Activity booking) {
        tap(booking.findViewById(R.id.technician));
        tap(item(follow(booking), 0).findViewById(R.id.order));
    }

    /** The main screen's tab of the index shown; returns its fragment's view. */
    private static View tab(MainActivity main, int index) {
        tap(((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(index));
        settle(1000);
        return main.getFragmentManager().findFragmentByTag(new String[]{"首页", "理疗", "发现", "我的"}[index]).getView();
    }

    @Test
    public void theTabListsPagesAndRefreshesTheServices() {
        loginAsDemo();
        MainActivity main = open(MainActivity.class);
        View tab = tab(main, 1);
        RecyclerView list = tab.findViewById(R.id.rv_list);
        assertNotNull(item(list, 9));
        assertNull(item(list, 10));

        // Scrolled to the end, the list asks for page 2: the catalogue's last two services.
        list.scrollTo(0, 100000);
        settle(1000);
        assertNotNull(item(list, 11));
        assertNull(item(list, 12));

        // A pull at the top reloads page 1 in place of the list.
        list.scrollTo(0, 0);
        View swipe = tab.findViewById(R.id.swipeLayout);
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 400, 0));
        settle(1000);
        assertNotNull(item(list, 9));
        assertNull(item(list, 10));

        tap(item(list, 1));
        Activity booking = follow(main);
        assertEquals("肩颈理疗", text(booking, R.id.name));
    }

    @Test
    public void aPageTheServerRefusesIsAskedForAgain() {
        RecyclerView list = tab(open(MainActivity.class), 1).findViewById(R.id.rv_list);
        server.refuseNext("physiotherapy");
        list.scrollTo(0, 100000);
        settle(1000);
        assertEquals("服务器繁忙", lastToast());
        assertNotNull(item(list, 11));
        assertNull(item(list, 12));
    }

    @Test
    public void theBookingScreenTakesThePositionPlaceTimeAndTechnician() {
        setFix();
        loginAsDemo();
        Activity booking = bookingScreen(open(MainActivity.class), 0);
        assertEquals("全身经络推拿", text(booking, R.id.name));
        assertEquals("60分钟", text(booking, R.id.time));
        assertEquals("¥168", text(booking, R.id.sale_price));
        assertEquals("198元", text(booking, R.id.price));
        assertEquals("张明", text(booking, R.id.username));
        assertEquals("合计：￥168", text(booking, R.id.total));

        // Once the service has loaded the screen asks for the location permission; granted, the
        // device's fix shows as the place.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(booking).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(booking).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        booking.onRequestPermissionsResult(shadowOf(booking).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle(300);
        assertEquals("碑林区东大街12号", text(booking, R.id.location));

        tap(booking.findViewById(R.id.location));
        Activity search = follow(booking);
        ((EditText) search.findViewById(R.id.keywords)).setText("雁塔");
        settle(1000);
        assertEquals("小寨商务大厦", ((TextView) item(search, 1).findViewById(R.id.location)).getText().toString());
        tap(item(search, 1));
        assertEquals("小寨商务大厦", text(booking, R.id.location));

        Calendar time = chooseTime(booking, 1);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(time.getTime()), text(booking, R.id.user_time));

        // The technicians free then, nearest first; each one's comments and page are a tap away.
        tap(booking.findViewById(R.id.technician));
        Activity technicians = follow(booking);
        assertEquals("赵医师", ((TextView) item(technicians, 0).findViewById(R.id.name)).getText().toString());
        tap(item(technicians, 0).findViewById(R.id.comment));
        Activity comments = follow(technicians);
        assertEquals("迟到了半小时。", ((TextView) item(comments, 0).findViewById(R.id.comment)).getText().toString());
        back();
        tap(item(technicians, 0));
        WebView page = follow(technicians).findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/page/technicians-3"));
        back();
        tap(item(technicians, 0).findViewById(R.id.order));
        assertEquals("赵医师", text(booking, R.id.technician));
        // The sale price and the technician's fee.
        assertEquals("合计：￥248", text(booking, R.id.total));

        tap(booking.findViewById(R.id.order));
        Activity preview = follow(booking);
        assertEquals("¥168", text(preview, R.id.sales_price));
        assertEquals("赵医师", text(preview, R.id.technician));
        assertEquals("专家费：￥80", text(preview, R.id.technician_fee));
        assertEquals("合计：￥248", text(preview, R.id.total));
    }

    @Test
    public void aCouponLowersTheSavedOrderWhichTheBalancePays() {
        setFix();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAsDemo();
        MainActivity main = open(MainActivity.class);
        TextView balance = tab(main, 3).findViewById(R.id.balance);
        assertEquals("300", balance.getText().toString());

        Activity booking = bookingScreen(main, 0);
        chooseTime(booking, 0);
        chooseTechnician(booking);
        tap(booking.findViewById(R.id.order));
        Activity preview = follow(booking);

        // The coupons this service reaches: none, and the 20 off from 100.
        tap(preview.findViewById(R.id.coupon));
        Activity coupons = follow(preview);
        assertNull(item(coupons, 2));
        tap(item(coupons, 1));
        assertEquals("优惠券：新人专享券（满100可用）20元", text(preview, R.id.coupon));
        assertEquals("合计：￥228", text(preview, R.id.total));
        // The choice is remembered while the preview is open.
        tap(preview.findViewById(R.id.coupon));
        coupons = follow(preview);
        ImageView selected = item(coupons, 1).findViewById(R.id.coupon_status);
        assertEquals(R.mipmap.ic_coupon_selected, shadowOf(selected.getDrawable()).getCreatedFromResId());
        back();

        tap(preview.findViewById(R.id.order));
        Activity pay = follow(preview);
        assertEquals("合计：￥228", text(pay, R.id.total));
        assertTrue(((RadioButton) pay.findViewById(R.id.account)).isChecked());
        tap(pay.findViewById(R.id.pay));
        settle(1000);
        // Paid from the balance: the order list opens with the booking paid, awaiting confirmation.
        assertEquals("72", balance.getText().toString());
        View order = item(follow(pay), 0);
        assertEquals("【待确认】", ((TextView) order.findViewById(R.id.remark)).getText().toString());
        assertEquals("228元", ((TextView) order.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void theBookingScreenSaysWhatIsMissing() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        loginAsDemo();
        Activity booking = bookingScreen(open(MainActivity.class), 0);
        // The rationale comes first; refused, there is no position.
        tap(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button));
        assertEquals("不允许使用定位权限的话无法查找到您附近的技师", lastToast());
        assertEquals("", text(booking, R.id.location));

        tap(booking.findViewById(R.id.order));
        assertEquals("时间不能为空", lastToast());
        tap(booking.findViewById(R.id.technician));
        assertEquals("请先选择预约时间和预约位置", lastToast());
        tap(booking.findViewById(R.id.user_time));
        Activity date = follow(booking);
        tap(date.findViewById(R.id.order));
        assertEquals("请先选择时间", lastToast());
        back();
        chooseTime(booking, 0);
        tap(booking.findViewById(R.id.order));
        assertEquals("地址不能为空", lastToast());
        tap(booking.findViewById(R.id.technician));
        assertEquals("请先选择预约时间和预约位置", lastToast());

        tap(booking.findViewById(R.id.location));
        Activity search = follow(booking);
        ((EditText) search.findViewById(R.id.keywords)).setText("天安门");
        settle(1000);
        assertEquals("未找到结果", lastToast());
        ((EditText) search.findViewById(R.id.keywords)).setText("钟楼");
        settle(1000);
        tap(item(search, 0));
        tap(booking.findViewById(R.id.order));
        assertEquals("请先选择技师", lastToast());
    }

    @Test
    public void thePlaceSearchTakesTheKeywordTypedLast() {
        Activity search = open(PoiSearchActivity.class);
        EditText keywords = search.findViewById(R.id.keywords);
        keywords.setText("南");
        keywords.setText("南门");
        settle(1000);
        assertEquals("南门花园", ((TextView) item(search, 0).findViewById(R.id.location)).getText().toString());
        assertNull(item(search, 1));
    }

    @Test
    public void tooLittleBalanceLeavesAlipayWhichAnswersUnpaid() {
        setFix();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAsDemo();
        Activity booking = bookingScreen(open(MainActivity.class), 9);
        chooseTime(booking, 0);
        chooseTechnician(booking);
        tap(booking.findViewById(R.id.order));
        Activity preview = follow(booking);
        tap(preview.findViewById(R.id.order));
        Activity pay = follow(preview);
        assertEquals("合计：￥578", text(pay, R.id.total));

        tap(pay.findViewById(R.id.pay));
        settle(1000);
        assertEquals("余额不足", lastToast());
        assertNull(shadowOf(pay).getNextStartedActivity());

        ((RadioButton) pay.findViewById(R.id.alipay)).setChecked(true);
        tap(pay.findViewById(R.id.pay));
        settle(1000);
        assertEquals("用户取消", lastToast());
        View order = item(follow(pay), 0);
        assertEquals("【待付款】", ((TextView) order.findViewById(R.id.remark)).getText().toString());
    }

    @Test
    public void aRechargeIsPaidByWechatOnceTheServerHasHeardOfIt() {
        loginAsDemo();
        MainActivity main = open(MainActivity.class);
        tap(tab(main, 3).findViewById(R.id.charge));
        Activity charge = follow(main);
        ((EditText) charge.findViewById(R.id.money_edit)).setText("50");

        // Recharge pays by Alipay or WeChat only; WeChat cancelled leaves it unpaid.
        tap(charge.findViewById(R.id.charge));
        Activity pay = follow(charge);
        assertEquals(View.GONE, pay.findViewById(R.id.account).getVisibility());
        assertEquals("合计：￥50", text(pay, R.id.total));
        ((RadioButton) pay.findViewById(R.id.wxpay)).setChecked(true);
        tap(pay.findViewById(R.id.pay));
        settle(1000);
        Activity result = follow(pay);
        assertEquals("支付取消", lastToast());
        assertEquals("【待付款】", ((TextView) item(follow(result), 0).findViewById(R.id.remark)).getText().toString());
        back();

        // WeChat says paid; the result screen asks the server, which the provider has told.
        WXAPIFactory.setPaidForTest(true);
        tap(charge.findViewById(R.id.charge));
        pay = follow(charge);
        ((RadioButton) pay.findViewById(R.id.wxpay)).setChecked(true);
        tap(pay.findViewById(R.id.pay));
        settle(1000);
        assertTrue(server.notifyPaid(PayPresenter.ORDER_NUMBER));
        result = follow(pay);
        assertEquals("【充值成功】", ((TextView) item(follow(result), 0).findViewById(R.id.remark)).getText().toString());
    }

    @After
    public void answerUnpaidAgain() {
        WXAPIFactory.setPaidForTest(false);
    }
}
