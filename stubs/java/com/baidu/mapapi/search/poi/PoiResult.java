// Stand-in for the Baidu search SDK's PoiResult: one page of a POI search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * The places of the page asked for and how many pages the whole search has.
 */
public class PoiResult extends SearchResult {
    private final List<PoiInfo> mAllPoi;
    private final int mTotalPageNum;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi, int totalPageNum) {
        this.error = error;
        mAllPoi = allPoi;
        mTotalPageNum = totalPageNum;
    }

    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }

    public int getTotalPageNum() {
        return mTotalPageNum;
    }
}
