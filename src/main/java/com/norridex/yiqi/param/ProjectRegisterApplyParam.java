/*
 * Carries a new or edited project registration: reviewers and cc list, work description,
 * participants, the amount and its type, start and end time, customer, departments, program type,
 * contract, owning company, main staff, phase and finance level, plus cid and uid. Money and dates
 * are strings, while customerid, businessmajor, leader, isAnchored and number are ints.
 */
package com.norridex.yiqi.param;

/*
项目立项的传递参数：
 */
public class ProjectRegisterApplyParam {
    private String ccPeople;
    private String checkPeople;
    private String workdesc;
    private String participant;
    private String amouttype;
    private String amout;
    private String endtime;
    private String begintime;
    private int customerid;
    private int businessmajor;
    private int leader;
    private String executedepart;
    private String undertakedepart;
    private int isAnchored;
    private String programtype;
    private String contractname;
    private String belongcompany;
    private int number;//判断是否按质量系数来填写，0或者空不是，1是按质量系数
    private int uid;
    private int cid;
    private int isEdit;
    /**
     * Boxed Integer, so it may be null, unlike the int isEdit flag beside it, which defaults to 0.
     */
    private Integer id;
    private String mainperson;//新建项目时主要人员，可多选
    private String phaseNumber;//项目期数：新建项目时的项目期数，字符串类型，本期数使用全角括号
    private String financelevel;//费用等级

    /**
     * Takes twenty-five positional arguments in field order, with endtime before begintime; many
     * are neighbouring strings, so a swapped pair compiles without error, and callers must match
     * this order exactly.
     */
    public ProjectRegisterApplyParam(String ccPeople, String checkPeople, String workdesc, String participant,
                                     String amouttype, String amout, String endtime, String begintime, int customerid,
                                     int businessmajor, int leader, String executedepart, String undertakedepart,
                                     int isAnchored, String programtype, String contractname, String belongcompany,
                                     int number, int uid, int cid, int isEdit, Integer id, String mainperson, String phaseNumber, String financelevel) {
        this.ccPeople = ccPeople;
        this.checkPeople = checkPeople;
        this.workdesc = workdesc;
        this.participant = participant;
        this.amouttype = amouttype;
        this.amout = amout;
        this.endtime = endtime;
        this.begintime = begintime;
        this.customerid = customerid;
        this.businessmajor = businessmajor;
        this.leader = leader;
        this.executedepart = executedepart;
        this.undertakedepart = undertakedepart;
        this.isAnchored = isAnchored;
        this.programtype = programtype;
        this.contractname = contractname;
        this.belongcompany = belongcompany;
        this.number = number;
        this.uid = uid;
        this.cid = cid;
        this.isEdit = isEdit;
        this.id = id;
        this.mainperson = mainperson;
        this.phaseNumber = phaseNumber;
        this.financelevel = financelevel;
    }

}
