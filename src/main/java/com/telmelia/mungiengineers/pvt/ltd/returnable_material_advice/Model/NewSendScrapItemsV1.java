/*
 * Groups an output list of Getoutputlist entries and an input list of CopyInputComponent entries
 * into one object; both lists are null until set.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

public class NewSendScrapItemsV1 {
    private List<Getoutputlist> OpItem = null;
    /**
     * Despite its name, this field holds CopyInputComponent entries, not IpItem objects.
     */
    private List<CopyInputComponent> IpItem = null;

    public List<Getoutputlist> getOpItem() {
        return OpItem;
    }

    public void setOpItem(List<Getoutputlist> OpItem) {
        this.OpItem = OpItem;
    }

    public List<CopyInputComponent> getIpItem() {
        return IpItem;
    }

    public void setIpItem(List<CopyInputComponent> IpItem) {
        this.IpItem = IpItem;
    }
}
