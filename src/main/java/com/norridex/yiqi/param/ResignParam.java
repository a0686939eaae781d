/*
 * Holds one request's cid and uid, type values, a reapply date, program, approvers, remark and
 * location as an address with lon/lat strings, passed to one fourteen-argument constructor.
 * Parameter order differs from field order: resignType and reapplyDate come third and fourth and
 * sid fifth. Callers must follow the constructor signature, not the field list.
 */
package com.norridex.yiqi.param;

public class ResignParam {

    private int cid;
    private int uid;
    private Integer sid;
    private int isEdit;
    private String checkPeople;
    private String programnum;
    private String address;
    /**
     * Coordinates are kept as strings and are not parsed or range-checked here; the constructor
     * takes lon before lat.
     */
    private String lon;
    private String lat;
    private String reapplyDate;
    private String remark;
    private String resignType;
    private String ccPeople;
    /**
     * Boxed Integer, so it may be null, unlike the primitive isEdit.
     */
    private Integer type;
    private Integer id;
    private String dataImage;

    private String financeSubjectNumber;

    public ResignParam(int cid, int uid, String resignType, String reapplyDate, Integer sid, int isEdit, String checkPeople, String remark, String programnum, String ccPeople, Integer type, String address, String lon, String lat) {
        this.cid = cid;
        this.uid = uid;
        this.sid = sid;
        this.isEdit = isEdit;
        this.checkPeople = checkPeople;
        this.programnum = programnum;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.reapplyDate = reapplyDate;
        this.remark = remark;
        this.resignType = resignType;
        this.sid = sid;
        this.ccPeople = ccPeople;
        this.type = type;
    }
}
