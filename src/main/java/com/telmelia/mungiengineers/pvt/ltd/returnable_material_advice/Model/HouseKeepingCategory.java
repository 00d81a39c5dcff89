/*
 * Groups a category's code and description strings with a list of CheckList entries, reached
 * through plain getters and setters that do no checks.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

public class HouseKeepingCategory {

    private String CategoryCode;
    private String CategoryDesc;
    /**
     * Starts null, so getCheckList returns null until setCheckList is called. The setter keeps the
     * caller's list reference, so later changes to that list show through here.
     */
    private List<CheckList> CheckList = null;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getCategoryDesc() {
        return CategoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        CategoryDesc = categoryDesc;
    }

    public List<CheckList> getCheckList() {
        return CheckList;
    }

    public void setCheckList(List<CheckList> checkList) {
        CheckList = checkList;
    }

}
