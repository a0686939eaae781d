/*
 * Identifies one item for a detail lookup, with two optional flags and four required ints.
 */
package com.norridex.yiqi.param;

public class ApporvalDetailParam {

    /**
     * waitState : 1
     * cc : 4
     * uid : 86
     * id : 591
     * aboutType : 1
     * cid : 10028
     */

    private Integer waitState;
    /**
     * waitState and cc are Integer, so callers can pass null; the other four are primitives and
     * always hold a number.
     */
    private Integer cc;
    private int uid;
    private int id;
    private int aboutType;
    private int cid;

    public ApporvalDetailParam(Integer waitState, Integer cc, int uid, int id, int aboutType, int cid) {
        this.waitState = waitState;
        this.cc = cc;
        this.uid = uid;
        this.id = id;
        this.aboutType = aboutType;
        this.cid = cid;
    }
}
