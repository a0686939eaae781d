/*
 * Holds cid, uid and an int programNumber, all set by the constructor.
 */
package com.norridex.yiqi.param;

public class JiJieFenPeiParam {

	private int cid;
	private int uid;
	private int programNumber;

	public JiJieFenPeiParam(int cid, int uid, int programNumber) {
		this.cid = cid;
		this.uid = uid;
		this.programNumber = programNumber;
	}
}
