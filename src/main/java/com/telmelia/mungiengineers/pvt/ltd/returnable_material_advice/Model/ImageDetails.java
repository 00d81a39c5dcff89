/*
 * Holds one record of tool, operation, machine, product and store details, together with four
 * groups of by, by-name and date strings for request, receipt, work done and verification.
 * Accessors store and return values as given, with no checks or conversion. The class has only the
 * implicit no-argument constructor, so every field of a new instance is null. It does not
 * implement Parcelable, so unlike Getoutputlist it cannot be put into an Intent or Bundle as a
 * Parcelable.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class ImageDetails {

    /**
     * The Integer ids in this class are boxed, so they default to null rather than 0; unboxing one
     * before it is set throws a NullPointerException.
     */
    private Integer ToolId;
    private String ToolRefCode;
    private String ToolCode;
    private String ToolDesc;
    private String OprCode;
    private String OprDesc;
    /**
     * TrnDate and the four step dates below are plain Strings that nothing here parses or
     * validates. Their format is whatever the code filling the object supplies, and comparing them
     * as strings orders them correctly only if that format sorts that way.
     */
    private String TrnDate;
    /**
     * Each of RequestBy, ReceivedBy, WorkDoneBy and VerifyBy pairs with a matching ByName and Date
     * field. The three fields in a group are independent, so setting one never updates the others.
     */
    private String RequestBy;
    private String ReceivedBy;
    private String WorkDoneBy;
    private String VerifyBy;
    private String RequestedByName;
    private String ReceivedByName;
    private String WorkDoneByName;
    private String VerifyByName;
    private String RequestedDate;
    private String ReceivedDate;
    private String WorkDoneDate;
    private String VerifyDate;
    private String MachineDesc;
    /**
     * BDImage is held as a String, and this class neither decodes nor checks its contents.
     */
    private String BDImage;
    private String BDReason;
    private String WorkCarriedOut;
    private String SpareReplaced;
    private String ActionPlan;
    private String CauseOfBD;
    /**
     * Status is free text here; the setter enforces no set of allowed values.
     */
    private String Status;
    private String StoreDesc;
    private Integer StoreId;


    private String Remark;

    /**
     * These accessors sit above the field they use, which Java allows because field order in a
     * class does not limit method access.
     */
    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        Shift = shift;
    }

    private String Shift;

    /**
     * TotalLoss is stored as a String rather than a number, so any arithmetic on it needs parsing
     * first, and a null or non-numeric value must be handled there.
     */
    private String TotalLoss;

    public String getTotalLoss() {
        return TotalLoss;
    }

    public void setTotalLoss(String totalLoss) {
        TotalLoss = totalLoss;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    /**
     * ProductCode, ProductPartNo and ProductDesc are separate Strings; nothing keeps them
     * consistent with each other or with ProductId.
     */
    private String ProductCode;
    private String ProductPartNo;
    private String ProductDesc;
    private Integer ProductId;



    public String getOprCode() {
        return OprCode;
    }

    public void setOprCode(String oprCode) {
        this.OprCode = oprCode;
    }

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        this.StoreDesc = storeDesc;
    }

    public String getProductPartNo() {
        return ProductPartNo;
    }

    public void setProductPartNo(String productPartNo) {
        ProductPartNo = productPartNo;
    }

    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    public String getToolRefCode() {
        return ToolRefCode;
    }

    public void setToolRefCode(String toolRefCode) {
        ToolRefCode = toolRefCode;
    }

    public String getToolCode() {
        return ToolCode;
    }

    public void setToolCode(String toolCode) {
        ToolCode = toolCode;
    }

    public String getToolDesc() {
        return ToolDesc;
    }

    public void setToolDesc(String toolDesc) {
        ToolDesc = toolDesc;
    }

    public String getOprDesc() {
        return OprDesc;
    }

    public void setOprDesc(String oprDesc) {
        OprDesc = oprDesc;
    }

    public String getMachineDesc() {
        return MachineDesc;
    }

    public void setMachineDesc(String machineDesc) {
        MachineDesc = machineDesc;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public String getRequestBy() {
        return RequestBy;
    }

    public void setRequestBy(String requestBy) {
        RequestBy = requestBy;
    }

    public String getReceivedBy() {
        return ReceivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        ReceivedBy = receivedBy;
    }

    public String getWorkDoneBy() {
        return WorkDoneBy;
    }

    public void setWorkDoneBy(String workDoneBy) {
        WorkDoneBy = workDoneBy;
    }

    public String getVerifyBy() {
        return VerifyBy;
    }

    public void setVerifyBy(String verifyBy) {
        VerifyBy = verifyBy;
    }

    public String getRequestedByName() {
        return RequestedByName;
    }

    public void setRequestedByName(String requestedByName) {
        RequestedByName = requestedByName;
    }

    public String getReceivedByName() {
        return ReceivedByName;
    }

    public void setReceivedByName(String receivedByName) {
        ReceivedByName = receivedByName;
    }

    public String getWorkDoneByName() {
        return WorkDoneByName;
    }

    public void setWorkDoneByName(String workDoneByName) {
        WorkDoneByName = workDoneByName;
    }

    public String getVerifyByName() {
        return VerifyByName;
    }

    public void setVerifyByName(String verifyByName) {
        VerifyByName = verifyByName;
    }

    public String getRequestedDate() {
        return RequestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        RequestedDate = requestedDate;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    public String getWorkDoneDate() {
        return WorkDoneDate;
    }

    public void setWorkDoneDate(String workDoneDate) {
        WorkDoneDate = workDoneDate;
    }

    public String getVerifyDate() {
        return VerifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        VerifyDate = verifyDate;
    }

    public String getBDImage() {
        return BDImage;
    }

    /**
     * The parameter bDImage differs in case from the field BDImage, so the plain assignment hits
     * the field without a this prefix; the other setters that omit this rely on the same case
     * difference.
     */
    public void setBDImage(String bDImage) {
        BDImage = bDImage;
    }

    public String getBDReason() {
        return BDReason;
    }

    public void setBDReason(String bDReason) {
        BDReason = bDReason;
    }

    public String getWorkCarriedOut() {
        return WorkCarriedOut;
    }

    public void setWorkCarriedOut(String workCarriedOut) {
        WorkCarriedOut = workCarriedOut;
    }

    public String getSpareReplaced() {
        return SpareReplaced;
    }

    public void setSpareReplaced(String spareReplaced) {
        SpareReplaced = spareReplaced;
    }

    public String getActionPlan() {
        return ActionPlan;
    }

    public void setActionPlan(String actionPlan) {
        ActionPlan = actionPlan;
    }

    public String getCauseOfBD() {
        return CauseOfBD;
    }

    public void setCauseOfBD(String causeOfBD) {
        CauseOfBD = causeOfBD;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Returns exactly what setRemark last stored, null included, since nothing here supplies a
     * default.
     */
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

}
