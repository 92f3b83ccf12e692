package cn.valsavo.app.entity;

/**
 * Coupon item of "coupon" and "getcoupon"; selected is a client-side flag, not sent by the server.
 */
public class Coupon {
    private String id;
    private String price;
    private String title;
    /**
     * days is an int, so a missing value reads as 0.
     */
    private int days;
    private String endtime;
    private String endtimes;
    private int status;
    /**
     * The server never sends selected, so Gson leaves it false on every load and a selection does
     * not survive reloading.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Unlike the other fields, price and title can be changed after parsing.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDays() {
        return days;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getEndtimes() {
        return endtimes;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
