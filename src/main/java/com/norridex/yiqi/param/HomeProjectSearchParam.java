/*
 * Holds cid and a search string for a home project search.
 */
package com.norridex.yiqi.param;

public class HomeProjectSearchParam {
    private int cid;

    private String search;

    public HomeProjectSearchParam(int cid, String search) {
        this.cid = cid;
        this.search = search;
    }
}
