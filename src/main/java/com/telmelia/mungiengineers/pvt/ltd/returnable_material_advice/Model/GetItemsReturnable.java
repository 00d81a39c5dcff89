/*
 * Holds one returnable item as a list entry: numeric id, current and old item codes, description
 * and KCFlag.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetItemsReturnable {
    /**
     * ItemId is a boxed Integer, so an unset id reads null; the other fields are strings that
     * start as null and are returned as set.
     */
    private Integer ItemId;
    private String ItemCode;
    private String OldItemCode;
    private String ItemDesc;
    private String KCFlag;

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        this.ItemId = itemId;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        this.OldItemCode = oldItemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.ItemDesc = itemDesc;
    }

    public String getKCFlag() {
        return KCFlag;
    }

    public void setKCFlag(String kCFlag) {
        this.KCFlag = kCFlag;
    }
}
