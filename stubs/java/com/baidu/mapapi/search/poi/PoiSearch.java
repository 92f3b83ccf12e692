// Stand-in for the Baidu POI search (a map server, not to be had here): answers from the places file.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the places of a city by keyword, a page at a time, and hands each result to the
 * listener later on the main thread, as a server's answer would come.
 */
public class PoiSearch {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /**
     * Nothing matching gives RESULT_NOT_FOUND; a page past the last one gives NO_ERROR with no
     * places.
     */
    public void searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = Places.find(option.mCity, option.mKeyword);
        int totalPageNum = (found.size() + option.mPageCapacity - 1) / option.mPageCapacity;
        int from = Math.min(option.mPageNum * option.mPageCapacity, found.size());
        int to = Math.min(from + option.mPageCapacity, found.size());
        SearchResult.ERRORNO error = found.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        final PoiResult result = new PoiResult(error, new ArrayList<>(found.subList(from, to)), totalPageNum);
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetPoiResult(result);
            }
        });
    }

    /**
     * Results not yet delivered are dropped.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }
}
