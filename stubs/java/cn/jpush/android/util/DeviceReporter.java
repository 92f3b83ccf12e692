// Stand-in for the push SDK's upload of the device information to its push server (none here): logs only.
package cn.jpush.android.util;

import android.content.Context;
import android.util.Log;

/** Upload of the device information; no push server is reachable here, so nothing is sent. */
public final class DeviceReporter {

    private DeviceReporter() {
    }

    public static void report(Context context) {
        Log.i("DeviceReporter", "not sent: no push server");
    }
}
