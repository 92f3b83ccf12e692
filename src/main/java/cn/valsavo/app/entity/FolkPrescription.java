package cn.valsavo.app.entity;

import cn.valsavo.app.data.model.Category;

import java.util.List;

/**
 * Response of "news": the category tabs and a page of articles.
 */
public class FolkPrescription {
    /**
     * Either list is null, not empty, when the server omits its key.
     */
    private List<Category> category;
    private List<Title> newslist;

    public List<Category> getCategory() {
        return category;
    }

    public List<Title> getNewslist() {
        return newslist;
    }
}
