package cn.valsavo.app.entity;

/**
 * Physiotherapy project, as a list item of "physiotherapy" and as the detail of "physiotherapyview"/"treatmentview".
 */
public class Physiotherapy {
    /**
     * One class serves both list and detail responses. Fields a given response does not set keep
     * their Java default: null for the strings and 0 for treatment and status.
     */
    private String id;
    private String pic;
    private String title;
    private String duration;
    private String price;
    private String salesprice;
    private int treatment;
    private String posture;
    private String content;
    private int status;
    private String fullname;
    private String phone;
    private String address;
    private String contenturl;
    private String precautionsurl;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    public String getSalesprice() {
        return salesprice;
    }

    public int getTreatment() {
        return treatment;
    }

    public String getPosture() {
        return posture;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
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

    public String getContenturl() {
        return contenturl;
    }

    public String getPrecautionsurl() {
        return precautionsurl;
    }
}
