// Stand-in for the support library's AppCompatActivity: a plain platform Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Base of the app's activities; the code calls only platform Activity members.
 */
public class AppCompatActivity extends Activity {
}
