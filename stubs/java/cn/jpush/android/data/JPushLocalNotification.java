// Stand-in for the push SDK's local notification: one the app schedules on the device.
package cn.jpush.android.data;

import java.io.Serializable;

/** A notification the app schedules on the device, shown once its time has come. */
public class JPushLocalNotification implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
    public String title;
    public String content;
    /** When to show it, in System.currentTimeMillis() terms. */
    public long broadcastTime;
}
