/*
 * Holds an order number, an integer payment method and a user id, each bound by Gson to the JSON
 * key of the same name and reachable through a plain getter and setter.
 */
package cn.valsavo.app.data.model;

import com.google.gson.annotations.SerializedName;

public class PayType {
    @SerializedName("ordernumber")
    private String ordernumber;

    @SerializedName("paymethod")
    private int paymethod;

    @SerializedName("uid")
    private String uid;

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public int getPaymethod() {
        return paymethod;
    }

    public void setPaymethod(int paymethod) {
        this.paymethod = paymethod;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
