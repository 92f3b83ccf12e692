package cn.valsavo.app.data.model;

/**
 * News category item of the "news" response, also built locally for the "all" tab.
 */
public class Category {
    /**
     * id reaches FolkPrescriptionFragment as the page's category; setters allow local
     * construction.
     */
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
