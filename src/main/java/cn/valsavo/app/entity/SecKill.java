package cn.valsavo.app.entity;

/**
 * Flash-sale purchase item of "myspike"; jetlag is in seconds.
 */
public class SecKill {
    private String id;
    private String projectid;
    private String spikename;
    private String price;
    private String time;
    private int status;
    /**
     * This is in seconds. Multiply by 1000 before use with millisecond timers; for example, 90
     * becomes 90000.
     */
    private long jetlag;

    public String getId() {
        return id;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getSpikename() {
        return spikename;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public long getJetlag() {
        return jetlag;
    }
}
