/*
 * Holds the details of one returnable item (item id, KCFlag, quantity and alternate quantity,
 * rate, required date and time, unit names and ids, conversion and UOM ratios, net rate and
 * remarks) and implements Parcelable so it can be written into a Parcel and rebuilt. writeToParcel
 * and the Parcel constructor walk the same sixteen fields in the same order. CREATOR rebuilds
 * instances from a Parcel or makes empty arrays.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetItemDetailsReturnable  implements Parcelable {

    /**
     * Every numeric field is boxed (Integer or Float), so each can be null; none is derived from
     * another here, so NetRate, ConversionRatio and UOMRatio hold whatever the caller sets.
     */
    private Integer ItemId;
    private String KCFlag;
    private Float Qty;
    private Float AltQty;
    private Float Rate;
    /**
     * Date and time are plain strings; no format is parsed or checked.
     */
    private String RequiredOnDate;
    private String RequiredOnTime;
    private String Unit;
    private String AltUnit;
    private Integer UnitId;
    private Integer RUnitId;
    private Integer AltUnitId;
    private Float ConversionRatio;
    private Float UOMRatio;
    private Float NetRate;
    private String Remarks;

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        this.ItemId = itemId;
    }

    public String getKCFlag() {
        return KCFlag;
    }

    public void setKCFlag(String kCFlag) {
        this.KCFlag = kCFlag;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float qty) {
        this.Qty = qty;
    }

    public Float getAltQty() {
        return AltQty;
    }

    public void setAltQty(Float altQty) {
        this.AltQty = altQty;
    }

    public Float getRate() {
        return Rate;
    }

    public void setRate(Float rate) {
        this.Rate = rate;
    }

    public String getRequiredOnDate() {
        return RequiredOnDate;
    }

    public void setRequiredOnDate(String requiredOnDate) {
        this.RequiredOnDate = requiredOnDate;
    }

    public String getRequiredOnTime() {
        return RequiredOnTime;
    }

    public void setRequiredOnTime(String requiredOnTime) {
        this.RequiredOnTime = requiredOnTime;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        this.Unit = unit;
    }

    public String getAltUnit() {
        return AltUnit;
    }

    public void setAltUnit(String altUnit) {
        this.AltUnit = altUnit;
    }

    public Integer getUnitId() {
        return UnitId;
    }

    public void setUnitId(Integer unitId) {
        this.UnitId = unitId;
    }

    public Integer getRUnitId() {
        return RUnitId;
    }

    /**
     * The assignment works without this. because the parameter is rUnitId and the field is
     * RUnitId, and Java names are case-sensitive.
     */
    public void setRUnitId(Integer rUnitId) {
        RUnitId = rUnitId;
    }

    public Integer getAltUnitId() {
        return AltUnitId;
    }

    public void setAltUnitId(Integer altUnitId) {
        this.AltUnitId = altUnitId;
    }

    public Float getConversionRatio() {
        return ConversionRatio;
    }

    public void setConversionRatio(Float conversionRatio) {
        this.ConversionRatio = conversionRatio;
    }

    public Float getUOMRatio() {
        return UOMRatio;
    }

    public void setUOMRatio(Float uOMRatio) {
        this.UOMRatio = uOMRatio;
    }

    public Float getNetRate() {
        return NetRate;
    }

    public void setNetRate(Float netRate) {
        this.NetRate = netRate;
    }
    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which writes a type tag and then the value, or only
        // a null tag; strings go through writeString, which also keeps null.
        dest.writeValue(this.ItemId);
        dest.writeString(this.KCFlag);
        dest.writeValue(this.Qty);
        dest.writeValue(this.AltQty);
        dest.writeValue(this.Rate);
        dest.writeString(this.RequiredOnDate);
        dest.writeString(this.RequiredOnTime);
        dest.writeString(this.Unit);
        dest.writeString(this.AltUnit);
        dest.writeValue(this.UnitId);
        dest.writeValue(this.RUnitId);
        dest.writeValue(this.AltUnitId);
        dest.writeValue(this.ConversionRatio);
        dest.writeValue(this.UOMRatio);
        dest.writeValue(this.NetRate);
        // This order is the layout the Parcel constructor reads back, entry for entry, so any
        // change here must be mirrored there or every later field reads the wrong data.
        dest.writeString(this.Remarks);
    }


    /**
     * This constructor is kept because the Parcel constructor below would otherwise leave the
     * class with no no-argument constructor.
     */
    public GetItemDetailsReturnable() {
    }

    protected GetItemDetailsReturnable(Parcel in) {
        this.ItemId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.KCFlag = in.readString();
        // The Float casts hold because writeValue stored a Float or null; a null Qty comes back as
        // null, and 2.5f comes back as Float 2.5.
        this.Qty = (Float) in.readValue(Float.class.getClassLoader());
        this.AltQty = (Float) in.readValue(Float.class.getClassLoader());
        this.Rate = (Float) in.readValue(Float.class.getClassLoader());
        this.RequiredOnDate = in.readString();
        this.RequiredOnTime = in.readString();
        this.Unit = in.readString();
        this.AltUnit = in.readString();
        this.UnitId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.RUnitId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.AltUnitId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ConversionRatio = (Float) in.readValue(Float.class.getClassLoader());
        this.UOMRatio = (Float) in.readValue(Float.class.getClassLoader());
        this.NetRate = (Float) in.readValue(Float.class.getClassLoader());
        this.Remarks = in.readString();
    }

    public static final Parcelable.Creator<GetItemDetailsReturnable> CREATOR = new Parcelable.Creator<GetItemDetailsReturnable>() {
        @Override
        public GetItemDetailsReturnable createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the fields in write
            // order.
            return new GetItemDetailsReturnable(source);
        }

        @Override
        public GetItemDetailsReturnable[] newArray(int size) {
            // Returns a new array of the requested size filled with null.
            return new GetItemDetailsReturnable[size];
        }
    };
}
