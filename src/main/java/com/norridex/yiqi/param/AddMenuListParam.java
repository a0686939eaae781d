/*
 * Holds uid, cid and a code, set only by the constructor.
 */
package com.norridex.yiqi.param;

public class AddMenuListParam {

    /**
     * uid : 217
     * cid : 10028
     * code : 040010
     */

    private int uid;
    private int cid;
    /**
     * Kept as a String so leading zeros, as in 040010, survive.
     */
    private String code;


    public AddMenuListParam(int uid, int cid, String code) {
        this.uid = uid;
        this.cid = cid;
        this.code = code;
    }
}
