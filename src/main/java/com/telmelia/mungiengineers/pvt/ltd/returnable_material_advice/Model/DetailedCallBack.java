/*
 * Holds five string values for one record, each with a plain getter and setter.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class DetailedCallBack {

    /**
     * The fields are public, so code may read or write them directly as well as through the
     * accessors; both routes touch the same storage and every field starts as null.
     */
    public String Image;
    public String Message;
    public String IssueDesc;
    public String ActionPlanDesc;
    public String IssueStatus;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getIssueDesc() {
        return IssueDesc;
    }

    public void setIssueDesc(String issueDesc) {
        IssueDesc = issueDesc;
    }

    public String getActionPlanDesc() {
        return ActionPlanDesc;
    }

    public void setActionPlanDesc(String actionPlanDesc) {
        ActionPlanDesc = actionPlanDesc;
    }

    public String getIssueStatus() {
        return IssueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        IssueStatus = issueStatus;
    }
}
