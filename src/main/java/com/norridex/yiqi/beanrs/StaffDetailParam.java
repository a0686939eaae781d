/*
 * Packs a cid and staffId, set once by the constructor, without getters.
 */
package com.norridex.yiqi.beanrs;

public class StaffDetailParam {

    private int cid;
    private int staffId;

    public StaffDetailParam(int cid, int staffId) {
        this.cid = cid;
        this.staffId = staffId;
    }
}
