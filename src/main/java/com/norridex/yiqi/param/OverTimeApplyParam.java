/*
 * Carries a new or edited overtime application: location, days, time range, reason, project
 * manager, name and code, reviewers and cc list, plus cid and uid.
 */
package com.norridex.yiqi.param;

/*
新建加班申请参数
 */
public class OverTimeApplyParam {
    private int isEdit;
    /**
     * Boxed Integer, so it can be null, which an int field could not hold; isEdit above is a
     * separate plain int.
     */
    private Integer id;
    private String address;
    private String days;
    private int cid;
    private int uid;
    private String ccPeople;
    private String checkPeople;
    private String endtime;
    private String starttime;
    private String reason;
    private String projectmanager;
    private String projectname;
    private String projectcode;

    //构造函数
    public OverTimeApplyParam(int isEdit, Integer id, String address, String days, int cid, int uid, String ccPeople, String checkPeople, String endtime, String starttime, String reason, String projectmanager, String projectname, String projectcode) {
        this.isEdit = isEdit;
        this.id = id;
        this.address = address;
        this.days = days;
        this.cid = cid;
        this.uid = uid;
        this.ccPeople = ccPeople;
        this.checkPeople = checkPeople;
        // Arguments arrive with endtime before starttime, the same as the field order; both are
        // strings, so passing them swapped still compiles.
        this.endtime = endtime;
        this.starttime = starttime;
        this.reason = reason;
        this.projectmanager = projectmanager;
        this.projectname = projectname;
        this.projectcode = projectcode;
    }
}
