package cn.valsavo.app.data.model;

/**
 * Request body for "enterprisepurchase": a company purchase of coupons with contact details.
 */
public class GroupOrder {
    /**
     * Every field is nullable, and Gson drops nulls, so unset fields never appear in the request.
     */
    private String uid;
    private String title;
    private String address;
    private String company;
    /**
     * times, number1 and price are strings, so whatever the form holds is sent unparsed and
     * unchecked by this bean.
     */
    private String times;
    private String number1;
    private String contactuser;
    private String price;
    private String phone;
    private String remarks;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setNumber1(String number1) {
        this.number1 = number1;
    }

    public void setContactuser(String contactuser) {
        this.contactuser = contactuser;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
