// Stand-in for the Baidu suggestion search (a map server, not to be had here).
package com.baidu.mapapi.search.sug;

/**
 * Keyword suggestions. The app sets no listener for them, so a request has no one to answer and
 * nothing is done.
 */
public class SuggestionSearch {

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void requestSuggestion(SuggestionSearchOption option) {
    }
}
