/*
 * Holds aboutType, an id, uid and cid, set only by the constructor, in that order.
 */
package com.norridex.yiqi.param;

public class OlderApplyParam {
	private int aboutType;
	private int id;
	private int uid;
	private int cid;
	

	public OlderApplyParam(int aboutType, int id, int uid, int cid) {
		this.aboutType = aboutType;
		this.id = id;
		this.uid = uid;
		this.cid = cid;
	}
	

}
