/*
 * Holds the inputs of a paged personal assessment query: page, search text, time range, page size,
 * cid and uid.
 */
package com.norridex.yiqi.param;

/*
个人考核数据：
 */
public class PersonCheckParam {
    private int currentPage;
    private String search;
    private String endTime;
    private String startTime;
    private int pageSize;
    private int cid;
    private int uid;

    /**
     * Takes endTime before startTime; both are strings, so passing them in the wrong order
     * compiles without error.
     */
    public PersonCheckParam(int currentPage, String search, String endTime, String startTime, int pageSize, int cid, int uid) {
        this.currentPage = currentPage;
        this.search = search;
        this.endTime = endTime;
        this.startTime = startTime;
        this.pageSize = pageSize;
        this.cid = cid;
        this.uid = uid;
    }
}
