// Stand-in for the support library's ActivityCompat: asks the platform for runtime permissions.
package android.support.v4.app;

import android.app.Activity;

/**
 * Permission request helper over the platform Activity.
 */
public class ActivityCompat {

    /**
     * Asks the user for the permissions; the answer reaches the activity's
     * onRequestPermissionsResult with the same request code.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Calls the platform directly, so it needs API 23, unlike the support library.
        activity.requestPermissions(permissions, requestCode);
    }
}
