/*
 * Wraps a single uid, fixed at construction because no setter is declared.
 */
package com.norridex.yiqi.param;

public class QueryPrintedReasonParam {
    private int uid;

    public QueryPrintedReasonParam(int uid) {
        this.uid = uid;
    }
}
