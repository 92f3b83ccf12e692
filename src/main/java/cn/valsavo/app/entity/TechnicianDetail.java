package cn.valsavo.app.entity;

/**
 * Response of "technicianview": a technician's profile.
 */
public class TechnicianDetail {
    /**
     * Every field is a string as received, including numeric ones such as age, years, price and
     * goodpercentage. Parse them before doing any arithmetic.
     */
    private String pic;
    private String name;
    private String level;
    private String sex;
    private String age;
    private String years;
    private String price;
    private String ordernumber;
    private String goodpercentage;
    private String content;

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getYears() {
        return years;
    }

    public String getPrice() {
        return price;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getGoodpercentage() {
        return goodpercentage;
    }

    public String getContent() {
        return content;
    }
}
