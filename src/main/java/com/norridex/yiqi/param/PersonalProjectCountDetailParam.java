/*
 * Holds registerId, cid, uid and code for one person's project count detail, the same shape as
 * ProjectCountDetailParam.
 */
package com.norridex.yiqi.param;

public class PersonalProjectCountDetailParam {
	private int registerId;
	private int cid;
	private int uid;
	private String code;

	public PersonalProjectCountDetailParam(int registerId, int cid, int uid, String code) {
		this.registerId = registerId;
		this.cid = cid;
		this.uid = uid;
		this.code = code;
	}
}
