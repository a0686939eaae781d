/*
 * Holds uid, cid and paging for project income and expense; the constructor takes currentPage
 * before pageSize.
 */
package com.norridex.yiqi.param;

public class ProjectInAndExpParam {
    private int uid;
    private int cid;
    private int currentPage;
    private int pageSize;

    //构造
    public ProjectInAndExpParam(int uid, int cid, int currentPage, int pageSize) {
        this.uid = uid;
        this.cid = cid;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

}
