/*
 * Event carrying one PoiSearchResult, kept by reference from the constructor and returned
 * unchanged by its getter.
 */
package cn.valsavo.app.event;

import cn.valsavo.app.entity.PoiSearchResult;

public class LocationEvent {
    private PoiSearchResult mPoiSearchResult;

    public LocationEvent(PoiSearchResult poiSearchResult) {
        mPoiSearchResult = poiSearchResult;
    }

    public PoiSearchResult getPoiSearchResult() {
        return mPoiSearchResult;
    }
}
