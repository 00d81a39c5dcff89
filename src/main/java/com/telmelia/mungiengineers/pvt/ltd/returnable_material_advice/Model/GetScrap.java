package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * Holds one flat row of 95 values: document keys, item references, quantities, rates, dimensions,
 * dates and free-text fields, all exposed through getter and setter pairs. No method validates,
 * converts or derives anything, so quantities, rates and dimensions are stored exactly as passed,
 * and dates and times stay as text. Every field is a String or a boxed Integer, Float or Boolean,
 * so each value starts as null and a caller must null-check before unboxing. Getter and setter
 * names follow the JavaBean pattern even though the fields themselves begin with a capital letter.
 */
public class GetScrap {
    /**
     * ItemDesc and ItemCodeStr are text, while ItemCode further down is an Integer; the class
     * keeps the two codes apart and never converts one into the other.
     */
    private String ItemDesc;
    private String ItemCodeStr;
    /**
     * PKId, DTPKId and SysDTPKId are three separate nullable Integer keys; no code ties them
     * together or checks that they differ.
     */
    private Integer PKId;
    private Integer DTPKId;
    private Integer SysDTPKId;
    private Integer InvId;
    /**
     * DTInvNo is text and InvId is numeric, and InvNo further down is another text field; all
     * three are set independently.
     */
    private String DTInvNo;
    /**
     * SourceDocId, SourceDocNo and SourceDocDTId hold the source document as an Integer, a String
     * and an Integer; a row may carry any subset of them, because none is required.
     */
    private Integer SourceDocId;
    private String SourceDocNo;
    private Integer SourceDocDTId;
    private Integer ItemCode;
    /**
     * KCFlag is a String rather than a Boolean, so its type places no limit on its values, and any
     * text or null is accepted.
     */
    private String KCFlag;
    private Integer ScheduleNo;
    /**
     * Quantities here are boxed Float, which holds about seven significant decimal digits. For
     * example, 16777217 stored as a float becomes 16777216, so large counts or sums can lose
     * units.
     */
    private Float SourceDocQty;
    /**
     * ChallanQty and ChallanQtyNos, like Qty and QtyNos below, are separate stored values; nothing
     * converts one into the other through UOMRatio or ConvRatio.
     */
    private Float ChallanQty;
    private Float ChallanQtyNos;
    private Float Qty;
    private Float QtyNos;
    private Integer MItemCode;
    /**
     * ItemRate, SPP and NetRate are independent Floats; NetRate is not computed from the other
     * two, so updating one leaves the others as they were.
     */
    private Float ItemRate;
    private Float SPP;
    private Float NetRate;
    private String ItemStatus;
    /**
     * RequireOnDate and RequireOnTime are separate strings with no format enforced, so combining
     * or comparing them needs parsing outside this class.
     */
    private String RequireOnDate;
    private String RequireOnTime;
    /**
     * UOMId and RUOMId are two nullable unit ids; UOMRatio further down is stored separately and
     * is not checked against them.
     */
    private Integer UOMId;
    private Integer RUOMId;
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Using a null value
     * directly in an if condition throws NullPointerException.
     */
    private Boolean QCFlag;
    private String Priority;
    private Float RunBal;
    private String Tr;
    private Float UOMRatio;
    /**
     * EntryBy and ChngBy are Integer ids while EntryDate and ChngDate are strings; the class
     * stamps none of them, so each is set only when the caller sets it.
     */
    private Integer EntryBy;
    private String EntryDate;
    private Integer ChngBy;
    private String ChngDate;
    /**
     * Field1 and Field2 are Strings and Field3 is a Float; like every other field, they are stored
     * exactly as passed.
     */
    private String Field1;
    private String Field2;
    private Float Field3;
    private Integer SiteId;
    private Integer SupplierId;
    private Integer POAmendNo;
    private String InvNo;
    private String InvDate;
    private String GRNNo;
    private Integer EmployeeId;
    private Integer DeptId;
    /**
     * SourceStore and DestStore are Integer ids with no check that they differ; a third store id,
     * StoreId, sits at the end of the class and is not tied to either.
     */
    private Integer SourceStore;
    private Integer DestStore;
    /**
     * TranType is an Integer, while LCStatus is text and ProjectId is also text rather than a
     * number, so a numeric project id has to be passed as a String.
     */
    private Integer TranType;
    private String LCStatus;
    private String ProjectId;
    private Integer CostCentreId;
    private Integer SubCostCentreId;
    private String Remarks;
    private Integer DocId;
    /**
     * DocClosed is a nullable Boolean kept apart from DocClosedOn and DocClosedRem; setting one of
     * them does not update the others.
     */
    private Boolean DocClosed;
    private String DocClosedOn;
    private String DocClosedRem;
    private String Transporter;
    /**
     * TobePaid, like QCFlag and DocClosed, can be null as well as true or false.
     */
    private Boolean TobePaid;
    private Integer ApproBy;
    private String ApproDate;
    /**
     * BatchNo, ReleaseNo and the expiry and manufacture dates are strings. Expmm is text while
     * Expyy is an Integer, so the expiry month and year arrive as different types.
     */
    private String BatchNo;
    private String ReleaseNo;
    private String ExpiryDate;
    private String MnfrDate;
    private String Expmm;
    private Integer Expyy;
    private Integer ExpiryPeriod;
    private String MnfrName;
    /**
     * This is the only field named in lower case; its accessors are still named getSubDocId and
     * setSubDocId.
     */
    private Integer subDocId;
    /**
     * AdjFlag57, AdjQty57, AltAdjQty57 and CalcAdjQty57 share a suffix but are set one by one, and
     * none is derived from another.
     */
    private String AdjFlag57;
    private Float AdjQty57;
    private String Process;
    private String Purpose;
    private Integer ConsigneeId;
    /**
     * CalcAltQty is stored as given and is not recalculated from Length, Width, Thickness, ODim,
     * IDim or ConvRatio.
     */
    private Float CalcAltQty;
    /**
     * The dimensions are Floats with a separate DimUnit id, and no unit conversion happens in this
     * class.
     */
    private Float Length;
    private Float Width;
    private Float Thickness;
    private Float ODim;
    private Float IDim;
    private Integer DimUnit;
    private Integer AltUnit;
    private Float ConvRatio;
    private Float AltAdjQty57;
    private Float CalcAdjQty57;
    private String AdjVchNo;
    /**
     * ScrapItemId is an Integer id, while ScrapGenerated and ScrapQty are Floats; ScrapQty is not
     * checked against ScrapGenerated.
     */
    private Integer ScrapItemId;
    private Float ScrapGenerated;
    private Float ScrapQty;
    private Integer RelateId;
    /**
     * Duration is an Integer, and no unit for it is stated anywhere in this code.
     */
    private Integer Duration;
    private Integer StoreId;

    /**
     * For a name such as ItemDesc, the getter implies the bean property itemDesc, which differs
     * from the field name. Code that maps by field name and code that maps by getter therefore see
     * different keys.
     */
    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public String getItemCodeStr() {
        return ItemCodeStr;
    }

    public void setItemCodeStr(String itemCodeStr) {
        ItemCodeStr = itemCodeStr;
    }

    /**
     * The first two letters of PKId are both capitals, so java.beans.Introspector keeps the
     * property name as PKId rather than pKId. The same holds for DTPKId, KCFlag, SPP, UOMId and
     * other names like them.
     */
    public Integer getPKId() {
        return PKId;
    }

    public void setPKId(Integer pKId) {
        PKId = pKId;
    }

    public Integer getDTPKId() {
        return DTPKId;
    }

    public void setDTPKId(Integer dTPKId) {
        DTPKId = dTPKId;
    }

    public Integer getSysDTPKId() {
        return SysDTPKId;
    }

    public void setSysDTPKId(Integer sysDTPKId) {
        SysDTPKId = sysDTPKId;
    }

    public Integer getInvId() {
        return InvId;
    }

    public void setInvId(Integer invId) {
        InvId = invId;
    }

    public String getDTInvNo() {
        return DTInvNo;
    }

    public void setDTInvNo(String dTInvNo) {
        DTInvNo = dTInvNo;
    }

    public Integer getSourceDocId() {
        return SourceDocId;
    }

    public void setSourceDocId(Integer sourceDocId) {
        SourceDocId = sourceDocId;
    }

    public String getSourceDocNo() {
        return SourceDocNo;
    }

    public void setSourceDocNo(String sourceDocNo) {
        SourceDocNo = sourceDocNo;
    }

    public Integer getSourceDocDTId() {
        return SourceDocDTId;
    }

    public void setSourceDocDTId(Integer sourceDocDTId) {
        SourceDocDTId = sourceDocDTId;
    }

    /**
     * Returns the boxed Integer as stored, so it may be null; assigning the result to an int
     * unboxes it and throws NullPointerException when no code was set.
     */
    public Integer getItemCode() {
        return ItemCode;
    }

    public void setItemCode(Integer itemCode) {
        ItemCode = itemCode;
    }

    public String getKCFlag() {
        return KCFlag;
    }

    public void setKCFlag(String kCFlag) {
        KCFlag = kCFlag;
    }

    public Integer getScheduleNo() {
        return ScheduleNo;
    }

    public void setScheduleNo(Integer scheduleNo) {
        ScheduleNo = scheduleNo;
    }

    public Float getSourceDocQty() {
        return SourceDocQty;
    }

    public void setSourceDocQty(Float sourceDocQty) {
        SourceDocQty = sourceDocQty;
    }

    public Float getChallanQty() {
        return ChallanQty;
    }

    public void setChallanQty(Float challanQty) {
        ChallanQty = challanQty;
    }

    public Float getChallanQtyNos() {
        return ChallanQtyNos;
    }

    public void setChallanQtyNos(Float challanQtyNos) {
        ChallanQtyNos = challanQtyNos;
    }

    /**
     * Returns the stored Float unchanged. Arithmetic on it unboxes the value, so a null Qty throws
     * NullPointerException when summed or compared.
     */
    public Float getQty() {
        return Qty;
    }

    /**
     * Accepts null, which clears the quantity, and applies no range check, so a negative value is
     * stored as given.
     */
    public void setQty(Float qty) {
        Qty = qty;
    }

    public Float getQtyNos() {
        return QtyNos;
    }

    public void setQtyNos(Float qtyNos) {
        QtyNos = qtyNos;
    }

    public Integer getMItemCode() {
        return MItemCode;
    }

    public void setMItemCode(Integer mItemCode) {
        MItemCode = mItemCode;
    }

    public Float getItemRate() {
        return ItemRate;
    }

    public void setItemRate(Float itemRate) {
        ItemRate = itemRate;
    }

    public Float getSPP() {
        return SPP;
    }

    public void setSPP(Float sPP) {
        SPP = sPP;
    }

    public Float getNetRate() {
        return NetRate;
    }

    public void setNetRate(Float netRate) {
        NetRate = netRate;
    }

    public String getItemStatus() {
        return ItemStatus;
    }

    public void setItemStatus(String itemStatus) {
        ItemStatus = itemStatus;
    }

    public String getRequireOnDate() {
        return RequireOnDate;
    }

    public void setRequireOnDate(String requireOnDate) {
        RequireOnDate = requireOnDate;
    }

    public String getRequireOnTime() {
        return RequireOnTime;
    }

    public void setRequireOnTime(String requireOnTime) {
        RequireOnTime = requireOnTime;
    }

    public Integer getUOMId() {
        return UOMId;
    }

    public void setUOMId(Integer uOMId) {
        UOMId = uOMId;
    }

    public Integer getRUOMId() {
        return RUOMId;
    }

    public void setRUOMId(Integer rUOMId) {
        RUOMId = rUOMId;
    }

    /**
     * This is named getQCFlag, not isQCFlag, because JavaBeans allows the is prefix only for
     * primitive boolean; getX is the accessor form for a boxed Boolean.
     */
    public Boolean getQCFlag() {
        return QCFlag;
    }

    public void setQCFlag(Boolean qCFlag) {
        QCFlag = qCFlag;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public Float getRunBal() {
        return RunBal;
    }

    public void setRunBal(Float runBal) {
        RunBal = runBal;
    }

    public String getTr() {
        return Tr;
    }

    public void setTr(String tr) {
        Tr = tr;
    }

    public Float getUOMRatio() {
        return UOMRatio;
    }

    public void setUOMRatio(Float uOMRatio) {
        UOMRatio = uOMRatio;
    }

    public Integer getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(Integer entryBy) {
        EntryBy = entryBy;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public Integer getChngBy() {
        return ChngBy;
    }

    public void setChngBy(Integer chngBy) {
        ChngBy = chngBy;
    }

    public String getChngDate() {
        return ChngDate;
    }

    public void setChngDate(String chngDate) {
        ChngDate = chngDate;
    }

    public String getField1() {
        return Field1;
    }

    public void setField1(String field1) {
        Field1 = field1;
    }

    public String getField2() {
        return Field2;
    }

    public void setField2(String field2) {
        Field2 = field2;
    }

    public Float getField3() {
        return Field3;
    }

    public void setField3(Float field3) {
        Field3 = field3;
    }

    public Integer getSiteId() {
        return SiteId;
    }

    public void setSiteId(Integer siteId) {
        SiteId = siteId;
    }

    public Integer getSupplierId() {
        return SupplierId;
    }

    public void setSupplierId(Integer supplierId) {
        SupplierId = supplierId;
    }

    public Integer getPOAmendNo() {
        return POAmendNo;
    }

    public void setPOAmendNo(Integer pOAmendNo) {
        POAmendNo = pOAmendNo;
    }

    public String getInvNo() {
        return InvNo;
    }

    /**
     * Accepts any string, including null or empty, and does not check the value against InvId or
     * DTInvNo.
     */
    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public String getInvDate() {
        return InvDate;
    }

    public void setInvDate(String invDate) {
        InvDate = invDate;
    }

    public String getGRNNo() {
        return GRNNo;
    }

    public void setGRNNo(String gRNNo) {
        GRNNo = gRNNo;
    }

    public Integer getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        EmployeeId = employeeId;
    }

    public Integer getDeptId() {
        return DeptId;
    }

    public void setDeptId(Integer deptId) {
        DeptId = deptId;
    }

    public Integer getSourceStore() {
        return SourceStore;
    }

    public void setSourceStore(Integer sourceStore) {
        SourceStore = sourceStore;
    }

    public Integer getDestStore() {
        return DestStore;
    }

    public void setDestStore(Integer destStore) {
        DestStore = destStore;
    }

    public Integer getTranType() {
        return TranType;
    }

    public void setTranType(Integer tranType) {
        TranType = tranType;
    }

    public String getLCStatus() {
        return LCStatus;
    }

    public void setLCStatus(String lCStatus) {
        LCStatus = lCStatus;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public Integer getCostCentreId() {
        return CostCentreId;
    }

    public void setCostCentreId(Integer costCentreId) {
        CostCentreId = costCentreId;
    }

    public Integer getSubCostCentreId() {
        return SubCostCentreId;
    }

    public void setSubCostCentreId(Integer subCostCentreId) {
        SubCostCentreId = subCostCentreId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public Integer getDocId() {
        return DocId;
    }

    public void setDocId(Integer docId) {
        DocId = docId;
    }

    public Boolean getDocClosed() {
        return DocClosed;
    }

    public void setDocClosed(Boolean docClosed) {
        DocClosed = docClosed;
    }

    public String getDocClosedOn() {
        return DocClosedOn;
    }

    public void setDocClosedOn(String docClosedOn) {
        DocClosedOn = docClosedOn;
    }

    public String getDocClosedRem() {
        return DocClosedRem;
    }

    public void setDocClosedRem(String docClosedRem) {
        DocClosedRem = docClosedRem;
    }

    public String getTransporter() {
        return Transporter;
    }

    public void setTransporter(String transporter) {
        Transporter = transporter;
    }

    public Boolean getTobePaid() {
        return TobePaid;
    }

    public void setTobePaid(Boolean tobePaid) {
        TobePaid = tobePaid;
    }

    public Integer getApproBy() {
        return ApproBy;
    }

    public void setApproBy(Integer approBy) {
        ApproBy = approBy;
    }

    public String getApproDate() {
        return ApproDate;
    }

    public void setApproDate(String approDate) {
        ApproDate = approDate;
    }

    public String getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }

    public String getReleaseNo() {
        return ReleaseNo;
    }

    public void setReleaseNo(String releaseNo) {
        ReleaseNo = releaseNo;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getMnfrDate() {
        return MnfrDate;
    }

    public void setMnfrDate(String mnfrDate) {
        MnfrDate = mnfrDate;
    }

    public String getExpmm() {
        return Expmm;
    }

    public void setExpmm(String expmm) {
        Expmm = expmm;
    }

    public Integer getExpyy() {
        return Expyy;
    }

    public void setExpyy(Integer expyy) {
        Expyy = expyy;
    }

    public Integer getExpiryPeriod() {
        return ExpiryPeriod;
    }

    public void setExpiryPeriod(Integer expiryPeriod) {
        ExpiryPeriod = expiryPeriod;
    }

    public String getMnfrName() {
        return MnfrName;
    }

    public void setMnfrName(String mnfrName) {
        MnfrName = mnfrName;
    }

    public Integer getSubDocId() {
        return subDocId;
    }

    public void setSubDocId(Integer subDocId) {
        // The parameter has the same name as the field, so this. is needed; without it the line
        // would assign the parameter to itself and leave the field null.
        this.subDocId = subDocId;
    }

    public String getAdjFlag57() {
        return AdjFlag57;
    }

    public void setAdjFlag57(String adjFlag57) {
        AdjFlag57 = adjFlag57;
    }

    public Float getAdjQty57() {
        return AdjQty57;
    }

    public void setAdjQty57(Float adjQty57) {
        AdjQty57 = adjQty57;
    }

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public Integer getConsigneeId() {
        return ConsigneeId;
    }

    public void setConsigneeId(Integer consigneeId) {
        ConsigneeId = consigneeId;
    }

    public Float getCalcAltQty() {
        return CalcAltQty;
    }

    public void setCalcAltQty(Float calcAltQty) {
        CalcAltQty = calcAltQty;
    }

    public Float getLength() {
        return Length;
    }

    public void setLength(Float length) {
        Length = length;
    }

    public Float getWidth() {
        return Width;
    }

    public void setWidth(Float width) {
        Width = width;
    }

    public Float getThickness() {
        return Thickness;
    }

    public void setThickness(Float thickness) {
        Thickness = thickness;
    }

    public Float getODim() {
        return ODim;
    }

    public void setODim(Float oDim) {
        ODim = oDim;
    }

    public Float getIDim() {
        return IDim;
    }

    public void setIDim(Float iDim) {
        IDim = iDim;
    }

    public Integer getDimUnit() {
        return DimUnit;
    }

    public void setDimUnit(Integer dimUnit) {
        DimUnit = dimUnit;
    }

    public Integer getAltUnit() {
        return AltUnit;
    }

    public void setAltUnit(Integer altUnit) {
        AltUnit = altUnit;
    }

    public Float getConvRatio() {
        return ConvRatio;
    }

    public void setConvRatio(Float convRatio) {
        ConvRatio = convRatio;
    }

    public Float getAltAdjQty57() {
        return AltAdjQty57;
    }

    public void setAltAdjQty57(Float altAdjQty57) {
        AltAdjQty57 = altAdjQty57;
    }

    public Float getCalcAdjQty57() {
        return CalcAdjQty57;
    }

    public void setCalcAdjQty57(Float calcAdjQty57) {
        CalcAdjQty57 = calcAdjQty57;
    }

    public String getAdjVchNo() {
        return AdjVchNo;
    }

    public void setAdjVchNo(String adjVchNo) {
        AdjVchNo = adjVchNo;
    }

    public Integer getScrapItemId() {
        return ScrapItemId;
    }

    public void setScrapItemId(Integer scrapItemId) {
        ScrapItemId = scrapItemId;
    }

    public Float getScrapGenerated() {
        return ScrapGenerated;
    }

    public void setScrapGenerated(Float scrapGenerated) {
        ScrapGenerated = scrapGenerated;
    }

    public Float getScrapQty() {
        return ScrapQty;
    }

    public void setScrapQty(Float scrapQty) {
        ScrapQty = scrapQty;
    }

    public Integer getRelateId() {
        return RelateId;
    }

    public void setRelateId(Integer relateId) {
        RelateId = relateId;
    }

    public Integer getDuration() {
        return Duration;
    }

    public void setDuration(Integer duration) {
        Duration = duration;
    }

    public Integer getStoreId() {
        return StoreId;
    }

    public void setStoreId(Integer storeId) {
        StoreId = storeId;
    }
}
