package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * Reply of the calls that confirm company, site and period or register the device.
 */
public class ConnectionStringResponse {
}
