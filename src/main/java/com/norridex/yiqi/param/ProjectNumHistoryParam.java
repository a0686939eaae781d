/*
 * Holds uid and an int type for a project number history request.
 */
package com.norridex.yiqi.param;

public class ProjectNumHistoryParam {
    private int uid;
    private int type;

    public ProjectNumHistoryParam(int uid, int type) {
        this.uid = uid;
        this.type = type;
    }

}
