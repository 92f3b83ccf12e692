package cn.jpush.android.cellinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.util.Collections;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The cell, wifi and location collectors over Robolectric's telephony, wifi and location
 * shadows. The permission names they check and the service names they ask for are hidden
 * strings, empty here: the test grants "" and has the context answer "" with the service.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectorsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantHiddenPermission() {
        shadowOf(app).grantPermissions("");
    }

    private void answerHiddenServiceName(Object service) {
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", service);
    }

    @Test
    public void cellCollectorReadsTheServingGsmCell() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        ShadowTelephonyManager shadow = shadowOf(telephony);
        shadow.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadow.setNetworkOperator("46000");
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(17, 4321);
        shadow.setCellLocation(cell);
        answerHiddenServiceName(telephony);

        CellCollector collector = new CellCollector(app);
        JSONArray cells = collector.collectCells();

        assertTrue(shadow.getListener() instanceof CellStateListener);
        assertTrue(collector.isGsm());
        assertEquals(1, cells.length());
        assertArrayEquals(new int[] {4321}, collector.getNeighborCids());
    }

    @Test
    public void locationCollectorHandsOnTheWifiScan() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE);
        ScanResult accessPoint = new ScanResult();
        accessPoint.BSSID = "00:11:22:33:44:55";
        accessPoint.SSID = "clinic";
        accessPoint.level = -52;
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.singletonList(accessPoint));
        int[] ready = new int[1];
        LocationCollector collector = new LocationCollector(app, "test", false, false) {
            @Override
            public void onLocationReady() {
                ready[0]++;
            }
        };

        collector.startCollect();
        collector.startCollect();

        assertEquals(1, ready[0]);
        assertEquals("00:11:22:33:44:55", collector.getScanResults().getJSONObject(0).getString("bssid"));
        assertEquals(-52, collector.getScanResults().getJSONObject(0).getInt("level"));
    }

    @Test
    public void aOneShotCollectorKeepsItsModeWhenCollecting() {
        int[] ready = new int[1];
        LocationCollector collector = new LocationCollector(app, "test", true, false) {
            @Override
            public void onLocationReady() {
                ready[0]++;
            }
        };

        collector.startCollect();

        assertTrue(collector.oneShot);
        assertEquals(0, ready[0]);
    }

    @Test
    public void locationTrackerFollowsTheFixesUntilStopped() {
        LocationManager locations = app.getSystemService(LocationManager.class);
        answerHiddenServiceName(locations);
        LocationTracker tracker = new LocationTracker(app);

        tracker.startLocating();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        tracker.stopLocating();

        assertEquals(31.23, tracker.latitude, 1e-9);
        assertEquals(121.47, tracker.longitude, 1e-9);
        assertTrue(tracker.getLastFixTime() > 0);
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }
}
