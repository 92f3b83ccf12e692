package cn.jpush.android.cellinfo;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import cn.jpush.android.util.Logger;

public final class LocationTracker {
    /** String resources. */
    private static final String[] STRINGS;

    static {
        String[] encoded = {"", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        STRINGS = decoded;
    }

    /** Reverses the XOR masking of the string constants. */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 122;
                    break;
                case 1:
                    mask = 1;
                    break;
                case 2:
                    mask = 77;
                    break;
                case 3:
                    mask = 79;
                    break;
                default:
                    mask = 48;
                    break;
            }
            chars[index] = (char) (mask ^ chars[index]);
        }
        return new String(chars).intern();
    }


    /** Location manager providing the updates. */
    private LocationManager locationManager;
    /** Last location read. */
    private Location lastLocation;
    /** Listener for updating {@link LocationManager}. */
    private final LocationListener listener = new LocationUpdateListener(this);
    /** Time of the last fix, in milliseconds. */
    private long lastFixTime;
    /** Application context. */
    private Context context;
    /** Latitude at last fix. */
    public double latitude;
    /** Longitude at last fix. */
    public double longitude;
    /** Formatted form of the last location. */
    private String locationString;

    /**
     * Allocate the LocationTracker.
     * 
     * @param context
     *            The application context.
     */
    public LocationTracker(Context context) {
        super();
        this.context = context;
        locationManager = (LocationManager) this.context.getSystemService(STRINGS[1]);
    }

    /**
     * Records the given location.
     * 
     * @param location
     *            Location to record; null clears the location string.
     */
    final void updateLocation(Location location) {
        if (location != null) {
            try {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                lastFixTime = System.currentTimeMillis();
                locationString = String.format(STRINGS[0], latitude, longitude, location.getAltitude(),
                        location.getBearing(), location.getAccuracy());
                return;
            } catch (Exception e) {
                e.getMessage();
                Logger.error();
            }
        }
        locationString = "";
    }

    /**
     * Tests if location is available.
     * 
     * @return true if the location providers indicate we can collect one.
     */
    public final boolean isLocationAvailable() {
        boolean result = false;
        try {
            if (locationManager != null) {
                if (locationManager.isProviderEnabled(STRINGS[2])
                    || locationManager.isProviderEnabled(STRINGS[3])
                    || locationManager.isProviderEnabled(STRINGS[4])) {
                    result = true;
                    return true;
                }
            }
        } catch (SecurityException ex) {
            Logger.warn();
        } catch (IllegalArgumentException ex) {
            Logger.warn();
        }
        return result;
    }

    /**
     * Starts location tracking.
     */
    public final void startLocating() {
        try {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(Criteria.POWER_LOW);

            String providerName = locationManager.getBestProvider(criteria, true);

            if (providerName != null) {
                lastLocation = locationManager.getLastKnownLocation(providerName);
                if (lastLocation != null) {
                    updateLocation(lastLocation);
                }
                locationManager.requestLocationUpdates(providerName, 2000, 10, listener);
            }
        } catch (SecurityException ex) {
            // Ensure we can still work without a location
            Logger.warn();
        } catch (Exception e) {
            // Ensure we can still work without a location
            Logger.warn();
        }
    }

    /**
     * Stops location tracking.
     */
    public final void stopLocating() {
        try
        {
            if (listener != null) {

                locationManager.removeUpdates(listener);

            }else
            {
                Logger.warn();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
        * Gets the readable string of the last location.
        * 
        * @return Last location in string form.
        */
    public final String getLocationString() {
        return locationString;
    }

    /**
        * Gets the time of the last location fix.
        * 
        * @return long number of milliseconds.
        */
    public final long getLastFixTime() {
        return lastFixTime;
    }
}
