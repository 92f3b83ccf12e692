package cn.valsavo.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.valsavo.app.JobTest;
import cn.valsavo.app.R;
import cn.valsavo.app.service.UpdateService;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.mall.PointMallActivity;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.ui.mine.setting.SettingActivity;
import cn.valsavo.app.ui.prescription.FolkPrescriptionActivity;
import cn.valsavo.app.ui.question.OnlineQuestionActivity;
import cn.valsavo.app.ui.service.PhysiotherapyActivity;
import cn.valsavo.app.widget.banner.Banner;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab and its links, the web pages, and the version check with its update download. */
public class HomeTest extends JobTest {

    /** The web page screen opened from the activity: its header title and the URL it loads. */
    private String webPage(Activity from) {
        Activity web = follow(from);
        // The title is taken as the header's third child, so a change in the header's child order
        // breaks this cast.
        String title = ((TextView) ((ViewGroup) web.findViewById(R.id.webView_header)).getChildAt(2)).getText().toString();
        // Title and URL are joined by one space so that each test checks both in a single
        // assertEquals.
        return title + " " + shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private String page(String name) {
        // Pages are built from base_url, so the expected URLs follow whichever server the app is
        // configured for.
        return RuntimeEnvironment.getApplication().getString(R.string.base_url) + "page/" + name;
    }

    @Test
    public void homeTabLeadsToItsScreens() {
        MainActivity main = open(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.rv_list);
        // Entry position - 1 is the screen item at that position should start. null means no
        // screen starts. Position 3 lands on the login screen because this test does not log in
        // first.
        Class<?>[] menu = {PhysiotherapyActivity.class, null, LoginActivity.class, PointMallActivity.class,
                FolkPrescriptionActivity.class, OnlineQuestionActivity.class};
        // Position 0 is the banner, so the menu items are positions 1 to 6.
        for (int position = 1; position <= 6; position++) {
            item(list, position).performClick();
            // getNextStartedActivity takes the start off the queue, so each click is checked only
            // against its own start. null means nothing started.
            Intent next = shadowOf(main).getNextStartedActivity();
            Class<?> expected = menu[position - 1];
            assertEquals(expected == null ? null : expected.getName(), next == null ? null : next.getComponent().getClassName());
            if (position == 1) {
                assertEquals("理疗推拿 1", next.getStringExtra("title") + " " + next.getIntExtra("service_type", 0));
            }
        }
        // Only the null entry starts nothing. This is the last toast shown during the loop.
        assertEquals("当前功能正在开发中...", lastToast());

        // Adverts from position 7 on, the first one included.
        item(list, 7).performClick();
        assertEquals("三伏艾灸季 " + page("moxa-season"), webPage(main));
        item(list, 8).performClick();
        assertEquals("企业团体养生 " + page("team-care"), webPage(main));

        // The banner's second slide.
        ViewPager slides = (ViewPager) ((Banner) item(list, 0).findViewById(R.id.banner)).getChildAt(0);
        slides.setCurrentItem(1);
        slides.getChildAt(0).performClick();
        assertEquals("活动 " + page("new-user"), webPage(main));
    }

    @Test
    public void homeTabWithoutNetworkOffersARetry() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network is kept so it can be restored before the retry. Otherwise the retry
        // would also see no network.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is how ConnectivityManager reports being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = open(MainActivity.class);
        assertEquals(main.getString(R.string.no_net_txt), lastToast());
        RecyclerView list = main.findViewById(R.id.rv_list);
        assertNull(item(list, 0));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The no-network view is found by index: child 2 of emptyLayout, with its text at child 2
        // and the retry button at child 3. Layout order must stay as it is.
        View retry = ((ViewGroup) main.findViewById(R.id.emptyLayout)).getChildAt(2);
        assertEquals("网络无连接", ((TextView) ((ViewGroup) retry).getChildAt(2)).getText().toString());
        ((ViewGroup) retry).getChildAt(3).performClick();
        settle(1000);
        // After the retry the list holds exactly positions 0 to 8: the banner, six menu items and
        // two adverts make 9.
        assertTrue(item(list, 8) != null && item(list, 9) == null);
    }

    @Test
    public void newVersionAtStartIsDownloaded() throws Exception {
        // Raising the server's version makes the start-up check find an update.
        server.setVersion("1.1");
        open(MainActivity.class);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本更新提示", dialog.getTitleText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent download = shadowOf(app).getNextStartedService();
        // Robolectric records a started service without running it. This builds UpdateService from
        // the captured intent and delivers one command (flags 0, startId 1).
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        settle(1000);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("app-1.1.apk", apk.getName());
        // Only the size is compared: 29 characters times 512 gives 14848 bytes.
        assertEquals(("stand-in package app-1.1.apk\n").repeat(512).length(), apk.length());
    }

    @Test
    public void settingsCheckTheVersionAndShowTheAboutPage() {
        SettingActivity setting = open(SettingActivity.class);
        setting.findViewById(R.id.update_version).performClick();
        // The version check replies asynchronously, so the toast appears only after settling.
        settle(1000);
        assertEquals("当前版本为最新版本", lastToast());
        // The same settings screen is reused. With the higher server version, the same button now
        // opens the update dialog.
        server.setVersion("2.0");
        setting.findViewById(R.id.update_version).performClick();
        settle(1000);
        assertEquals("版本更新提示", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());

        setting.findViewById(R.id.about_us).performClick();
        // The about page is a fixed address outside base_url, so it is written out in full rather
        // than built with page().
        assertEquals("关于我们 https://api.vendor.example/webview/about.php", webPage(setting));
    }
}
