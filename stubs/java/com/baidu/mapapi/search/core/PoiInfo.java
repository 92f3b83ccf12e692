// Stand-in for the Baidu search SDK's PoiInfo: one place found.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * A place: its name, address and position.
 */
public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
