/*
 * Holds a store's code, description and parent id in public fields that also have getters and
 * setters.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetStoreList {

    public String StoreCode;
    public String StoreDesc;
    /**
     * This field is public and primitive, so it can be written without the setter and reads 0 when
     * never set, which cannot be told apart from a real id of 0.
     */
    public int ParentId;

    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        StoreDesc = storeDesc;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }
}
