package cn.valsavo.app.entity;

/**
 * Response of "grouporder": the created order number and the price to pay.
 */
public class GroupBuyOrderResult {
    private String ordernumber;
    /**
     * orderprice is the amount to pay, as text; ordernumber is the key PayResult sends.
     */
    private String orderprice;

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getOrderprice() {
        return orderprice;
    }
}
