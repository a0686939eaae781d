/*
 * Parameter object with a record id plus uid and cid, set once in that order.
 */
package com.norridex.yiqi.param;

public class CompanyNoticeDetailParam {
    private int id;
    private int uid;
    private int cid;

    public CompanyNoticeDetailParam(int id, int uid, int cid) {
        this.id = id;
        this.uid = uid;
        this.cid = cid;
    }
}
