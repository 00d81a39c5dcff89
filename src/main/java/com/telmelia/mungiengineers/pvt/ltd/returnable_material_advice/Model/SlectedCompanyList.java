/*
 * Read-only site record: its private fields have getters but no setters or constructor, so only
 * reflection can fill them.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * One site of the chosen company.
 */
public class SlectedCompanyList {

    private String SiteCode;

    private String SiteName;

    public String getSiteCode() {
        return SiteCode;
    }

    public String getSiteName() {
        return SiteName;
    }
}
