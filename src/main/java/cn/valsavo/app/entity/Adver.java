package cn.valsavo.app.entity;

/**
 * Home advert item: the image URL, the link it opens and its title.
 */
public class Adver {
    /**
     * Gson fills fields by name, so getters alone suffice.
     */
    private String picurl;
    private String linkurl;
    private String title;

    public String getPicurl() {
        return picurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getTitle() {
        return title;
    }
}
