// Stand-in for the push SDK's local notifications: kept in SharedPreferences, shown through NotificationManager when due.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.PushEnabler;
import cn.jpush.android.data.JPushLocalNotification;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Notifications the app schedules on the device; each is shown by the first check after its time. */
public class LocalNotificationManager {
    private static final LocalNotificationManager INSTANCE = new LocalNotificationManager();

    private LocalNotificationManager() {
    }

    public static LocalNotificationManager getInstance(Context context) {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("push_local_notifications", Context.MODE_PRIVATE);
    }

    public void add(Context context, JPushLocalNotification notification) {
        try {
            String json = new JSONObject().put("title", notification.title).put("content", notification.content)
                    .put("time", notification.broadcastTime).toString();
            prefs(context).edit().putString(String.valueOf(notification.id), json).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void remove(Context context, long id) {
        prefs(context).edit().remove(String.valueOf(id)).apply();
    }

    public void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    /** Shows and forgets the notifications whose time has come. */
    public void checkPending(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
            try {
                JSONObject json = new JSONObject((String) entry.getValue());
                if (json.getLong("time") <= System.currentTimeMillis()) {
                    manager.notify((int) Long.parseLong(entry.getKey()), new Notification.Builder(context)
                            .setSmallIcon(PushEnabler.notificationIcon)
                            .setContentTitle(json.optString("title"))
                            .setContentText(json.optString("content"))
                            .setAutoCancel(true)
                            .build());
                    remove(context, Long.parseLong(entry.getKey()));
                }
            } catch (JSONException e) {
                remove(context, Long.parseLong(entry.getKey()));
            }
        }
    }
}
