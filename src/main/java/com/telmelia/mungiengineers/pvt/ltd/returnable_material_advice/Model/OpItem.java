/*
 * Carries one output item with the same eleven fields and types as IpItem: numeric id, current and
 * old item codes, rate, order quantity, quantity in numbers, and text for explode type,
 * transporter, process, reason and remarks. Fields start null, and the setters store values
 * unchecked.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class OpItem {
    /**
     * Rate and the two quantities are Float objects, so each can be null, and unboxing a null one
     * throws NullPointerException.
     */
    private Float ItemRate;
    private String OldItemCode;
    private String ExplodeType;
    /**
     * ItemId is a numeric Integer, while ItemCode and OldItemCode are text, so lookups by id and
     * by code use different types.
     */
    private Integer ItemId;
    private Float OrderQty;
    private String ItemCode;
    private Float QtyNos;
    private String Transporter;
    private String Process;
    private String Reason;
    private String Remarks;

    public Float getItemRate() {
        return ItemRate;
    }

    public void setItemRate(Float itemRate) {
        ItemRate = itemRate;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public String getExplodeType() {
        return ExplodeType;
    }

    public void setExplodeType(String explodeType) {
        ExplodeType = explodeType;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    public Float getOrderQty() {
        return OrderQty;
    }

    public void setOrderQty(Float orderQty) {
        OrderQty = orderQty;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public Float getQtyNos() {
        return QtyNos;
    }

    public void setQtyNos(Float qtyNos) {
        QtyNos = qtyNos;
    }

    public String getTransporter() {
        return Transporter;
    }

    public void setTransporter(String transporter) {
        Transporter = transporter;
    }

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
