package cn.valsavo.app.entity;

/**
 * Point-mall item of "pointslist".
 */
public class Point {
    private String id;
    private String pic;
    private String title;
    /**
     * The points cost and the cash price are strings as received. Parse them before comparing or
     * summing.
     */
    private String integral;
    private String price;
    private String days;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPrice() {
        return price;
    }

    public String getDays() {
        return days;
    }
}
