// Stand-in for the push SDK's wifi reader: the platform WifiManager's state and last scan.
package cn.jpush.android.cellinfo;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Wifi state and the last scan, from the platform WifiManager. */
public class WifiState {
    private final Context context;

    public WifiState(Context context) {
        this.context = context.getApplicationContext();
    }

    /** @return the wifi service, or null where there is none */
    public WifiManager getWifiManager() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isAvailable() {
        WifiManager manager = getWifiManager();
        return manager != null && manager.isWifiEnabled();
    }

    /** @return the access points of the last scan ({"bssid", "ssid", "level"}), or null without any */
    public JSONArray getScanResults() {
        WifiManager manager = getWifiManager();
        List<ScanResult> results = manager == null ? null : manager.getScanResults();
        if (results == null || results.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (ScanResult result : results) {
                array.put(new JSONObject().put("bssid", result.BSSID).put("ssid", result.SSID).put("level", result.level));
            }
        } catch (JSONException e) {
            return null;
        }
        return array;
    }
}
