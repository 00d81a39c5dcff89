/*
 * Carries one employee's attendance row as eight String values, each read and written through its
 * own getter and setter with no checks or conversion.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model;

public class GetPresentTechnician {
    private String EmpCode;
    private String EmpName;
    /**
     * InTime and OutTime are kept as raw text, so nothing parses them or checks that OutTime comes
     * after InTime, and a time that was never set returns null.
     */
    private String InTime;
    private String OutTime;
    private String DeptDesc;
    private String ShiftName;
    /**
     * Only a name is stored here, with no code or id, so this value alone cannot lead back to the
     * reporting employee's own record.
     */
    private String ReportsToEmpName;
    private String GradeDesc;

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

    public String getReportsToEmpName() {
        return ReportsToEmpName;
    }

    public void setReportsToEmpName(String reportsToEmpName) {
        ReportsToEmpName = reportsToEmpName;
    }

    public String getGradeDesc() {
        return GradeDesc;
    }

    public void setGradeDesc(String gradeDesc) {
        GradeDesc = gradeDesc;
    }
}
