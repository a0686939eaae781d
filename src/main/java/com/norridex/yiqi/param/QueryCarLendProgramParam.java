/*
 * Bundles a number string with uid and cid; the class declares no setters, so all three are fixed
 * at construction.
 */
package com.norridex.yiqi.param;

public class QueryCarLendProgramParam {

    private String number;

    private int uid;

    private int cid;

    public QueryCarLendProgramParam(String number, int uid, int cid) {
        this.number = number;
        this.uid = uid;
        this.cid = cid;
    }
}
