package cn.valsavo.app.entity;

import java.util.List;

/**
 * Response of "getindex": the home slideshow and the advert list.
 */
public class HomeBanner {
    /**
     * Either list is null when its key is absent.
     */
    private List<Slide> slide;
    private List<Adver> adver;

    public List<Slide> getSlide() {
        return slide;
    }

    public List<Adver> getAdver() {
        return adver;
    }
}
