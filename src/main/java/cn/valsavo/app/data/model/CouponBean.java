package cn.valsavo.app.data.model;

/**
 * Request body for "coupon": the user id, paging and the coupon status tab.
 */
public class CouponBean {
    private String uid;
    private int page;
    /**
     * status is an int, so an unset tab is sent as 0, never omitted.
     */
    private int status;
    private int pagesize;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
