/*
 * Parameter object with a search string plus cid and uid, search first.
 */
package com.norridex.yiqi.param;

public class PresonstateQueryParam {
    private String search;
    private int cid;
    private int uid;

    public PresonstateQueryParam(String search, int cid, int uid) {
        this.search = search;
        this.cid = cid;
        this.uid = uid;
    }
}
