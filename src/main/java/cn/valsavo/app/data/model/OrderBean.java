package cn.valsavo.app.data.model;

/**
 * Request body for "orderform": the user id, paging and the order category tab.
 */
public class OrderBean {
    private String uid;
    private int page;
    private int pagesize;
    /**
     * category selects the order tab; as an int it is sent as 0 when unset.
     */
    private int category;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
