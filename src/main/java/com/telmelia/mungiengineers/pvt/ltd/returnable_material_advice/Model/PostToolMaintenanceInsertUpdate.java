/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class PostToolMaintenanceInsertUpdate
{
}
