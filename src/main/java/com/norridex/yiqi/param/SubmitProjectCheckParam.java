/*
 * Packs a task-execution report: taskid, teamname, placename, participant, an amount with its
 * unit, location and image data, plus checkPeople, ccPeople and the isEdit/id pair. The
 * no-argument constructor leaves every field at its default; the full one assigns all seventeen.
 */
package com.norridex.yiqi.param;

/**
 * 任务执行情况
 */
public class SubmitProjectCheckParam {
    public SubmitProjectCheckParam() {
    }

    /**
     * Parameter order differs from field order: unit is the fourth argument, and lon comes before
     * lat, so coordinates are passed as (lon, lat) even though the fields are declared lat first.
     */
    public SubmitProjectCheckParam(int cid, int uid, String remark, String unit,
                                   String participant, String teamname, String placename,
                                   Double amount, String taskid, String ccPeople, String checkPeople, int isEdit,
                                   Integer id, String lon, String lat, String adress , String dataImage) {
        this.cid = cid;
        this.uid = uid;
        this.remark = remark;
        this.participant = participant;
        this.teamname = teamname;
        this.placename = placename;
        this.amount = amount;
        this.taskid = taskid;
        this.ccPeople = ccPeople;
        this.checkPeople = checkPeople;
        this.unit = unit;
        this.isEdit = isEdit;
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.adress = adress;
        this.dataImage = dataImage;
    }

    private  int  cid;
    private  int  uid;
    private  String  remark;
    private  String  participant;
    private  String  teamname;
    private  String  placename;
    /**
     * amount is a boxed Double and may be null, whereas cid, uid and isEdit are primitives and
     * cannot be.
     */
    private  Double  amount;
    private  String  taskid;
    private  String  ccPeople;
    private  String  checkPeople;
    private  String  unit;
    private int isEdit ;
    private Integer id ;
    private String lat;
    private String lon;
    private String adress;
    private String dataImage;

}
