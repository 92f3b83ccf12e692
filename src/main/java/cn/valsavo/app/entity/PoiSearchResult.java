package cn.valsavo.app.entity;

/**
 * A place found by the Baidu POI search, built on the client: its name, address and coordinates.
 */
public class PoiSearchResult {
    private String name;
    private String address;
    private Double latitude;
    private Double longitude;

    /**
     * The coordinates are boxed Doubles, so a place without a location can carry null rather than
     * a misleading 0.
     */
    public PoiSearchResult(String name, String address, Double latitude, Double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
