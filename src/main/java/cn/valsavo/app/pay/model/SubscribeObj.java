/*
 * Holds a numeric return code, a message and an untyped payload.
 */
package cn.valsavo.app.pay.model;

public class SubscribeObj {

    public int ret;
    public String msg;
    public Object obj;

    public SubscribeObj(int ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }
}
