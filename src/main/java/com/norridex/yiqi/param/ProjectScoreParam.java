/*
 * Holds paged project score inputs: search text, pageSize, currentPage, cid and uid.
 */
package com.norridex.yiqi.param;

public class ProjectScoreParam {
    private String search;
    private int pageSize;
    private int currentPage;
    private int cid;
    private int uid;

    /**
     * Leaves every field at 0 or null; the class has no setters, so an instance built this way
     * stays empty.
     */
    public ProjectScoreParam() {

    }

    public ProjectScoreParam(String search, int pageSize, int currentPage, int cid, int uid) {
        this.search = search;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.cid = cid;
        this.uid = uid;
    }

}
