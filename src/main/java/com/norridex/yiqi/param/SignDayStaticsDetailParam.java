package com.norridex.yiqi.param;

/**
 * type "0" asks for leave, "1" for field work; the four-argument form leaves it null.
 */
public class SignDayStaticsDetailParam {
    private int cid;
    private int uid;
    private String time;
    private String depId;
    private String type;

    public SignDayStaticsDetailParam(int cid, int uid, String time, String depId) {
        this.cid = cid;
        this.uid = uid;
        this.time = time;
        this.depId = depId;
    }

    public SignDayStaticsDetailParam(int cid, int uid, String time, String depId, String type) {
        this.cid = cid;
        this.uid = uid;
        this.time = time;
        this.depId = depId;
        this.type = type;
    }
}
