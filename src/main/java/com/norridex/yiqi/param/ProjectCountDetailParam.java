/*
 * Holds registerId, cid, uid and code for a project count detail request, set only by the
 * constructor.
 */
package com.norridex.yiqi.param;

/**   
 * 项目统计详情的参数
 */
public class ProjectCountDetailParam {
	private int registerId;
	private int cid;
	private int uid;
	private String code;
	
	public ProjectCountDetailParam(int registerId, int cid, int uid, String code) {
		this.registerId = registerId;
		this.cid = cid;
		this.uid = uid;
		this.code = code;
	}
	
	
}
