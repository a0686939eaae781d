/*
 * Holds one request's cid and uid, approvers, a start/end time, reason, project manager, name and
 * code, address, a day count, isEdit, id and remark. All fifteen values are set by one constructor
 * in field order.
 */
package com.norridex.yiqi.param;

public class SubmitBusTravelApply {

    private int cid;
    private int uid;
    private String ccPeople;
    private String checkPeople;
    /**
     * endtime comes before starttime in both the fields and the constructor; times and days are
     * strings and are not parsed or compared here.
     */
    private String endtime;
    private String starttime;
    private String reason;
    private String projectmanager;
    private String projectname;
    private String projectcode;
    private String address;
    private String days;
    private int isEdit;
    private Integer id;
    private String remark;

    public SubmitBusTravelApply(int cid, int uid, String ccPeople, String checkPeople, String endtime, String starttime, String reason, String projectmanager, String projectname, String projectcode, String address, String days, int isEdit, Integer id, String remark) {
        this.cid = cid;
        this.uid = uid;
        this.ccPeople = ccPeople;
        this.checkPeople = checkPeople;
        this.endtime = endtime;
        this.starttime = starttime;
        this.reason = reason;
        this.projectmanager = projectmanager;
        this.projectname = projectname;
        this.projectcode = projectcode;
        this.address = address;
        this.days = days;
        this.isEdit = isEdit;
        this.id = id;
        this.remark = remark;
    }
}
