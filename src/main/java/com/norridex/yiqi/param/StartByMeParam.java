/*
 * Holds two optional search filters, a uid and paging values. typeSearch and stateSearch are boxed
 * so they can be null, and they have setters but no getters. uid, pageSize and currentPage have
 * both.
 */
package com.norridex.yiqi.param;

public class StartByMeParam {

    private Integer typeSearch;
    private Integer stateSearch;
    private int uid;
    /**
     * Nothing keeps pageSize or currentPage positive; zero or negative values are stored as given.
     */
    private int pageSize;
    private int currentPage;

    public StartByMeParam(Integer typeSearch, Integer stateSearch, int uid, int pageSize, int currentPage) {
        this.typeSearch = typeSearch;
        this.stateSearch = stateSearch;
        this.uid = uid;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }

    public void setTypeSearch(Integer typeSearch) {
        this.typeSearch = typeSearch;
    }

    public void setStateSearch(Integer stateSearch) {
        this.stateSearch = stateSearch;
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
}
