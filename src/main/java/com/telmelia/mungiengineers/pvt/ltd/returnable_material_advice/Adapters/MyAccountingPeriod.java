/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Adapters;

public class MyAccountingPeriod {}
