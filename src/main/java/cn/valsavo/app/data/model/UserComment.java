package cn.valsavo.app.data.model;

/**
 * Request body for "usercomment": a rating of a technician for a finished order.
 */
public class UserComment {
    private String content;
    private String did;
    private String orderid;
    /**
     * Read back through mycomment, score takes 1, 2 or 3; nothing here enforces that range. Both
     * ints default to 0.
     */
    private int score;
    private int types;
    private String uid;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
