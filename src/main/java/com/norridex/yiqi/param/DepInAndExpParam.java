/*
 * Carries cid and uid for an income and expense request, with paging as an option.
 */
package com.norridex.yiqi.param;

public class DepInAndExpParam {
    private int cid;
    private int uid;
    private int pageSize;
    private int currentPage;
    /**
     * Leaves pageSize and currentPage at 0, for callers that do not page.
     */
    public DepInAndExpParam(int cid, int uid) {
	super();
	this.cid = cid;
	this.uid = uid;
	
    }
    
    public DepInAndExpParam(int cid, int uid, int pageSize, int currentPage) {
	super();
	this.cid = cid;
	this.uid = uid;
	this.pageSize = pageSize;
	this.currentPage = currentPage;
    }
    

}
