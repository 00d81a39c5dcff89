/*
 * Holds one line of item data (text fields, double quantities and amounts, and a nullable Integer
 * id) and lets Android pass it between components by flattening it into a Parcel. writeToParcel
 * writes all eighteen fields in a fixed order, and the protected Parcel constructor reads them
 * back in that same order. CREATOR is what the platform calls to run that constructor. Fields are
 * private and change only through their setters or that constructor, with no checks on the values.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class Getoutputlist implements Parcelable{
    /**
     * After the no-argument constructor, every String here starts as null and every double as 0.0,
     * so an unset Qty reads back as 0.0 rather than failing.
     */
    private String ExplodeType;
    private String PartName;
    private String ItemCode;
    private double Qty;
    private double AltQty;
    private double Rate;
    private double Amount;

    private double ItemRate;
    private String Remarks;
    private String Vechical;
    private String Process;
    private String Reason;
    /**
     * Unlike the double fields, ItemId is a boxed Integer, so it can be null; the parcel code
     * below uses writeValue and readValue to keep that null across the round trip.
     */
    private Integer ItemId;
    private double OrderQty;
    private double QtyNos;
    private String Transporter;

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    /**
     * PartNo and OldItemCode are the last two values in the parcel. Where a field is declared has
     * no effect on the parcel; only the order of the write and read calls matters.
     */
    private String PartNo;
    private String OldItemCode;

    public double getQtyNos() {
        return QtyNos;
    }

    public void setQtyNos(double qtyNos) {
        QtyNos = qtyNos;
    }

    public String getTransporter() {
        return Transporter;
    }

    public void setTransporter(String transporter) {
        Transporter = transporter;
    }

    public double getOrderQty() {
        return OrderQty;
    }

    public void setOrderQty(double orderQty) {
        OrderQty = orderQty;
    }

    public String getExplodeType() {
        return ExplodeType;
    }

    public void setExplodeType(String explodeType) {
        this.ExplodeType = explodeType;
    }

    public String getPartName() {
        return PartName;
    }

    public void setPartName(String partName) {
        this.PartName = partName;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        this.Qty = qty;
    }

    public double getAltQty() {
        return AltQty;
    }

    public void setAltQty(double altQty) {
        this.AltQty = altQty;
    }

    public double getRate() {
        return Rate;
    }

    public void setRate(double rate) {
        this.Rate = rate;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        this.Amount = amount;
    }

    public double getItemRate() {
        return ItemRate;
    }

    public void setItemRate(double itemRate) {
        this.ItemRate = itemRate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    public String getVechical() {
        return Vechical;
    }

    public void setVechical(String vechical) {
        this.Vechical = vechical;
    }

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        this.Process = process;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        this.ItemId = itemId;
    }


    /**
     * Needed alongside the Parcel constructor so callers can build an empty item and fill it with
     * setters, because declaring any constructor removes Java's implicit default one.
     */
    public Getoutputlist() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel keeps no field names, so each value is found purely by position. A new field
        // needs a write appended here and a read at the same position in the Parcel constructor;
        // otherwise every later field is read from the wrong bytes.
        dest.writeString(this.ExplodeType);
        dest.writeString(this.PartName);
        dest.writeString(this.ItemCode);
        dest.writeDouble(this.Qty);
        dest.writeDouble(this.AltQty);
        dest.writeDouble(this.Rate);
        dest.writeDouble(this.Amount);
        dest.writeDouble(this.ItemRate);
        dest.writeString(this.Remarks);
        dest.writeString(this.Vechical);
        dest.writeString(this.Process);
        dest.writeString(this.Reason);
        // writeValue stores a type tag before the int, or a null marker, which lets a null ItemId
        // survive; writeInt would need unboxing and throw on null.
        dest.writeValue(this.ItemId);
        dest.writeDouble(this.OrderQty);
        dest.writeDouble(this.QtyNos);
        dest.writeString(this.Transporter);
        dest.writeString(this.PartNo);
        dest.writeString(this.OldItemCode);
    }

    protected Getoutputlist(Parcel in) {
        // Reads must mirror writeToParcel one for one. For example, the fourth read is readDouble
        // into Qty because the fourth write was writeDouble(Qty).
        this.ExplodeType = in.readString();
        this.PartName = in.readString();
        this.ItemCode = in.readString();
        this.Qty = in.readDouble();
        this.AltQty = in.readDouble();
        this.Rate = in.readDouble();
        this.Amount = in.readDouble();
        this.ItemRate = in.readDouble();
        this.Remarks = in.readString();
        this.Vechical = in.readString();
        this.Process = in.readString();
        this.Reason = in.readString();
        // The class loader argument lets readValue resolve the tagged value, and the cast yields
        // null when null was written.
        this.ItemId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.OrderQty = in.readDouble();
        this.QtyNos = in.readDouble();
        this.Transporter = in.readString();
        this.PartNo = in.readString();
        this.OldItemCode = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public static final and keep that name.
     */
    public static final Parcelable.Creator<Getoutputlist> CREATOR = new Parcelable.Creator<Getoutputlist>() {
        @Override
        public Getoutputlist createFromParcel(Parcel source) {
            return new Getoutputlist(source);
        }

        @Override
        public Getoutputlist[] newArray(int size) {
            // Returns an array of nulls of the requested length, for the platform to fill when it
            // reads typed arrays.
            return new Getoutputlist[size];
        }
    };
}
