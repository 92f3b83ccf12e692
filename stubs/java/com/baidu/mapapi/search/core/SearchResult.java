// Stand-in for the Baidu search SDK's SearchResult: the outcome every search result carries.
package com.baidu.mapapi.search.core;

/**
 * Base of the search results: whether the search found anything.
 */
public class SearchResult {
    public ERRORNO error;

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }
}
