package cn.valsavo.app.entity;

/**
 * Points log item of "integrallogs"; types 0 is a credit.
 */
public class PointDetail {
    /**
     * Only 0 is known to be a credit, so check types before choosing the sign to show.
     */
    private int types;
    private String integral;
    private String time;
    private String remarks;

    public int getTypes() {
        return types;
    }

    public String getIntegral() {
        return integral;
    }

    public String getTime() {
        return time;
    }

    public String getRemarks() {
        return remarks;
    }
}
