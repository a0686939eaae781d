/*
 * Pairs cid with a code string, both fixed by the constructor.
 */
package com.norridex.yiqi.param;

public class StuffMapParam {

    private int cid;
    private String code;

    public StuffMapParam(int cid, String code) {
        this.cid = cid;
        this.code = code;
    }
}
