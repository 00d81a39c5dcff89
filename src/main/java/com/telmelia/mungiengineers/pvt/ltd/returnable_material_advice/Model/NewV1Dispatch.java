/*
 * Holds one dispatch record: item code, old code, description and quantity, together with site,
 * advice and invoice serials, document date and descriptions, sub-document code and description,
 * customer number and name, consignee, transport mode, vehicle, status, remark, print flag and
 * entry user. Every field starts null, and each setter stores its argument unchecked, so a record
 * may be only partly filled.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class NewV1Dispatch {

    private String ItemCode;
    private String OldItemCode;
    private String ItemDesc;
    /**
     * Quantity is a Float, so unboxing it into a primitive float throws NullPointerException while
     * it is unset.
     */
    private Float Quantity;
    private String SiteCode;
    /**
     * MobAdviceSrNo is an Integer, while AdviceSrNo and InvoiceSrNo are Strings, so comparing one
     * to another needs a conversion first.
     */
    private Integer MobAdviceSrNo;
    /**
     * The document date is kept as text with no parsing here, so its format is whatever the caller
     * supplies.
     */
    private String DocDate;
    private String DocDesc;
    private String SubDocDesc;
    /**
     * The customer is stored both as a number and as a name, and nothing here keeps the two
     * consistent.
     */
    private String CustomerNo;
    private String CustomerName;
    private String TransportMode;
    private String VehicleNo;
    private String AdviceSrNo;
    private String InvoiceSrNo;
    /**
     * PrintFlag is a Boolean object with three states: true, false, or null when unset.
     */
    private Boolean PrintFlag;
    private String Status;
    private String Remark;
    private String ConsigneeName;
    /**
     * SubDocCode is set independently of SubDocDesc, so a code and its description can disagree if
     * only one is updated.
     */
    private String SubDocCode;
    private String EntryBy;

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

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public Integer getMobAdviceSrNo() {
        return MobAdviceSrNo;
    }

    public void setMobAdviceSrNo(Integer mobAdviceSrNo) {
        MobAdviceSrNo = mobAdviceSrNo;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public String getDocDesc() {
        return DocDesc;
    }

    public void setDocDesc(String docDesc) {
        DocDesc = docDesc;
    }

    public String getSubDocDesc() {
        return SubDocDesc;
    }

    public void setSubDocDesc(String subDocDesc) {
        SubDocDesc = subDocDesc;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public void setCustomerNo(String customerNo) {
        CustomerNo = customerNo;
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

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }
}
