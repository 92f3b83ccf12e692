package cn.valsavo.app.data.api;

/**
 * The request envelope around every request bean: signature, time, user id and the bean as "t".
 */
public class ParametersWrapper<T> {
    private String sign;
    private long time;
    private String uid;
    /**
     * Gson uses field names as keys, so renaming t changes the request's key.
     */
    private T t;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setT(T t) {
        this.t = t;
    }
}
