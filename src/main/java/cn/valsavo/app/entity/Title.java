package cn.valsavo.app.entity;

/**
 * Article item of the "news" response.
 */
public class Title {
    private String title;
    private String description;
    private String pic;
    /**
     * This is the page the article opens; pic is only its picture in the list.
     */
    private String linkurl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
