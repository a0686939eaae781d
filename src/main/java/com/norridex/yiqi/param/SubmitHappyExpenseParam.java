/*
 * Holds one submission's approvers, a number and a relevance string, cid and uid, image, program
 * number, type, remark, amount, isEdit, id, a free-form other field and a subject number. All
 * fifteen values are set by one constructor in field order.
 */
package com.norridex.yiqi.param;

public class SubmitHappyExpenseParam {

    private String checkPeople;
    private String ccPeople;
    private String number;
    private String relevance;
    private int cid;
    private int uid;
    private String dataImage;
    private String programnumber;
    private String expensetype;
    private String remark;
    /**
     * Boxed Double, so amount may be null; a primitive double passed in is autoboxed.
     */
    private Double amount;
    private int isEdit;
    /**
     * Boxed Integer id may be null, while isEdit, as an int, always has a value.
     */
    private Integer id;
    private String other;

    private String financeSubjectNumber;

    public SubmitHappyExpenseParam(String checkPeople, String ccPeople, String number, String relevance, int cid, int uid, String dataImage, String programnumber, String expensetype, String remark, Double amount, int isEdit, Integer id, String other, String financeSubjectNumber) {
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
        this.number = number;
        this.relevance = relevance;
        this.cid = cid;
        this.uid = uid;
        this.dataImage = dataImage;
        this.programnumber = programnumber;
        this.expensetype = expensetype;
        this.remark = remark;
        this.amount = amount;
        this.isEdit = isEdit;
        this.id = id;
        this.other = other;
        this.financeSubjectNumber = financeSubjectNumber;
    }
}
