package cn.valsavo.app.data.model;

/**
 * Request body for "spikebuy": the flash-sale id and the user id.
 */
public class SecondKillBean {
    /**
     * pid here is the flash-sale id; GoOrder carries it as sid.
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
