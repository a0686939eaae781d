/*
 * Holds cid, which has a getter and setter, and search, a public field that is read or written
 * directly.
 */
package com.norridex.yiqi.param;

public class LingShouParam {
    private int cid;

   public String search;


    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public LingShouParam(int cid, String search) {
        this.cid = cid;
        this.search = search;
    }
}
