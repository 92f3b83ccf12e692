package cn.valsavo.app.data.model;

/**
 * Request body for paged list endpoints: page, page size and the optional uid/did filters.
 */
public class ListData {
    private int page;
    private int pagesize;
    /**
     * uid and did are optional: left null, Gson omits them and the server receives no such keys.
     */
    private String uid;
    private String did;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
