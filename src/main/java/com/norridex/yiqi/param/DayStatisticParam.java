/*
 * Holds cid, uid, department and time for a day statistics request; every setter returns this, so
 * calls chain, for example new DayStatisticParam().setCid(1).setTime(t), and any field never set
 * keeps its default of 0 or null.
 */
package com.norridex.yiqi.param;

/**   
 * 日总统计请求的参数
 */
public class DayStatisticParam {
	private int cid;
	private int uid;
	private String department;
	private String time;
	public int getCid() {
		return cid;
	}
	public DayStatisticParam setCid(int cid) {
		this.cid = cid;
		return this;
	}
	public int getUid() {
		return uid;
	}
	public DayStatisticParam setUid(int uid) {
		this.uid = uid;
		return this;
	}
	public String getDepartment() {
		return department;
	}
	public DayStatisticParam setDepartment(String department) {
		this.department = department;
		return this;
	}
	public String getTime() {
		return time;
	}
	public DayStatisticParam setTime(String time) {
		this.time = time;
		return this;
	}
	
	
}
