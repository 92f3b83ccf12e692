package cn.valsavo.app.entity;

/**
 * Balance log item of "balancelogs"; types 0 is a credit.
 */
public class AccountDetail {
    /**
     * Only types 0 is named as a credit; price is server text, unparsed.
     */
    private int types;
    private String price;
    private String time;
    private String remarks;

    public int getTypes() {
        return types;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getRemarks() {
        return remarks;
    }
}
