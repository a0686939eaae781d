/*
 * Pairs cid with number, both ints set once by the constructor; number is numeric here, not a
 * string.
 */
package com.norridex.yiqi.param;

public class QueryProgramDetailParam {
    private int cid;
    private int number;

    public QueryProgramDetailParam(int cid, int number) {
        this.cid = cid;
        this.number = number;
    }
}
