/*
 * Holds cid, uid and a type number string, used to fetch more data under one car equipment type.
 */
package com.norridex.yiqi.param;

/*汽车设备的类型下的更多数据参数*/
public class JobTypeMoreDataParam {
    private int cid;
    private int uid;
    private String number;

    //构造
    public JobTypeMoreDataParam(int cid, int uid, String number) {
        this.cid = cid;
        this.uid = uid;
        this.number = number;
    }
}
