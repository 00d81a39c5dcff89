/*
 * Describes one row of an advice listing, with document-level data (sub-document, customer,
 * consignee, transport mode, vehicle, advice and invoice numbers, status, print flags, entry user,
 * date) and item-level data (codes, description, quantity) side by side. Compared with
 * NewV1Dispatch it lacks SiteCode, MobAdviceSrNo, DocDesc and CustomerNo and adds MobAdvLotSrNo,
 * AllowPrint and rowType, so copying between the two goes field by field. All fields start null
 * and setters store values as given.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class ItemList {
    /**
     * The lot serial number is an Integer, while AdviceSrNo and InvoiceSrNo below are Strings, so
     * the two kinds of serial cannot be compared without converting one.
     */
    private Integer MobAdvLotSrNo;
    private String SubDocCode;
    /**
     * AllowPrint and PrintFlag are Boolean objects, so each has three states: true, false, and
     * null until set; unboxing a null one into a boolean throws NullPointerException.
     */
    private Boolean AllowPrint;
    private String SubDocDesc;
    private String CustomerName;
    private String TransportMode;
    private String VehicleNo;
    private String AdviceSrNo;
    private String InvoiceSrNo;
    private Boolean PrintFlag;
    private String Status;
    private String Remark;
    private String ConsigneeName;
    private String EntryBy;
    /**
     * The document date is stored as text with no parsing here, so its format is whatever the
     * caller puts in.
     */
    private String DocDate;
    /**
     * rowType is stored next to both groups of fields; nothing in this class links its value to
     * which fields are filled, so callers decide that.
     */
    private RowType rowType;
    private String ItemCode;
    private String OldItemCode;
    private String ItemDesc;
    /**
     * Quantity is a Float and stays null until set.
     */
    private Float Quantity;

    public Integer getMobAdvLotSrNo() {
        return MobAdvLotSrNo;
    }

    public void setMobAdvLotSrNo(Integer mobAdvLotSrNo) {
        MobAdvLotSrNo = mobAdvLotSrNo;
    }
    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public Boolean getAllowPrint() {
        return AllowPrint;
    }

    public void setAllowPrint(Boolean allowPrint) {
        AllowPrint = allowPrint;
    }

    public String getSubDocDesc() {
        return SubDocDesc;
    }

    public void setSubDocDesc(String subDocDesc) {
        SubDocDesc = subDocDesc;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getTransportMode() {
        return TransportMode;
    }

    public void setTransportMode(String transportMode) {
        TransportMode = transportMode;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getAdviceSrNo() {
        return AdviceSrNo;
    }

    public void setAdviceSrNo(String adviceSrNo) {
        AdviceSrNo = adviceSrNo;
    }

    public String getInvoiceSrNo() {
        return InvoiceSrNo;
    }

    public void setInvoiceSrNo(String invoiceSrNo) {
        InvoiceSrNo = invoiceSrNo;
    }

    public Boolean getPrintFlag() {
        return PrintFlag;
    }

    public void setPrintFlag(Boolean printFlag) {
        PrintFlag = printFlag;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public RowType getRowType() {
        return rowType;
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public Float getQuantity() {
        return Quantity;
    }

    public void setQuantity(Float quantity) {
        Quantity = quantity;
    }

}
