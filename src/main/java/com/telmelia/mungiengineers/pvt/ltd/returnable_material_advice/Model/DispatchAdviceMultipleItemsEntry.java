/*
 * Wraps a list of DispatchAdvices records as one object.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

public class DispatchAdviceMultipleItemsEntry {

    /**
     * The list is null until set, so callers get null, not an empty list.
     */
    private List<DispatchAdvices> DispatchAdvices = null;

    public List<DispatchAdvices> getDispatchAdvices() {
        return DispatchAdvices;
    }

    public void setDispatchAdvices(List<DispatchAdvices> dispatchAdvices) {
        DispatchAdvices = dispatchAdvices;
    }

}
