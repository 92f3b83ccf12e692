package cn.jpush.android.cellinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.telephony.CellLocation;

import cn.jpush.android.util.Logger;
import cn.jpush.android.util.PermissionUtil;

import java.util.Date;

import org.json.JSONArray;

public abstract class LocationCollector {
    /** Interval between background checks, in milliseconds. */
    public static int scanIntervalMs = 15000;
    /** When false, a scan waiting for wifi is completed after a fixed timeout. */
    public static boolean scanEnabled = true;
    /** Shows debug toasts when set. */
    static boolean debug = false;
    /** Latest wifi scan results. */
    JSONArray scanResults;
    /** Set by the wifi receiver while waiting for a scan. */
    protected boolean scanDone;
    /** Handler driving the collection. */
    LocationHandler handler;
    /** The state of the collector. */
    int state;
    /** The application context. */
    Context context;
    /** When the current scan started. */
    long scanStartTime;
    /** True if we are waiting for a scan to complete. */
    boolean waitingForScan;
    /** Cell ids compared against in background checks. */
    int[] cellIds;
    /** Value compared with the base station id in background checks. */
    int wifiCount;
    /** Used to initiate collection of cellular data. */
    CellCollector wifiHelper;
    /** Access to the wifi state and scan results. */
    WifiState wifiState;
    /** Background checks are skipped while this is set. */
    boolean busy;
    private String locationString;
    private int cacheAge;
    private boolean wifiAvailable;
    /** Tracker for fine locations. */
    private LocationTracker locator;
    private boolean useGps = false;
    /** Tag for this collector. */
    public String tag;
    /** True if the collector has been disabled. */
    private boolean collectDisabled = false;
    /** Cached results from the last collect. */
    private JSONArray cachedResults;
    /** The time the collector was created. */
    @SuppressWarnings("unused")
    private final Date createdAt = new Date();
    /** Event receiver for wifi scan results. */
    final BroadcastReceiver wifiReceiver = new WifiScanReceiver(this);
    /** Whether this is a one-shot collection. */
    boolean oneShot = false;
    /** True while a collection is running. */
    private boolean collecting = false;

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
                    mask = 94;
                    break;
                case 1:
                    mask = 63;
                    break;
                case 2:
                    mask = 116;
                    break;
                case 3:
                    mask = 16;
                    break;
                default:
                    mask = 49;
                    break;
            }
            chars[index] = (char) (mask ^ chars[index]);
        }
        return new String(chars).intern();
    }

    private LocationCollector(Context ctx) {
        context = ctx.getApplicationContext();
        wifiHelper = new CellCollector(ctx);
        wifiState = new WifiState(ctx);
        locator = new LocationTracker(ctx);
    }

    private LocationCollector(Context ctx, String tag1) {
        this(ctx);
        if (tag1 != null && !"".equals(tag1)) {
            tag = tag1;
        } else {
            tag = STRINGS[3];
        }
    }

    private LocationCollector(Context context, String tag, boolean oneShot) {
        this(context, tag);
        this.oneShot = oneShot;
    }

    public LocationCollector(Context context, String tag, boolean oneShot, boolean useGps) {
        this(context, tag, oneShot);
        this.useGps = useGps;

    }

    /**
     * @return true if all four checked permissions are granted.
     */
    static boolean hasPermissions(Context context) {
        return PermissionUtil.hasPermission(context, STRINGS[2])
            && PermissionUtil.hasPermission(context, STRINGS[1])
            && PermissionUtil.hasPermission(context, STRINGS[4])
            && PermissionUtil.hasPermission(context, STRINGS[0]);
    }

    /**
     * Gets the last tracked location.
     * 
     * @return the location string, or an empty string if there is none.
     */
    public final String getLocation()
    {
        String location = this.locator.getLocationString();
        if(location == null)
        {
            location = "";
        }
        return location;
    }

    /**
     * Set the cached results for this collector.
     * 
     * @param cachedResults
     *            JSONArray of collected cell info.
     */
    public final void setCachedResults(JSONArray cachedResults) {
        this.cachedResults = cachedResults;
    }

    /**
     * Gets the cell results of an analysis.
     * 
     * @return JSONArray summary of results.
     */
    public final JSONArray getResults() {
        if (!PermissionUtil.hasPermission(context, STRINGS[2])) {
            return null;
        }
        return wifiHelper.isLocated() ? wifiHelper.getCdmaCells() : cachedResults;
    }

    /**
     * @param scanResults
     *            The scanResults to set.
     */
    public final void setScanResults(JSONArray scanResults) {
        this.scanResults = scanResults;
    }

    /**
     * Gets the wifi results of an analysis.
     * 
     * @return JSONArray summary of results.
     */
    public final JSONArray getScanResults() {
        return this.scanResults != null ? this.scanResults : null;
    }

    /**
     * Called when the collected data is ready.
     */
    public abstract void onLocationReady();

    /**
     * Starts a foreground scan if the collector is in the background state.
     */
    public final void startScan() {
        if (state == WifiScanReceiver.WIFI_BACKGROUND) {
            CellLocation.requestLocationUpdate();
            state = WifiScanReceiver.WIFI_FG_SCANNING;
            handler.sendEmptyMessage(WifiScanReceiver.WIFI_SCANNING);
            if (wifiState.getWifiManager().isWifiEnabled()) {
                wifiState.getWifiManager().startScan();
                waitingForScan = false;
            } else if (!useGps) {
                handler.sendEmptyMessageDelayed(WifiScanReceiver.WIFI_SCAN_COMPLETE, 0);
            } else {
                // Wifi is off: either time out or wait for the receiver
                scanStartTime = System.currentTimeMillis();
                if (!scanEnabled) {
                    handler.sendEmptyMessageDelayed(WifiScanReceiver.WIFI_SCAN_COMPLETE, 8000);
                } else {
                    waitingForScan = true;
                }
            }
        }
    }

    /**
     * Collects cell, wifi and location data once and reports it through
     * {@link #onLocationReady()}.
     */
    public final void startCollect() {
        if (collecting) {
            return;
        }
        collecting = true;
        // Collect cells if we can
        if (PermissionUtil.hasPermission(context, STRINGS[2])) {
            cachedResults = wifiHelper.collectCells();
        } else {
            Logger.warn();
            cachedResults = null;
        }
        // Collect wifi if permissions are available
        if (!PermissionUtil.hasPermission(context, STRINGS[1])) {
            Logger.warn();
            scanResults = null;
        } else if (hasPermissions(context) || PermissionUtil.canAccessWifi(context)) {
            wifiAvailable = wifiState.isAvailable();
            if (!wifiAvailable) {
                scanResults = null;
            } else {
                scanResults = wifiState.getScanResults();
            }
        } else {
            scanResults = null;
        }
        if (!PermissionUtil.hasPermission(context, STRINGS[0])) {
            Logger.warn();
            locationString = "";
        } else if (locator.isLocationAvailable()) {
            locator.startLocating();
            // Use the tracked location if it is recent enough
            if ("" != locator.getLocationString() && locator.getLocationString() != null) {
                long age = System.currentTimeMillis() - locator.getLastFixTime();
                if (age < 30000) {
                    cacheAge = 0;
                    locationString = locator.getLocationString();
                }
            }
        } else {
            locationString = "";
        }
        if (!collectDisabled) {
            if (oneShot) {
                return;
            }
            onLocationReady();
            return;
        }
    }

    /**
     * Initiate stopping of collect scans.
     */
    public final void stopCollect()
    {
        collecting = false;
        if (PermissionUtil.hasPermission(context, STRINGS[0])) {
            if (locator.isLocationAvailable()) {
                locator.stopLocating();
            }
        }
    }

}
