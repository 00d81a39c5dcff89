/*
 * Holds one request row as write-only state: each setter stores its argument unchanged, with no
 * range or null checks, so a null stays null and any float, negative or zero, is kept. The class
 * has no getters and its fields are private, so other code can read them only by reflection. A
 * Gson serializer is one such reader, and with default naming its JSON keys are the field names as
 * spelled here, capitals included.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

/**
 * One item row of an AdviceEntry body.
 */
public class SendReturnList {

    /**
     * Boxed types let a field stay null when its setter is never called, rather than defaulting to
     * zero.
     */
    private Integer ItemId;

    private String KCFlag;

    private Float Qty;

    private Float AltQty;

    private Float Rate;

    private Float NetRate;

    /**
     * The date and time are separate strings in whatever format the caller passes; nothing here
     * parses or checks them.
     */
    private String RequiredOnDate;

    private String RequiredOnTime;

    private String Unit;

    private String AltUnit;

    private Integer UnitId;

    private Integer RUnitId;

    private Integer AltUnitId;

    /**
     * ConversionRatio and UOMRatio are stored side by side; nothing here works one out from the
     * other or from the quantities.
     */
    private Float ConversionRatio;

    private Float UOMRatio;

    private String Remarks;

    public void setItemId(Integer itemId) {
        this.ItemId = itemId;
    }

    public void setKCFlag(String kCFlag) {
        this.KCFlag = kCFlag;
    }

    public void setQty(Float qty) {
        this.Qty = qty;
    }

    public void setAltQty(Float altQty) {
        this.AltQty = altQty;
    }

    public void setRate(Float rate) {
        this.Rate = rate;
    }

    public void setNetRate(Float netRate) {
        this.NetRate = netRate;
    }

    public void setRequiredOnDate(String requiredOnDate) {
        this.RequiredOnDate = requiredOnDate;
    }

    public void setRequiredOnTime(String requiredOnTime) {
        this.RequiredOnTime = requiredOnTime;
    }

    public void setUnit(String unit) {
        this.Unit = unit;
    }

    public void setAltUnit(String altUnit) {
        this.AltUnit = altUnit;
    }

    public void setUnitId(Integer unitId) {
        this.UnitId = unitId;
    }

    public void setRUnitId(Integer rUnitId) {
        this.RUnitId = rUnitId;
    }

    public void setAltUnitId(Integer altUnitId) {
        this.AltUnitId = altUnitId;
    }

    public void setConversionRatio(Float conversionRatio) {
        this.ConversionRatio = conversionRatio;
    }

    public void setUOMRatio(Float uOMRatio) {
        this.UOMRatio = uOMRatio;
    }

    public void setRemarks(String remarks) {
        this.Remarks = remarks;
    }
}
