/*
 * Holds cid, uid and a number string, all assigned by the constructor, for a car name lookup.
 */
package com.norridex.yiqi.param;

/**   
 * 类名 GetCarNameParam   
 */
public class GetCarNameParam {
	private int cid;
	private int uid;
	private String number;

	public GetCarNameParam(int cid, int uid, String number) {
		this.cid = cid;
		this.uid = uid;
		this.number = number;
	}

}
