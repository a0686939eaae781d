/*
 * Gathers the fields of one money request (reason, amount, remark, program, approvers, attachment,
 * fund type and subject number) into one object. The full constructor takes every field in
 * declaration order. The no-argument constructor leaves ints at 0 and objects null, and with no
 * setters those defaults then stay.
 */
package com.norridex.yiqi.param;

public class RequestMoneyApplyParam {

    private int cid;
    private int uid;
    private String applyreason;
    /**
     * Boxed Double, so a missing amount is null rather than 0.0.
     */
    private Double applyaccount;
    private String remark;
    private String programnumber;
    private String programname;
    private String checkPeople;
    private String ccPeople;
    private int isEdit;
    /**
     * Boxed so it can be null, unlike the primitive isEdit, which always holds a number.
     */
    private Integer id;
    private String dataImage;
    private String fundType;
    private String financeSubjectNumber;

    public RequestMoneyApplyParam(int cid, int uid, String applyreason, Double applyaccount, String remark, String programnumber, String programname, String checkPeople, String ccPeople, int isEdit, Integer id, String dataImage, String fundType, String financeSubjectNumber) {
        this.cid = cid;
        this.uid = uid;
        this.applyreason = applyreason;
        this.applyaccount = applyaccount;
        this.remark = remark;
        this.programnumber = programnumber;
        this.programname = programname;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
        this.isEdit = isEdit;
        this.id = id;
        this.dataImage = dataImage;
        this.fundType = fundType;
        this.financeSubjectNumber = financeSubjectNumber;
    }

    public RequestMoneyApplyParam() {
    }
}
