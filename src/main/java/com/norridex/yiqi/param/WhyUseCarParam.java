/*
 * Parameter object holding only cid, set by the constructor.
 */
package com.norridex.yiqi.param;

public class WhyUseCarParam {
    private int cid;

    public WhyUseCarParam(int cid) {
        this.cid = cid;
    }
}
