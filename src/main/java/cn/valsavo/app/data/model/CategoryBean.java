package cn.valsavo.app.data.model;

/**
 * Request body for "news": the category id ("" for all) and paging.
 */
public class CategoryBean {
    /**
     * An empty cid selects all; null would drop the key, since Gson skips nulls.
     */
    private String cid;
    private int page;
    private int pagesize;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
