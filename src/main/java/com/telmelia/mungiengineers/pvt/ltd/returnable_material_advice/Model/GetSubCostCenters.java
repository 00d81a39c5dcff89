/*
 * Combines an SCCId and SCCDesc with an employee's code, name, in and out times, department, shift
 * and image text in one flat holder; each value is set and read on its own.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetSubCostCenters {
    /**
     * This is a boxed Integer, so it is null until set, and unboxing that null throws
     * NullPointerException.
     */
    private Integer SCCId;
    private String SCCDesc;
    private String EmpCode;
    private String EmpName;
    /**
     * InTime and OutTime are plain strings that are never parsed or compared, so their format is
     * whatever the caller supplies.
     */
    private String InTime;
    private String OutTime;
    private String DeptDesc;
    private String ShiftName;
    /**
     * EmpImage is held as a String and returned as given; nothing decodes or checks it.
     */
    private String EmpImage;

    public Integer getSCCId() {
        return SCCId;
    }

    public void setSCCId(Integer sCCId) {
        SCCId = sCCId;
    }

    public String getSCCDesc() {
        return SCCDesc;
    }

    public void setSCCDesc(String sCCDesc) {
        SCCDesc = sCCDesc;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getOutTime() {
        return OutTime;
    }

    public void setOutTime(String outTime) {
        OutTime = outTime;
    }

    public String getDeptDesc() {
        return DeptDesc;
    }

    public void setDeptDesc(String deptDesc) {
        DeptDesc = deptDesc;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        ShiftName = shiftName;
    }

    public String getEmpImage() {
        return EmpImage;
    }

    public void setEmpImage(String empImage) {
        EmpImage = empImage;
    }
}
