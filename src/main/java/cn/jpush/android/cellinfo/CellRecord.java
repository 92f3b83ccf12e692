/*
 * Holds one cell's identifiers (cell id, MCC, MNC, network id, type and coordinates) and renders
 * them as text through a format string. Callers parse that text as a JSON object. toString fills
 * the format in the fixed order cellId, mcc, networkId, mnc, cellType, latitude, longitude, and
 * toJsonArray wraps the parsed object in a one-element array. Latitude and longitude have no
 * setters, so they stay 0.0.
 */
package cn.jpush.android.cellinfo;

import cn.jpush.android.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CellRecord {
    /**
     * Pattern for String.format; its placeholders must accept the seven arguments in toString's
     * order.
     */
    private static final String format = decode("");

    private int cellId = 0;

    private int mcc = 0;

    private int mnc = 0;

    private int networkId = 0;

    private double latitude = 0.0d;

    private double longitude = 0.0d;

    private String cellType;

    // Reverses the XOR obfuscation applied to string literals
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 94;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 38;
                    break;
                case 3:
                    key = 116;
                    break;
                default:
                    key = 64;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
        }
        return new String(chars).intern();
    }

    public final int getCellId() {
        return cellId;
    }

    public final void setCellId(int cellId) {
        this.cellId = cellId;
    }

    public final void setCellType(String cellType) {
        this.cellType = cellType;
    }

    /**
     * Returns null when toString's text is not valid JSON, for example the empty string returned
     * after a formatting failure.
     */
    public final JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject(toString()));
            return array;
        } catch (JSONException e) {
            CellRecord.class.getSimpleName();
            e.getMessage();
            Logger.error();
            return null;
        }
    }

    public final void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public final void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public final void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public String toString() {
        // Any formatting exception, such as a placeholder that doesn't match its argument type,
        // produces this empty string.
        String str = "";
        try {
            return String.format(format, new Object[]{Integer.valueOf(this.cellId), Integer.valueOf(this.mcc), Integer.valueOf(this.networkId), Integer.valueOf(this.mnc), this.cellType, Double.valueOf(this.latitude), Double.valueOf(this.longitude)});
        } catch (Exception e) {
            return str;
        }
    }
}
