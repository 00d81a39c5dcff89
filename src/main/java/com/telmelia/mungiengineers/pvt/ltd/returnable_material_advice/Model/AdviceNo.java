package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * Reply to JWAdviceEntry_Insert: the number the server gave the saved advice.
 */
public class AdviceNo {

    private String AdviceNo;

    public String getAdviceNo() {
        return AdviceNo;
    }
}
