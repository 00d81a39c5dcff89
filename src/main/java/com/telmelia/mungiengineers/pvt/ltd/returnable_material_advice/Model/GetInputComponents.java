/*
 * Groups two lists under one object, one of IpItem entries and one of OpItem entries.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

public class GetInputComponents {
    /**
     * Both lists start null, not empty, so callers need a null check before iterating.
     */
    private List<IpItem> ipItem = null;
    private List<OpItem> opItem = null;

    public List<IpItem> getIpItem() {
        return ipItem;
    }

    public void setIpItem(List<IpItem> ipItem) {
        this.ipItem = ipItem;
    }

    public List<OpItem> getOpItem() {
        return opItem;
    }

    public void setOpItem(List<OpItem> opItem) {
        this.opItem = opItem;
    }
}
