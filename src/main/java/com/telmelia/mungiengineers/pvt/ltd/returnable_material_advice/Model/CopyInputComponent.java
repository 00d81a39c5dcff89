/*
 * Holds one flat record of 84 nullable fields: item, product, relate, scrap, unit, dimension, date
 * and audit values. Callers fill it through the no-argument constructor and the setters. It
 * implements Android's Parcelable so a copy can cross component boundaries. writeToParcel flattens
 * every field into a Parcel in one fixed order, and CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads the fields back in that same order. That shared order
 * is the only contract between writer and reader. No field is derived from another, and no method
 * validates anything, so each value holds exactly what the caller last set or the parcel supplied.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only Object's equals and hashCode are inherited, so two instances with identical field values
 * are still unequal under equals and land in different HashSet slots. Compare the fields
 * themselves when value equality is needed.
 */
public class CopyInputComponent implements Parcelable {

    /**
     * Every field is a boxed wrapper or a String, so any of them may be null, and the parcel code
     * carries those nulls through. Fields are declared in the same order writeToParcel and the
     * Parcel constructor use, which makes the three lists easy to check side by side.
     */
    private String ScrapUnitDesc;
    private String ProcessDesc;
    private Integer ChHeading;
    /**
     * Float keeps about seven significant digits. For example, 1234567.89 is stored as the nearest
     * float, 1234567.875, and prints as 1234567.9, so large or precise quantities lose their last
     * digits here.
     */
    private Float ConvRatio;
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
     * Integer fields are object references, so comparing two of them with == checks identity. Two
     * equal ids such as 1000 may compare false, while values in -128..127 usually compare true
     * because of boxing caches. Use equals or Objects.equals for ids.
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
     * Each Boolean field has three states: true, false and null. Code that reads one must decide
     * what null means, because it is not false.
     */
    private Boolean UseAltItem;
    private Boolean UseAltOnNoStock;
    private Boolean UseAltOnMinStock;
    private Boolean UseAltBoth;
    /**
     * Dates are kept as plain Strings with no parsing or format check. Ordering them with
     * compareTo is lexical, so "10" sorts before "9" because '1' precedes '9'.
     */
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
     * This field is written and read last in the parcel. A new field can be appended after it in
     * both writeToParcel and the Parcel constructor without shifting any existing position.
     */
    private String MaterialTypeDesc;

    /**
     * @return The CummQty
     */
    public Float getCummQty() {
        // Returns the stored reference itself. Assigning it to a primitive, as in float f =
        // getCummQty(), unboxes it and throws NullPointerException when the field was never set.
        return CummQty;
    }

    /**
     * @param CummQty The CummQty
     */
    public void setCummQty(Float CummQty) {
        // Stores the argument as given, including null, negative values or NaN. No other field
        // such as CummNos is recalculated, so keeping related quantities consistent is the
        // caller's job.
        this.CummQty = CummQty;
    }

    /**
     * @return The CummNos
     */
    public Float getCummNos() {
        return CummNos;
    }

    /**
     * @param CummNos The CummNos
     */
    public void setCummNos(Float CummNos) {
        this.CummNos = CummNos;
    }

    /**
     * @return The sLevel
     */
    public Integer getsLevel() {
        // May return null. Using the result in a switch or in arithmetic unboxes it and throws
        // NullPointerException for an unset level.
        return sLevel;
    }

    /**
     * @param sLevel The SLevel
     */
    public void setsLevel(Integer sLevel) {
        this.sLevel = sLevel;
    }

    /**
     * @return The RelateId
     */
    public Integer getRelateId() {
        return RelateId;
    }

    /**
     * @param RelateId The RelateId
     */
    public void setRelateId(Integer RelateId) {
        // Only the id changes here. RelateCode, OldRelateCode and RelateDesc keep their previous
        // values, so updating a relation means calling all the matching setters.
        this.RelateId = RelateId;
    }

    /**
     * @return The RelateCode
     */
    public String getRelateCode() {
        return RelateCode;
    }

    /**
     * @param RelateCode The RelateCode
     */
    public void setRelateCode(String RelateCode) {
        this.RelateCode = RelateCode;
    }

    /**
     * @return The OldRelateCode
     */
    public String getOldRelateCode() {
        return OldRelateCode;
    }

    /**
     * @param OldRelateCode The OldRelateCode
     */
    public void setOldRelateCode(String OldRelateCode) {
        this.OldRelateCode = OldRelateCode;
    }

    /**
     * @return The RelateDesc
     */
    public String getRelateDesc() {
        return RelateDesc;
    }

    /**
     * @param RelateDesc The RelateDesc
     */
    public void setRelateDesc(String RelateDesc) {
        this.RelateDesc = RelateDesc;
    }

    /**
     * @return The ChallanQty
     */
    public Float getChallanQty() {
        return ChallanQty;
    }

    /**
     * @param ChallanQty The ChallanQty
     */
    public void setChallanQty(Float ChallanQty) {
        this.ChallanQty = ChallanQty;
    }

    /**
     * @return The ChallanQtyNos
     */
    public Float getChallanQtyNos() {
        return ChallanQtyNos;
    }

    /**
     * @param ChallanQtyNos The ChallanQtyNos
     */
    public void setChallanQtyNos(Float ChallanQtyNos) {
        this.ChallanQtyNos = ChallanQtyNos;
    }

    /**
     * @return The QtyPerSet
     */
    public Float getQtyPerSet() {
        return QtyPerSet;
    }

    /**
     * @param QtyPerSet The QtyPerSet
     */
    public void setQtyPerSet(Float QtyPerSet) {
        this.QtyPerSet = QtyPerSet;
    }

    /**
     * @return The NosPerSet
     */
    public Float getNosPerSet() {
        return NosPerSet;
    }

    /**
     * @param NosPerSet The NosPerSet
     */
    public void setNosPerSet(Float NosPerSet) {
        this.NosPerSet = NosPerSet;
    }

    /**
     * @return The PKId
     */
    public Integer getPKId() {
        // getPKId().equals(x) throws NullPointerException when the key is unset.
        // Objects.equals(getPKId(), x) treats two nulls as equal and never throws.
        return PKId;
    }

    /**
     * @param PKId The PKId
     */
    public void setPKId(Integer PKId) {
        this.PKId = PKId;
    }

    /**
     * @return The SiteId
     */
    public Integer getSiteId() {
        return SiteId;
    }

    /**
     * @param SiteId The SiteId
     */
    public void setSiteId(Integer SiteId) {
        this.SiteId = SiteId;
    }

    /**
     * @return The ProductId
     */
    public Integer getProductId() {
        return ProductId;
    }

    /**
     * @param ProductId The ProductId
     */
    public void setProductId(Integer ProductId) {
        this.ProductId = ProductId;
    }

    /**
     * @return The ProductCode
     */
    public String getProductCode() {
        return ProductCode;
    }

    /**
     * @param ProductCode The ProductCode
     */
    public void setProductCode(String ProductCode) {
        this.ProductCode = ProductCode;
    }

    /**
     * @return The OldProductCode
     */
    public String getOldProductCode() {
        return OldProductCode;
    }

    /**
     * @param OldProductCode The OldProductCode
     */
    public void setOldProductCode(String OldProductCode) {
        this.OldProductCode = OldProductCode;
    }

    /**
     * @return The ProductDesc
     */
    public String getProductDesc() {
        return ProductDesc;
    }

    /**
     * @param ProductDesc The ProductDesc
     */
    public void setProductDesc(String ProductDesc) {
        this.ProductDesc = ProductDesc;
    }

    /**
     * @return The ItemId
     */
    public Integer getItemId() {
        return ItemId;
    }

    /**
     * @param ItemId The ItemId
     */
    public void setItemId(Integer ItemId) {
        // No check ties the id to ItemCode, OldItemCode or ItemDesc. Setting only the id can leave
        // a record whose code and description describe a different item.
        this.ItemId = ItemId;
    }

    /**
     * @return The ItemCode
     */
    public String getItemCode() {
        return ItemCode;
    }

    /**
     * @param ItemCode The ItemCode
     */
    public void setItemCode(String ItemCode) {
        this.ItemCode = ItemCode;
    }

    /**
     * @return The OldItemCode
     */
    public String getOldItemCode() {
        return OldItemCode;
    }

    /**
     * @param OldItemCode The OldItemCode
     */
    public void setOldItemCode(String OldItemCode) {
        this.OldItemCode = OldItemCode;
    }

    /**
     * @return The ItemDesc
     */
    public String getItemDesc() {
        return ItemDesc;
    }

    /**
     * @param ItemDesc The ItemDesc
     */
    public void setItemDesc(String ItemDesc) {
        this.ItemDesc = ItemDesc;
    }

    /**
     * @return The MaterialType
     */
    public Integer getMaterialType() {
        return MaterialType;
    }

    /**
     * @param MaterialType The MaterialType
     */
    public void setMaterialType(Integer MaterialType) {
        this.MaterialType = MaterialType;
    }

    /**
     * @return The MainDimCode1
     */
    public String getMainDimCode1() {
        return MainDimCode1;
    }

    /**
     * @param MainDimCode1 The MainDimCode1
     */
    public void setMainDimCode1(String MainDimCode1) {
        this.MainDimCode1 = MainDimCode1;
    }

    /**
     * @return The MainDimValue1
     */
    public Float getMainDimValue1() {
        return MainDimValue1;
    }

    /**
     * @param MainDimValue1 The MainDimValue1
     */
    public void setMainDimValue1(Float MainDimValue1) {
        this.MainDimValue1 = MainDimValue1;
    }

    /**
     * @return The MainDimCode2
     */
    public String getMainDimCode2() {
        return MainDimCode2;
    }

    /**
     * @param MainDimCode2 The MainDimCode2
     */
    public void setMainDimCode2(String MainDimCode2) {
        this.MainDimCode2 = MainDimCode2;
    }

    /**
     * @return The MainDimValue2
     */
    public Float getMainDimValue2() {
        return MainDimValue2;
    }

    /**
     * @param MainDimValue2 The MainDimValue2
     */
    public void setMainDimValue2(Float MainDimValue2) {
        this.MainDimValue2 = MainDimValue2;
    }

    /**
     * @return The BatchSize
     */
    public Float getBatchSize() {
        return BatchSize;
    }

    /**
     * @param BatchSize The BatchSize
     */
    public void setBatchSize(Float BatchSize) {
        this.BatchSize = BatchSize;
    }

    /**
     * @return The GroupId
     */
    public Integer getGroupId() {
        return GroupId;
    }

    /**
     * @param GroupId The GroupId
     */
    public void setGroupId(Integer GroupId) {
        this.GroupId = GroupId;
    }

    /**
     * @return The KCFlag
     */
    public String getKCFlag() {
        return KCFlag;
    }

    /**
     * @param KCFlag The KCFlag
     */
    public void setKCFlag(String KCFlag) {
        this.KCFlag = KCFlag;
    }

    /**
     * @return The ProcessId
     */
    public Integer getProcessId() {
        return ProcessId;
    }

    /**
     * @param ProcessId The ProcessId
     */
    public void setProcessId(Integer ProcessId) {
        this.ProcessId = ProcessId;
    }

    /**
     * @return The Qty
     */
    public Float getQty() {
        return Qty;
    }

    /**
     * @param Qty The Qty
     */
    public void setQty(Float Qty) {
        // The value is kept as float, so the precision limit noted on the field list applies to
        // every quantity written here.
        this.Qty = Qty;
    }

    /**
     * @return The ItemRate
     */
    public Float getItemRate() {
        // Floats hold whole numbers exactly only up to 2^24. A rate of 16777217 is stored as
        // 16777216, since the next representable float is two away.
        return ItemRate;
    }

    /**
     * @param ItemRate The ItemRate
     */
    public void setItemRate(Float ItemRate) {
        this.ItemRate = ItemRate;
    }

    /**
     * @return The QtyToNos
     */
    public Float getQtyToNos() {
        return QtyToNos;
    }

    /**
     * @param QtyToNos The QtyToNos
     */
    public void setQtyToNos(Float QtyToNos) {
        this.QtyToNos = QtyToNos;
    }

    /**
     * @return The UOM
     */
    public Integer getUOM() {
        return UOM;
    }

    /**
     * @param UOM The UOM
     */
    public void setUOM(Integer UOM) {
        // Stores the unit as an Integer with no lookup or range check. The readable unit texts are
        // kept separately in MainUnit and AltUnit and are not updated here.
        this.UOM = UOM;
    }

    /**
     * @return The AltUOM
     */
    public Integer getAltUOM() {
        return AltUOM;
    }

    /**
     * @param AltUOM The AltUOM
     */
    public void setAltUOM(Integer AltUOM) {
        this.AltUOM = AltUOM;
    }

    /**
     * @return The ItmPosition
     */
    public String getItmPosition() {
        return ItmPosition;
    }

    /**
     * @param ItmPosition The ItmPosition
     */
    public void setItmPosition(String ItmPosition) {
        this.ItmPosition = ItmPosition;
    }

    /**
     * @return The ItmType
     */
    public String getItmType() {
        return ItmType;
    }

    /**
     * @param ItmType The ItmType
     */
    public void setItmType(String ItmType) {
        this.ItmType = ItmType;
    }

    /**
     * @return The Type57F4
     */
    public String getType57F4() {
        return Type57F4;
    }

    /**
     * @param Type57F4 The Type57F4
     */
    public void setType57F4(String Type57F4) {
        this.Type57F4 = Type57F4;
    }

    /**
     * @return The VersionNo
     */
    public String getVersionNo() {
        return VersionNo;
    }

    /**
     * @param VersionNo The VersionNo
     */
    public void setVersionNo(String VersionNo) {
        this.VersionNo = VersionNo;
    }

    /**
     * @return The ItmMake
     */
    public String getItmMake() {
        return ItmMake;
    }

    /**
     * @param ItmMake The ItmMake
     */
    public void setItmMake(String ItmMake) {
        this.ItmMake = ItmMake;
    }

    /**
     * @return The ItmRemarks
     */
    public String getItmRemarks() {
        return ItmRemarks;
    }

    /**
     * @param ItmRemarks The ItmRemarks
     */
    public void setItmRemarks(String ItmRemarks) {
        this.ItmRemarks = ItmRemarks;
    }

    /**
     * @return The UseAltItem
     */
    public Boolean getUseAltItem() {
        // Writing if (getUseAltItem()) unboxes the result and throws NullPointerException when the
        // flag is null. Boolean.TRUE.equals(getUseAltItem()) yields false for both null and false.
        return UseAltItem;
    }

    /**
     * @param UseAltItem The UseAltItem
     */
    public void setUseAltItem(Boolean UseAltItem) {
        this.UseAltItem = UseAltItem;
    }

    /**
     * @return The UseAltOnNoStock
     */
    public Boolean getUseAltOnNoStock() {
        return UseAltOnNoStock;
    }

    /**
     * @param UseAltOnNoStock The UseAltOnNoStock
     */
    public void setUseAltOnNoStock(Boolean UseAltOnNoStock) {
        this.UseAltOnNoStock = UseAltOnNoStock;
    }

    /**
     * @return The UseAltOnMinStock
     */
    public Boolean getUseAltOnMinStock() {
        return UseAltOnMinStock;
    }

    /**
     * @param UseAltOnMinStock The UseAltOnMinStock
     */
    public void setUseAltOnMinStock(Boolean UseAltOnMinStock) {
        this.UseAltOnMinStock = UseAltOnMinStock;
    }

    /**
     * @return The UseAltBoth
     */
    public Boolean getUseAltBoth() {
        return UseAltBoth;
    }

    /**
     * @param UseAltBoth The UseAltBoth
     */
    public void setUseAltBoth(Boolean UseAltBoth) {
        this.UseAltBoth = UseAltBoth;
    }

    /**
     * @return The UseAltFromDate
     */
    public String getUseAltFromDate() {
        return UseAltFromDate;
    }

    /**
     * @param UseAltFromDate The UseAltFromDate
     */
    public void setUseAltFromDate(String UseAltFromDate) {
        // The text is stored verbatim. Nothing checks that it parses as a date or that it precedes
        // UseAltUpToDate.
        this.UseAltFromDate = UseAltFromDate;
    }

    /**
     * @return The UseAltUpToDate
     */
    public String getUseAltUpToDate() {
        return UseAltUpToDate;
    }

    /**
     * @param UseAltUpToDate The UseAltUpToDate
     */
    public void setUseAltUpToDate(String UseAltUpToDate) {
        this.UseAltUpToDate = UseAltUpToDate;
    }

    /**
     * @return The AltForItem
     */
    public Integer getAltForItem() {
        return AltForItem;
    }

    /**
     * @param AltForItem The AltForItem
     */
    public void setAltForItem(Integer AltForItem) {
        this.AltForItem = AltForItem;
    }

    /**
     * @return The WEFDate
     */
    public String getWEFDate() {
        return WEFDate;
    }

    /**
     * @param WEFDate The WEFDate
     */
    public void setWEFDate(String WEFDate) {
        // WEFDate and UpToDate are independent strings, so a range whose end precedes its start is
        // accepted unchanged.
        this.WEFDate = WEFDate;
    }

    /**
     * @return The UpToDate
     */
    public String getUpToDate() {
        return UpToDate;
    }

    /**
     * @param UpToDate The UpToDate
     */
    public void setUpToDate(String UpToDate) {
        this.UpToDate = UpToDate;
    }

    /**
     * @return The CINNo
     */
    public String getCINNo() {
        return CINNo;
    }

    /**
     * @param CINNo The CINNo
     */
    public void setCINNo(String CINNo) {
        this.CINNo = CINNo;
    }

    /**
     * @return The CINDate
     */
    public String getCINDate() {
        return CINDate;
    }

    /**
     * @param CINDate The CINDate
     */
    public void setCINDate(String CINDate) {
        this.CINDate = CINDate;
    }

    /**
     * @return The EntryBy
     */
    public Integer getEntryBy() {
        return EntryBy;
    }

    /**
     * @param EntryBy The EntryBy
     */
    public void setEntryBy(Integer EntryBy) {
        this.EntryBy = EntryBy;
    }

    /**
     * @return The EntryDate
     */
    public String getEntryDate() {
        return EntryDate;
    }

    /**
     * @param EntryDate The EntryDate
     */
    public void setEntryDate(String EntryDate) {
        this.EntryDate = EntryDate;
    }

    /**
     * @return The ChngBy
     */
    public Integer getChngBy() {
        return ChngBy;
    }

    /**
     * @param ChngBy The ChngBy
     */
    public void setChngBy(Integer ChngBy) {
        this.ChngBy = ChngBy;
    }

    /**
     * @return The ChngDate
     */
    public String getChngDate() {
        return ChngDate;
    }

    /**
     * @param ChngDate The ChngDate
     */
    public void setChngDate(String ChngDate) {
        this.ChngDate = ChngDate;
    }

    /**
     * @return The Field1
     */
    public String getField1() {
        return Field1;
    }

    /**
     * @param Field1 The Field1
     */
    public void setField1(String Field1) {
        this.Field1 = Field1;
    }

    /**
     * @return The Field2
     */
    public String getField2() {
        return Field2;
    }

    /**
     * @param Field2 The Field2
     */
    public void setField2(String Field2) {
        this.Field2 = Field2;
    }

    /**
     * @return The Field3
     */
    public Integer getField3() {
        return Field3;
    }

    /**
     * @param Field3 The Field3
     */
    public void setField3(Integer Field3) {
        this.Field3 = Field3;
    }

    /**
     * @return The ScrapItemId
     */
    public Integer getScrapItemId() {
        return ScrapItemId;
    }

    /**
     * @param ScrapItemId The ScrapItemId
     */
    public void setScrapItemId(Integer ScrapItemId) {
        this.ScrapItemId = ScrapItemId;
    }

    /**
     * @return The ScrapQty
     */
    public Float getScrapQty() {
        return ScrapQty;
    }

    /**
     * @param ScrapQty The ScrapQty
     */
    public void setScrapQty(Float ScrapQty) {
        // ScrapQty, ScrapCumQty and their per-set and nos forms are separate fields. Changing one
        // here leaves the others exactly as they were.
        this.ScrapQty = ScrapQty;
    }

    /**
     * @return The ScrapQtyToNos
     */
    public Float getScrapQtyToNos() {
        return ScrapQtyToNos;
    }

    /**
     * @param ScrapQtyToNos The ScrapQtyToNos
     */
    public void setScrapQtyToNos(Float ScrapQtyToNos) {
        this.ScrapQtyToNos = ScrapQtyToNos;
    }

    /**
     * @return The ScrapCumQty
     */
    public Float getScrapCumQty() {
        return ScrapCumQty;
    }

    /**
     * @param ScrapCumQty The ScrapCumQty
     */
    public void setScrapCumQty(Float ScrapCumQty) {
        this.ScrapCumQty = ScrapCumQty;
    }

    /**
     * @return The ScrapCumQtyToNos
     */
    public Float getScrapCumQtyToNos() {
        return ScrapCumQtyToNos;
    }

    /**
     * @param ScrapCumQtyToNos The ScrapCumQtyToNos
     */
    public void setScrapCumQtyToNos(Float ScrapCumQtyToNos) {
        this.ScrapCumQtyToNos = ScrapCumQtyToNos;
    }

    /**
     * @return The ScrapQtyPerSet
     */
    public Float getScrapQtyPerSet() {
        return ScrapQtyPerSet;
    }

    /**
     * @param ScrapQtyPerSet The ScrapQtyPerSet
     */
    public void setScrapQtyPerSet(Float ScrapQtyPerSet) {
        this.ScrapQtyPerSet = ScrapQtyPerSet;
    }

    /**
     * @return The ScrapQtyToNosPerSet
     */
    public Float getScrapQtyToNosPerSet() {
        return ScrapQtyToNosPerSet;
    }

    /**
     * @param ScrapQtyToNosPerSet The ScrapQtyToNosPerSet
     */
    public void setScrapQtyToNosPerSet(Float ScrapQtyToNosPerSet) {
        this.ScrapQtyToNosPerSet = ScrapQtyToNosPerSet;
    }

    /**
     * @return The ScrapUnit
     */
    public Integer getScrapUnit() {
        return ScrapUnit;
    }

    /**
     * @param ScrapUnit The ScrapUnit
     */
    public void setScrapUnit(Integer ScrapUnit) {
        // The numeric unit and its text form in ScrapUnitDesc are set independently, so both must
        // be updated together to stay in step.
        this.ScrapUnit = ScrapUnit;
    }

    /**
     * @return The BOMAsOn
     */
    public String getBOMAsOn() {
        return BOMAsOn;
    }

    /**
     * @param BOMAsOn The BOMAsOn
     */
    public void setBOMAsOn(String BOMAsOn) {
        this.BOMAsOn = BOMAsOn;
    }

    /**
     * @return The RunBy
     */
    public Integer getRunBy() {
        return RunBy;
    }

    /**
     * @param RunBy The RunBy
     */
    public void setRunBy(Integer RunBy) {
        this.RunBy = RunBy;
    }

    /**
     * @return The RunDate
     */
    public String getRunDate() {
        return RunDate;
    }

    /**
     * @param RunDate The RunDate
     */
    public void setRunDate(String RunDate) {
        this.RunDate = RunDate;
    }

    /**
     * @return The MainUnit
     */
    public String getMainUnit() {
        return MainUnit;
    }

    /**
     * @param MainUnit The MainUnit
     */
    public void setMainUnit(String MainUnit) {
        this.MainUnit = MainUnit;
    }

    /**
     * @return The AltUnit
     */
    public String getAltUnit() {
        return AltUnit;
    }

    /**
     * @param AltUnit The AltUnit
     */
    public void setAltUnit(String AltUnit) {
        this.AltUnit = AltUnit;
    }

    /**
     * @return The ScrapItemCode
     */
    public String getScrapItemCode() {
        return ScrapItemCode;
    }

    /**
     * @param ScrapItemCode The ScrapItemCode
     */
    public void setScrapItemCode(String ScrapItemCode) {
        this.ScrapItemCode = ScrapItemCode;
    }

    /**
     * @return The ScrapItemDesc
     */
    public String getScrapItemDesc() {
        return ScrapItemDesc;
    }

    /**
     * @param ScrapItemDesc The ScrapItemDesc
     */
    public void setScrapItemDesc(String ScrapItemDesc) {
        this.ScrapItemDesc = ScrapItemDesc;
    }

    /**
     * @return The Length
     */
    public Float getLength() {
        return Length;
    }

    /**
     * @param Length The Length
     */
    public void setLength(Float Length) {
        // Dimensions are stored exactly as passed, with no unit conversion. Negative or zero
        // values are accepted.
        this.Length = Length;
    }

    /**
     * @return The Width
     */
    public Float getWidth() {
        return Width;
    }

    /**
     * @param Width The Width
     */
    public void setWidth(Float Width) {
        this.Width = Width;
    }

    /**
     * @return The Thickness
     */
    public Float getThickness() {
        return Thickness;
    }

    /**
     * @param Thickness The Thickness
     */
    public void setThickness(Float Thickness) {
        this.Thickness = Thickness;
    }

    /**
     * @return The ODim
     */
    public Float getODim() {
        return ODim;
    }

    /**
     * @param ODim The ODim
     */
    public void setODim(Float ODim) {
        this.ODim = ODim;
    }

    /**
     * @return The IDim
     */
    public Float getIDim() {
        return IDim;
    }

    /**
     * @param IDim The IDim
     */
    public void setIDim(Float IDim) {
        this.IDim = IDim;
    }

    /**
     * Independent of getMaterialType. The description is whatever was last set or parcelled and is
     * never looked up from the numeric type.
     */
    public String getMaterialTypeDesc() {
        return MaterialTypeDesc;
    }

    public void setMaterialTypeDesc(String MaterialTypeDesc) {
        this.MaterialTypeDesc = MaterialTypeDesc;
    }

    public String getScrapUnitDesc() {
        return ScrapUnitDesc;
    }

    public void setScrapUnitDesc(String scrapUnitDesc) {
        // The assignment needs no this. only because the parameter differs from the field in
        // letter case. A parameter spelled exactly like the field would shadow it, and the line
        // would then assign the parameter to itself and leave the field unchanged.
        ScrapUnitDesc = scrapUnitDesc;
    }

    public String getProcessDesc() {
        return ProcessDesc;
    }

    public void setProcessDesc(String processDesc) {
        ProcessDesc = processDesc;
    }

    public Integer getChHeading() {
        return ChHeading;
    }

    /**
     * Like every setter, this accepts null, which is also what an unset heading reads back as.
     */
    public void setChHeading(Integer chHeading) {
        ChHeading = chHeading;
    }

    public Float getConvRatio() {
        return ConvRatio;
    }

    public void setConvRatio(Float convRatio) {
        // A stored 0f is accepted. Float division by it later gives Infinity (for example 5f / 0f)
        // or NaN (0f / 0f) instead of throwing, so such results can spread silently.
        ConvRatio = convRatio;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no CONTENTS_FILE_DESCRIPTOR flag is
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted, so every field is written the same way whether or not
     * the object is a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Parcel data is positional: the reader matches values by sequence, not by name. Each
        // write below must stay in the same order as the reads in the Parcel constructor, and any
        // change must be made in both places at once.
        dest.writeString(this.ScrapUnitDesc);
        dest.writeString(this.ProcessDesc);
        // Boxed fields go through writeValue, which records a type tag before the value. That lets
        // readValue hand back either null or the right boxed type. Strings use writeString, which
        // marks null so readString returns null.
        dest.writeValue(this.ChHeading);
        dest.writeValue(this.ConvRatio);
        dest.writeValue(this.CummQty);
        dest.writeValue(this.CummNos);
        dest.writeValue(this.sLevel);
        dest.writeValue(this.RelateId);
        dest.writeString(this.RelateCode);
        dest.writeString(this.OldRelateCode);
        dest.writeString(this.RelateDesc);
        // Swapping two same-typed writes, say ChallanQty and ChallanQtyNos, without swapping the
        // reads would fail silently and exchange the two values. Swapping a Float with an Integer
        // would instead throw ClassCastException at the reader's cast.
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
        // The four flags are written with writeValue rather than as ints, so a null flag survives
        // the round trip as null instead of becoming false.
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
        // This is the final write and must pair with the final read in the Parcel constructor.
        // Anything appended here has to be appended there too.
        dest.writeString(this.MaterialTypeDesc);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
     * one keeps new CopyInputComponent() available. It leaves all 84 fields null.
     */
    public CopyInputComponent() {
    }

    /**
     * Rebuilds an instance from data produced by writeToParcel. CREATOR calls it, and it is also
     * reachable from subclasses and the same package. It assumes the parcel is positioned at the
     * first value this class wrote.
     */
    protected CopyInputComponent(Parcel in) {
        // Reads follow writeToParcel exactly, one read per write. Reading one value too many or
        // too few shifts every later field onto its neighbour's data.
        this.ScrapUnitDesc = in.readString();
        this.ProcessDesc = in.readString();
        // readValue returns whatever type its stored tag names. The cast asserts it is the
        // expected wrapper, so a tag of another type makes this line throw ClassCastException. A
        // null tag passes through the cast as null.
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
        // The Boolean casts restore the three-state flags written by writeValue, so a flag that
        // was null before parcelling is null again afterwards.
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
        // The last read pairs with the last write. After it, the parcel is positioned just past
        // this object's data, which matters when more values follow in the same parcel.
        this.MaterialTypeDesc = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel,
     * Bundle or Intent. Renaming it or making it non-static breaks unparcelling.
     */
    public static final Parcelable.Creator<CopyInputComponent> CREATOR = new Parcelable.Creator<CopyInputComponent>() {
        @Override
        public CopyInputComponent createFromParcel(Parcel source) {
            // Delegates straight to the Parcel constructor, which consumes this object's values
            // from the current parcel position.
            return new CopyInputComponent(source);
        }

        @Override
        public CopyInputComponent[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. A size of 0 gives
            // an empty array. Parcel uses it when unparcelling typed arrays of this class.
            return new CopyInputComponent[size];
        }
    };
}
