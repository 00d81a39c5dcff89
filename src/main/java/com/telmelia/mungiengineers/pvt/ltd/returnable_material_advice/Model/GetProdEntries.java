/*
 * Holds one production-entry row: the document number and date as text, item identifiers, and four
 * int quantities, each with a plain getter and setter.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetProdEntries {
    private String ProdInvNo;
    private String ProdInvDate;
    private String ItemCode;
    /**
     * This is a primitive int, so an unset quantity reads as 0 and looks the same as a real zero.
     * BalanceQty, ProdQty and PrintedQty are each stored exactly as given, and none is derived
     * from the others.
     */
    private int BalanceQty;
    private String ItemDesc;
    private int ProdQty;
    /**
     * ItemCode and OldItemCode are both Strings with no link between them in code. ItemId is a
     * separate int that also reads 0 when not set.
     */
    private String OldItemCode;
    private int ItemId;
    private int PrintedQty;

    public String getProdInvNo() {
        return ProdInvNo;
    }

    public void setProdInvNo(String prodInvNo) {
        ProdInvNo = prodInvNo;
    }

    public String getProdInvDate() {
        return ProdInvDate;
    }

    public void setProdInvDate(String prodInvDate) {
        ProdInvDate = prodInvDate;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public int getBalanceQty() {
        return BalanceQty;
    }

    public void setBalanceQty(int balanceQty) {
        BalanceQty = balanceQty;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public int getProdQty() {
        return ProdQty;
    }

    public void setProdQty(int prodQty) {
        ProdQty = prodQty;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public int getPrintedQty() {
        return PrintedQty;
    }

    public void setPrintedQty(int printedQty) {
        PrintedQty = printedQty;
    }
}
