package cn.valsavo.app.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.valsavo.app.JobTest;
import cn.valsavo.app.R;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The discovery tab's flash sales and group buys, and the home menu's company offer, points mall,
 * folk remedies and online questions, against the backend stand-in.
 */
public class DiscoveryJobsTest extends JobTest {

    /**
     * A depth-first walk that adds each view before its children, the root included. Lists
     * therefore follow layout order, and every get(n) in these tests relies on that order.
     */
    private static List<View> all(View view, Predicate<View> wanted, List<View> found) {
        if (wanted.test(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), wanted, found);
        }
        return found;
    }

    private static List<View> views(Activity activity, int id) {
        return all(activity.getWindow().getDecorView(), view -> view.getId() == id, new ArrayList<>());
    }

    /** The texts on show, joined by "|". */
    private static String shown(Activity activity) {
        StringBuilder texts = new StringBuilder();
        // Only visible, non-empty texts are kept, each followed by "|". A non-empty result always
        // ends in "|", and the patterns below count on that.
        for (View view : all(activity.getWindow().getDecorView(),
                view -> view instanceof TextView && view.isShown() && ((TextView) view).length() > 0, new ArrayList<>())) {
            texts.append(((TextView) view).getText()).append('|');
        }
        return texts.toString();
    }

    /** Taps a view where the user would, on the innermost view around it that takes taps. */
    private static void tap(View view) {
        // The view or one of its ancestors must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // The screens ignore a second tap until the main thread has run.
        view.performClick();
        settle(100);
    }

    private static void tap(View root, String text) {
        // Matches the whole text exactly. get(0) throws when no visible view shows it.
        tap(all(root, view -> view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()),
                new ArrayList<>()).get(0));
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static View dialog() {
        // The most recent dialog, which is the one the last tap opened.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps a view of the main screen's tab (0 home, 2 discovery, 3 mine) and opens the screen it starts. */
    private static Activity fromTab(int tab, int view) {
        MainActivity main = open(MainActivity.class);
        tap(((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(tab));
        settle(500);
        tap(main.findViewById(view));
        return follow(main);
    }

    private static Activity fromHomeMenu(String label) {
        MainActivity main = open(MainActivity.class);
        tap(main, label);
        return follow(main);
    }

    private static void assertLoginOpened(Activity from) {
        assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** A request as the app's wire has it, from another phone than the app's. */
    private static JsonObject post(String path, String uid, String bean) throws IOException {
        String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("{\"uid\":\"" + uid + "\",\"t\":" + bean + "}").getBytes(StandardCharsets.UTF_8));
        JsonObject reply = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
        return reply.getAsJsonObject("data");
    }

    @Test
    public void flashSalesCountDownAndOneIsBought() {
        loginAsDemo();
        Activity sales = fromTab(2, R.id.second_kill);
        // The first sale is already running, so it shows 00:00:00. The waiting one shows less than
        // ten minutes (00:0d:dd), which is why idling ten minutes below is enough.
        assertTrue(shown(sales), shown(sales).matches("限时秒杀\\|肩颈理疗\\|68元\\|¥128\\|剩余 \\|20件\\|00:00:00\\|立即秒杀\\|.*"
                + "\\|艾灸调理\\|88元\\|¥168\\|剩余 \\|10件\\|00:0\\d:\\d\\d\\|等待秒杀中\\|.*"));
        // In layout order, index 2 is the button of the sale that is still waiting.
        View later = views(sales, R.id.order).get(2);
        assertFalse(later.isEnabled());
        // The sale starts when its countdown runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("00:00:00", ((TextView) views(sales, R.id.count_down).get(2)).getText().toString());
        assertTrue(later.isEnabled());
        assertEquals("立即秒杀", ((TextView) later).getText().toString());

        // Buys the first sale at 68, which should then appear in the buyer's own list.
        tap(views(sales, R.id.order).get(0));
        settle(1000);
        assertEquals("秒杀成功", lastToast());
        Activity mine = follow(sales);
        assertTrue(shown(mine), shown(mine).matches("我的秒杀\\|肩颈理疗\\|¥68\\|[-0-9: ]+\\|立即下单\\|"));
    }

    @Test
    public void aFlashSaleBoughtIsOrderedThroughThePreview() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.224);
        here.setLongitude(108.947);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        loginAsDemo();
        Activity sales = fromTab(2, R.id.second_kill);
        // Index 1 is the second sale, at 99 yuan.
        tap(views(sales, R.id.order).get(1));
        settle(1000);

        Activity mine = fromTab(3, R.id.my_second_kill);
        tap(views(mine, R.id.order).get(0));
        Activity booking = follow(mine);
        tap(booking.findViewById(R.id.user_time));
        Activity date = follow(booking);
        ((RadioButton) date.findViewById(R.id.tomorrow)).setChecked(true);
        tap(((ViewGroup) date.findViewById(R.id.time_group)).getChildAt(0));
        tap(date.findViewById(R.id.order));
        tap(booking.findViewById(R.id.technician));
        Activity technicians = follow(booking);
        assertTrue(shown(technicians), shown(technicians).startsWith("选择技师|赵医师|主治中医师|50岁|25年工作经验|80元/次|"));
        tap(views(technicians, R.id.order).get(0));
        tap(booking.findViewById(R.id.order));
        Activity preview = follow(booking);
        // The flash sale's 99 and the technician's 80, as the preview shows and the server charges.
        assertEquals("合计：￥179", text(preview, R.id.total));
        tap(preview.findViewById(R.id.order));
        settle(1000);
        assertEquals("合计：￥179", text(follow(preview), R.id.total));
        // Once it has been ordered, the bought sale's button in the list reads 无效.
        assertEquals("无效", text(fromTab(3, R.id.my_second_kill), R.id.order));
    }

    @Test
    public void aGroupBuyIsOrderedWithItsDistrictAndPaid() {
        loginAsDemo();
        Activity groups = fromTab(2, R.id.group_buy);
        tap(views(groups, R.id.group_buy).get(0));
        Activity order = follow(groups);
        assertTrue(shown(order), shown(order).startsWith("团购下单|双人肩颈理疗套餐|¥199|256元|"));
        type(order, R.id.number, "1");
        tap(order.findViewById(R.id.address));
        tap(dialog(), "确定");
        settle(1000);
        assertEquals("总计：199元", text(order, R.id.total));
        tap(order.findViewById(R.id.order));
        settle(1000);
        Activity pay = follow(order);
        assertEquals("合计：￥199", text(pay, R.id.total));
        // The district chosen in the dialog and the detail address are stored joined, with no
        // separator.
        assertEquals("西安市雁塔区北京市朝阳区建国路88号", server.orderAddress(pay.getIntent().getStringExtra("orderNumber")));

        tap(pay.findViewById(R.id.pay));
        settle(1000);
        Activity orders = follow(pay);
        assertTrue(shown(orders), shown(orders).contains("|【已付款】|团购|199元|"));
    }

    @Test
    public void aCompanyAsksForTheGroupOffer() {
        loginAsDemo();
        Activity form = fromHomeMenu("组队养生");
        type(form, R.id.groupname, "星河科技");
        tap(form.findViewById(R.id.time));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        DatePicker date = (DatePicker) all(dialog(), view -> view instanceof DatePicker, new ArrayList<>()).get(0);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(dialog(), "确定");
        tap(form.findViewById(R.id.address));
        tap(dialog(), "确定");
        type(form, R.id.number, "12");
        settle(1000);
        // 1896 for 12 people works out to 158 each.
        assertEquals("总计：1896元", text(form, R.id.total));
        tap(form.findViewById(R.id.order));
        settle(1000);
        assertEquals("下单成功", lastToast());
        assertTrue(form.isFinishing());
        JsonObject purchase = server.purchases().get(0);
        assertEquals("星河科技", purchase.get("company").getAsString());
        assertEquals(12, purchase.get("number").getAsInt());
        // Compared with what the form shows, so the date format is whatever the form writes. The
        // date is three days ahead, so it lies in the future.
        assertEquals(text(form, R.id.time), purchase.get("times").getAsString());
        assertEquals("西安市雁塔区北京市朝阳区建国路88号", purchase.get("address").getAsString());
        assertEquals("张明", purchase.get("contactuser").getAsString());
    }

    @Test
    public void aCountTypedWhenTheOfferFailedToLoadTotalsNothing() {
        loginAsDemo();
        // The offer never loads, so the form has no price to multiply by.
        server.refuseNext("corporatecustomers");
        Activity form = fromHomeMenu("组队养生");
        assertEquals("服务器繁忙", lastToast());
        // An error that no one handles reaches the main thread's handler: the app would close.
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is put back before the assertions, so a failing check does not
        // leave the collector installed.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        type(form, R.id.number, "12");
        settle(1000);
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertEquals(new ArrayList<Throwable>(), crashes);
        // With no offer loaded, typing a count leaves the total at 0.
        assertEquals("总计：0元", text(form, R.id.total));
    }

    @Test
    public void pointsBuyACouponWhileTheyLast() {
        loginAsDemo();
        Activity mall = fromHomeMenu("积分商城");
        assertTrue(shown(mall), shown(mall).startsWith("积分商城|10元理疗代金券|100积分|10元|有效期30天|兑换|"));
        // One coupon costs 100 points. With 20 left afterwards, the account started with 120.
        tap(views(mall, R.id.goods_exchange).get(0));
        settle(1000);
        assertEquals("积分兑换成功", lastToast());
        Activity coupons = follow(mall);
        assertTrue(shown(coupons), shown(coupons).contains("|¥10元优惠券|10元理疗代金券|30天内有效|"));

        // 20 points are left.
        tap(views(mall, R.id.goods_exchange).get(0));
        settle(1000);
        assertEquals("积分不足", lastToast());
        // A refusal starts no screen. The coupon list started earlier was already taken by follow.
        assertNull(shadowOf(mall).getNextStartedActivity());
    }

    @Test
    public void folkRemediesByCategoryOpenTheirPages() {
        Activity folk = fromHomeMenu("民间药方");
        assertTrue(shown(folk), shown(folk).startsWith("民间药方|全部|养生保健|食疗药膳|常见病调理|睡前泡脚的三个讲究|"));
        tap(folk, "食疗药膳");
        settle(1000);
        // The category labels are still on show before the filtered items, hence endsWith.
        assertTrue(shown(folk), shown(folk).endsWith("|常见病调理|山药小米粥健脾胃|简单易做的养胃早餐。|红枣枸杞茶|补气养血的日常茶饮。|"));
        tap(folk, "红枣枸杞茶");
        Activity page = follow(folk);
        assertEquals("小偏方", ((HeaderLayout) page.findViewById(R.id.webView_header)).getTitle().getText().toString());
        // The page is loaded from base_url plus a fixed path for this remedy.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "page/articles-4", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void questionsAreReadAndAsked() {
        loginAsDemo();
        Activity questions = fromHomeMenu("在线问诊");
        tap(questions, "长期失眠怎么调理？");
        Activity answers = follow(questions);
        assertTrue(shown(answers), shown(answers).endsWith("|赵医师|2024-05-06 09:00|可睡前按揉神门、三阴交，并配合酸枣仁茶。"
                + "|李师傅|2024-05-06 10:30|建议做头部放松按摩，每周两次。|"));

        tap(((HeaderLayout) questions.findViewById(R.id.online_question_header)).getRightBtn());
        Activity ask = follow(questions);
        tap(ask.findViewById(R.id.ask));
        assertEquals("请输入问题的标题", lastToast());
        type(ask, R.id.title, "腰疼怎么办");
        tap(ask.findViewById(R.id.ask));
        assertEquals("请输入问题的内容", lastToast());
        type(ask, R.id.content, "久坐后腰疼");
        tap(ask.findViewById(R.id.ask));
        settle(1000);
        assertEquals("提问发布成功", lastToast());
        assertTrue(ask.isFinishing());
        assertTrue(shown(questions), shown(questions).matches("提问\\|在线问诊\\|养生达人\\|[-0-9: ]+\\|腰疼怎么办\\|久坐后腰疼\\|陈妈妈\\|.*"));
    }

    @Test
    public void withoutLoginTheScreensSendToLogin() {
        Activity sales = fromTab(2, R.id.second_kill);
        tap(views(sales, R.id.order).get(0));
        assertEquals("请先登录", lastToast());
        assertLoginOpened(sales);
        Activity groups = fromTab(2, R.id.group_buy);
        tap(views(groups, R.id.group_buy).get(0));
        assertLoginOpened(groups);
        Activity mall = fromHomeMenu("积分商城");
        tap(views(mall, R.id.goods_exchange).get(0));
        assertLoginOpened(mall);
        Activity questions = fromHomeMenu("在线问诊");
        tap(((HeaderLayout) questions.findViewById(R.id.online_question_header)).getRightBtn());
        assertLoginOpened(questions);
        // The company offer opens the login screen itself rather than a form that redirects.
        assertEquals(LoginActivity.class, fromHomeMenu("组队养生").getClass());
    }

    @Test
    public void orderFormsRefuseEmptyFields() {
        loginAsDemo();
        Activity company = fromHomeMenu("组队养生");
        tap(company.findViewById(R.id.order));
        assertEquals("企业名称不能为空", lastToast());

        Activity groups = fromTab(2, R.id.group_buy);
        tap(views(groups, R.id.group_buy).get(0));
        Activity order = follow(groups);
        // The name field starts filled, so it is cleared before the empty check.
        type(order, R.id.username, "");
        tap(order.findViewById(R.id.order));
        assertEquals("姓名不能为空", lastToast());
        type(order, R.id.username, "张明");
        // The field accepts 0, but ordering refuses it.
        type(order, R.id.number, "0");
        tap(order.findViewById(R.id.order));
        assertEquals("数量至少选1份", lastToast());
    }

    @Test
    public void aSoldOutFlashSaleIsRefused() throws IOException {
        // Another customer takes the last one of the second sale.
        String phone = "13900000009";
        // The second account is registered and logged in over raw requests with uid "0", reading
        // the SMS code back from the server.
        post("sendmsg", "0", "{\"phone\":\"" + phone + "\",\"status\":\"2\"}");
        post("register", "0", "{\"userName\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone)
                + "\",\"password\":\"654321\",\"repass\":\"654321\"}");
        String uid = post("login", "0", "{\"userName\":\"" + phone + "\",\"password\":\"654321\"}").get("id").getAsString();
        post("spikebuy", uid, "{\"pid\":\"2\"}");

        loginAsDemo();
        Activity sales = fromTab(2, R.id.second_kill);
        // Only after that purchase does the second sale show a stock of 0.
        assertTrue(shown(sales), shown(sales).contains("|全身经络推拿|99元|¥198|剩余 |0件|"));
        tap(views(sales, R.id.order).get(1));
        settle(1000);
        assertEquals("已抢光", lastToast());
        assertNull(shadowOf(sales).getNextStartedActivity());
    }
}
