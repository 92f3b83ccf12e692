// Stand-in for the push SDK's push-service handler: heartbeats, time-outs, retries and the connection's reports.
package cn.jpush.android.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.Configs;

/** Main-thread handler of the push service. */
public class PushHandler extends Handler {
    /** The service is disabled: stop it. */
    static final int MSG_DISABLED = 1003;
    /** A heartbeat asked for by a command, after its delay. */
    static final int MSG_DELAYED_HEARTBEAT = 1004;
    /** The heartbeat tick; while connected the next one follows after the heartbeat interval. */
    static final int MSG_HEARTBEAT = 1005;
    /** The network came back while a connection handle exists. */
    static final int MSG_NETWORK_BACK = 1006;
    /** Retry the connection. */
    static final int MSG_RETRY = 1011;
    /** No reply came to the heartbeat. */
    static final int MSG_HEARTBEAT_TIMEOUT = 1022;
    /** The connection task's report that there is no connection; obj holds its handle. */
    static final int MSG_DISCONNECTED = 2001;

    private final PushService service;

    public PushHandler(PushService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_DISABLED:
                service.stopSelf();
                break;
            case MSG_HEARTBEAT:
                PushService.sendHeartbeat(service, false);
                if (PushService.isConnected()) {
                    sendEmptyMessageDelayed(MSG_HEARTBEAT, Configs.getHeartbeatInterval() * 1000L);
                }
                break;
            case MSG_DELAYED_HEARTBEAT:
            case MSG_NETWORK_BACK:
                PushService.sendHeartbeat(service, true);
                break;
            case MSG_RETRY:
                service.reconnect();
                break;
            case MSG_HEARTBEAT_TIMEOUT:
                PushService.onHeartbeatTimeout(service);
                break;
            case MSG_DISCONNECTED:
                PushService.onDisconnected(service, (Long) msg.obj);
                break;
            default:
                break;
        }
    }
}
