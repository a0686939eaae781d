/*
 * Holds cid and the search text for a car equipment type search.
 */
package com.norridex.yiqi.param;

/*汽车设备搜索的类型*/
public class JobTypeParam {
    private int cid;
    private String search;

    //构造
    public JobTypeParam(int cid, String search) {
        this.cid = cid;
        this.search = search;
    }
}
