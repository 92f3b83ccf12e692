package cn.valsavo.app.entity;

/**
 * Response of "groupbuyview": a group-buy offer with its prices, pages and seller contact.
 */
public class GroupBuyDetail {
    private String pic;
    private String title;
    /**
     * originalprice and price are both text, so any discount needs both parsed first.
     */
    private String originalprice;
    private String price;
    /**
     * contenturl and precautionsurl are page links; content is inline text.
     */
    private String contenturl;
    private String precautionsurl;
    private String fullname;
    private String address;
    private String phone;
    private String content;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalprice() {
        return originalprice;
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

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }
}
