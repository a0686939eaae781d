/*
 * Parameter object with uid and cid, uid first in the constructor.
 */
package com.norridex.yiqi.param;

public class CommonCidUidParam {
    private int uid;
    private int cid;

    public CommonCidUidParam(int uid, int cid) {
        this.uid = uid;
        this.cid = cid;
    }
}
