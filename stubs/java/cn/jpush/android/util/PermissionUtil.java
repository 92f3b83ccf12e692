// Stand-in for the push SDK's platform helpers: permission, network, wake-lock and intent calls on the platform.
package cn.jpush.android.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;
import android.webkit.MimeTypeMap;

import cn.jpush.android.Configs;
import cn.jpush.android.data.ApkTask;
import cn.jpush.android.data.BaseMessage;
import cn.jpush.android.data.FileTask;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

/** Permission, network, wake-lock and intent helpers of the push SDK, over the platform. */
public final class PermissionUtil {
    private static final String TAG = "PermissionUtil";
    /** Names of TelephonyManager.NETWORK_TYPE_* by value. */
    private static final String[] NETWORK_TYPE_NAMES = {"UNKNOWN", "GPRS", "EDGE", "UMTS", "CDMA",
            "EVDO_0", "EVDO_A", "1xRTT", "HSDPA", "HSUPA", "HSPA", "IDEN", "EVDO_B", "LTE", "EHRPD",
            "HSPAP", "GSM", "TD_SCDMA", "IWLAN", "LTE_CA", "NR"};
    /** What the push service needs to connect and to keep the device awake meanwhile. */
    private static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK};
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private static PowerManager.WakeLock wakeLock;
    private static boolean networkConnected;

    private PermissionUtil() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canAccessWifi(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
    }

    public static boolean hasRequiredPermissions(Context context) {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (!hasPermission(context, permission)) {
                Log.w(TAG, "missing permission " + permission);
                return false;
            }
        }
        return true;
    }

    public static String getNetworkTypeName(int type) {
        return type >= 0 && type < NETWORK_TYPE_NAMES.length ? NETWORK_TYPE_NAMES[type] : "UNKNOWN";
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** Type and subtype of the active network, e.g. "MOBILE,LTE"; empty without one. */
    public static String getNetworkDetail(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getTypeName() + "," + info.getSubtypeName();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** ConnectivityManager.TYPE_* of the active network, -1 without one. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    public static void setNetworkConnected(Context context, boolean connected) {
        networkConnected = connected;
        Log.d(TAG, "network connected: " + connected);
    }

    public static void onServiceCreate(Context context) {
        setNetworkConnected(context, isNetworkConnected(context));
    }

    public static void onServiceDestroy(Context context) {
        releaseWakeLock();
    }

    public static synchronized void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager manager = (PowerManager) context.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);
            wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "push:service");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(10000L);
    }

    public static synchronized void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /** True when the message's activity resolves in this app. */
    public static boolean isComponentValid(Context context, String msgId, String activity) {
        if (StringUtils.isEmpty(activity)) {
            return false;
        }
        Intent intent = new Intent().setClassName(context, activity);
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    /** True unless the stored push days and hours (Configs.setPushTime) leave out the present. */
    public static boolean isAllowedToShow(Context context) {
        Calendar now = Calendar.getInstance();
        String days = Configs.getPushDays(context);
        if (!StringUtils.isEmpty(days)
                && !Arrays.asList(days.split(",")).contains(String.valueOf(now.get(Calendar.DAY_OF_WEEK) - 1))) {
            return false;
        }
        String hours = Configs.getPushHours(context);
        if (StringUtils.isEmpty(hours) || !hours.contains("_")) {
            return true;
        }
        String[] range = hours.split("_");
        int hour = now.get(Calendar.HOUR_OF_DAY);
        try {
            return hour >= Integer.parseInt(range[0].trim()) && hour <= Integer.parseInt(range[1].trim());
        } catch (RuntimeException e) {
            return true;
        }
    }

    public static boolean hasReceiverFor(Context context, String action, boolean ownPackage) {
        Intent intent = new Intent(action);
        if (ownPackage) {
            intent.setPackage(context.getPackageName());
        }
        return !context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty();
    }

    public static void reportMissingReceiver(Context context) {
        Log.e(TAG, context.getPackageName() + " has no receiver for the push messages it is sent");
    }

    /**
     * The intent a finished download's notification opens: the installed app of an APK task, the
     * file of a file task.
     */
    public static Intent buildIntent(Context context, BaseMessage task, boolean newTask) {
        Intent intent = null;
        if (task.isApkTask() && !StringUtils.isEmpty(((ApkTask) task).targetPackage)) {
            intent = context.getPackageManager().getLaunchIntentForPackage(((ApkTask) task).targetPackage);
        } else if (task.isFileTask() && !StringUtils.isEmpty(((FileTask) task).filePath)) {
            String path = ((FileTask) task).filePath;
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), type != null ? type : "*/*");
        }
        if (intent != null && newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Finishes a silent task without showing anything: installs an APK marked for it. */
    public static void handleSilentMessage(Context context, BaseMessage task) {
        if (task.isApkTask() && ((ApkTask) task).autoInstall) {
            installApk(context, ((ApkTask) task).apkPath);
        } else {
            Log.d(TAG, "silent task " + task.messageId + " done");
        }
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), APK_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
