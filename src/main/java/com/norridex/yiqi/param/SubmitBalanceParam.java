/*
 * Holds the thirty-one values of one submission: record id and isEdit, approvers, program data,
 * pricing, scoring, contract and tax figures, a begin/end time, and year and status strings. Every
 * value goes through one constructor, and there are no setters or getters. Figures such as weight,
 * unitprice and contractvalue are stored as strings, so no arithmetic or range check applies.
 */
package com.norridex.yiqi.param;

public class SubmitBalanceParam {

    private Integer id;
    private int isEdit;
    private String incomepoint;
    private String caltype;
    private String checkPeople;
    private String ccPeople;
    private String involvement;
    private String remark;
    private String programmajor;
    private String calbalance;
    private String selfscore;
    private String weight;
    private String shareexpense;
    private String incomepercent;
    private String contractvalue;
    private String calprice;
    private String programscore;
    private String programratio;
    private String workship;
    private String unitprice;
    private String unit;
    private String endtime;
    private String begintime;
    private String taxcount;
    private String contractcount;
    private String programtype;
    /**
     * Together with isEdit, programnumber, uid and cid are the only primitive ints, so they
     * default to 0 and cannot be null; every other value may be null.
     */
    private int programnumber;
    private int uid;
    private int cid;
    private String calyear;
    private String calstatus;

    /**
     * The long run of String parameters from incomepoint to programtype means a misplaced argument
     * still compiles; note that endtime comes before begintime in this list.
     */
    public SubmitBalanceParam(Integer id, int isEdit, String incomepoint, String caltype, String checkPeople, String ccPeople, String involvement, String remark, String programmajor, String calbalance, String selfscore, String weight, String shareexpense, String incomepercent, String contractvalue, String calprice, String programscore, String programratio, String workship, String unitprice, String unit, String endtime, String begintime, String taxcount, String contractcount, String programtype, int programnumber, int uid, int cid, String calyear, String calstatus) {
        this.id = id;
        this.isEdit = isEdit;
        this.incomepoint = incomepoint;
        this.caltype = caltype;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
        this.involvement = involvement;
        this.remark = remark;
        this.programmajor = programmajor;
        this.calbalance = calbalance;
        this.selfscore = selfscore;
        this.weight = weight;
        this.shareexpense = shareexpense;
        this.incomepercent = incomepercent;
        this.contractvalue = contractvalue;
        this.calprice = calprice;
        this.programscore = programscore;
        this.programratio = programratio;
        this.workship = workship;
        this.unitprice = unitprice;
        this.unit = unit;
        this.endtime = endtime;
        this.begintime = begintime;
        this.taxcount = taxcount;
        this.contractcount = contractcount;
        this.programtype = programtype;
        this.programnumber = programnumber;
        this.uid = uid;
        this.cid = cid;
        this.calyear = calyear;
        this.calstatus = calstatus;
    }
}
