package cn.valsavo.app.data.model;

/**
 * Request body for "technicianview": the technician id and type.
 */
public class TechnicianDetailBean {
    private String id;
    /**
     * types is a primitive, so it is always sent, as 0 if unset.
     */
    private int types;

    public void setId(String id) {
        this.id = id;
    }

    public void setTypes(int types) {
        this.types = types;
    }
}
