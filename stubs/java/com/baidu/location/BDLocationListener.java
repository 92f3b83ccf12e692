// Stand-in for the Baidu location SDK's BDLocationListener.
package com.baidu.location;

/**
 * Receives a location fix; null when none could be had.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
