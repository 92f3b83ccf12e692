package cn.valsavo.app.data.model;

/**
 * Request body for "payresult": the order number and the user id (not the Alipay result parser).
 */
public class PayResult {
    /**
     * The key spelling ordernumber must match what the server expects.
     */
    private String ordernumber;
    private String uid;

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
