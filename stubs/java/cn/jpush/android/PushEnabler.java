// Stand-in for the push SDK's start-up state: keeps the application context, package and icon.
package cn.jpush.android;

import android.content.Context;

/** Start-up state of the push SDK, set by {@link #init(Context)}. */
public final class PushEnabler {
    /** The application context kept for the settings read without a context. */
    public static Context appContext;
    /** Package of the host app. */
    public static String packageName;
    /** Drawable shown in the SDK's notifications: the app's icon, or a platform one. */
    public static int notificationIcon;
    /** True once {@link #init(Context)} has run. */
    public static boolean initState;
    /** Lets the push service start its connection by itself. */
    public static boolean backgroundTaskEnabled = true;
    /** True while the push service lives. */
    public static boolean serviceRunning;

    private PushEnabler() {
    }

    public static boolean init(Context context) {
        if (context == null) {
            return false;
        }
        appContext = context.getApplicationContext();
        packageName = appContext.getPackageName();
        int icon = appContext.getApplicationInfo().icon;
        notificationIcon = icon != 0 ? icon : android.R.drawable.stat_notify_chat;
        Configs.keepPackageName(appContext);
        initState = true;
        return true;
    }

    public static boolean isEnabled(Context context) {
        return init(context);
    }
}
