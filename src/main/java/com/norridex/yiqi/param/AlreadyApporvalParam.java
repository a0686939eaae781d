/*
 * Paging and filter values for a list query, set once in the constructor.
 */
package com.norridex.yiqi.param;

public class AlreadyApporvalParam {

    /**
     * stateSearch :
     * typeSearch : 0
     * uid : 86
     * pageSize : 10
     * currentPage : 1
     * programNumber
     * staffNumber
     */

    private String stateSearch;
    /**
     * Integer rather than int, so null can be passed to leave the filter unset, unlike uid and the
     * paging fields.
     */
    private Integer typeSearch;
    private int uid;
    private int pageSize;
    private int currentPage;
    /**
     * Both nullable filters; neither appears with a value in the sample.
     */
    private Integer programNumber;
    private Integer staffNumber;

    public AlreadyApporvalParam(String stateSearch, Integer typeSearch, int uid, int pageSize, int currentPage, Integer programNumber, Integer staffNumber) {
        this.stateSearch = stateSearch;
        this.typeSearch = typeSearch;
        this.uid = uid;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.programNumber = programNumber;
        this.staffNumber = staffNumber;
    }
}
