/*
 * Holds uid and cid, in that constructor order, for a company info request.
 */
package com.norridex.yiqi.param;

/**   
 * 类名 MyCompanyInfoParam   
 */
public class MyCompanyInfoParam {
	private int uid;
	private int cid;
	
	public MyCompanyInfoParam(int uid, int cid) {
		this.uid = uid;
		this.cid = cid;
	}
}
