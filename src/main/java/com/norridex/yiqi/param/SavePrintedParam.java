/*
 * Carries one save request made only of strings: number fields, an image URL, uid and cid, a
 * reason, the other party's person, company and phone, a flag, location, remark and approvers. All
 * eighteen values go positionally into a single constructor in field order. No setters exist, so
 * nothing changes afterwards.
 */
package com.norridex.yiqi.param;

public class SavePrintedParam {

    private String lastNumber;
    private String receiveNumber;
    private String imageUrl;
    private String uid;
    private String cid;
    private String number;
    private String programNumber;
    private String reason;
    private String lendPerson;
    private String lendCompanyName;
    private String lendTel;
    /**
     * Stored as a string, not a boolean, so any text is kept as given.
     */
    private String otherFlag;
    private String address;
    private String lon;
    private String lat;
    private String remark;
    private String checkPeople;
    private String ccPeople;

    /**
     * Every parameter is a String, so a swapped argument still compiles and lands in the wrong
     * field; keep the order exactly as declared.
     */
    public SavePrintedParam(String lastNumber, String receiveNumber, String imageUrl, String uid, String cid, String number, String programNumber, String reason, String lendPerson, String lendCompanyName, String lendTel, String otherFlag, String address, String lon, String lat, String remark, String checkPeople, String ccPeople) {
        this.lastNumber = lastNumber;
        this.receiveNumber = receiveNumber;
        this.imageUrl = imageUrl;
        this.uid = uid;
        this.cid = cid;
        this.number = number;
        this.programNumber = programNumber;
        this.reason = reason;
        this.lendPerson = lendPerson;
        this.lendCompanyName = lendCompanyName;
        this.lendTel = lendTel;
        this.otherFlag = otherFlag;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.remark = remark;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
    }
}
