/*
 * Parameter object holding uid and cid, uid first in the constructor.
 */
package com.norridex.yiqi.param;

public class SubmitDinerRegisterParam {
    private int uid;
    private int cid;

    public SubmitDinerRegisterParam(int uid, int cid) {
        this.uid = uid;
        this.cid = cid;
    }
}
