/*
 * Holds one dispatch advice as displayed: descriptive text for the document, customer, consignee,
 * transport and status, two mobile serial numbers, a print flag and the list of its items. Every
 * value has a plain getter and setter with no checks or derived values.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import java.util.List;

public class DispatchView {

    /**
     * Fifteen String fields share one declaration; each starts as null and is returned exactly as
     * set.
     */
    private String EntryBy,SiteCode,DocDate,DocDesc, SubDocDesc,CustomerNo,CustomerName,TransportMode,VehicleNo,AdviceSrNo
            ,InvoiceSrNo,Status,Remark,SubDocCode,ConsigneeName;
    /**
     * These are boxed Integers, unlike the int MobAdviceSrNo in DispatchAdvices, so null here
     * means no number was set, and unboxing a null one throws NullPointerException.
     */
    private Integer MobAdviceSrNo,MobAdvLotSrNo;
    /**
     * This is a boxed Boolean with three states: true, false and null; code such as if
     * (getPrintFlag()) throws NullPointerException when it is null.
     */
    private Boolean PrintFlag;
    /**
     * The list is null until setItemList is called; the getter hands back the stored list itself,
     * so changes made through it show up in this object.
     */
    private List<ItemList> ItemList = null;

    public Integer getMobAdvLotSrNo() {
        return MobAdvLotSrNo;
    }

    public void setMobAdvLotSrNo(Integer mobAdvLotSrNo) {
        MobAdvLotSrNo = mobAdvLotSrNo;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public List<ItemList> getItemList() {
        return ItemList;
    }

    public void setItemList(List<ItemList> itemList) {
        ItemList = itemList;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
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

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }
}
