/*
 * Holds uid and cid; the constructor takes uid before cid.
 */
package com.norridex.yiqi.param;

public class FoodParam {
    private int uid;
    private int cid;

    //构造函数
    public FoodParam (int uid, int cid) {
        this.uid = uid;
        this.cid = cid;
    }
}
