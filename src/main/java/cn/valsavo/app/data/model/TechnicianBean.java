package cn.valsavo.app.data.model;

/**
 * Request body for "choosetechnician": the project id, location, appointment time and type.
 */
public class TechnicianBean {
    private String id;
    /**
     * lat and lng are strings sent as the caller formats them; types is an int defaulting to 0.
     */
    private String lat;
    private String lng;
    private String times;
    private int types;

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTypes(int types) {
        this.types = types;
    }
}
