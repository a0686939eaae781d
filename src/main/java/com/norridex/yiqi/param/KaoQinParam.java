/*
 * Parameter object for one attendance record: place, coordinates as strings, weather, remark and
 * program number, plus an edit flag and optional ids.
 */
package com.norridex.yiqi.param;

/**
 * Field names as in SignInParam; type is the attendance kind (1 in range, 0 field work).
 */
public class KaoQinParam {
    private int cid;
    private int uid;
    private String weather;
    private String remark;
    private String programnum;
    private String address;
    private String lon;
    private String lat;
    private int isEdit;
    /**
     * id, sid and type are boxed Integer so a caller can leave them null, while cid, uid and
     * isEdit always hold a number.
     */
    private Integer id;
    private Integer sid;
    private Integer type;

    public KaoQinParam(int cid, int uid, String weather, String remark, String programnum, String address, String lon, String lat, int isEdit, Integer id, Integer sid, Integer type) {
        this.cid = cid;
        this.uid = uid;
        this.weather = weather;
        this.remark = remark;
        this.programnum = programnum;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.isEdit = isEdit;
        this.id = id;
        this.sid = sid;
        this.type = type;
    }
}
