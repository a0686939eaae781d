/*
 * Paging request filtered by programNum, with cid, page number and page size as ints.
 */
package com.norridex.yiqi.param;

public class BudgetParam {


    /**
     * cid : 10028
     * currentPage : 1
     * pageSize : 10
     * programNum : 3
     */

    private int cid;
    private int currentPage;
    private int pageSize;
    /**
     * A String, unlike the other three fields, even though the sample value is numeric.
     */
    private String programNum;


    public BudgetParam(int cid, int currentPage, int pageSize, String programNum) {
        this.cid = cid;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.programNum = programNum;
    }
}
