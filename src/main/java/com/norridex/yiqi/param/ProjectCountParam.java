/*
 * Holds paged project count inputs: search text, pageSize, currentPage, cid, uid and a code, all
 * taken by the constructor in that order.
 */
package com.norridex.yiqi.param;

/**   
 * 类名 ProjectCountParam   
 * 项目统计的参数
 */
public class ProjectCountParam {
	private String search;
	private int pageSize;
	private int currentPage;
	private int cid;
	private int uid;
    private String code;

	public ProjectCountParam(String search, int pageSize, int currentPage, int cid, int uid, String code) {
		this.search = search;
		this.pageSize = pageSize;
		this.currentPage = currentPage;
		this.cid = cid;
		this.uid = uid;
        this.code = code;
	}
}
