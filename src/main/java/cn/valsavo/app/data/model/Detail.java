package cn.valsavo.app.data.model;

/**
 * Request body for detail endpoints ("physiotherapyview", "groupbuyview"): the item id and the user id.
 */
public class Detail {
    private String id;
    /**
     * Both ids are strings; an unset one is null and left out.
     */
    private String uid;

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
