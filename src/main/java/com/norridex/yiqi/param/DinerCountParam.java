package com.norridex.yiqi.param;

/**
 * type: meal, 0 breakfast, 1 lunch, 2 dinner.
 */
public class DinerCountParam {
    private int type;
    private int cid;

    public DinerCountParam(int type, int cid) {
        this.type = type;
        this.cid = cid;
    }
}
