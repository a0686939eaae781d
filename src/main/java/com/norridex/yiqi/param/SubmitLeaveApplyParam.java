/*
 * Holds the values of a leave application. The only constructor sets every field, no method
 * changes them afterwards, and with no getters the private fields can be read outside the class
 * only through reflection.
 */
package com.norridex.yiqi.param;

/**
 * 请假类
 */
public class SubmitLeaveApplyParam {

    /**
     * Arguments are positional and most are Strings, so swapping two of them still compiles. Note
     * that endtime comes before starttime here.
     */
    public SubmitLeaveApplyParam(String leaveType, int cid, int uid, String ccPeople, String checkPeople, String endtime, String starttime,
                                 String reason, String projectmanager, String projectname, String projectcode, int isEdit ,Integer id) {
        this.leaveType = leaveType;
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
        this.isEdit = isEdit;
        this.id = id;
    }

    private String leaveType;
    private  int cid;
    private int uid;
    private String ccPeople;
    private String checkPeople;
    private String endtime;
    private String starttime;
    private String reason;
    private String projectmanager;
    private String projectname;
    private String projectcode;
    private int isEdit ;
    /**
     * id is boxed and may be null; isEdit is a primitive int and always has a value.
     */
    private Integer id ;
}
