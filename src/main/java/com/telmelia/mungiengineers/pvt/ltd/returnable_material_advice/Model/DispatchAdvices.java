/*
 * Carries the values of one dispatch advice entry: document date and codes, account numbers, item,
 * transport and vehicle details, serial numbers, user and device identifiers, quantity, remarks,
 * terms and site. All but two values are Strings with plain getters and setters; only Quantity and
 * MobAdviceSrNo hold numbers.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class DispatchAdvices {

    /**
     * Dates, codes and serial numbers are kept as plain strings, so no format or range is checked
     * here; any text a caller sets is returned unchanged.
     */
    private String DocDate;
    private String DocCode;
    private String SubDocCode;
    private String AcNo;
    private String ConsigneeAcNo;
    private String ItemCode;
    private String TransportMode;
    private String VehicleNo;
    private String AdviceSrNo;
    private String InvoiceSrNo;
    private String UserCode;
    private String DeviceID;
    /**
     * This is a boxed Float, so it can be null; assigning getQuantity() to a primitive float when
     * nothing was set throws NullPointerException on unboxing.
     */
    private Float Quantity;
    private String Remarks;
    private String Terms;
    private String SiteCode;
    /**
     * This is a primitive int, so it reads 0 until set and cannot express absence; a record with
     * no number and one numbered 0 look the same.
     */
    private int MobAdviceSrNo;

    public String getTerms() {
        return Terms;
    }

    public void setTerms(String terms) {
        Terms = terms;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public int getMobAdviceSrNo() {
        return MobAdviceSrNo;
    }

    /**
     * The parameter is named id but stores MobAdviceSrNo; for example setMobAdviceSrNo(5) makes
     * getMobAdviceSrNo() return 5.
     */
    public void setMobAdviceSrNo(int id) {
        MobAdviceSrNo= id;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public String getDocCode() {
        return DocCode;
    }

    public void setDocCode(String docCode) {
        DocCode = docCode;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
    }

    public String getConsigneeAcNo() {
        return ConsigneeAcNo;
    }

    public void setConsigneeAcNo(String consigneeAcNo) {
        ConsigneeAcNo = consigneeAcNo;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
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

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public Float getQuantity() {
        return Quantity;
    }

    public void setQuantity(Float quantity) {
        Quantity = quantity;
    }

}
