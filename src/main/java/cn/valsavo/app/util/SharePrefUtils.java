package cn.valsavo.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, one SharedPreferences file shared by the whole graph.
 */
public class SharePrefUtils {

    private final SharedPreferences mPreferences;

    public SharePrefUtils(Context context) {
        mPreferences = context.getSharedPreferences("valsavo", Context.MODE_PRIVATE);
    }

    /**
     * Null when the key was never stored.
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void removeKey(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void removeAll() {
        mPreferences.edit().clear().apply();
    }
}
