/*
 * Holds the data for closing one issue as strings: its status, the category and checklist codes it
 * belongs to, the closing remarks and an image. Fields start null, and the accessors only read and
 * write them.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class IssueClosed {
    private String IssueStatus;

    private String CategoryCode;

    private String IssueClosedRemarks;

    private String CheckListCode;
    /**
     * The image is kept as one String, and this class neither encodes nor decodes it.
     */
    private String Image;


    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;

    }

    public String getCheckListCode() {
        return CheckListCode;
    }

    public void setCheckListCode(String checkListCode) {
        CheckListCode = checkListCode;
    }

    public String getIssueStatus() {
        return IssueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        IssueStatus = issueStatus;
    }

    public String getIssueClosedRemarks() {
        return IssueClosedRemarks;
    }

    public void setIssueClosedRemarks(String issueClosedRemarks) {
        IssueClosedRemarks = issueClosedRemarks;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }
}
