/*
 * Holds one application's company, remark, approvers, cid and uid, receiver info, reason, rebate,
 * an anchored flag, contract and program types, four amounts, unit, program name and number,
 * isEdit, id and dataImage. All twenty-two values are set by one constructor in field order.
 */
package com.norridex.yiqi.param;

public class SubmitFaPiaoApplyParam {

    private String belongCompany;
    private String remark;
    private String checkPeople;
    private String ccPeople;
    private int cid;
    private int uid;
    private String receiveinfo;
    private String applyreason;
    /**
     * A primitive double, unlike the boxed Double amounts in other param classes, so callers must
     * pass a number and it can never be null.
     */
    private double rebate;
    /**
     * Stored as a string, not a boolean, so any text is kept as given.
     */
    private String isanchored;
    private String contracttype;
    private String programtype;
    /**
     * The four amounts (applyaccount, receivedamount, applied, contractamount) are separate
     * doubles taken as given; this class enforces no relation among them.
     */
    private double applyaccount;
    private double receivedamount;
    private double applied;
    private double contractamount;
    /**
     * An int here, whereas SubmitBalanceParam keeps its unit as a string.
     */
    private int unit;
    private String programname;
    private int programnumber;
    private int isEdit;
    private Integer id;
    private String dataImage;

    public SubmitFaPiaoApplyParam(String belongCompany, String remark, String checkPeople, String ccPeople, int cid, int uid, String receiveinfo, String applyreason, double rebate, String isanchored, String contracttype, String programtype, double applyaccount, double receivedamount, double applied, double contractamount, int unit, String programname, int programnumber, int isEdit, Integer id, String dataImage) {
        this.belongCompany = belongCompany;
        this.remark = remark;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
        this.cid = cid;
        this.uid = uid;
        this.receiveinfo = receiveinfo;
        this.applyreason = applyreason;
        this.rebate = rebate;
        this.isanchored = isanchored;
        this.contracttype = contracttype;
        this.programtype = programtype;
        this.applyaccount = applyaccount;
        this.receivedamount = receivedamount;
        this.applied = applied;
        this.contractamount = contractamount;
        this.unit = unit;
        this.programname = programname;
        this.programnumber = programnumber;
        this.isEdit = isEdit;
        this.id = id;
        this.dataImage = dataImage;
    }
}
