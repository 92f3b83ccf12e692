package cn.valsavo.app.data.model;

/**
 * Request body for "spikeorder": a booking of a flash-sale purchase, PhysiotherapyPreOrder plus the sale id.
 */
public class GoOrder extends PhysiotherapyPreOrder {
    /**
     * Gson also writes the inherited private fields, so this body holds the whole booking plus
     * sid.
     */
    private String sid;

    public void setSid(String sid) {
        this.sid = sid;
    }
}
