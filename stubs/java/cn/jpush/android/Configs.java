// Stand-in for the push SDK's stored settings: kept in SharedPreferences.
package cn.jpush.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the push SDK, kept in SharedPreferences. The getters without a context read
 * through the context kept by {@link PushEnabler#init(Context)}; before it they answer the
 * defaults. Ids and report flags are assigned by the push server, so here they keep their
 * defaults.
 */
public final class Configs {
    private static final String PREFS = "push_configs";
    /** Heartbeat interval in seconds until the server assigns one. */
    private static final int DEFAULT_HEARTBEAT_INTERVAL = 280;
    private static final int DEFAULT_MAX_NOTIFICATION_COUNT = 5;

    private Configs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return PushEnabler.appContext == null ? null : prefs(PushEnabler.appContext);
    }

    private static long getLong(String key, long defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getLong(key, defaultValue);
    }

    private static boolean getFlag(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null || prefs.getBoolean(key, true);
    }

    public static long getUserId() {
        return getLong("user_id", 0L);
    }

    public static int getSessionId() {
        return (int) getLong("session_id", 0L);
    }

    public static long getRequestId() {
        return getLong("request_id", 0L);
    }

    public static int getHeartbeatInterval() {
        return (int) getLong("heartbeat_interval", DEFAULT_HEARTBEAT_INTERVAL);
    }

    public static String getStoredPackageName() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString("package_name", null);
    }

    /** Records the host package the first time the SDK starts with these settings. */
    static void keepPackageName(Context context) {
        if (!prefs(context).contains("package_name")) {
            prefs(context).edit().putString("package_name", context.getPackageName()).apply();
        }
    }

    public static void clearStoredData() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }

    public static boolean isAppInfoReportEnabled() {
        return getFlag("app_info_report");
    }

    public static boolean isDeviceReportEnabled() {
        return getFlag("device_report");
    }

    public static boolean isDataReportEnabled() {
        return getFlag("data_report");
    }

    public static boolean isUserInfoChanged(Context context) {
        return prefs(context).getBoolean("user_info_changed", false);
    }

    public static boolean isUserInfoReportEnabled(Context context) {
        return prefs(context).getBoolean("user_info_report", true);
    }

    public static boolean isStatusReportEnabled(Context context) {
        return prefs(context).getBoolean("status_report", true);
    }

    public static int getServiceStoppedFlag(Context context) {
        return prefs(context).getInt("service_stopped", 0);
    }

    public static void setServiceStoppedFlag(Context context, int flag) {
        prefs(context).edit().putInt("service_stopped", flag).apply();
    }

    /**
     * @param days  days of the week on which messages are shown, comma separated, 0 = Sunday
     * @param hours hours of the day in which messages are shown, "first_last", both included
     */
    public static void setPushTime(Context context, String days, String hours) {
        prefs(context).edit().putString("push_days", days).putString("push_hours", hours).apply();
    }

    public static String getPushDays(Context context) {
        return prefs(context).getString("push_days", null);
    }

    public static String getPushHours(Context context) {
        return prefs(context).getString("push_hours", null);
    }

    public static void setMaxNotificationCount(Context context, int count) {
        prefs(context).edit().putInt("max_notifications", count).apply();
    }

    public static int getMaxNotificationCount(Context context) {
        return prefs(context).getInt("max_notifications", DEFAULT_MAX_NOTIFICATION_COUNT);
    }

    public static void setSilenceTime(Context context, String silenceTime) {
        prefs(context).edit().putString("silence_time", silenceTime).apply();
    }

    public static void setStyleConfig(Context context, String styleConfig) {
        prefs(context).edit().putString("style_config", styleConfig).apply();
    }

    public static void setPowerSaveMode(Context context, boolean powerSave) {
        prefs(context).edit().putBoolean("power_save", powerSave).apply();
    }
}
