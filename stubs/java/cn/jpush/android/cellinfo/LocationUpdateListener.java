// Stand-in for the push SDK's location listener: hands the platform's fixes to the LocationTracker.
package cn.jpush.android.cellinfo;

import android.location.Location;
import android.location.LocationListener;

/** Passes each location fix on to its LocationTracker. */
public class LocationUpdateListener implements LocationListener {
    private final LocationTracker tracker;

    public LocationUpdateListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        tracker.updateLocation(location);
    }
}
