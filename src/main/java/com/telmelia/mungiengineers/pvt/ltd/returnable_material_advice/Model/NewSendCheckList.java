/*
 * Describes one checklist entry to be sent: its category and checklist codes with their
 * descriptions, the checked value, a remark, an up-to-date value, a row type and a list of
 * CheckIssue records. All values are strings except rowType and the issue list, and every field
 * starts null. Setters store what they are given, with no checks.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

public class NewSendCheckList {
    private String CheckRemark;

    private String CategoryCode;

    private String CheckListCode;

    private String CheckListDesc;

    private String CheckValue;

    private String UpToDate;

    private String CategoryDesc;

    /**
     * rowType is declared with its accessors among the other fields; it is a RowType object,
     * unlike the string fields around it.
     */
    private RowType rowType;
    public RowType getRowType() {
        return rowType;
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }

    /**
     * The issue list is null until setCheckIssue is called, so callers that loop over
     * getCheckIssue must handle null.
     */
    private List<CheckIssue> CheckIssue = null;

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

    public String getCheckListCode() {
        return CheckListCode;
    }

    public void setCheckListCode(String checkListCode) {
        CheckListCode = checkListCode;
    }

    public String getCheckListDesc() {
        return CheckListDesc;
    }

    public void setCheckListDesc(String checkListDesc) {
        CheckListDesc = checkListDesc;
    }

    public String getCheckValue() {
        return CheckValue;
    }

    public void setCheckValue(String checkValue) {
        CheckValue = checkValue;
    }

    public String getCheckRemark() {
        return CheckRemark;
    }

    public void setCheckRemark(String checkRemark) {
        CheckRemark = checkRemark;
    }

    public String getUpToDate() {
        return UpToDate;
    }

    public void setUpToDate(String upToDate) {
        UpToDate = upToDate;
    }

    /**
     * The field shares its name with its element type. In the type argument, CheckIssue still
     * refers to the type.
     */
    public List<CheckIssue> getCheckIssue() {
        return CheckIssue;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setCheckIssue(List<CheckIssue> checkIssue) {
        CheckIssue = checkIssue;
    }



}
