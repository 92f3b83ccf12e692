/*
 * Event carrying one Technician reference, set once at construction and read back through
 * getTechnician.
 */
package cn.valsavo.app.event;

import cn.valsavo.app.entity.Technician;

public class TechnicianEvent {
    private Technician mTechnician;

    public TechnicianEvent(Technician mTechnician) {
        this.mTechnician = mTechnician;
    }

    public Technician getTechnician() {
        return mTechnician;
    }
}
