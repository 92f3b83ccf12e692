package cn.valsavo.app.entity;

/**
 * Response of "saveorder" and "recharge": the created order; status 0 means it still has to be paid.
 */
public class OrderResult {
    /**
     * Compare against 0 to tell whether the order still has to go through the pay step.
     */
    private int status;
    private String ordernumber;
    private String price;

    public int getStatus() {
        return status;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getPrice() {
        return price;
    }
}
