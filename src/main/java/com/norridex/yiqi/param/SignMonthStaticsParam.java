/*
 * Parameter object for month figures by cid, uid and time, optionally narrowed by depId.
 */
package com.norridex.yiqi.param;

public class SignMonthStaticsParam {
    private int cid;
    private int uid;
    private String time;
    private String depId;

    /**
     * This form leaves depId null; the four-argument form sets it.
     */
    public SignMonthStaticsParam(int cid, int uid, String time) {
        this.cid = cid;
        this.uid = uid;
        this.time = time;
    }

    public SignMonthStaticsParam(int cid, int uid, String time, String depId) {
        this.cid = cid;
        this.uid = uid;
        this.time = time;
        this.depId = depId;
    }
}
