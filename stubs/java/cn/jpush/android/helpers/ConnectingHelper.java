// Stand-in for the push SDK's connection-state helper: tells the app by a broadcast to its own package.
package cn.jpush.android.helpers;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.ConnectionState;

/** Connection state as the app sees it, and the login values sent in heartbeats. */
public final class ConnectingHelper {
    /** Sent to the host app when the push connection changes; {@link #EXTRA_STATE} names the state. */
    public static final String ACTION_CONNECTION_CHANGED = "cn.jpush.android.helpers.CONNECTION_CHANGED";
    public static final String EXTRA_STATE = "state";

    private ConnectingHelper() {
    }

    public static void sendConnectionChanged(Context context, ConnectionState state) {
        context.sendBroadcast(new Intent(ACTION_CONNECTION_CHANGED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_STATE, state.name()));
    }

    /** The IM login flag of the heartbeat: 0, as no push server has logged the app in. */
    public static short getIMLoginFlag() {
        return 0;
    }

    /** Only the push server's registration reply stops the SDK; none comes here. */
    public static boolean isServiceStopedByRegister() {
        return false;
    }
}
