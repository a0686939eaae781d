/*
 * Holds inputs for one person's project classification count: staffNumber, taskId, paging, cid,
 * uid and code. The constructor takes pageSize before currentPage, and both are ints, so swapped
 * arguments compile but request the wrong page.
 */
package com.norridex.yiqi.param;

public class PersonalProjectCountClassifyParam {
    private String staffNumber;
    private String taskId;
    private int pageSize;
    private int currentPage;
    private int cid;
    private int uid;
    private String code;

    public PersonalProjectCountClassifyParam(String staffNumber, String taskId, int pageSize, int currentPage,
                                             int cid, int uid, String code) {
        this.staffNumber = staffNumber;
        this.taskId = taskId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
    }

}
