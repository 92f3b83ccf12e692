package cn.valsavo.app.entity;

/**
 * Response of "spikeorder": the created order number and the price to pay.
 */
public class MySecKillSuccess {
    private String ordernumber;
    /**
     * price is text, passed on unchanged.
     */
    private String price;

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getPrice() {
        return price;
    }
}
