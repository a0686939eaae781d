/*
 * Parameter object with a time range plus cid and uid; endTime comes before beginTime, both
 * strings.
 */
package com.norridex.yiqi.param;

public class PriceSaveParam {
    private String endTime;
    private String beginTime;
    private int cid;
    private int uid;

    public PriceSaveParam(String endTime, String beginTime, int cid, int uid) {
        this.endTime = endTime;
        this.beginTime = beginTime;
        this.cid = cid;
        this.uid = uid;
    }
}
