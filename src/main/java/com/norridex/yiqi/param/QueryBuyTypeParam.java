/*
 * Parameter object with cid and a search string, set once.
 */
package com.norridex.yiqi.param;

public class QueryBuyTypeParam {
    private int cid;
    private String search;

    public QueryBuyTypeParam(int cid, String search) {
        this.cid = cid;
        this.search = search;
    }
}
