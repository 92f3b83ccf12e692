// Stand-in for the push SDK's notification helper: builds, shows and cancels notifications through NotificationManager.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.PushEnabler;
import cn.jpush.android.data.BaseMessage;
import cn.jpush.android.helpers.NotificationIds;

import java.util.HashMap;
import java.util.Objects;

/** Notifications of the push SDK. */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Cancels the oldest push notifications shown, up to count. */
    public static void removeOldest(Context context, int count) {
        for (int i = 0; i < count; i++) {
            int id = NotificationIds.poll();
            if (id == 0) {
                return;
            }
            cancel(context, id);
        }
    }

    public static void cancel(Context context, int id) {
        manager(context).cancel(id);
    }

    /** Cancels every push notification shown. */
    public static void clearAll(Context context) {
        int id;
        while ((id = NotificationIds.poll()) != 0) {
            cancel(context, id);
        }
    }

    /** Opens the app for a tapped message. */
    public static void openMessage(Context context, String key) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            Log.w("NotificationHelper", "no activity to open message " + key);
            return;
        }
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Fills title, text and tap intent into a notification built without a builder. */
    public static void setLatestEventInfo(Notification notification, Context context, String title, String text,
                                          PendingIntent intent) {
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, title);
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, text);
        notification.contentIntent = intent;
    }

    /** A stable id per task and kind (0 result, 1 progress). */
    public static int getNotificationId(BaseMessage task, int kind) {
        return Objects.hashCode(task.messageId) * 2 + kind;
    }

    /**
     * The notification of a finished task, opening the intent (broadcast to the SDK's receiver when
     * intercepted, an activity otherwise); null without an intent.
     */
    public static Notification buildNotification(Context context, int id, Intent intent, BaseMessage task,
                                                 boolean actionRequired, boolean intercept) {
        if (intent == null) {
            return null;
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent tap = intercept ? PendingIntent.getBroadcast(context, id, intent, flags)
                : PendingIntent.getActivity(context, id, intent, flags);
        return new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(task.title)
                .setContentIntent(tap)
                .setAutoCancel(!actionRequired)
                .setWhen(System.currentTimeMillis())
                .build();
    }

    /** Ids of the app's resources of the type by name; names not found are left out. */
    public static HashMap<String, Integer> getResourceIds(String type, String[] names) {
        HashMap<String, Integer> ids = new HashMap<String, Integer>();
        Context context = PushEnabler.appContext;
        if (context == null) {
            return ids;
        }
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, type, context.getPackageName());
            if (id != 0) {
                ids.put(name, id);
            }
        }
        return ids;
    }
}
