/*
 * Holds cid, the paging values and programNum, all as strings, unlike most parameter classes here,
 * so callers must convert numbers first, for example with String.valueOf(1).
 */
package com.norridex.yiqi.param;

public class PlanReceivableParam {

    private String cid;//企业id
    private String currentPage;//当前页
    private String pageSize;//每页条数
    private String programNum;

    public PlanReceivableParam(String cid, String currentPage, String pageSize, String programNum) {
        this.cid = cid;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.programNum = programNum;
    }
}
