// Stand-in for the push SDK's bridge to its services: intents to the push and download services, and the stopped state.
package cn.jpush.android.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import cn.jpush.android.Configs;
import cn.jpush.android.data.BaseMessage;
import cn.jpush.android.data.DataStore;
import cn.jpush.android.helpers.ConnectingHelper;

/** Starts and tells the push and download services, and answers whether push is stopped. */
public final class ServiceInterface {
    /** True while a push service has been created. */
    static boolean serviceCreated;

    private ServiceInterface() {
    }

    /** True after push was stopped (the stopped flag), until it is resumed. */
    public static boolean isPushStopped(Context context) {
        return Configs.getServiceStoppedFlag(context) > 0;
    }

    public static boolean isStopped(Context context) {
        return isPushStopped(context);
    }

    public static void setServiceCreated(Context context, boolean created) {
        serviceCreated = created;
    }

    /** Starts the push service again after the delay, by an alarm. */
    public static void scheduleRestart(Context context, int delayMs) {
        PendingIntent start = PendingIntent.getService(context, 0, new Intent(context, PushService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMs, start);
    }

    public static void removeMessage(Context context, String msgId) {
        DataStore.removeMessageData(context, msgId);
    }

    /** Tells the app the present connection state again. */
    public static void refreshState(Context context) {
        ConnectingHelper.sendConnectionChanged(context,
                PushService.isConnected() ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED);
    }

    public static void onNetworkConnected(Context context) {
        sendNetworkState(context, ConnectionState.CONNECTED);
    }

    public static void onNetworkDisconnected(Context context) {
        sendNetworkState(context, ConnectionState.DISCONNECTED);
    }

    /** The push service's network-state command, with its own (hidden) action and extra key. */
    private static void sendNetworkState(Context context, ConnectionState state) {
        context.startService(new Intent(context, PushService.class)
                .setAction(PushService.strings[73])
                .putExtra(PushService.strings[71], state.name()));
    }

    /** Starts the download service on the task again, under the service's own (hidden) extra key. */
    public static void restartDownload(Context context, BaseMessage task) {
        task.pendingRestart = false;
        context.startService(new Intent(context, DownloadService.class).putExtra(DownloadService.strings[14], task));
    }
}
