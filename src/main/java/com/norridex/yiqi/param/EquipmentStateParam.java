/*
 * Bundles isCar, pageSize, cid, uid and code for an equipment state request; the constructor is
 * the only place these fields are assigned.
 */
package com.norridex.yiqi.param;

/*
设备状态的入参
*/
public class EquipmentStateParam {
    private int isCar;
    private int pageSize;
    private int cid;
    private int uid;
    private String code;

    //构造函数
    public EquipmentStateParam (int isCar, int pageSize, int cid, int uid, String code) {
        this.isCar = isCar;
        this.pageSize = pageSize;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
    }
}
