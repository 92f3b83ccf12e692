package cn.valsavo.app.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.entity.UserToken;
import cn.valsavo.app.ui.login.LoginContract;
import cn.valsavo.app.ui.login.LoginModel;
import cn.valsavo.app.ui.login.LoginPresenter;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** A login request through ApiService, RxUtils, HttpResultFunc and ResultSubscriber. */
@RunWith(RobolectricTestRunner.class)
public class ApiChainTest {

    private HttpServer server;
    private String reply;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        int port = Uri.parse(app.getString(R.string.base_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void login(String serverReply) throws Exception {
        reply = serverReply;
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        new LoginPresenter(new RecordingView(), new LoginModel(app.getAppComponent().getApiService()))
                .login("13800000000", "secret");
        for (int i = 0; i < 200 && !calls.contains("hideLoading"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void okReplyReachesTheView() throws Exception {
        login("{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"token\":\"t1\",\"id\":\"7\"}}");
        assertEquals(List.of("showLoading", "hideLoading", "loginSuccess 7 t1"), calls);
    }

    @Test
    public void otherCodeShowsMsgAndFails() throws Exception {
        login("{\"code\":\"400\",\"msg\":\"密码错误\"}");
        assertEquals(List.of("showLoading", "toast 密码错误", "hideLoading", "loginFailure"), calls);
    }

    @Test
    public void code001AsksForLogin() throws Exception {
        login("{\"code\":\"001\",\"msg\":\"请先登录\"}");
        assertTrue(calls.toString(), calls.contains("needLogin"));
        assertTrue(calls.indexOf("needLogin") > calls.indexOf("toast 请先登录"));
    }

    private class RecordingView implements LoginContract.View {
        @Override public boolean isNetworkAvailable() { return true; }
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showToast(String msg) { calls.add("toast " + msg); }
        @Override public void needLogin() { calls.add("needLogin"); }
        @Override public <T> Observable.Transformer<T, T> bind() { return o -> o; }
        @Override public void loginSuccess(UserToken user) { calls.add("loginSuccess " + user.getId() + " " + user.getToken()); }
        @Override public void loginFailure() { calls.add("loginFailure"); }
    }
}
