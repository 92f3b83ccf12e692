// Stand-in for the Baidu search SDK's PoiDetailResult (a type in the listener only; never delivered here).
package com.baidu.mapapi.search.poi;

/**
 * A place's detail page; no detail search is made.
 */
public class PoiDetailResult {
}
