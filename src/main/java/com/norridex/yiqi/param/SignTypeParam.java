/*
 * Parameter object holding cid and uid, cid first in the constructor.
 */
package com.norridex.yiqi.param;

public class SignTypeParam {
    private int cid;
    private int uid;

    public SignTypeParam(int cid, int uid) {
        this.cid = cid;
        this.uid = uid;
    }
}
