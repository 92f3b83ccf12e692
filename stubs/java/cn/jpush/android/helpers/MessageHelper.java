// Stand-in for the push SDK's message handling: parses push messages and shows them through NotificationManager.
package cn.jpush.android.helpers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.jpush.android.PushEnabler;
import cn.jpush.android.data.DataStore;
import cn.jpush.android.data.NotificationData;
import cn.jpush.android.util.StringUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push messages: a message is a JSON object with a "content" text and an optional "title"; it
 * is shown as a notification that opens the app.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    /** @return the message, or null when it is not a JSON object with a content text */
    public static NotificationData parseMessage(Context context, String message, String callbackInfo, String id, String type) {
        try {
            JSONObject json = new JSONObject(message);
            NotificationData data = new NotificationData();
            data.content = json.optString("content");
            if (StringUtils.isEmpty(data.content)) {
                return null;
            }
            data.title = json.optString("title", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
            data.msgId = id;
            data.callbackInfo = callbackInfo;
            data.type = type;
            return data;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Shows the message as a notification and keeps its id. Its stored data is its id alone (a
     * message naming no activity or app key of its own).
     */
    public static void showMessage(Context context, NotificationData data) {
        int id = Objects.hashCode(data.msgId);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent open = launch == null ? null : PendingIntent.getActivity(context, id, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(PushEnabler.notificationIcon)
                .setContentTitle(data.title)
                .setContentText(data.content)
                .setContentIntent(open)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
        NotificationIds.add(id);
        DataStore.saveMessageData(context, data.msgId, data.msgId);
    }

    /** True when the package is installed at the given version code or later. */
    public static boolean isAppInstalled(String packageName, int version, Context context) {
        if (StringUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode >= version;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
