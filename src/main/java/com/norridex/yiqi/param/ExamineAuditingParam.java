/*
 * Carries one audit record: the purchase request details (goods, brand, specification, prices,
 * count, money and amount), the applicant, place and team, the refusal reason, the state and the
 * score, plus cid and uid. Prices and amounts are kept as String, so this class does no parsing or
 * rounding of them.
 */
package com.norridex.yiqi.param;

/*
数据审核的参数
 */
public class ExamineAuditingParam {
    private String applyreason;
    private String specifications;
    private String brand;
    private String purchasingprice;
    private String purchaser;
    private String networkprice;
    private String storeprice;
    private String count;
    private String goodsname;
    private String applyaccount;
    private String placename;
    private String teamname;
    private String money;
    private String amount;
    private String noReason;
    private String eNumber;
    private int uid;
    private int cid;
    private int state;
    /**
     * Boxed Integer, so it can be null, while uid, cid and state are plain ints that default to 0.
     */
    private Integer auditScore;
    private String proposer;
    private String gradingPeople;

    //构造函数
    public ExamineAuditingParam (String applyreason, String specifications, String brand, String purchasingprice, String purchaser, String networkprice, String storeprice, String count, String goodsname, String applyaccount, String placename, String teamname, String money, String amount, String noReason, String eNumber, int uid, int cid, int state, Integer auditScore, String proposer, String gradingPeople) {
        // Arguments map one to one in declared order; eighteen of the twenty-two are String and
        // sixteen of those come first in a row, so swapping two of them still compiles, and
        // callers must keep this exact order.
        this.applyreason = applyreason;
        this.specifications = specifications;
        this.brand = brand;
        this.purchasingprice = purchasingprice;
        this.purchaser = purchaser;
        this.networkprice = networkprice;
        this.storeprice = storeprice;
        this.count = count;
        this.goodsname = goodsname;
        this.applyaccount = applyaccount;
        this.placename = placename;
        this.teamname = teamname;
        this.money = money;
        this.amount = amount;
        this.noReason = noReason;
        this.eNumber = eNumber;
        this.uid = uid;
        this.cid = cid;
        this.state = state;
        this.auditScore = auditScore;
        this.proposer = proposer;
        this.gradingPeople = gradingPeople;

    }
}
