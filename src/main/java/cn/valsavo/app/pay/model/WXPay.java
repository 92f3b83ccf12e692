/*
 * Plain carrier for the string fields of a WeChat payment request.
 */
package cn.valsavo.app.pay.model;

public class WXPay {

    public String appid;
    public String extData;
    public String noncestr;
    public String packag;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

}
