/*
 * Holds an int programNum and cid for the project income and expense form.
 */
package com.norridex.yiqi.param;

/*
项目收入与支出的所填接口参数
 */
public class ProjectNoAndNameParam {
    private int programNum;
    private int cid;

    public ProjectNoAndNameParam(int programNum, int cid) {
        this.programNum = programNum;
        this.cid = cid;
    }
}
