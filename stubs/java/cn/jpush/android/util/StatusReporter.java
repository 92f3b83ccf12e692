// Stand-in for the push SDK's upload of the push status to its push server (none here): logs only.
package cn.jpush.android.util;

import android.content.Context;
import android.util.Log;

/** Upload of the push status; no push server is reachable here, so nothing is sent. */
public final class StatusReporter {

    private StatusReporter() {
    }

    public static void report(Context context) {
        Log.i("StatusReporter", "not sent: no push server");
    }
}
