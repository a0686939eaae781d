/*
 * Carries a project assessment application: remark, reviewers and cc list, work description,
 * participants, the amount and its type, money already spent, received and invoiced, the
 * departments, program type and contract name, plus cid, uid and edit fields. Money values are
 * strings, while businessmajor, leader and number are ints.
 */
package com.norridex.yiqi.param;

/*
项目考核申请参数
 */
public class ProjectCheckApplyParam {

    private String remark;
    private String ccPeople;
    private String checkPeople;
    private String workdesc;
    private String participant;
    private String amouttype;
    private String amout;
    private String totalExpenditure;
    private String alreadyMoney;
    private String notSignDays;
    private int businessmajor;
    private int leader;
    private String executedepart;
    private String undertakedepart;
    private String notReserveFund;
    private String programtype;
    private String contractname;
    private String alreadyInvoice;
    private int number;//判断是否按质量系数来填写，0或者空不是，1是按质量系数
    private int uid;
    private int cid;
    private int isEdit;
    /**
     * Boxed Integer, so it can be null, while the isEdit flag above is a plain int that defaults
     * to 0.
     */
    private Integer id;

    /**
     * Takes twenty-three positional arguments in field order; most are adjacent strings, so a
     * swapped pair compiles silently, and callers must keep this exact order.
     */
    public ProjectCheckApplyParam(String remark, String ccPeople, String checkPeople, String workdesc, String participant, String amouttype, String amout, String totalExpenditure, String alreadyMoney, String notSignDays, int businessmajor, int leader, String executedepart, String undertakedepart, String notReserveFund, String programtype, String contractname, String alreadyInvoice, int number, int uid, int cid, int isEdit, Integer id) {
        this.remark = remark;
        this.ccPeople = ccPeople;
        this.checkPeople = checkPeople;
        this.workdesc = workdesc;
        this.participant = participant;
        this.amouttype = amouttype;
        this.amout = amout;
        this.totalExpenditure = totalExpenditure;
        this.alreadyMoney = alreadyMoney;
        this.notSignDays = notSignDays;
        this.businessmajor = businessmajor;
        this.leader = leader;
        this.executedepart = executedepart;
        this.undertakedepart = undertakedepart;
        this.notReserveFund = notReserveFund;
        this.programtype = programtype;
        this.contractname = contractname;
        this.alreadyInvoice = alreadyInvoice;
        this.number = number;
        this.uid = uid;
        this.cid = cid;
        this.isEdit = isEdit;
        this.id = id;
    }
}
