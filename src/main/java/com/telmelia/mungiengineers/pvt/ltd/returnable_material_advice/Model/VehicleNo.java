/*
 * Read-only holder of one vehicle number; no setter, so only reflection fills it.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class VehicleNo {

    private String VehicleNo;

    public String getVehicleNo() {
        return VehicleNo;
    }
}
