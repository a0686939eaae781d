/*
 * Holds five string fields: an opinion text plus the aboutType and aboutId it refers to, all fixed
 * at construction.
 */
package com.norridex.yiqi.param;

public class AddOpioionParam {

    /**
     * uid : 86
     * cid : 10028
     * opinion : 同意
     * aboutType : 4
     * aboutId : 280
     */

    private String uid;
    private String cid;
    /**
     * Free text; the sample value is Chinese, and it is stored exactly as passed.
     */
    private String opinion;
    private String aboutType;
    private String aboutId;

    public AddOpioionParam(String uid, String cid, String opinion, String aboutType, String aboutId) {
        this.uid = uid;
        this.cid = cid;
        this.opinion = opinion;
        this.aboutType = aboutType;
        this.aboutId = aboutId;
    }
}
