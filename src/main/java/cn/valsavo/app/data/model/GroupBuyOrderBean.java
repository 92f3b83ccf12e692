package cn.valsavo.app.data.model;

/**
 * Request body for "grouporder": the group-buy id, user id and the buyer's contact and delivery details.
 */
public class GroupBuyOrderBean {
    private String pid;
    private String uid;
    /**
     * All fields are strings and none is checked here; any left unset are null and omitted by
     * Gson, so the server sees them as missing rather than empty.
     */
    private String address;
    private String name;
    private String number;
    private String phone;
    private String remarks;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
