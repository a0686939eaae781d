/*
 * Holds uid, a start and end date, programNumber and programType, all but uid as strings, for
 * comparing yearly income with current project status; there is no cid.
 */
package com.norridex.yiqi.param;

/*
年收入与当前项目状况的请求参数
 */
public class ProgramComparParam {
    private int uid;
    private String startDate;
    private String endDate;
    private String programNumber;
    private String programType;

    public ProgramComparParam(int uid, String startDate, String endDate, String programNumber, String programType) {
        this.uid = uid;
        this.startDate = startDate;
        this.endDate = endDate;
        this.programNumber = programNumber;
        this.programType = programType;
    }
}
