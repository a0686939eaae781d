/*
 * Holds a search string with cid and uid, set once by the constructor.
 */
package com.norridex.yiqi.param;

public class GuiShuCompanyParam {
    private String search;
    private int cid;
    private int uid;

    public GuiShuCompanyParam(String search, int cid, int uid) {
        this.search = search;
        this.cid = cid;
        this.uid = uid;
    }
}
