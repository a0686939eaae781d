/*
 * Holds a paged personal state query: a time range, cid, uid and code.
 */
package com.norridex.yiqi.param;

public class PresonstateParam {
    private int currentPage;
    private String endTime;
    private String startTime;
    private int pageSize;
    private int cid;
    private int uid;
    private String code;

    //构造函数
    public PresonstateParam (int currentPage, int pageSize, String startTime, String endTime, int cid, int uid, String code) {
        // The constructor order is currentPage, pageSize, startTime, endTime, which differs from
        // the field order; the fields are assigned by name, so only the argument order matters to
        // callers.
        this.currentPage = currentPage;
        this.endTime = endTime;
        this.startTime = startTime;
        this.pageSize = pageSize;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
    }
}
