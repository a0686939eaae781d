/*
 * Holds a subsidy submission: financeSubjectNumber, typeNumber, programnumber, a money string,
 * subsidyRemark, address and coordinates, plus checkPeople and the isEdit/id pair. The constructor
 * assigns thirteen of the eighteen fields.
 */
package com.norridex.yiqi.param;

/**
 * 类： 补贴提交实体类
 */

public class SubsidyParam {


    /**
     * Argument order puts id before isEdit and lon before lat, the opposite of the order used by
     * SubmitMoveWriteParam and SubmitUseCarParam, so positional calls copied from those classes
     * would swap values.
     */
    public SubsidyParam(int cid, int uid, String financeSubjectNumber, Integer id, int isEdit,
                        String checkPeople, String subsidyRemark, String money, String typeNumber,
                        String programnumber, String address,String lon,String lat) {
        this.cid = cid;
        this.uid = uid;
        this.financeSubjectNumber = financeSubjectNumber;
        this.id = id;
        this.isEdit = isEdit;
        this.checkPeople = checkPeople;
        this.subsidyRemark = subsidyRemark;
        this.money = money;
        this.typeNumber = typeNumber;
        this.programnumber = programnumber;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
    }
    private int cid;
    private int uid;
    private String financeSubjectNumber;
    private Integer id;
    private int isEdit;
    private String checkPeople;
    private String subsidyRemark;
    private String money;
    private String typeNumber;
    private String programnumber;
    private String address;
    /**
     * sid, dataImage, remark, weather and type have no constructor argument and no setter, so they
     * stay null in every instance.
     */
    private Integer sid;
    private String dataImage;
    private String remark;
    private String weather;
    private Integer type;
    private String lon;
    private String lat;

}
