/*
 * Event carrying one message string, readable through getMsg.
 */
package cn.valsavo.app.event;

public class UserInfoUpdateEvent {
    private String msg;

    public UserInfoUpdateEvent(String msg){
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
