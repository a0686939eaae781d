/*
 * Carries a field-work submission: cid, uid and programid, an address, remark and type, lat/lon
 * strings, image data, checkPeople and ccPeople, three "other" strings and the isEdit/id pair. The
 * full constructor sets all sixteen fields; the no-argument one leaves the ints at 0 and every
 * object field null.
 */
package com.norridex.yiqi.param;

/**
 * 外勤类
 */
public class SubmitMoveWriteParam {




    /**
     * otherthree comes before othertwo and otherone in the argument list, the reverse of their
     * numbering, so check argument order at call sites.
     */
    public SubmitMoveWriteParam(int cid, int uid, int programid, String adress, String remark,
                                String type, String lat, String lon, String dataImage,String checkPeople, String ccPeople,
                                String otherthree, String othertwo, String otherone, int isEdit ,Integer id) {
        this.cid = cid;
        this.uid = uid;
        this.programid = programid;
        this.adress = adress;
        this.remark = remark;
        this.type = type;
        this.lat = lat;
        this.lon = lon;
        this.dataImage = dataImage;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
        this.otherthree = otherthree;
        this.othertwo = othertwo;
        this.otherone = otherone;
        this.isEdit = isEdit;
        this.id = id;
    }

    public SubmitMoveWriteParam() {
    }

    private  int  cid;
    private  int  uid;
    private  int  programid;
    private  String  adress;
    private  String  remark;
    private  String  type;
    private  String  lat;
    private  String  lon;
    private  String  dataImage;
    private  String  checkPeople;
    private  String  ccPeople;
    private  String  otherthree;
    private  String  othertwo;
    private  String  otherone;
    /**
     * With the no-argument constructor isEdit stays 0 and id stays null.
     */
    private int isEdit ;
    private Integer id ;
}
