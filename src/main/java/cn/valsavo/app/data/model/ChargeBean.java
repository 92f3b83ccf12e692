package cn.valsavo.app.data.model;

/**
 * Request body for "recharge": the amount as typed and the user id.
 */
public class ChargeBean {
    /**
     * A string, so the amount is sent exactly as typed, unparsed.
     */
    private String money;
    private String uid;

    public void setMoney(String money) {
        this.money = money;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
