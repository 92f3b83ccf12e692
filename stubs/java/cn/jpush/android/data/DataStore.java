// Stand-in for the push SDK's message store: kept in SharedPreferences.
package cn.jpush.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** Stored push messages and finished downloads, in SharedPreferences. */
public final class DataStore {
    private static final String PREFS = "push_data";

    private DataStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getMessageData(Context context, String msgId) {
        return prefs(context).getString("message." + msgId, null);
    }

    public static void saveMessageData(Context context, String msgId, String data) {
        prefs(context).edit().putString("message." + msgId, data).apply();
    }

    public static void removeMessageData(Context context, String msgId) {
        prefs(context).edit().remove("message." + msgId).apply();
    }

    /** Records the package and label of a downloaded APK. */
    public static void saveDownloadInfo(Context context, BaseMessage task, String packageName, String label) {
        try {
            String info = new JSONObject().put("package", packageName).put("label", label).toString();
            prefs(context).edit().putString("download." + task.messageId, info).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
