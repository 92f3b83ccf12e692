package cn.valsavo.app.entity;

/**
 * Response of "balancepay": the Alipay order string in sign, or the WeChat Pay request fields.
 */
public class PayTypeResult {
    /**
     * Holds the Alipay order string. The fields below carry the WeChat Pay request instead.
     */
    private String sign;
    private String appid;
    private String ordernumber;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;

    public String getSign() {
        return sign;
    }

    public String getAppid() {
        return appid;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
