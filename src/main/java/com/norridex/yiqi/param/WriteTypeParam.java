/*
 * Wraps one cid value. Unlike most parameter classes here, it exposes a getter and a setter, and
 * its no-argument constructor leaves cid at 0.
 */
package com.norridex.yiqi.param;

/**
 * 类： 写字楼数据字典列表实体类
 */

public class WriteTypeParam {
    public WriteTypeParam(int cid) {
        this.cid = cid;
    }

    public WriteTypeParam() {
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    private int cid;
}
