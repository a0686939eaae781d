/*
 * Carries twenty-nine fields for one balance record: twenty-four strings, four ints and one
 * Integer, all taken positionally by a single constructor with no accessors.
 */
package com.norridex.yiqi.param;

public class BalanceByMeParam {

    /**
     * checkPeople : 2
     * ccPeople :
     * involvement : 2
     * remark :
     * programmajor :
     * calbalance : 2
     * selfscore : 2
     * weight : 2
     * shareexpense : 2
     * incomepercent : 2
     * contractvalue : 2
     * calprice : 2
     * programscore : 22
     * programratio : 222
     * workship : 22
     * unitprice : 22
     * unit : 2
     * endtime : 2
     * begintime : 2
     * taxcount : 2
     * contractcount : 22
     * programtype : ?
     * programnumber : ?
     * uid : ?
     * cid : ?
     * calyear : 2
     * calstatus : 1
     * isEdit : ?
     * id : ?
     */

    private String checkPeople;
    /**
     * ccPeople may be empty, as in the sample; numeric-looking values such as weight and calprice
     * stay strings, so any formatting is left to the caller.
     */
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
     * programnumber, uid and cid are primitives and always carry a number, unlike id.
     */
    private int programnumber;
    private int uid;
    private int cid;
    private String calyear;
    private String calstatus;
    /**
     * isEdit is an int passed through untouched; nothing here ties it to whether id is set.
     */
    private int isEdit;
    /**
     * Integer, so callers can pass null here; none of the other numeric fields allow that.
     */
    private Integer id;

    /**
     * Parameters follow field order exactly; many neighbours are Strings, so a swapped pair
     * compiles silently and must be checked by name.
     */
    public BalanceByMeParam(String checkPeople, String ccPeople, String involvement, String remark, String programmajor, String calbalance, String selfscore, String weight, String shareexpense, String incomepercent, String contractvalue, String calprice, String programscore, String programratio, String workship, String unitprice, String unit, String endtime, String begintime, String taxcount, String contractcount, String programtype, int programnumber, int uid, int cid, String calyear, String calstatus, int isEdit, Integer id) {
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
        this.isEdit = isEdit;
        this.id = id;
    }
}
