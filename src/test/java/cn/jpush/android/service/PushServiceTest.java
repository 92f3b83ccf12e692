package cn.jpush.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The push service started by an intent: its connection retries and its heartbeats. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // granted at install on a device
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WAKE_LOCK);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        PushService.connected = false;
    }

    private PushService start() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildService(PushService.class, new Intent(app, PushService.class))
                .create().startCommand(0, 1).get();
    }

    /** Runs the main looper until the connection attempt, made on other threads, has reported. */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            looper.idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    private long awaitRetryDelay(PushService service) throws InterruptedException {
        idleUntil(() -> service.handler.hasMessages(PushHandler.MSG_RETRY));
        return looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void retriesWithDoublingDelaysAndGivesUpAfterFiveOnMobile() throws Exception {
        PushService service = start();
        for (long delay = 3000; delay <= 48000; delay *= 2) {
            assertEquals(delay, awaitRetryDelay(service));
            looper.idleFor(Duration.ofMillis(delay));
        }
        idleUntil(() -> service.retryCount == 6);
        assertFalse(service.handler.hasMessages(PushHandler.MSG_RETRY));
    }

    @Test
    public void heartbeatsOnceConnectedAndRetriesAfterTwoUnansweredOnes() throws Exception {
        PushService service = start();
        awaitRetryDelay(service);
        // no push server here: the test logs the service in, as the server's reply would
        PushService.onConnected(service, 1L);
        assertTrue(service.handler.hasMessages(PushHandler.MSG_HEARTBEAT));
        looper.idleFor(Duration.ofSeconds(15));
        assertTrue(service.handler.hasMessages(PushHandler.MSG_HEARTBEAT_TIMEOUT));
        looper.idleFor(Duration.ofSeconds(10));
        assertEquals(1, service.failCount);
        assertFalse(service.handler.hasMessages(PushHandler.MSG_RETRY));
        looper.idleFor(Duration.ofSeconds(5));
        looper.idleFor(Duration.ofSeconds(10));
        assertEquals(2, service.failCount);
        assertTrue(service.handler.hasMessages(PushHandler.MSG_RETRY));
    }
}
