package cn.valsavo.app.entity;

/**
 * Technician item of "choosetechnician".
 */
public class Technician {
    private String id;
    private String pic;
    private String name;
    /**
     * Price, age, level and years all arrive as strings, so parse them before sorting or
     * comparing.
     */
    private String price;
    private String age;
    private String level;
    private String years;
    private String contenturl;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getAge() {
        return age;
    }

    public String getLevel() {
        return level;
    }

    public String getYears() {
        return years;
    }

    public String getContenturl() {
        return contenturl;
    }
}
