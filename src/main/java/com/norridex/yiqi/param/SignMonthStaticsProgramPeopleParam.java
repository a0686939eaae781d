/*
 * Holds cid, uid, a time string and a program number for one query. Every field here has a getter
 * and a setter, so values can be changed after construction.
 */
package com.norridex.yiqi.param;

public class SignMonthStaticsProgramPeopleParam {

    private int cid;
    private int uid;
    /**
     * Kept as a plain string; no date or month format is checked here.
     */
    private String time;
    private String programNumber;

    public SignMonthStaticsProgramPeopleParam(int cid, int uid, String time, String programNumber) {
        this.cid = cid;
        this.uid = uid;
        this.time = time;
        this.programNumber = programNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProgramNumber() {
        return programNumber;
    }

    public void setProgramNumber(String programNumber) {
        this.programNumber = programNumber;
    }


    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
