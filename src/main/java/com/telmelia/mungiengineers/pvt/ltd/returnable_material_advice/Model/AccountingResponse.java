package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * One accounting period of the chosen site; PKId is sent back to confirm it.
 */
public class AccountingResponse {

    private Integer PKId;

    private String FinPeriod;

    public Integer getPKId() {
        return PKId;
    }

    public String getFinPeriod() {
        return FinPeriod;
    }
}
