/*
 * Holds one submission's approvers, two number strings, cid and uid, program, pay type, remarks, a
 * Double count, address with lat/lon, isEdit, id, a free-form other field, three image fields and
 * a subject number. All twenty values are set by one constructor in field order.
 */
package com.norridex.yiqi.param;

public class SubmitBaoZhangParam {

    private String checkPeople;
    private String ccPeople;
    private String resiumnum;
    private String accountnum;
    private int cid;
    private int uid;
    private String dataImage;
    private String programnum;
    private String paytype;
    private String remarks;
    /**
     * Boxed Double, so a missing count is null instead of 0.0.
     */
    private Double count;
    /**
     * Spelled adress here, unlike address in other param classes; any lookup by field name must
     * match this spelling.
     */
    private String adress;
    /**
     * lat comes before lon, both in the fields and in the constructor.
     */
    private String lat;
    private String lon;
    private int isEdit;
    private Integer id;
    private String other;
    private String reimDataImage;
    private String payDataImage;
    private String financeSubjectNumber;

    public SubmitBaoZhangParam(String checkPeople, String ccPeople, String resiumnum, String accountnum, int cid, int uid, String dataImage, String programnum, String paytype, String remarks, Double count, String adress, String lat, String lon, int isEdit, Integer id, String other, String reimDataImage, String payDataImage, String financeSubjectNumber) {
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
        this.resiumnum = resiumnum;
        this.accountnum = accountnum;
        this.cid = cid;
        this.uid = uid;
        this.dataImage = dataImage;
        this.programnum = programnum;
        this.paytype = paytype;
        this.remarks = remarks;
        this.count = count;
        this.adress = adress;
        this.lat = lat;
        this.lon = lon;
        this.isEdit = isEdit;
        this.id = id;
        this.other = other;
        this.reimDataImage = reimDataImage;
        this.payDataImage = payDataImage;
        this.financeSubjectNumber = financeSubjectNumber;
    }
}
