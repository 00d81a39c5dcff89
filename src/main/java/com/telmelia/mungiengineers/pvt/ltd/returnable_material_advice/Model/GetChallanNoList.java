/*
 * Describes one challan in a list: numeric bill, sub-document and party ids, challan, document and
 * sub-document type text, challan number, vehicle, transport mode text, party name and a selection
 * flag.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetChallanNoList {
    private static final long serialVersionUID = 1L;
    /**
     * The ids are primitive ints, so they read 0 until set; an id that was never set cannot be
     * told apart from an id of 0.
     */
    private int BillId;
    /**
     * The type fields are plain strings; nothing here limits them to a fixed set of values.
     */
    private String ChallanType;
    private String DocType;
    private String SubDocType;
    private int SubDocId;
    private String ChallanNo;
    private String VehicleNo;
    private String TrnModeDesc;
    private String PartyName;
    private int PartyId;
    /**
     * This starts false, so every new object is unselected until setSelected(true) is called.
     */
    private boolean isSelected;

    public String getChallanType() {
        return ChallanType;
    }

    public void setChallanType(String challanType) {
        ChallanType = challanType;
    }

    public int getBillId() {
        return BillId;
    }

    public void setBillId(int billId) {
        BillId = billId;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public String getSubDocType() {
        return SubDocType;
    }

    public void setSubDocType(String subDocType) {
        SubDocType = subDocType;
    }

    public int getSubDocId() {
        return SubDocId;
    }

    public void setSubDocId(int subDocId) {
        SubDocId = subDocId;
    }

    public String getChallanNo() {
        return ChallanNo;
    }

    public void setChallanNo(String challanNo) {
        ChallanNo = challanNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getTrnModeDesc() {
        return TrnModeDesc;
    }

    public void setTrnModeDesc(String trnModeDesc) {
        TrnModeDesc = trnModeDesc;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public int getPartyId() {
        return PartyId;
    }

    public void setPartyId(int partyId) {
        PartyId = partyId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
