/*
 * Holds a project state query: a time range, an int type, search text, paging, cid, uid and code.
 */
package com.norridex.yiqi.param;

/*
项目状况数据请求的参数
 */
public class ProjectStateParam {
    private String startTime;
    private String endTime;
    private int type;
    private String search;
    private int currentPage;
    private int pageSize;
    private int cid;
    private int uid;
    private String code;

    //构造函数
    public ProjectStateParam(String startTime, String endTime, int type, String search, int currentPage, int pageSize, int cid, int uid, String code) {
        // Arguments arrive in field order with startTime first; currentPage comes before pageSize,
        // and both are ints, so swapping them compiles silently.
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.search = search;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
    }
}
