package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

/**
 * Body of GetScrapItems: the advice's output items and its input components.
 */
public class SendScrapItems {

    private List<Getoutputlist> OpItem;

    private List<InputComponent> IpItem;

    public void setOpItem(List<Getoutputlist> opItem) {
        this.OpItem = opItem;
    }

    public void setIpItem(List<InputComponent> ipItem) {
        this.IpItem = ipItem;
    }
}
