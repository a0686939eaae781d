/*
 * Paging values with cid and uid, fixed by the constructor and without accessors.
 */
package com.norridex.yiqi.param;

public class CompanyNoticeParam {

    /**
     * currentPage : 1
     * pageSize : 10
     * cid : 10028
     * uid : 86
     */

    private int currentPage;
    private int pageSize;
    private int cid;
    private int uid;

    /**
     * Argument order is page, size, cid, uid; all four are ints, so a swap compiles unnoticed.
     */
    public CompanyNoticeParam(int currentPage, int pageSize, int cid, int uid) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.cid = cid;
        this.uid = uid;
    }
}
