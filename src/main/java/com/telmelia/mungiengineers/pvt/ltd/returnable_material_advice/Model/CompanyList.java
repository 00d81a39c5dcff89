/*
 * Read-only row with no setters. CoCode is the key passed to the site lookup and to the company
 * confirmation.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * One company offered at login.
 */
public class CompanyList {

    private String CoCode;

    private String CoName;

    public String getCoCode() {
        return CoCode;
    }

    public String getCoName() {
        return CoName;
    }
}
