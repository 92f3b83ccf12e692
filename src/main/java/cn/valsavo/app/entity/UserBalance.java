package cn.valsavo.app.entity;

/**
 * Response of "getmymoney": the user's balance, points and coupon count.
 */
public class UserBalance {
    /**
     * All three amounts arrive as strings. Parse them before arithmetic or comparison.
     */
    private String balance;
    private String integral;
    private String couponstotal;

    public String getBalance() {
        return balance;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCouponstotal() {
        return couponstotal;
    }
}
