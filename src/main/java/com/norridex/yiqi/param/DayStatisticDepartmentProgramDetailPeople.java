/*
 * Five query values, cid, uid, department, programnum and time, each set by a setter that returns
 * this so calls chain.
 */
package com.norridex.yiqi.param;

public class DayStatisticDepartmentProgramDetailPeople {


    /**
     * cid : 10028
     * uid : 86
     * department : 10159
     * programnum : BJ
     * time : 2020-03-01
     */

    private int cid;
    private int uid;
    private String department;
    private String programnum;
    private String time;

    public int getCid() {
        return cid;
    }

    /**
     * Fluent setter: returning this lets a caller write new
     * DayStatisticDepartmentProgramDetailPeople().setCid(c).setTime(t) without a temporary
     * variable.
     */
    public DayStatisticDepartmentProgramDetailPeople setCid(int cid) {
        this.cid = cid;
        return this;
    }

    public int getUid() {
        return uid;
    }

    public DayStatisticDepartmentProgramDetailPeople setUid(int uid) {
        this.uid = uid;
        return this;
    }

    public String getDepartment() {
        return department;
    }

    public DayStatisticDepartmentProgramDetailPeople setDepartment(String department) {
        this.department = department;
        return this;
    }

    public String getProgramnum() {
        return programnum;
    }

    /**
     * A string code, BJ in the sample, not a number despite the name.
     */
    public DayStatisticDepartmentProgramDetailPeople setProgramnum(String programnum) {
        this.programnum = programnum;
        return this;
    }

    public String getTime() {
        return time;
    }

    public DayStatisticDepartmentProgramDetailPeople setTime(String time) {
        this.time = time;
        return this;
    }
}
