/*
 * Holds five string fields set once by the constructor, with no accessors.
 */
package com.norridex.yiqi.param;

public class AddCcPeopleParam {

    /**
     * cid : 10028
     * uid : 86
     * aboutType : 1
     * aboutId : 5
     * ccPeople : 291,280
     */

    private String cid;
    private String uid;
    private String aboutType;
    private String aboutId;
    /**
     * Several ids joined by commas in one string, as the sample 291,280 shows, not a list type.
     */
    private String ccPeople;

    public AddCcPeopleParam(String cid, String uid, String aboutType, String aboutId, String ccPeople) {
        this.cid = cid;
        this.uid = uid;
        this.aboutType = aboutType;
        this.aboutId = aboutId;
        this.ccPeople = ccPeople;
    }
}
