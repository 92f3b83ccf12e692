package cn.valsavo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the backend stand-in, lets Robolectric start the launcher activity that the
 * manifest names, follows the screens it opens to the main screen, then saves target/start.png
 * and prints the texts on show. Run it with `mvn -B -q test -Dtest=Start`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends JobTest {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        for (int screen = 0; intent != null && screen < 5; screen++) {
            activity = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            System.out.println("screen: " + activity.getClass().getSimpleName());
            settle(1000);
            ViewPager guide = activity.findViewById(R.id.viewpager_guide);
            if (guide != null) {
                // The user swipes to the guide's last page and taps its button.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                activity.findViewById(R.id.guide_start).performClick();
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        settle(3000);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png; texts on show:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
