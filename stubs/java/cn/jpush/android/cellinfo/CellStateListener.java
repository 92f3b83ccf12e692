// Stand-in for the push SDK's phone-state listener: keeps the cell collector's signal strength current.
package cn.jpush.android.cellinfo;

import android.telephony.PhoneStateListener;

/** Listens for a CellCollector and keeps its rssi current. */
public class CellStateListener extends PhoneStateListener {
    private final CellCollector collector;

    public CellStateListener(CellCollector collector) {
        this.collector = collector;
    }

    /** The strength in ASU (0-31, 99 unknown), as LISTEN_SIGNAL_STRENGTH delivers it. */
    @Override
    public void onSignalStrengthChanged(int asu) {
        collector.rssi = asu;
    }
}
