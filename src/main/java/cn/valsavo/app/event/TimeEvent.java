/*
 * Event carrying a Calendar by reference, so later changes by the sender show through getTime.
 */
package cn.valsavo.app.event;

import java.util.Calendar;

public class TimeEvent {
    private Calendar time;

    public TimeEvent(Calendar time) {
        this.time = time;
    }

    public Calendar getTime() {
        return time;
    }
}
