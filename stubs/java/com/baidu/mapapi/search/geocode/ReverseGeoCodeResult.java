// Stand-in for the Baidu search SDK's ReverseGeoCodeResult.
package com.baidu.mapapi.search.geocode;

/**
 * A reverse geocoding answer: the address found at the point asked about.
 */
public class ReverseGeoCodeResult extends GeoCodeResult {

    ReverseGeoCodeResult(String address) {
        super(address);
    }
}
