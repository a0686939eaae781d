/*
 * Paging and filter values for a list query, set by the constructor and changeable afterwards
 * through plain getters and setters.
 */
package com.norridex.yiqi.param;

public class CopyByMeParam {

    /**
     * stateSearch :
     * typeSearch : 0
     * uid : 86
     * pageSize : 10
     * currentPage : 1
     */

    private Integer stateSearch;
    /**
     * stateSearch and typeSearch are Integer, so either may be null; the sample shows stateSearch
     * empty.
     */
    private Integer typeSearch;
    private int uid;
    private int pageSize;
    private int currentPage;

    public Integer getStateSearch() {
        return stateSearch;
    }

    public void setStateSearch(Integer stateSearch) {
        this.stateSearch = stateSearch;
    }

    public Integer getTypeSearch() {
        return typeSearch;
    }

    public void setTypeSearch(Integer typeSearch) {
        this.typeSearch = typeSearch;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Arguments follow field order; the setters let a caller reuse one instance, for example
     * raising currentPage to fetch the next page.
     */
    public CopyByMeParam(Integer stateSearch, Integer typeSearch, int uid, int pageSize, int currentPage) {
        this.stateSearch = stateSearch;
        this.typeSearch = typeSearch;
        this.uid = uid;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }
}
