/*
 * Wraps one item description string behind a getter and setter.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class ItemDesc {
    private String ItemDesc;

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }
}
