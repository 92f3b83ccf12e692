package cn.jpush.android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Broadcasts to the push receiver. Its actions and extra keys are hidden strings, empty here:
 * the restart action is "", any other action is taken as a message under the extra key "".
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void messageBroadcastIsShownAsNotification() {
        Intent message = new Intent("message").setClass(app, PushReceiver.class)
                .putExtra("", "{\"title\":\"Coupon\",\"content\":\"20 off today\"}");
        app.sendOrderedBroadcast(message, null);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Coupon", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("20 off today", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void restartBroadcastStartsPushServiceHalfASecondLater() {
        app.sendBroadcast(new Intent("").setClass(app, PushReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(SystemClock.elapsedRealtime() + 500, alarm.triggerAtTime);
        assertEquals(PushService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
