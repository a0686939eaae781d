/*
 * Parameter object for a paged list by uid with three optional filters.
 */
package com.norridex.yiqi.param;

public class WaitApporvalParam {
    private int uid;
    private int pageSize;
    private int currentPage;
    /**
     * These boxed filters may be null to leave a filter unset; pageSize and currentPage always
     * hold a number.
     */
    private Integer typeSearch;
    private Integer programNumber;
    private Integer staffNumber;

    public WaitApporvalParam(int uid, int pageSize, int currentPage, Integer typeSearch, Integer programNumber, Integer staffNumber) {
        this.uid = uid;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.typeSearch = typeSearch;
        this.programNumber = programNumber;
        this.staffNumber = staffNumber;
    }
}
