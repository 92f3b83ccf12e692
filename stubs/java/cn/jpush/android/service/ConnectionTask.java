// Stand-in for the push SDK's push-server connection (no push server here): each attempt reports no connection.
package cn.jpush.android.service;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Opens and keeps the connection to the push server. No push server is reachable here, so
 * {@link #run()} reports at once to the service's handler that there is no connection, and the
 * service schedules its retry.
 */
public class ConnectionTask implements Runnable {
    /** Handle of the open connection; 0 when there is none. */
    static final AtomicLong connection = new AtomicLong(0L);
    /** Set once the connection has been stopped. */
    static final AtomicBoolean stopped = new AtomicBoolean(false);

    private final PushHandler handler;

    /** The third argument belongs to the server login, which does not take place here. */
    public ConnectionTask(Context context, PushHandler handler, boolean login) {
        this.handler = handler;
    }

    @Override
    public void run() {
        stopped.set(false);
        Log.i("ConnectionTask", "no push server to connect to");
        handler.sendMessage(handler.obtainMessage(PushHandler.MSG_DISCONNECTED, connection.get()));
    }

    public void stop() {
        stopped.set(true);
        connection.set(0L);
    }
}
