/*
 * Reads the phone's current cell-tower data through TelephonyManager and turns it into JSON. The
 * constructor checks a permission, fetches the telephony manager and registers a CellStateListener
 * that receives this collector. collectCells resets its per-call fields and reads the serving
 * cell: the GSM cid and lac, or the CDMA base station, network id and coordinates. It then adds
 * neighbouring cell ids from getNeighborCids and builds an array of up to three cell objects. When
 * a CDMA location was read, that array is replaced by a single object parsed from readCdmaRecord's
 * string, and CDMA reads that build a CellRecord also append it to records.
 */
package cn.jpush.android.cellinfo;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import cn.jpush.android.util.Logger;
import cn.jpush.android.util.PermissionUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CellCollector {
    private static final String[] strings = {
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode("")};

    /**
     * Stays null when the constructor's permission check fails; collectCells then catches the
     * failing getCellLocation call and returns null.
     */
    private TelephonyManager telephonyManager = null;

    private PhoneStateListener listener;

    // Signal strength of the serving cell, kept up to date by the listener
    int rssi = 0;

    /**
     * CDMA base station id, taken from CdmaCellLocation or read by reflection in collectCells.
     */
    private int baseStationId = 0;

    /**
     * MNC parsed from the operator string on the CDMA paths, kept apart from mnc.
     */
    private int cdmaMnc = 0;

    /**
     * GSM cell id of the serving cell; zero makes getNeighborCids return an empty array.
     */
    private int cid = 0;

    /**
     * Set only in collectCells, when the location is a GsmCellLocation.
     */
    private boolean gsm = false;

    /**
     * True after collectCells read a CDMA location, which makes it return the single CDMA record
     * instead of the neighbour list.
     */
    private boolean located = false;

    private int networkId = 0;

    private int lac = 0;

    /**
     * Degrees on the CdmaCellLocation paths (quarter seconds divided by 14400), but raw integers
     * on the reflection path.
     */
    private double latitude = 0.0d;
    private double longitude = 0.0d;

    private int mcc = 0;

    private int mnc = 0;

    /**
     * Reset at the start of every collectCells call and copied into every cell object it builds.
     */
    private String networkDetail = "";

    /**
     * Text of the last CellRecord built by a CDMA read.
     */
    private String sign;

    private String networkType = "";

    private String operatorName = "";

    /**
     * Gains one entry for each CDMA read that builds a CellRecord; no method here removes entries.
     */
    private ArrayList<CellRecord> records = new ArrayList<CellRecord>();

    private Context context = null;

    public CellCollector(Context context) {
        this.context = context;
        // Only when the permission named by strings[11] is granted are the listener and telephony
        // manager set up; otherwise both stay null.
        if (PermissionUtil.hasPermission(context, strings[11])) {
            try {
                this.listener = new CellStateListener(this);
                this.telephonyManager = (TelephonyManager) context.getSystemService(strings[25]);
                // 18 = cell location and signal strength updates
                this.telephonyManager.listen(this.listener, 18);
            } catch (Exception e) {
                // A failure here is logged, and the collector keeps whatever fields were assigned
                // before it.
                Logger.severe();
            }
        }
    }

    // Reverses the XOR obfuscation applied to string literals
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 110;
                    break;
                case 2:
                    key = 76;
                    break;
                case 3:
                    key = 27;
                    break;
                default:
                    key = 52;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
        }
        return new String(chars).intern();
    }

    /**
     * Takes everything after the first three characters as the MNC when the operator string is at
     * most six characters, e.g. "12345" gives 45. A longer string gives -1, and so does a shorter,
     * null or non-numeric one, because the exception is caught.
     */
    private static int parseMnc(String str) {
        int result = -1;
        try {
            if (str.length() <= 6) {
                return Integer.parseInt(str.substring(3, str.length()));
            }
            return -1;
        } catch (Exception e) {
            Logger.info();
            return result;
        }
    }

    /**
     * Returns the CellRecord text for a CDMA location, or null when the permission is missing, the
     * phone type is not 2 (PHONE_TYPE_CDMA), the location is not a CdmaCellLocation, or any call
     * throws. A null context skips the permission check. It updates mcc and mnc only for a
     * five-character operator string. collectCells parses its result as JSON.
     */
    private String readCdmaRecord() {
        String result = null;
        if (this.context == null || PermissionUtil.hasPermission(this.context, strings[11])) {
            try {
                CellLocation cellLocation = this.telephonyManager.getCellLocation();
                String networkOperator = this.telephonyManager.getNetworkOperator();
                if (networkOperator.length() == 5) {
                    this.mcc = Integer.parseInt(networkOperator.substring(0, 3));
                    this.mnc = parseMnc(networkOperator);
                }
                if (this.telephonyManager.getPhoneType() == 2 && (cellLocation instanceof CdmaCellLocation) && cellLocation != null) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                    // base station coordinates are given in quarter seconds
                    this.latitude = ((double) cdmaCellLocation.getBaseStationLatitude()) / 14400.0d;
                    this.longitude = ((double) cdmaCellLocation.getBaseStationLongitude()) / 14400.0d;
                    this.cdmaMnc = parseMnc(networkOperator);
                    this.baseStationId = cdmaCellLocation.getBaseStationId();
                    this.networkId = cdmaCellLocation.getNetworkId();
                    new StringBuilder().append(this.cdmaMnc);
                    Logger.trace();
                    new StringBuilder().append(this.baseStationId);
                    Logger.trace();
                    new StringBuilder().append(this.networkId);
                    Logger.trace();
                    CellRecord cellRecord = new CellRecord();
                    cellRecord.setCellId(this.baseStationId);
                    cellRecord.setNetworkId(this.networkId);
                    cellRecord.setMnc(this.cdmaMnc);
                    // Throws for an operator string shorter than three characters; the empty catch
                    // then makes the method return null.
                    cellRecord.setMcc(Integer.parseInt(networkOperator.substring(0, 3)));
                    cellRecord.setCellType(strings[6]);
                    this.records.add(cellRecord);
                    new StringBuilder().append(cellRecord.getCellId());
                    Logger.debug();
                    this.sign = cellRecord.toString();
                    return this.sign;
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public final int getBaseStationId() {
        return this.baseStationId;
    }

    /**
     * Does the same reads and side effects as readCdmaRecord, but returns the record as a
     * one-element array from toJsonArray, or null when no CDMA record could be built.
     */
    public final JSONArray getCdmaCells() {
        JSONArray result = null;
        if (this.context == null || PermissionUtil.hasPermission(this.context, strings[11])) {
            try {
                CellLocation cellLocation = this.telephonyManager.getCellLocation();
                String networkOperator = this.telephonyManager.getNetworkOperator();
                if (networkOperator.length() == 5) {
                    this.mcc = Integer.parseInt(networkOperator.substring(0, 3));
                    this.mnc = parseMnc(networkOperator);
                }
                if (this.telephonyManager.getPhoneType() == 2 && (cellLocation instanceof CdmaCellLocation) && cellLocation != null) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                    this.latitude = ((double) cdmaCellLocation.getBaseStationLatitude()) / 14400.0d;
                    this.longitude = ((double) cdmaCellLocation.getBaseStationLongitude()) / 14400.0d;
                    this.cdmaMnc = parseMnc(networkOperator);
                    this.baseStationId = cdmaCellLocation.getBaseStationId();
                    this.networkId = cdmaCellLocation.getNetworkId();
                    new StringBuilder().append(this.cdmaMnc);
                    Logger.trace();
                    new StringBuilder().append(this.baseStationId);
                    Logger.trace();
                    new StringBuilder().append(this.networkId);
                    Logger.trace();
                    CellRecord cellRecord = new CellRecord();
                    cellRecord.setCellId(this.baseStationId);
                    cellRecord.setNetworkId(this.networkId);
                    cellRecord.setMnc(this.cdmaMnc);
                    cellRecord.setMcc(Integer.parseInt(networkOperator.substring(0, 3)));
                    cellRecord.setCellType(strings[6]);
                    this.records.add(cellRecord);
                    return cellRecord.toJsonArray();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns null when no cell location can be read. Otherwise it returns an array of cell
     * objects that share the area code, MCC, MNC, network type, detail and operator name. It holds
     * the serving cell plus neighbours, or only the CDMA record when located ends up true.
     */
    public final JSONArray collectCells() {
        CellLocation cellLocation = null;
        try {
            cellLocation = this.telephonyManager.getCellLocation();
        } catch (Exception e) {
            Logger.info();
        }
        // This covers both a null location and a thrown exception, including the case where the
        // constructor left telephonyManager null.
        if (cellLocation == null) {
            Logger.warnTagged(strings[3], strings[23]);
            return null;
        }
        // Clears values from the previous call; latitude, longitude, baseStationId, networkId and
        // cdmaMnc are not reset here.
        this.located = false;
        this.gsm = false;
        this.cid = 0;
        this.lac = 0;
        this.mcc = 0;
        this.mnc = 0;
        this.networkDetail = "";
        this.networkType = "";
        this.operatorName = "";
        if (this.context == null || PermissionUtil.hasPermission(this.context, strings[11])) {
            CellLocation currentLocation;
            try {
                currentLocation = this.telephonyManager.getCellLocation();
            } catch (Exception e) {
                Logger.info();
                currentLocation = null;
            }
            if (currentLocation == null) {
                Logger.verbose();
            } else {
                this.operatorName = this.telephonyManager.getNetworkOperatorName();
                this.networkType = PermissionUtil.getNetworkTypeName(this.telephonyManager.getNetworkType());
                this.networkDetail = PermissionUtil.getNetworkDetail(this.context);
                new StringBuilder(strings[0]).append(this.networkType).append(strings[17]).append(this.operatorName).append(strings[16]).append(this.networkDetail);
                Logger.verbose();
                // If getPhoneType throws, phoneType stays 0 and the CDMA branch below is skipped.
                int phoneType = 0;
                try {
                    phoneType = this.telephonyManager.getPhoneType();
                    if (currentLocation instanceof GsmCellLocation) {
                        this.gsm = true;
                        GsmCellLocation gsmCellLocation = (GsmCellLocation) currentLocation;
                        this.cid = gsmCellLocation.getCid();
                        this.lac = gsmCellLocation.getLac();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String networkOperator = this.telephonyManager.getNetworkOperator();
                    // Unlike the exact five-character check in the other methods, any operator
                    // string longer than three characters sets mcc and mnc here.
                    if (networkOperator.length() > 3) {
                        this.mcc = Integer.parseInt(networkOperator.substring(0, 3));
                        this.mnc = parseMnc(networkOperator);
                    }
                    if (phoneType == 2) {
                        if (currentLocation instanceof CdmaCellLocation) {
                            CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) currentLocation;
                            this.latitude = ((double) cdmaCellLocation.getBaseStationLatitude()) / 14400.0d;
                            this.longitude = ((double) cdmaCellLocation.getBaseStationLongitude()) / 14400.0d;
                            this.cdmaMnc = parseMnc(networkOperator);
                            this.baseStationId = cdmaCellLocation.getBaseStationId();
                            this.networkId = cdmaCellLocation.getNetworkId();
                            new StringBuilder(strings[15]).append(this.cdmaMnc).append(strings[21]).append(this.baseStationId).append(strings[24]).append(this.networkId);
                            Logger.trace();
                            CellRecord cellRecord = new CellRecord();
                            cellRecord.setCellId(this.baseStationId);
                            cellRecord.setNetworkId(this.networkId);
                            cellRecord.setMnc(this.cdmaMnc);
                            if (networkOperator != null) {
                                if (networkOperator.length() >= 3) {
                                    cellRecord.setMcc(Integer.parseInt(networkOperator.substring(0, 3)));
                                }
                            }
                            cellRecord.setCellType(strings[6]);
                            this.records.add(cellRecord);
                            new StringBuilder(strings[9]).append(cellRecord.getCellId());
                            Logger.debug();
                            this.sign = cellRecord.toString();
                            this.located = true;
                        } else {
                            // other CDMA location implementations are read through reflection
                            Class cls = currentLocation.getClass();
                            Class[] parameterTypes = new Class[0];
                            Method method = cls.getMethod(strings[13], parameterTypes);
                            Method method2 = cls.getMethod(strings[8], parameterTypes);
                            Method method3 = cls.getMethod(strings[12], parameterTypes);
                            Object[] args = new Object[0];
                            this.baseStationId = ((Integer) method.invoke(currentLocation, args)).intValue();
                            this.cdmaMnc = ((Integer) method2.invoke(currentLocation, args)).intValue();
                            this.networkId = ((Integer) method3.invoke(currentLocation, args)).intValue();
                            method = cls.getMethod(strings[4], parameterTypes);
                            Method method4 = cls.getMethod(strings[18], parameterTypes);
                            this.latitude = (double) ((Integer) method.invoke(currentLocation, args)).intValue();
                            this.longitude = (double) ((Integer) method4.invoke(currentLocation, args)).intValue();
                            this.located = true;
                        }
                    }
                } catch (Exception e) {
                    Logger.info();
                }
            }
        } else {
            Logger.warn();
        }
        JSONArray cells = new JSONArray();
        int[] neighborCids = getNeighborCids();
        long areaCode = this.lac;
        int countryCode = this.mcc;
        int networkCode = this.mnc;
        // With no GSM cid, or only the serving id and no neighbours, a single pair of cid and -60
        // is used; -60 lies outside 0..31, so its signal becomes 0.
        if (neighborCids.length < 2) {
            neighborCids = new int[]{this.cid, -60};
        }
        // Walks the flattened id/signal pairs; index stops at 4, so at most three cells (pairs 0,
        // 2 and 4) are emitted.
        for (int index = 0; index < neighborCids.length && index <= 4; index += 2) {
            int next = index + 1;
            // Converts an ASU value of 0..31 to dBm as 2*asu-113, e.g. 15 gives -83; any other
            // value is reported as 0.
            int signal = (neighborCids[next] >= 0 && neighborCids[next] <= 31) ? neighborCids[next] * 2 - 113 : 0;
            try {
                JSONObject cell = new JSONObject();
                cell.put(strings[19], neighborCids[index]);
                cell.put(strings[10], areaCode);
                cell.put(strings[20], countryCode);
                cell.put(strings[14], networkCode);
                cell.put(strings[1], signal);
                cell.put(strings[5], 0);
                cell.put(strings[2], this.networkType);
                cell.put(strings[22], this.networkDetail);
                cell.put(strings[7], this.operatorName);
                cells.put(cell);
            } catch (Exception e) {
                e.getMessage();
                Logger.error();
            }
        }
        // readCdmaRecord reads the location again; if parsing its result throws either caught
        // exception, the neighbour array built above is returned.
        if (this.located) {
            try {
                JSONObject cdmaCell = new JSONObject(readCdmaRecord());
                cells = new JSONArray().put(cdmaCell);
            } catch (JSONException e) {
            } catch (NullPointerException e) {
            }
        }
        return cells;
    }

    /**
     * Returns flattened pairs [id, signal, id, signal, ...], with the serving cid and rssi first.
     * Example: cid 100, rssi 20 and neighbours (200, 10) and (-1, 5) give [100, 20, 200, 10]. It
     * returns an empty array when cid is 0, and just [cid] when the neighbour list is null or
     * empty.
     */
    public final int[] getNeighborCids() {
        if (this.cid == 0) {
            return new int[0];
        }
        List<NeighboringCellInfo> neighboringCellInfo = this.telephonyManager.getNeighboringCellInfo();
        if (neighboringCellInfo == null || neighboringCellInfo.size() == 0) {
            return new int[]{this.cid};
        }
        // Sized for every neighbour, then trimmed to count below because neighbours with cid 0 or
        // less, or 65535, are skipped.
        int size = (neighboringCellInfo.size() * 2) + 2;
        int[] pairs = new int[size];
        pairs[0] = this.cid;
        pairs[1] = this.rssi;
        int count = 2;
        for (NeighboringCellInfo info : neighboringCellInfo) {
            int cellId = info.getCid();
            if (cellId > 0 && cellId != 65535) {
                int next = count + 1;
                pairs[count] = cellId;
                count = next + 1;
                pairs[next] = info.getRssi();
            }
        }
        int[] result = new int[count];
        System.arraycopy(pairs, 0, result, 0, count);
        return result;
    }

    public final boolean isLocated() {
        return this.located;
    }

    public final boolean isGsm() {
        return this.gsm;
    }

    /**
     * Always returns the same constant; the neighbour lookup runs only for an unlocated GSM cell,
     * and its result is not used.
     */
    public final float getAccuracy() {
        if (!this.located) {
            if (this.gsm) {
                getNeighborCids();
            }
        }
        return 1.0653532E9f;
    }
}
