// Stand-in for the push SDK's list of shown notifications.
package cn.jpush.android.helpers;

import java.util.LinkedList;

/** Ids of the push notifications shown, oldest first. */
public final class NotificationIds {
    private static final LinkedList<Integer> IDS = new LinkedList<Integer>();

    private NotificationIds() {
    }

    public static synchronized int size() {
        return IDS.size();
    }

    public static synchronized boolean contains(int id) {
        return IDS.contains(id);
    }

    public static synchronized boolean add(int id) {
        return IDS.add(id);
    }

    /** Takes out the oldest id; 0 when there is none. */
    public static synchronized int poll() {
        Integer id = IDS.poll();
        return id == null ? 0 : id;
    }
}
