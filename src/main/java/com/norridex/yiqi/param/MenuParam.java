/*
 * Holds uid and cid for a menu request; the constructor takes uid first.
 */
package com.norridex.yiqi.param;

/**   
 * 类名 MenuParam   
 *  菜单请求的参数
 */
public class MenuParam {
	private int uid;
	private int cid;
	public MenuParam(int uid, int cid) {
		this.uid = uid;
		this.cid = cid;
	}
	
}
