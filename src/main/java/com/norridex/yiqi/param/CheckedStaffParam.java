/*
 * Search, paging, date range and code values for a list query, all assigned by one constructor.
 */
package com.norridex.yiqi.param;

public class CheckedStaffParam {

    /**
     * search :
     * type : 0
     * currentPage : 1
     * endTime : 2020-02-18
     * startTime : 2020-01-21
     * pageSize : 10
     * cid : 10028
     * uid : 86
     * code : 0B
     */

    private String search;
    private int type;
    private int currentPage;
    /**
     * The constructor takes endTime before startTime, matching field order, so positional calls
     * must not swap them.
     */
    private String endTime;
    private String startTime;
    private int pageSize;
    private int cid;
    private int uid;
    /**
     * A string code, such as 0B in the sample.
     */
    private String code;


    public CheckedStaffParam(String search, int type, int currentPage, String endTime, String startTime, int pageSize, int cid, int uid, String code) {
        this.search = search;
        this.type = type;
        this.currentPage = currentPage;
        this.endTime = endTime;
        this.startTime = startTime;
        this.pageSize = pageSize;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
    }
}
