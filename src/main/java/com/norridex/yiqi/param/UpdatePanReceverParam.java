/*
 * Holds the values for editing one milestone list entry. Every field is a String, including cid
 * and id.
 */
package com.norridex.yiqi.param;

/**
 * 里程碑 列表修改实体类
 */

public class UpdatePanReceverParam {


    /**
     * The only constructor assigns all nine fields, so the "" initializers below are always
     * overwritten. A null argument therefore ends up as null, not as an empty string.
     */
    public UpdatePanReceverParam(String cid,String id, String programNum, String number, String remark,
                        String prj_schedule,String latelyNode,
                        String affirmTime,String financeLevelAbbr) {
        this.cid = cid;
        this.id = id;
        this.programNum = programNum;
        this.number = number;
        this.remark = remark;
        this.prj_schedule = prj_schedule;
        this.latelyNode = latelyNode;
        this.affirmTime = affirmTime;
        this.financeLevelAbbr = financeLevelAbbr;

    }
    /**
     * cid has no initializer, unlike the other eight fields.
     */
    private String cid;
    private String id = "";
    private String programNum = "";
    private String number = "";
    private String remark = "";
    private String prj_schedule = "";
    private String latelyNode = "";
    private String affirmTime = "";
    private String financeLevelAbbr = "";

}
