/*
 * Parameter object with cid, uid and depId, depId held as a string.
 */
package com.norridex.yiqi.param;

public class MenuPriParam {
    private int cid;
    private int uid;
    private String depId;

    public MenuPriParam(int cid, int uid, String depId) {
        this.cid = cid;
        this.uid = uid;
        this.depId = depId;
    }
}
