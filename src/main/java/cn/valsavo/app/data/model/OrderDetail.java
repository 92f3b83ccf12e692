package cn.valsavo.app.data.model;

/**
 * Request body for "treatmentview" and "getcoupon": the project id and the user id.
 */
public class OrderDetail {
    /**
     * pid is the project id; one bean serves both endpoints with the same keys.
     */
    private String pid;
    private String uid;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
