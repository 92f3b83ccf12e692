package cn.valsavo.app.data.model;

/**
 * Request body for "increasecoupon": the user id and the coupon code to redeem.
 */
public class AddCoupon {
    private String uid;
    /**
     * Gson omits null fields, so an unset code is not sent at all.
     */
    private String code;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
