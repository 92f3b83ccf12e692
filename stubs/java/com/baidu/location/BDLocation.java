// Stand-in for the Baidu location SDK's BDLocation: one fix.
package com.baidu.location;

/**
 * A fix: where the device is and the address there.
 */
public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final Address mAddress;

    BDLocation(double latitude, double longitude, Address address) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddress = address;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public Address getAddress() {
        return mAddress;
    }
}
