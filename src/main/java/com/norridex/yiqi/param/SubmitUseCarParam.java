/*
 * Describes a vehicle use record: carnumber, a numeric state, lendreason and lendnumber, mileage,
 * programnum, coordinates, address and image data. Two constructors share the same first fourteen
 * parameters in the same order; only the longer one also sets money, checkPeople and ccPeople.
 * There is no no-argument constructor, so every instance has at least those fourteen values
 * assigned.
 */
package com.norridex.yiqi.param;

/**
 * 车辆类
 */
public class SubmitUseCarParam {


    /**
     * The seventeen-argument form takes lat and lon before money, checkPeople and ccPeople, so a
     * call shaped (..., programnum, lat, lon, money, checkPeople, ccPeople) is the expected
     * layout.
     */
    public SubmitUseCarParam(String carnumber, int state, int cid, String dataImage, String address, int uid, String remark,
                             String number, String lendreason, int lendnumber, String mileage, int programnum
                            , String lat, String lon, String money, String checkPeople, String ccPeople) {
        this.carnumber = carnumber;
        this.state = state;
        this.cid = cid;
        this.dataImage = dataImage;
        this.address = address;
        this.uid = uid;
        this.remark = remark;
        this.number = number;
        this.lendreason = lendreason;
        this.lendnumber = lendnumber;
        this.mileage = mileage;
        this.programnum = programnum;
        this.lat = lat;
        this.lon = lon;
        this.money = money;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
    }
    /**
     * Leaves money, checkPeople and ccPeople null, so a record built this way carries no values
     * for them; use the longer form when they are needed.
     */
    public SubmitUseCarParam(String carnumber, int state, int cid, String dataImage, String address, int uid, String remark,
                         String number, String lendreason, int lendnumber, String mileage, int programnum
            , String lat, String lon) {
        this.carnumber = carnumber;
        this.state = state;
        this.cid = cid;
        this.dataImage = dataImage;
        this.address = address;
        this.uid = uid;
        this.remark = remark;
        this.number = number;
        this.lendreason = lendreason;
        this.lendnumber = lendnumber;
        this.mileage = mileage;
        this.programnum = programnum;
        this.lat = lat;
        this.lon = lon;
    }

    private  String  carnumber;
    private int  state;
    private int cid;
    private String   dataImage;
    private String address;
    private int uid;
    private String remark;
    private String number;
    private String lendreason;
    /**
     * lendnumber, state and programnum are ints set by both constructors, while number and mileage
     * are Strings kept exactly as the caller formatted them.
     */
    private int lendnumber;
    private String mileage;
    private int programnum;
    private String lat;
    private String lon;
    private String money;
    private String checkPeople;
    private String ccPeople;
}
