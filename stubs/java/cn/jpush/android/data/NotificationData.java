// Stand-in for the push SDK's parsed push message.
package cn.jpush.android.data;

/** A push message as parsed by MessageHelper. */
public class NotificationData {
    public String msgId;
    public String title;
    public String content;
    public String callbackInfo;
    public String type;
    /** Set when the message came by broadcast and was handled there. */
    public boolean broadcastHandled;
}
