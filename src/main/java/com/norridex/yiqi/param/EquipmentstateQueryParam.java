/*
 * Holds paged query inputs (isCar, currentPage, search text, pageSize, cid and uid), each fixed by
 * the single constructor in that order for an equipment state query.
 */
package com.norridex.yiqi.param;

/*
设备状态添加的参数查询接口
 */
public class EquipmentstateQueryParam {
    private int isCar;
    private int currentPage;
    private String search;
    private int pageSize;
    private int cid;
    private int uid;

    //构造函数
    public EquipmentstateQueryParam (int isCar, int currentPage, String search, int pageSize, int cid, int uid) {
        this.isCar = isCar;
        this.currentPage = currentPage;
        this.search = search;
        this.pageSize = pageSize;
        this.cid = cid;
        this.uid = uid;
    }


}
