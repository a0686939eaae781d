/*
 * Holds two ints, type and uid, set once through the constructor.
 */
package com.norridex.yiqi.param;

public class BaoXiaoNoParam {

    /**
     * type : 9
     * uid : 264
     */

    private int type;
    private int uid;

    public BaoXiaoNoParam(int type, int uid) {
        this.type = type;
        this.uid = uid;
    }
}
