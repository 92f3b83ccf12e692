package cn.valsavo.app.data.model;

/**
 * Request body for "saveorder": a physiotherapy booking with technician, coupon, time and contact details.
 */
public class PhysiotherapyPreOrder {
    /**
     * Fields are private, yet GoOrder's body still carries them because Gson reads superclass
     * fields reflectively. Any field left null is omitted rather than sent empty.
     */
    private String uid;
    private String pid;
    private String did;
    private String cid;
    private String times;
    private String phone;
    private String name;
    private String address;
    private String remarks;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
