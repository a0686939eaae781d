/*
 * Holds a submission's cid, uid, remark, program, address with lon/lat, isEdit and dataImage,
 * given through a nine-argument constructor. No setters or getters are declared.
 */
package com.norridex.yiqi.param;

public class SignInParam {
    private int cid;
    private int uid;
    private String remark;
    private String programnum;
    private String address;
    private String lon;
    private String lat;
    private int isEdit;
    private String checkPeople;
    private String dataImage;
    private Integer sid;

    private String financeSubjectNumber;

    private String money;
    private String weather;
    private Integer type;
    private String typeNumber;
    private String subsidyRemark;

    private Integer id;



    /**
     * Parameters follow field declaration order from cid through isEdit, then dataImage; lon comes
     * before lat.
     */
    public SignInParam(int cid, int uid, String remark, String programnum, String address, String lon, String lat, int isEdit, String dataImage) {
        this.cid = cid;
        this.uid = uid;
        this.remark = remark;
        this.programnum = programnum;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.isEdit = isEdit;
        this.dataImage = dataImage;
    }
}
