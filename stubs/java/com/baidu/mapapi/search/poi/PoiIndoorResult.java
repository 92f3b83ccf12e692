// Stand-in for the Baidu search SDK's PoiIndoorResult (a type in the listener only; never delivered here).
package com.baidu.mapapi.search.poi;

/**
 * An indoor search's result; no indoor search is made.
 */
public class PoiIndoorResult {
}
