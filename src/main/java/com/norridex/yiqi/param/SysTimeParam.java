/*
 * Wraps the single cid value sent when asking for the system time.
 */
package com.norridex.yiqi.param;

/**
 * 获取系统时间实体类
 */

public class SysTimeParam {
    private int cid;

    public SysTimeParam(int cid) {
        this.cid = cid;
    }
}
