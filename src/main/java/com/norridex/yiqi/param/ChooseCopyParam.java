/*
 * Search filter with cid and text; the longer constructor also sets uid, programNumber and
 * departmentId.
 */
package com.norridex.yiqi.param;

public class ChooseCopyParam {

    /**
     * cid : 10028
     * search :
     */

    private int cid;
    private String search;
    //过滤已选
    private int uid;
    //过滤已选
    private String programNumber;
    //过滤已选
    private String departmentId;

    /**
     * Leaves uid at 0 and programNumber and departmentId null.
     */
    public ChooseCopyParam(int cid, String search) {
        this.cid = cid;
        this.search = search;
    }

    public ChooseCopyParam(int cid, String search, int uid, String programNumber, String departmentId) {
        this.cid = cid;
        this.search = search;
        this.uid = uid;
        this.programNumber = programNumber;
        this.departmentId = departmentId;
    }
}
