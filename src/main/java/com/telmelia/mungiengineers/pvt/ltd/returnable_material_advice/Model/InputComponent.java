/*
 * Holds one component record as a flat set of nullable strings, boxed numbers and boolean flags,
 * and lets Android copy it through a Parcel. Every field has a plain getter and setter that store
 * and return the reference as given, with no checks, defaults or derived values. writeToParcel
 * writes all 84 fields in one fixed sequence, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. Those two lists and the field
 * declarations at the bottom share one order, and any change must keep all three in step.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets an instance be placed in a Bundle or Intent extra. Getters, setters
 * and the Parcel constructor share the private fields declared at the end, and nothing here
 * validates or relates one field to another.
 */
public class InputComponent implements Parcelable {
    /**
     * Returns the boxed Float, which is null until set. Unboxing it into a primitive float, for
     * example in arithmetic, throws NullPointerException on null.
     */
    public Float getCummQty() {
        return CummQty;
    }

    /**
     * Stores the argument without checks, so null and negative values are kept. A null set here is
     * written with writeValue and read back as null.
     */
    public void setCummQty(Float cummQty) {
        CummQty = cummQty;
    }

    public Float getCummNos() {
        return CummNos;
    }

    public void setCummNos(Float cummNos) {
        CummNos = cummNos;
    }

    /**
     * The Integer may be null, because nothing gives the field a starting value.
     */
    public Integer getsLevel() {
        return sLevel;
    }

    public void setsLevel(Integer sLevel) {
        this.sLevel = sLevel;
    }

    public Integer getRelateId() {
        return RelateId;
    }

    public void setRelateId(Integer relateId) {
        RelateId = relateId;
    }

    public String getRelateCode() {
        return RelateCode;
    }

    public void setRelateCode(String relateCode) {
        RelateCode = relateCode;
    }

    /**
     * The old code and the current code in the getter above are separate fields; changing one
     * leaves the other untouched.
     */
    public String getOldRelateCode() {
        return OldRelateCode;
    }

    public void setOldRelateCode(String oldRelateCode) {
        OldRelateCode = oldRelateCode;
    }

    public String getRelateDesc() {
        return RelateDesc;
    }

    public void setRelateDesc(String relateDesc) {
        RelateDesc = relateDesc;
    }

    /**
     * ChallanQty and ChallanQtyNos are independent. Setting ChallanQty to 10 leaves ChallanQtyNos
     * at whatever it held, because no conversion happens here.
     */
    public Float getChallanQty() {
        return ChallanQty;
    }

    public void setChallanQty(Float challanQty) {
        ChallanQty = challanQty;
    }

    public Float getChallanQtyNos() {
        return ChallanQtyNos;
    }

    public void setChallanQtyNos(Float challanQtyNos) {
        ChallanQtyNos = challanQtyNos;
    }

    /**
     * QtyPerSet and NosPerSet are stored only; no per-set total is computed from them.
     */
    public Float getQtyPerSet() {
        return QtyPerSet;
    }

    public void setQtyPerSet(Float qtyPerSet) {
        QtyPerSet = qtyPerSet;
    }

    public Float getNosPerSet() {
        return NosPerSet;
    }

    public void setNosPerSet(Float nosPerSet) {
        NosPerSet = nosPerSet;
    }

    /**
     * A plain Integer holder; the class never compares instances by it, and equals and hashCode
     * are the Object defaults.
     */
    public Integer getPKId() {
        return PKId;
    }

    public void setPKId(Integer PKId) {
        this.PKId = PKId;
    }

    public Integer getSiteId() {
        return SiteId;
    }

    public void setSiteId(Integer siteId) {
        SiteId = siteId;
    }

    public Integer getProductId() {
        return ProductId;
    }

    public void setProductId(Integer productId) {
        ProductId = productId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getOldProductCode() {
        return OldProductCode;
    }

    public void setOldProductCode(String oldProductCode) {
        OldProductCode = oldProductCode;
    }

    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    /**
     * MaterialType is an Integer, and the readable text sits in MaterialTypeDesc near the end of
     * the parcel order. Setting one does not update the other.
     */
    public Integer getMaterialType() {
        return MaterialType;
    }

    public void setMaterialType(Integer materialType) {
        MaterialType = materialType;
    }

    /**
     * Each main dimension is a code string in this field plus a Float in the matching value field,
     * and the two are stored independently.
     */
    public String getMainDimCode1() {
        return MainDimCode1;
    }

    public void setMainDimCode1(String mainDimCode1) {
        MainDimCode1 = mainDimCode1;
    }

    public Float getMainDimValue1() {
        return MainDimValue1;
    }

    public void setMainDimValue1(Float mainDimValue1) {
        MainDimValue1 = mainDimValue1;
    }

    public String getMainDimCode2() {
        return MainDimCode2;
    }

    public void setMainDimCode2(String mainDimCode2) {
        MainDimCode2 = mainDimCode2;
    }

    public Float getMainDimValue2() {
        return MainDimValue2;
    }

    public void setMainDimValue2(Float mainDimValue2) {
        MainDimValue2 = mainDimValue2;
    }

    public Float getBatchSize() {
        return BatchSize;
    }

    public void setBatchSize(Float batchSize) {
        BatchSize = batchSize;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }

    public String getKCFlag() {
        return KCFlag;
    }

    public void setKCFlag(String KCFlag) {
        this.KCFlag = KCFlag;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }

    /**
     * Qty, QtyToNos and ConvRatio are kept side by side with no arithmetic linking them. Setting
     * Qty to 4 with ConvRatio 2.5 leaves QtyToNos unchanged rather than making it 10.
     */
    public Float getQty() {
        return Qty;
    }

    public void setQty(Float qty) {
        Qty = qty;
    }

    public Float getItemRate() {
        return ItemRate;
    }

    public void setItemRate(Float itemRate) {
        ItemRate = itemRate;
    }

    public Float getQtyToNos() {
        return QtyToNos;
    }

    public void setQtyToNos(Float qtyToNos) {
        QtyToNos = qtyToNos;
    }

    /**
     * UOM is an Integer; MainUnit and AltUnit further down are separate strings that this class
     * never ties to UOM or AltUOM.
     */
    public Integer getUOM() {
        return UOM;
    }

    public void setUOM(Integer UOM) {
        this.UOM = UOM;
    }

    public Integer getAltUOM() {
        return AltUOM;
    }

    public void setAltUOM(Integer altUOM) {
        AltUOM = altUOM;
    }

    public String getItmPosition() {
        return ItmPosition;
    }

    public void setItmPosition(String itmPosition) {
        ItmPosition = itmPosition;
    }

    public String getItmType() {
        return ItmType;
    }

    public void setItmType(String itmType) {
        ItmType = itmType;
    }

    public String getType57F4() {
        return Type57F4;
    }

    public void setType57F4(String type57F4) {
        Type57F4 = type57F4;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }

    public String getItmMake() {
        return ItmMake;
    }

    public void setItmMake(String itmMake) {
        ItmMake = itmMake;
    }

    public String getItmRemarks() {
        return ItmRemarks;
    }

    public void setItmRemarks(String itmRemarks) {
        ItmRemarks = itmRemarks;
    }

    /**
     * Returns a Boolean that is null until set. Writing if (getUseAltItem()) unboxes it and throws
     * NullPointerException on null, while Boolean.TRUE.equals(getUseAltItem()) treats null as
     * false.
     */
    public Boolean getUseAltItem() {
        return UseAltItem;
    }

    public void setUseAltItem(Boolean useAltItem) {
        UseAltItem = useAltItem;
    }

    public Boolean getUseAltOnNoStock() {
        return UseAltOnNoStock;
    }

    public void setUseAltOnNoStock(Boolean useAltOnNoStock) {
        UseAltOnNoStock = useAltOnNoStock;
    }

    /**
     * Each of the four UseAlt flags is independent, and none is cleared or checked against the
     * others when set.
     */
    public Boolean getUseAltOnMinStock() {
        return UseAltOnMinStock;
    }

    public void setUseAltOnMinStock(Boolean useAltOnMinStock) {
        UseAltOnMinStock = useAltOnMinStock;
    }

    public Boolean getUseAltBoth() {
        return UseAltBoth;
    }

    public void setUseAltBoth(Boolean useAltBoth) {
        UseAltBoth = useAltBoth;
    }

    /**
     * Dates are kept as text with no parsing or format check, so any string, including null or an
     * empty one, round-trips through the parcel as given.
     */
    public String getUseAltFromDate() {
        return UseAltFromDate;
    }

    public void setUseAltFromDate(String useAltFromDate) {
        UseAltFromDate = useAltFromDate;
    }

    public String getUseAltUpToDate() {
        return UseAltUpToDate;
    }

    public void setUseAltUpToDate(String useAltUpToDate) {
        UseAltUpToDate = useAltUpToDate;
    }

    public Integer getAltForItem() {
        return AltForItem;
    }

    public void setAltForItem(Integer altForItem) {
        AltForItem = altForItem;
    }

    public String getWEFDate() {
        return WEFDate;
    }

    public void setWEFDate(String WEFDate) {
        this.WEFDate = WEFDate;
    }

    public String getUpToDate() {
        return UpToDate;
    }

    public void setUpToDate(String upToDate) {
        UpToDate = upToDate;
    }

    public String getCINNo() {
        return CINNo;
    }

    public void setCINNo(String CINNo) {
        this.CINNo = CINNo;
    }

    public String getCINDate() {
        return CINDate;
    }

    public void setCINDate(String CINDate) {
        this.CINDate = CINDate;
    }

    /**
     * EntryBy and ChngBy are Integers, and their dates are strings. Nothing stamps these values
     * automatically.
     */
    public Integer getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(Integer entryBy) {
        EntryBy = entryBy;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public Integer getChngBy() {
        return ChngBy;
    }

    public void setChngBy(Integer chngBy) {
        ChngBy = chngBy;
    }

    public String getChngDate() {
        return ChngDate;
    }

    public void setChngDate(String chngDate) {
        ChngDate = chngDate;
    }

    /**
     * Field1 and Field2 are strings and Field3 is an Integer, all copied through the parcel like
     * any other field.
     */
    public String getField1() {
        return Field1;
    }

    public void setField1(String field1) {
        Field1 = field1;
    }

    public String getField2() {
        return Field2;
    }

    public void setField2(String field2) {
        Field2 = field2;
    }

    public Integer getField3() {
        return Field3;
    }

    public void setField3(Integer field3) {
        Field3 = field3;
    }

    public Integer getScrapItemId() {
        return ScrapItemId;
    }

    public void setScrapItemId(Integer scrapItemId) {
        ScrapItemId = scrapItemId;
    }

    /**
     * The scrap quantities, their cumulative values and their per-set values are six separate
     * Floats. None is derived from another here.
     */
    public Float getScrapQty() {
        return ScrapQty;
    }

    public void setScrapQty(Float scrapQty) {
        ScrapQty = scrapQty;
    }

    public Float getScrapQtyToNos() {
        return ScrapQtyToNos;
    }

    public void setScrapQtyToNos(Float scrapQtyToNos) {
        ScrapQtyToNos = scrapQtyToNos;
    }

    public Float getScrapCumQty() {
        return ScrapCumQty;
    }

    public void setScrapCumQty(Float scrapCumQty) {
        ScrapCumQty = scrapCumQty;
    }

    public Float getScrapCumQtyToNos() {
        return ScrapCumQtyToNos;
    }

    public void setScrapCumQtyToNos(Float scrapCumQtyToNos) {
        ScrapCumQtyToNos = scrapCumQtyToNos;
    }

    public Float getScrapQtyPerSet() {
        return ScrapQtyPerSet;
    }

    public void setScrapQtyPerSet(Float scrapQtyPerSet) {
        ScrapQtyPerSet = scrapQtyPerSet;
    }

    public Float getScrapQtyToNosPerSet() {
        return ScrapQtyToNosPerSet;
    }

    public void setScrapQtyToNosPerSet(Float scrapQtyToNosPerSet) {
        ScrapQtyToNosPerSet = scrapQtyToNosPerSet;
    }

    public Integer getScrapUnit() {
        return ScrapUnit;
    }

    public void setScrapUnit(Integer scrapUnit) {
        ScrapUnit = scrapUnit;
    }

    /**
     * Stored as a raw string, like the other date-like fields.
     */
    public String getBOMAsOn() {
        return BOMAsOn;
    }

    public void setBOMAsOn(String BOMAsOn) {
        this.BOMAsOn = BOMAsOn;
    }

    public Integer getRunBy() {
        return RunBy;
    }

    public void setRunBy(Integer runBy) {
        RunBy = runBy;
    }

    public String getRunDate() {
        return RunDate;
    }

    public void setRunDate(String runDate) {
        RunDate = runDate;
    }

    public String getMainUnit() {
        return MainUnit;
    }

    public void setMainUnit(String mainUnit) {
        MainUnit = mainUnit;
    }

    public String getAltUnit() {
        return AltUnit;
    }

    public void setAltUnit(String altUnit) {
        AltUnit = altUnit;
    }

    public String getScrapItemCode() {
        return ScrapItemCode;
    }

    public void setScrapItemCode(String scrapItemCode) {
        ScrapItemCode = scrapItemCode;
    }

    public String getScrapItemDesc() {
        return ScrapItemDesc;
    }

    public void setScrapItemDesc(String scrapItemDesc) {
        ScrapItemDesc = scrapItemDesc;
    }

    /**
     * Length, Width, Thickness, ODim and IDim are independent nullable Floats with no unit or
     * range enforced.
     */
    public Float getLength() {
        return Length;
    }

    public void setLength(Float length) {
        Length = length;
    }

    public Float getWidth() {
        return Width;
    }

    public void setWidth(Float width) {
        Width = width;
    }

    public Float getThickness() {
        return Thickness;
    }

    public void setThickness(Float thickness) {
        Thickness = thickness;
    }

    public Float getODim() {
        return ODim;
    }

    public void setODim(Float ODim) {
        this.ODim = ODim;
    }

    public Float getIDim() {
        return IDim;
    }

    public void setIDim(Float IDim) {
        this.IDim = IDim;
    }

    public String getMaterialTypeDesc() {
        return MaterialTypeDesc;
    }

    public void setMaterialTypeDesc(String materialTypeDesc) {
        MaterialTypeDesc = materialTypeDesc;
    }

    public String getScrapUnitDesc() {
        return ScrapUnitDesc;
    }

    public void setScrapUnitDesc(String scrapUnitDesc) {
        ScrapUnitDesc = scrapUnitDesc;
    }

    public String getProcessDesc() {
        return ProcessDesc;
    }

    public void setProcessDesc(String processDesc) {
        ProcessDesc = processDesc;
    }

    /**
     * ChHeading is an Integer and is written third in the parcel, right after the two description
     * strings.
     */
    public Integer getChHeading() {
        return ChHeading;
    }

    public void setChHeading(Integer chHeading) {
        ChHeading = chHeading;
    }

    /**
     * ConvRatio is stored only. A zero or null value is kept as is, because the class never
     * divides by it.
     */
    public Float getConvRatio() {
        return ConvRatio;
    }

    public void setConvRatio(Float convRatio) {
        ConvRatio = convRatio;
    }

    /**
     * Returns 0 because no field holds a file descriptor; all 84 are strings or boxed numbers and
     * booleans.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, and the Parcel constructor must read them in
     * exactly this order. Inserting a field here without inserting the matching read at the same
     * position shifts every later read. A String could then be read where a Float is expected, and
     * the (Float) cast would throw ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings use writeString, which accepts null; the matching readString returns null for
        // it.
        dest.writeString(this.ScrapUnitDesc);
        dest.writeString(this.ProcessDesc);
        // Boxed numbers use writeValue rather than writeInt or writeFloat, so the value carries a
        // type tag and null survives. A null ChHeading reads back as null, and 7 reads back as
        // Integer 7, instead of null becoming 0.
        dest.writeValue(this.ChHeading);
        dest.writeValue(this.ConvRatio);
        dest.writeValue(this.CummQty);
        dest.writeValue(this.CummNos);
        dest.writeValue(this.sLevel);
        dest.writeValue(this.RelateId);
        dest.writeString(this.RelateCode);
        dest.writeString(this.OldRelateCode);
        dest.writeString(this.RelateDesc);
        dest.writeValue(this.ChallanQty);
        dest.writeValue(this.ChallanQtyNos);
        dest.writeValue(this.QtyPerSet);
        dest.writeValue(this.NosPerSet);
        dest.writeValue(this.PKId);
        dest.writeValue(this.SiteId);
        dest.writeValue(this.ProductId);
        dest.writeString(this.ProductCode);
        dest.writeString(this.OldProductCode);
        dest.writeString(this.ProductDesc);
        dest.writeValue(this.ItemId);
        dest.writeString(this.ItemCode);
        dest.writeString(this.OldItemCode);
        dest.writeString(this.ItemDesc);
        dest.writeValue(this.MaterialType);
        dest.writeString(this.MainDimCode1);
        dest.writeValue(this.MainDimValue1);
        dest.writeString(this.MainDimCode2);
        dest.writeValue(this.MainDimValue2);
        dest.writeValue(this.BatchSize);
        dest.writeValue(this.GroupId);
        dest.writeString(this.KCFlag);
        dest.writeValue(this.ProcessId);
        dest.writeValue(this.Qty);
        dest.writeValue(this.ItemRate);
        dest.writeValue(this.QtyToNos);
        dest.writeValue(this.UOM);
        dest.writeValue(this.AltUOM);
        dest.writeString(this.ItmPosition);
        dest.writeString(this.ItmType);
        dest.writeString(this.Type57F4);
        dest.writeString(this.VersionNo);
        dest.writeString(this.ItmMake);
        dest.writeString(this.ItmRemarks);
        // The Boolean flags also go through writeValue, so the three states true, false and null
        // all survive the round trip.
        dest.writeValue(this.UseAltItem);
        dest.writeValue(this.UseAltOnNoStock);
        dest.writeValue(this.UseAltOnMinStock);
        dest.writeValue(this.UseAltBoth);
        dest.writeString(this.UseAltFromDate);
        dest.writeString(this.UseAltUpToDate);
        dest.writeValue(this.AltForItem);
        dest.writeString(this.WEFDate);
        dest.writeString(this.UpToDate);
        dest.writeString(this.CINNo);
        dest.writeString(this.CINDate);
        dest.writeValue(this.EntryBy);
        dest.writeString(this.EntryDate);
        dest.writeValue(this.ChngBy);
        dest.writeString(this.ChngDate);
        dest.writeString(this.Field1);
        dest.writeString(this.Field2);
        dest.writeValue(this.Field3);
        dest.writeValue(this.ScrapItemId);
        dest.writeValue(this.ScrapQty);
        dest.writeValue(this.ScrapQtyToNos);
        dest.writeValue(this.ScrapCumQty);
        dest.writeValue(this.ScrapCumQtyToNos);
        dest.writeValue(this.ScrapQtyPerSet);
        dest.writeValue(this.ScrapQtyToNosPerSet);
        dest.writeValue(this.ScrapUnit);
        dest.writeString(this.BOMAsOn);
        dest.writeValue(this.RunBy);
        dest.writeString(this.RunDate);
        dest.writeString(this.MainUnit);
        dest.writeString(this.AltUnit);
        dest.writeString(this.ScrapItemCode);
        dest.writeString(this.ScrapItemDesc);
        dest.writeValue(this.Length);
        dest.writeValue(this.Width);
        dest.writeValue(this.Thickness);
        dest.writeValue(this.ODim);
        dest.writeValue(this.IDim);
        // This is the last write, and it must stay paired with the final readString in the Parcel
        // constructor.
        dest.writeString(this.MaterialTypeDesc);
    }

    /**
     * Leaves every field null. Callers fill it through the setters, and getters return null for
     * anything not set.
     */
    public InputComponent() {
    }

    /**
     * Reads back in the same order writeToParcel wrote. Every readString pairs with a writeString
     * and every readValue with a writeValue, line for line, over all 84 fields.
     */
    protected InputComponent(Parcel in) {
        this.ScrapUnitDesc = in.readString();
        this.ProcessDesc = in.readString();
        // readValue returns Object, so each result is cast to the boxed type written at the same
        // position. A tagged null comes back as null, and casting null never fails.
        this.ChHeading = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ConvRatio = (Float) in.readValue(Float.class.getClassLoader());
        this.CummQty = (Float) in.readValue(Float.class.getClassLoader());
        this.CummNos = (Float) in.readValue(Float.class.getClassLoader());
        this.sLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.RelateId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.RelateCode = in.readString();
        this.OldRelateCode = in.readString();
        this.RelateDesc = in.readString();
        this.ChallanQty = (Float) in.readValue(Float.class.getClassLoader());
        this.ChallanQtyNos = (Float) in.readValue(Float.class.getClassLoader());
        this.QtyPerSet = (Float) in.readValue(Float.class.getClassLoader());
        this.NosPerSet = (Float) in.readValue(Float.class.getClassLoader());
        this.PKId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.SiteId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ProductCode = in.readString();
        this.OldProductCode = in.readString();
        this.ProductDesc = in.readString();
        this.ItemId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ItemCode = in.readString();
        this.OldItemCode = in.readString();
        this.ItemDesc = in.readString();
        this.MaterialType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.MainDimCode1 = in.readString();
        this.MainDimValue1 = (Float) in.readValue(Float.class.getClassLoader());
        this.MainDimCode2 = in.readString();
        this.MainDimValue2 = (Float) in.readValue(Float.class.getClassLoader());
        this.BatchSize = (Float) in.readValue(Float.class.getClassLoader());
        this.GroupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.KCFlag = in.readString();
        this.ProcessId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Qty = (Float) in.readValue(Float.class.getClassLoader());
        this.ItemRate = (Float) in.readValue(Float.class.getClassLoader());
        this.QtyToNos = (Float) in.readValue(Float.class.getClassLoader());
        this.UOM = (Integer) in.readValue(Integer.class.getClassLoader());
        this.AltUOM = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ItmPosition = in.readString();
        this.ItmType = in.readString();
        this.Type57F4 = in.readString();
        this.VersionNo = in.readString();
        this.ItmMake = in.readString();
        this.ItmRemarks = in.readString();
        // The Boolean cast gets back true, false or null, matching what writeValue stored for
        // UseAltItem.
        this.UseAltItem = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.UseAltOnNoStock = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.UseAltOnMinStock = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.UseAltBoth = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.UseAltFromDate = in.readString();
        this.UseAltUpToDate = in.readString();
        this.AltForItem = (Integer) in.readValue(Integer.class.getClassLoader());
        this.WEFDate = in.readString();
        this.UpToDate = in.readString();
        this.CINNo = in.readString();
        this.CINDate = in.readString();
        this.EntryBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.EntryDate = in.readString();
        this.ChngBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ChngDate = in.readString();
        this.Field1 = in.readString();
        this.Field2 = in.readString();
        this.Field3 = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ScrapItemId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ScrapQty = (Float) in.readValue(Float.class.getClassLoader());
        this.ScrapQtyToNos = (Float) in.readValue(Float.class.getClassLoader());
        this.ScrapCumQty = (Float) in.readValue(Float.class.getClassLoader());
        this.ScrapCumQtyToNos = (Float) in.readValue(Float.class.getClassLoader());
        this.ScrapQtyPerSet = (Float) in.readValue(Float.class.getClassLoader());
        this.ScrapQtyToNosPerSet = (Float) in.readValue(Float.class.getClassLoader());
        this.ScrapUnit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.BOMAsOn = in.readString();
        this.RunBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.RunDate = in.readString();
        this.MainUnit = in.readString();
        this.AltUnit = in.readString();
        this.ScrapItemCode = in.readString();
        this.ScrapItemDesc = in.readString();
        this.Length = (Float) in.readValue(Float.class.getClassLoader());
        this.Width = (Float) in.readValue(Float.class.getClassLoader());
        this.Thickness = (Float) in.readValue(Float.class.getClassLoader());
        this.ODim = (Float) in.readValue(Float.class.getClassLoader());
        this.IDim = (Float) in.readValue(Float.class.getClassLoader());
        // This is the final read. If writeToParcel gains a trailing field, a matching read must be
        // added here, or the rest of the parcel is left unconsumed.
        this.MaterialTypeDesc = in.readString();
    }

    /**
     * Android needs this static CREATOR field to rebuild instances of a Parcelable class from a
     * Parcel.
     */
    public static final Parcelable.Creator<InputComponent> CREATOR = new Parcelable.Creator<InputComponent>() {
        @Override
        public InputComponent createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so all field reading happens in one place.
            return new InputComponent(source);
        }

        @Override
        public InputComponent[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The Parcel machinery
            // fills the slots when it reads arrays of this type.
            return new InputComponent[size];
        }
    };

    /**
     * The fields are declared in the same sequence as the parcel writes and reads, starting with
     * ScrapUnitDesc. Keeping this order when adding fields makes it easier to keep the three lists
     * matched.
     */
    private String ScrapUnitDesc;

    private String ProcessDesc;

    private Integer ChHeading;

    private Float ConvRatio;

    /**
     * CummQty and CummNos are stored separately and never recomputed from Qty or any other field.
     */
    private Float CummQty;

    private Float CummNos;

    private Integer sLevel;

    private Integer RelateId;

    private String RelateCode;

    private String OldRelateCode;

    private String RelateDesc;

    private Float ChallanQty;

    private Float ChallanQtyNos;

    private Float QtyPerSet;

    private Float NosPerSet;

    /**
     * Nullable like every field here; none has an initializer, and the no-argument constructor
     * sets none.
     */
    private Integer PKId;

    private Integer SiteId;

    private Integer ProductId;

    private String ProductCode;

    private String OldProductCode;

    private String ProductDesc;

    private Integer ItemId;

    private String ItemCode;

    private String OldItemCode;

    private String ItemDesc;

    private Integer MaterialType;

    private String MainDimCode1;

    private Float MainDimValue1;

    private String MainDimCode2;

    private Float MainDimValue2;

    private Float BatchSize;

    private Integer GroupId;

    private String KCFlag;

    private Integer ProcessId;

    private Float Qty;

    private Float ItemRate;

    private Float QtyToNos;

    private Integer UOM;

    private Integer AltUOM;

    private String ItmPosition;

    private String ItmType;

    private String Type57F4;

    private String VersionNo;

    private String ItmMake;

    private String ItmRemarks;

    /**
     * A boxed Boolean rather than a primitive, so "not set" is a distinct null state that the
     * parcel keeps.
     */
    private Boolean UseAltItem;

    private Boolean UseAltOnNoStock;

    private Boolean UseAltOnMinStock;

    private Boolean UseAltBoth;

    private String UseAltFromDate;

    private String UseAltUpToDate;

    private Integer AltForItem;

    private String WEFDate;

    private String UpToDate;

    private String CINNo;

    private String CINDate;

    private Integer EntryBy;

    private String EntryDate;

    private Integer ChngBy;

    private String ChngDate;

    private String Field1;

    private String Field2;

    private Integer Field3;

    private Integer ScrapItemId;

    /**
     * Float is used for the scrap quantities as for the others, so fractional values round-trip
     * but keep only single precision.
     */
    private Float ScrapQty;

    private Float ScrapQtyToNos;

    private Float ScrapCumQty;

    private Float ScrapCumQtyToNos;

    private Float ScrapQtyPerSet;

    private Float ScrapQtyToNosPerSet;

    private Integer ScrapUnit;

    private String BOMAsOn;

    private Integer RunBy;

    private String RunDate;

    private String MainUnit;

    private String AltUnit;

    private String ScrapItemCode;

    private String ScrapItemDesc;

    private Float Length;

    private Float Width;

    private Float Thickness;

    private Float ODim;

    private Float IDim;

    /**
     * This last field matches the last write and the last read. Any field added after it must be
     * added at the end of both parcel lists.
     */
    private String MaterialTypeDesc;
}
