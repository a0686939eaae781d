/*
 * Parameter object for a paged, date-bounded query filtered by number and code.
 */
package com.norridex.yiqi.param;

/**
 * PresonstateParam plus number (staff, department or project); endTime comes before startTime.
 */
public class PresonstateProjectParam {
    private int currentPage;
    private String number;
    private String endTime;
    private String startTime;
    private int pageSize;
    private int cid;
    private int uid;
    private String code;

    /**
     * Both dates are String, so swapping endTime and startTime at a call site compiles without
     * complaint.
     */
    public PresonstateProjectParam(int currentPage, String number, String endTime, String startTime, int pageSize, int cid, int uid, String code) {
        this.currentPage = currentPage;
        this.number = number;
        this.endTime = endTime;
        this.startTime = startTime;
        this.pageSize = pageSize;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
    }
}
