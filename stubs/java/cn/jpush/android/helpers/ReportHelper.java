// Stand-in for the push SDK's reports to its push server (none here): logs what would be sent.
package cn.jpush.android.helpers;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** Reports to the push server; none is reachable here, so each is logged and dropped. */
public final class ReportHelper {
    private static final String TAG = "ReportHelper";

    private ReportHelper() {
    }

    public static void reportUserInfo(Context context, boolean force, String alias, boolean tagsSet, boolean aliasSet) {
        Log.i(TAG, "user info not sent: no push server");
    }

    public static void report(Context context, String data) {
        Log.i(TAG, "data report not sent: no push server");
    }

    public static void sendReport(Context context, JSONObject report) {
        Log.i(TAG, "not sent (no push server): " + report);
    }

    public static void reportEvent(String msgId, int code, Context context) {
        Log.i(TAG, "event " + code + " of " + msgId + " not sent: no push server");
    }

    public static void reportAction(String msgId, int code, Context context) {
        Log.i(TAG, "action " + code + " of " + msgId + " not sent: no push server");
    }
}
