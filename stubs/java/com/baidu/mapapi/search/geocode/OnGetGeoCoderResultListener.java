// Stand-in for the Baidu search SDK's OnGetGeoCoderResultListener.
package com.baidu.mapapi.search.geocode;

/**
 * Receives geocoding results: address to point, and point to address.
 */
public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
