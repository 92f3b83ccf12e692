package cn.valsavo.app.data.model;

/**
 * Request body for "askview": the question id and paging of its replies.
 */
public class AnswerDetailBean {
    private String id;
    /**
     * page and pagesize are ints, so they are always sent, as 0 if unset.
     */
    private int page;
    private int pagesize;

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
