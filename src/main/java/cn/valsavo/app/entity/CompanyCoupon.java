package cn.valsavo.app.entity;

/**
 * Response of "corporatecustomers": the company coupon offer with its pages and contact.
 */
public class CompanyCoupon {
    private String pic;
    private String title;
    /**
     * price is a string, so it is shown exactly as sent and never rounded.
     */
    private String price;
    /**
     * contenturl and precautionsurl are page links, while content and precautions hold text; the
     * two pairs are separate fields.
     */
    private String contenturl;
    private String precautionsurl;
    private String fullname;
    private String phone;
    private String address;
    private String content;
    private String slogan;
    private String precautions;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getContenturl() {
        return contenturl;
    }

    public String getPrecautionsurl() {
        return precautionsurl;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getPrecautions() {
        return precautions;
    }
}
