/*
 * Holds cid plus aboutType, aboutId and uid, the last three as strings, all set once in the
 * constructor.
 */
package com.norridex.yiqi.param;

public class RevokeApplyParam {

    private int cid;
    private String aboutType;
    private String aboutId;
    private String uid;

    public RevokeApplyParam(int cid, String aboutType, String aboutId, String uid) {
        this.cid = cid;
        this.aboutType = aboutType;
        this.aboutId = aboutId;
        this.uid = uid;
    }
}
