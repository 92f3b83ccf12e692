// Stand-in for the push SDK's report payloads of notification actions.
package cn.jpush.android.service;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the reports of a push notification opened or removed. */
public final class ActionHelper {

    private ActionHelper() {
    }

    public static JSONObject buildOpenReport(String msgId) {
        return build(msgId, "open");
    }

    public static JSONObject buildRemoveReport(String msgId) {
        return build(msgId, "remove");
    }

    private static JSONObject build(String msgId, String action) {
        try {
            return new JSONObject().put("msg_id", msgId).put("action", action).put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
