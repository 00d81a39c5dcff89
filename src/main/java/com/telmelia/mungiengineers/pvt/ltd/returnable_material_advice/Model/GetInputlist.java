/*
 * Holds one input line (part number and name, item codes, quantities, rate, amount, remark,
 * vehicle, process, reason and item id) and implements Parcelable so it can be written into a
 * Parcel and rebuilt. writeToParcel writes the fields in a fixed order and the Parcel constructor
 * reads them back in that same order. CREATOR is the hook the platform calls to rebuild instances.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetInputlist implements Parcelable {
    private  String PartNo;
    private  String PartName;
    private  String ItemCode;
    /**
     * The four numbers are primitive doubles, so they read 0.0 until set and are written with
     * writeDouble, which has no null case.
     */
    private double Qty;
    private double AltQty;
    private double Rate;
    private double Amount;
    private String Remark;
    private String Vechical;
    private String Process;
    private String Reason;
    private String OldItemCode;
    /**
     * This is a boxed Integer, so it may be null; that is why it goes through writeValue and
     * readValue rather than writeInt.
     */
    private Integer ItemId;

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getPartName() {
        return PartName;
    }

    public void setPartName(String partName) {
        PartName = partName;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public double getAltQty() {
        return AltQty;
    }

    public void setAltQty(double altQty) {
        AltQty = altQty;
    }

    public double getRate() {
        return Rate;
    }

    public void setRate(double rate) {
        Rate = rate;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getVechical() {
        return Vechical;
    }

    public void setVechical(String vechical) {
        Vechical = vechical;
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

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must line up with a read in the Parcel constructor in the same position and
        // with the same type; adding, removing or reordering a field on one side only shifts every
        // later read onto the wrong bytes.
        dest.writeString(this.PartNo);
        dest.writeString(this.PartName);
        dest.writeString(this.ItemCode);
        dest.writeDouble(this.Qty);
        dest.writeDouble(this.AltQty);
        dest.writeDouble(this.Rate);
        dest.writeDouble(this.Amount);
        dest.writeString(this.Remark);
        dest.writeString(this.Vechical);
        dest.writeString(this.Process);
        dest.writeString(this.Reason);
        dest.writeString(this.OldItemCode);
        // writeValue records a type tag before the value, so a null ItemId round-trips as null and
        // 7 comes back as Integer 7.
        dest.writeValue(this.ItemId);
    }

    /**
     * This constructor is needed because declaring the Parcel constructor removes the implicit
     * no-argument one.
     */
    public GetInputlist() {
    }

    protected GetInputlist(Parcel in) {
        this.PartNo = in.readString();
        this.PartName = in.readString();
        this.ItemCode = in.readString();
        this.Qty = in.readDouble();
        this.AltQty = in.readDouble();
        this.Rate = in.readDouble();
        this.Amount = in.readDouble();
        this.Remark = in.readString();
        this.Vechical = in.readString();
        this.Process = in.readString();
        this.Reason = in.readString();
        this.OldItemCode = in.readString();
        // readValue takes a class loader argument; the cast to Integer holds because writeValue
        // stored a boxed Integer or null.
        this.ItemId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetInputlist> CREATOR = new Parcelable.Creator<GetInputlist>() {
        @Override
        public GetInputlist createFromParcel(Parcel source) {
            return new GetInputlist(source);
        }

        @Override
        public GetInputlist[] newArray(int size) {
            // Returns an array of the given size holding only nulls.
            return new GetInputlist[size];
        }
    };
}
