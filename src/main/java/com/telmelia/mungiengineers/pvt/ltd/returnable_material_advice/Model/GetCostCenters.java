/*
 * Pairs a cost center id with its description.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetCostCenters {

    /**
     * This is a boxed Integer, so it is null until set rather than 0.
     */
    private Integer CCId;
    private String CCDesc;

    public Integer getCCId() {
        return CCId;
    }

    public void setCCId(Integer cCId) {
        this.CCId = cCId;
    }

    public String getCCDesc() {
        return CCDesc;
    }

    public void setCCDesc(String cCDesc) {
        this.CCDesc = cCDesc;
    }
}
