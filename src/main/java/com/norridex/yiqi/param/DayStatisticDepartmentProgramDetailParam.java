/*
 * Holds cid, uid, time and department, filled by chained setters that each return this, since no
 * constructor is declared.
 */
package com.norridex.yiqi.param;

public class DayStatisticDepartmentProgramDetailParam {


    /**
     * cid : 10028
     * uid : 86
     * time : 2020-03-01
     * department : 10159
     */

    private int cid;
    private int uid;
    private String time;
    private String department;

    public int getCid() {
        return cid;
    }

    /**
     * Returning this allows new DayStatisticDepartmentProgramDetailParam().setCid(c).setUid(u) in
     * one expression; fields never set stay 0 or null.
     */
    public DayStatisticDepartmentProgramDetailParam setCid(int cid) {
        this.cid = cid;
        return this;
    }

    public int getUid() {
        return uid;
    }

    public DayStatisticDepartmentProgramDetailParam setUid(int uid) {
        this.uid = uid;
        return this;
    }

    public String getTime() {
        return time;
    }

    /**
     * A plain string; the sample uses yyyy-MM-dd.
     */
    public DayStatisticDepartmentProgramDetailParam setTime(String time) {
        this.time = time;
        return this;
    }

    public String getDepartment() {
        return department;
    }

    public DayStatisticDepartmentProgramDetailParam setDepartment(String department) {
        this.department = department;
        return this;
    }
}
