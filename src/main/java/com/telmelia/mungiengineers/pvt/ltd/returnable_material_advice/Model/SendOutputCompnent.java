/*
 * Write-only holder for one output row. Every setter stores its argument unchanged and there are
 * no getters, so nothing is derived here. Amount, for example, is whatever the caller sets and is
 * not computed from Qty and Rate.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * One output item posted to GetComponents to have its bill of materials exploded.
 */
public class SendOutputCompnent {

    /**
     * Boxed, so a row without an item id stays null rather than 0.
     */
    private Integer ItemId;

    private String ItemCode;

    private String OldItemCode;

    private String PartNo;

    private String PartName;

    private String ExplodeType;

    /**
     * Quantities and money values are boxed Float, so any that is never set stays null rather than
     * 0.
     */
    private Float Qty;

    private Float AltQty;

    private Float QtyNos;

    private Float OrderQty;

    private Float Rate;

    private Float Amount;

    private String Vechical;

    private String Transporter;

    private String Process;

    private String Reason;

    private String Remarks;

    public void setItemId(Integer itemId) {
        this.ItemId = itemId;
    }

    public void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        this.OldItemCode = oldItemCode;
    }

    public void setPartNo(String partNo) {
        this.PartNo = partNo;
    }

    public void setPartName(String partName) {
        this.PartName = partName;
    }

    public void setExplodeType(String explodeType) {
        this.ExplodeType = explodeType;
    }

    /**
     * There is no check on sign or range: a zero or negative quantity is stored as given.
     */
    public void setQty(Float qty) {
        this.Qty = qty;
    }

    public void setAltQty(Float altQty) {
        this.AltQty = altQty;
    }

    public void setQtyNos(Float qtyNos) {
        this.QtyNos = qtyNos;
    }

    public void setOrderQty(Float orderQty) {
        this.OrderQty = orderQty;
    }

    public void setRate(Float rate) {
        this.Rate = rate;
    }

    public void setAmount(Float amount) {
        this.Amount = amount;
    }

    public void setVechical(String vechical) {
        this.Vechical = vechical;
    }

    public void setTransporter(String transporter) {
        this.Transporter = transporter;
    }

    public void setProcess(String process) {
        this.Process = process;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }
}
