/*
 * Holds uid, cid and a number string for one lookup; values are set once in the constructor and no
 * setters exist.
 */
package com.norridex.yiqi.param;

public class QueryPrintedInfoByNumber {

    private int uid;
    private int cid;
    private String number;

    public QueryPrintedInfoByNumber(int uid, int cid, String number) {
        this.uid = uid;
        this.cid = cid;
        this.number = number;
    }
}
