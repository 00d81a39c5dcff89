/*
 * Declares an empty model type; it holds no state and has no behaviour.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class ToolGetWorkStationsTM {
}
