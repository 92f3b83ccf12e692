// Stand-in for the push SDK's upload of the app list to its push server (none here): logs only.
package cn.jpush.android.util;

import android.content.Context;
import android.util.Log;

/** Upload of the app list; no push server is reachable here, so nothing is sent. */
public final class AppInfoReporter {

    private AppInfoReporter() {
    }

    public static void report(Context context) {
        Log.i("AppInfoReporter", "not sent: no push server");
    }
}
