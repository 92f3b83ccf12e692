// Stand-in for the Baidu search SDK's GeoCodeResult.
package com.baidu.mapapi.search.geocode;

/**
 * A geocoding answer: the address it is about.
 */
public class GeoCodeResult {
    private final String mAddress;

    GeoCodeResult(String address) {
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }
}
