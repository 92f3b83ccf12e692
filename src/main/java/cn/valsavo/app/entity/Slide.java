package cn.valsavo.app.entity;

/**
 * Home slideshow item: the image URL and the link it opens.
 */
public class Slide {
    private String picurl;
    /**
     * This is the link that opening the slide loads, not the picture.
     */
    private String linkurl;

    public String getPicurl() {
        return picurl;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
