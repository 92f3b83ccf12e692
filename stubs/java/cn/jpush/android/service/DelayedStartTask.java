// Stand-in for the push SDK's delayed start of the push connection.
package cn.jpush.android.service;

import cn.jpush.android.PushEnabler;

/** Waits the delay (milliseconds) on its own thread, then has the living service connect if it is not. */
class DelayedStartTask implements Runnable {
    private final PushService service;
    private final long delay;

    DelayedStartTask(PushService service, long delay) {
        this.service = service;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            return;
        }
        if (PushEnabler.serviceRunning) {
            service.handler.post(service::reconnect);
        }
    }
}
