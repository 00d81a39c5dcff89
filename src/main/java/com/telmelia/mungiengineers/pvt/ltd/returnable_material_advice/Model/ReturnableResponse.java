package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * Reply to AdviceEntry: the number the server gave the saved advice.
 */
public class ReturnableResponse {

    private String AdviceNo;

    public String getAdviceNo() {
        return AdviceNo;
    }
}
