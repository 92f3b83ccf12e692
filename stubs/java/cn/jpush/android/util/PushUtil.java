// Stand-in for the push SDK's run-state helper.
package cn.jpush.android.util;

import android.content.Context;

import cn.jpush.android.Configs;

/** Run state of the push SDK. */
public final class PushUtil {

    private PushUtil() {
    }

    /** Clears the stopped flag, so that the service restarted next connects again. */
    public static void resetState(Context context) {
        Configs.setServiceStoppedFlag(context, 0);
    }
}
