/*
 * Parameter object with uid, cid and a search string, set in that order.
 */
package com.norridex.yiqi.param;

public class getFapiaoApplyParam {
    private int uid;
    private int cid;
    private String search;

    public getFapiaoApplyParam(int uid, int cid, String search) {
        this.uid = uid;
        this.cid = cid;
        this.search = search;
    }
}
