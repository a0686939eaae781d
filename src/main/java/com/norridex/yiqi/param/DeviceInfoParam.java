/*
 * Holds cid and uid, assigned only by the constructor, for a device info request.
 */
package com.norridex.yiqi.param;

/**   
 * 类名 DeviceInfoParam   
 */
public class DeviceInfoParam {
	private int cid;
	private int uid;

	public DeviceInfoParam(int cid, int uid) {
		this.cid = cid;
		this.uid = uid;
	}
}
