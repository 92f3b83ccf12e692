package cn.valsavo.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import cn.valsavo.app.R;
import cn.valsavo.app.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher named by the manifest leads through the guide to the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Runs the main looper two seconds ahead so that starts posted with a delay still happen, then
     * fails unless `from` started a screen.
     */
    private static Intent next(Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheTabs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent comes from the manifest, so this checks that the launcher entry still
        // names the splash.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Intent guide = next(splash);
        assertEquals(WelcomeActivity.class.getName(), guide.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, guide).setup().get();
        android.support.v4.view.ViewPager pager = welcome.findViewById(R.id.viewpager_guide);
        // The start button is tapped only after paging to index 2, the third page.
        pager.setCurrentItem(2);
        welcome.findViewById(R.id.guide_start).performClick();

        Intent main = next(welcome);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        LinearLayout bar = mainActivity.findViewById(R.id.mainTabBar);
        assertEquals(4, bar.getChildCount());
        // The tag is a literal and has to match the one the main screen gives its home fragment.
        assertNotNull(mainActivity.getFragmentManager().findFragmentByTag("首页"));

        // The splash remembers the guide: the next start goes straight to the main screen.
        Activity again = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
