/*
 * Holds inputs for a project classification count: taskId, paging, cid, uid, code, dataType and an
 * optional timeType.
 */
package com.norridex.yiqi.param;

/**
 * 项目所有分类请求参数类
 */

public class ProjectCountClassifyParam {
    private String taskId;
    private int pageSize;
    private int currentPage;
    private int cid;
    private int uid;
    private String code;// 项目分类编码
    private String dataType;
    private String timeType;// 时间类型：0=立项日期;1=预计收款日期

    /**
     * Leaves timeType null, for callers that pick no time basis; the other constructor copies the
     * same seven values and adds timeType.
     */
    public ProjectCountClassifyParam(String taskId, int pageSize, int currentPage, int cid, int uid, String code, String dataType) {
        this.taskId = taskId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
        this.dataType = dataType;
    }

    // 带 时间类型 参数的 构造函数
    public ProjectCountClassifyParam(String taskId, int pageSize, int currentPage, int cid, int uid, String code, String dataType, String timeType) {
        // Repeats the seven assignments rather than calling this(...), so a change to one
        // constructor must be copied to the other.
        this.taskId = taskId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
        this.dataType = dataType;
        this.timeType = timeType;
    }
}
