package cn.valsavo.app.data.model;

/**
 * Request body carrying an item id and the user id ("redeem", "orderdetails", "confirm").
 */
public class PointBean {
    /**
     * Shared by three endpoints, so renaming a field changes all three requests.
     */
    private String id;
    private String uid;

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
