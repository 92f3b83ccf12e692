package cn.valsavo.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.util.AppManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: the backend stand-in runs at the app's base_url for each test, and the
 * screens are opened, followed and given time as the user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    /** The demo account that the stand-in's catalogue holds. */
    protected static final String DEMO_PHONE = "13800000000";
    protected static final String DEMO_PASSWORD = "123456";

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        server = BackendServer.start(Uri.parse(baseUrl).getPort());
    }

    @After
    public void stopServer() {
        // The activity stack is a process-wide singleton; each test starts with it empty.
        AppManager.getInstance().finishAllActivity();
        server.stop();
    }

    /** Lets the main looper run, as time passes, while replies arrive. */
    protected static void settle(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Creates, starts and resumes the activity that the intent names, then waits for its replies. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1000);
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The screen that the given one opened last, opened in turn. */
    protected static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the demo user in through the login screen. */
    protected static void loginAsDemo() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.username_et, DEMO_PHONE);
        type(login, R.id.password_et, DEMO_PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        settle(1000);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The item view that the list shows at this adapter position, or null. */
    protected static View item(RecyclerView list, int position) {
        return find(list, list, position);
    }

    private static View find(RecyclerView list, View view, int position) {
        View found = list.getChildAdapterPosition(view) == position ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(list, ((ViewGroup) view).getChildAt(i), position);
        }
        return found;
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
