/*
 * Event with a message field that nothing exposes, so receivers learn only that it fired.
 */
package cn.valsavo.app.event;

public class LoginEvent {
    private String msg;

    public LoginEvent(String msg){
        this.msg = msg;
    }
}
