package cn.valsavo.app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.BackendServer;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.JobTest;
import cn.valsavo.app.R;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderModel;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.ui.mine.account.AccountDetailActivity;
import cn.valsavo.app.ui.mine.charge.ChargeModel;
import cn.valsavo.app.ui.mine.comment.CommentActivity;
import cn.valsavo.app.ui.mine.coupon.AddCouponActivity;
import cn.valsavo.app.ui.mine.order.MyOrderDetailActivity;
import cn.valsavo.app.ui.mine.order.OrderActivity;
import cn.valsavo.app.ui.mine.point.PointDetailActivity;
import cn.valsavo.app.ui.service.OrderPreviewModel;
import cn.valsavo.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** The records of the mine tab: balance and points logs, coupons, orders, questions and comments. */
public class MineRecordsTest extends JobTest {

    private static AppComponent app() {
        // Models built from this component use the same ApiService and preferences as the app's
        // screens.
        return AppApplication.get(RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /** Runs a request of the app's own models and waits for its reply. */
    private static <T> T call(Observable<T> request) {
        List<T> replies = new ArrayList<>();
        // Only onNext is handled, so an error adds nothing to the list.
        request.subscribe(replies::add);
        // Waits at most 40 times 50 ms, which is 2 s. With no reply by then, get(0) throws
        // IndexOutOfBoundsException and the test fails there.
        for (int waited = 0; replies.isEmpty() && waited < 40; waited++) {
            settle(50);
        }
        return replies.get(0);
    }

    /** Books the first service with the first technician for tomorrow, unpaid. */
    private static OrderResult book() {
        // The time is in seconds since the epoch plus 86400, which is one day. For example,
        // 1700000000 becomes "1700086400".
        return call(new OrderPreviewModel(app().getApiService(), app().getSharePrefUtils()).saveOrder("1", "1", "0",
                String.valueOf(System.currentTimeMillis() / 1000 + 86400), DEMO_PHONE, "张明", "建国路88号", ""));
    }

    /** Opens the main screen's 我的 tab, taps the row and opens the screen it starts. */
    private static Activity fromMineTab(int row) {
        MainActivity main = open(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(3).performClick();
        // Gives the tab's fragment time to load before its row is tapped.
        settle(500);
        main.findViewById(row).performClick();
        return follow(main);
    }

    /** Taps the tab of a pager screen. */
    private static void tab(Activity activity, int position) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(position).performClick();
        // Switching tabs starts a request, so the wait lets its rows arrive.
        settle(1000);
    }

    /** Pulls the screen's list down from its top, as the user does to refresh it. */
    private static void pull(Activity activity) {
        View swipe = activity.findViewById(R.id.swipeLayout);
        long now = SystemClock.uptimeMillis();
        // All three events share the same down and event time at x = 50. Only y changes, from 10
        // to 400, making a 390 px drag down from near the top.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 400}}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 50, step[1], 0));
        }
        settle(1000);
    }

    private static View row(Activity activity, int position) {
        // Here rv_list's first child holds the rows. Positions count only rows that are laid out.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.rv_list)).getChildAt(0)).getChildAt(position);
    }

    /** The texts on show in each row of the screen's list, joined by "|". */
    private static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        ViewGroup items = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rv_list)).getChildAt(0);
        // Only laid-out rows are read, so rows past the screen count only after scrolling.
        for (int i = 0; i < items.getChildCount(); i++) {
            rows.add(texts(items.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        // A hidden view contributes nothing, so a GONE button adds no extra "|".
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // The separator goes only before non-empty text. For example, children "a", "" and "b"
            // give "a|b", and "", "b" gives "b".
            out.append(out.length() > 0 && !text.isEmpty() ? "|" : "").append(text);
        }
        return out.toString();
    }

    /** The first text of each row. */
    private static List<String> firstTexts(Activity activity) {
        List<String> firsts = new ArrayList<>();
        for (String row : rows(activity)) {
            // split takes a regex, so "|" must be escaped. A row with no text gives one empty
            // first text.
            firsts.add(row.split("\\|")[0]);
        }
        return firsts;
    }

    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textViewMessage)).getText().toString();
    }

    @Test
    public void accountDetailPagesThroughTheBalanceLogs() {
        loginAsDemo();
        ChargeModel charge = new ChargeModel(app().getApiService(), app().getSharePrefUtils());
        // Eleven recharges of 1 to 11 yuan, each reported paid so it enters the balance log. The
        // newest comes first, so row 0 is +11.
        for (int money = 1; money <= 11; money++) {
            server.notifyPaid(call(charge.charge(String.valueOf(money))).getOrdernumber());
        }
        Activity account = fromMineTab(R.id.account_ll);
        List<String> rows = rows(account);
        // The first page holds 10 rows.
        assertEquals(10, rows.size());
        assertTrue(rows.get(0), rows.get(0).matches("备注:  账户充值\\|时间:  [-0-9: ]+\\|\\+11元"));

        // Scrolling far past the end loads the next page.
        account.findViewById(R.id.rv_list).scrollBy(0, 100000);
        settle(1000);
        rows = rows(account);
        // 12 is 10 plus the +1元 recharge and an older +300元 entry, which comes last.
        assertEquals(12, rows.size());
        assertTrue(rows.get(11), rows.get(11).endsWith("|+300元"));
    }

    @Test
    public void pointDetailShowsThePointsLog() {
        loginAsDemo();
        List<String> rows = rows(fromMineTab(R.id.point_ll));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).matches("备注:  新用户奖励\\|时间:  [-0-9: ]+\\|\\+120"));
    }

    @Test
    public void myCouponsByStateAndAddingOneByItsCode() {
        loginAsDemo();
        Activity coupons = fromMineTab(R.id.coupon_ll);
        assertEquals(Arrays.asList("¥50元优惠券", "¥20元优惠券"), firstTexts(coupons));
        assertTrue(rows(coupons).get(1), rows(coupons).get(1).contains("|新人专享券（满100可用）|30天内有效|截止日期:"));
        tab(coupons, 1);
        assertEquals("暂无数据", message(coupons));
        tab(coupons, 2);
        assertEquals(Arrays.asList("¥10元优惠券"), firstTexts(coupons));

        ((HeaderLayout) coupons.findViewById(R.id.my_coupon_header)).getRightBtn().performClick();
        Activity add = follow(coupons);
        ((EditText) add.findViewById(R.id.coupon)).setText("SPRING30");
        add.findViewById(R.id.confirm).performClick();
        settle(1000);
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        tab(coupons, 0);
        // The pull reloads the list, after which the new coupon comes first.
        pull(coupons);
        assertEquals(Arrays.asList("¥30元优惠券", "¥50元优惠券", "¥20元优惠券"), firstTexts(coupons));
    }

    @Test
    public void myOrdersByCategoryOpenPaymentOfAnUnpaidOne() {
        loginAsDemo();
        // Three orders are made in turn: the booking, a recharge, then a group buy. Newest first,
        // row 1 is the recharge and row 2 the booking.
        OrderResult booking = book();
        OrderResult recharge = call(new ChargeModel(app().getApiService(), app().getSharePrefUtils()).charge("100"));
        call(new GroupBuyOrderModel(app().getApiService(), app().getSharePrefUtils())
                .groupBuyOrder("1", DEMO_PHONE, "2", "张明", "建国路88号", ""));
        Activity orders = fromMineTab(R.id.my_order);
        List<String> rows = rows(orders);
        assertEquals(3, rows.size());
        assertTrue(rows.get(1), rows.get(1).matches("订单号：" + recharge.getOrdernumber() + "\\|【待付款】\\|充值\\|100元\\|下单时间：.*\\|立即支付"));

        row(orders, 1).findViewById(R.id.pay).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(recharge.getOrdernumber(), pay.getStringExtra("orderNumber"));
        assertEquals(1, pay.getIntExtra("type", 0));
        row(orders, 2).findViewById(R.id.pay).performClick();
        assertEquals(booking.getOrdernumber(), shadowOf(orders).getNextStartedActivity().getStringExtra("orderNumber"));

        // Each category tab holds one of the three orders.
        tab(orders, 1);
        assertTrue(rows(orders).get(0), rows(orders).get(0).matches(".*\\|全身经络推拿\\|218元\\|技师：\\|李师傅\\|13900000001\\|预约时间：\\|.*"));
        tab(orders, 2);
        assertEquals(1, rows(orders).size());
        tab(orders, 3);
        assertTrue(rows(orders).get(0), rows(orders).get(0).contains("|【待付款】|双人肩颈理疗套餐 ×2|398元|"));
    }

    @Test
    public void anOrderIsPaidConfirmedAndItsTechnicianCommented() {
        loginAsDemo();
        book();
        Activity orders = fromMineTab(R.id.my_order);
        tab(orders, 1);
        // Tab 1 holds only the booking, so it is row 0.
        row(orders, 0).performClick();
        Activity detail = follow(orders);
        assertEquals("立即支付", ((TextView) detail.findViewById(R.id.pay)).getText().toString());
        detail.findViewById(R.id.pay).performClick();
        Activity pay = follow(detail);
        assertEquals("合计：￥218", ((TextView) pay.findViewById(R.id.total)).getText().toString());
        pay.findViewById(R.id.pay).performClick();
        settle(1000);

        // Back on the still-open order list, the pull shows the booking's state after payment.
        pull(orders);
        assertTrue(rows(orders).get(0), rows(orders).get(0).contains("【待确认】"));
        row(orders, 0).performClick();
        detail = follow(orders);
        // On a paid order the same pay button confirms completion and then opens the comment
        // screen.
        detail.findViewById(R.id.pay).performClick();
        settle(1000);
        assertEquals("确认完成", lastToast());
        Activity comment = follow(detail);
        assertEquals("李师傅", ((TextView) comment.findViewById(R.id.name)).getText().toString());
        comment.findViewById(R.id.comment).performClick();
        settle(100);
        // A comment with no rating chosen is refused.
        assertEquals("请先选择评价", lastToast());
        ((RadioButton) comment.findViewById(R.id.best_rb)).setChecked(true);
        ((EditText) comment.findViewById(R.id.content)).setText("手法很好");
        comment.findViewById(R.id.comment).performClick();
        settle(1000);
        assertEquals("评价成功", lastToast());
        // A successful comment starts the order list again.
        assertEquals(OrderActivity.class.getName(), shadowOf(comment).getNextStartedActivity().getComponent().getClassName());

        row(orders, 0).performClick();
        detail = follow(orders);
        assertTrue(texts(detail.findViewById(R.id.all)).contains("【已完成】"));
        // Once the order is completed, its pay button is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.pay).getVisibility());
        // The comment is among the user's comments.
        List<String> comments = rows(open(CommentActivity.class));
        assertTrue(comments.get(0), comments.get(0).matches("李师傅\\|好评\\|手法很好\\|.*"));
    }

    @Test
    public void myQuestionsAndTheirAnswers() {
        loginAsDemo();
        Activity questions = fromMineTab(R.id.my_answer);
        assertEquals(Arrays.asList("久坐腰酸怎么缓解？|每天坐班八小时，下午腰背酸胀。|2024-04-28 21:00"), rows(questions));
        row(questions, 0).performClick();
        Activity answers = follow(questions);
        assertEquals("久坐腰酸怎么缓解？", ((TextView) answers.findViewById(R.id.question)).getText().toString());
        assertEquals(Arrays.asList("王技师|2024-04-29 09:30|每小时起身活动五分钟，可配合腰背推拿。"), rows(answers));
    }

    @Test
    public void addCouponRefusesAnEmptyUnknownOrTakenCode() {
        loginAsDemo();
        AddCouponActivity add = open(AddCouponActivity.class);
        EditText code = add.findViewById(R.id.coupon);
        // One screen tries all three codes: empty, unknown, and one the demo account already
        // holds. Every refusal leaves the screen open.
        for (String[] tried : new String[][]{{"", "优惠码不能为空"}, {"NOSUCH", "优惠券码无效"}, {"NEW20", "该优惠券已领取"}}) {
            code.setText(tried[0]);
            add.findViewById(R.id.confirm).performClick();
            settle(1000);
            assertEquals(tried[1], lastToast());
        }
        assertFalse(add.isFinishing());
    }

    @Test
    public void recordScreensTellWhyNothingShows() throws Exception {
        loginAsDemo();
        // The server has forgotten the session: the user is asked to log in again.
        server.stop();
        // A new server on base_url's own port reaches the app unchanged but holds none of the
        // earlier sessions.
        server = BackendServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        AccountDetailActivity account = open(AccountDetailActivity.class);
        assertEquals("请先登录", lastToast());
        assertEquals("获取数据失败，请稍后重试", message(account));
        assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        // Without a network no request is made.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Offline, the screen shows a message in place of its list.
        assertEquals("网络无连接，请检查网络设置", message(open(PointDetailActivity.class)));
        // The order detail screen takes its order from the "id" and "category" extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                .putExtra("id", "1").putExtra("category", 6);
        open(MyOrderDetailActivity.class, intent);
        assertEquals("当前无网络连接", lastToast());
    }
}
