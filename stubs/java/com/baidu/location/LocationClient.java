// Stand-in for the Baidu location SDK (a device): hands on the platform LocationManager's fix.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.Places;

/**
 * On start, gives the listener one fix: the newest last-known location of any provider, with the
 * address of the nearest place of the places file; null when no provider has a fix. The answer
 * comes later on the main thread, as the device's would.
 */
public class LocationClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BDLocationListener mListener;

    public LocationClient(Context context) {
        mContext = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListener = listener;
    }

    /**
     * One fix is given whatever the option says.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        Location fix = lastKnownFix();
        // Coordinates pass unconverted, while the Baidu SDK converts them to the requested
        // coorType, such as bd09ll.
        final BDLocation location = fix == null ? null : new BDLocation(fix.getLatitude(), fix.getLongitude(),
                new Address(Places.nearest(fix.getLatitude(), fix.getLongitude()).address));
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onReceiveLocation(location);
            }
        });
    }

    /**
     * A fix not yet delivered is dropped.
     */
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }

    private Location lastKnownFix() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }
}
