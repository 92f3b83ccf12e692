// Stand-in for the push SDK's native protocol calls (no native library or push server here): logs and returns 0.
package cn.jpush.android.service;

import android.util.Log;

/** Packets on the push connection; without one, each call is logged and has no effect. */
final class PushProtocol {
    private static final String TAG = "PushProtocol";

    private PushProtocol() {
    }

    static int HbJPush(long connection, long userId, int sessionId, long requestId, short imLoginFlag) {
        Log.d(TAG, "heartbeat " + requestId + " on connection " + connection + " not sent: no push server");
        return 0;
    }

    static int IMProtocol(long connection, byte[] data, int offset) {
        Log.d(TAG, data.length + " bytes on connection " + connection + " not sent: no push server");
        return 0;
    }
}
