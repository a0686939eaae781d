package com.norridex.yiqi.param;

/**
 * type: the detail kind; SignProgramPeopleActivity passes the program number in it.
 */
public class SingMonthStaticsDetailParam {
    private int cid;
    private int uid;
    private String time;
    private String type;

    public SingMonthStaticsDetailParam(int cid, int uid, String time, String type) {
        this.cid = cid;
        this.uid = uid;
        this.time = time;
        this.type = type;
    }
}
