/*
 * Holds one submission: cid and uid, images, address with lat/lon, remark, device number, reason,
 * count, mileage, program number and approvers. An instance can be built all at once through the
 * fourteen-argument constructor, or built empty and filled through setters. checkPeople and
 * ccPeople have no accessors, so only the full constructor sets them.
 */
package com.norridex.yiqi.param;

public class SubEquipment {
    private int cid;
    private int uid;
    private String dataImage;
    private String address;
    private String remark;
    private String devicenumber;
    private String lendreason;
    /**
     * A primitive int, so it defaults to 0 with the empty constructor and can never be null.
     */
    private int lendnumber;
    /**
     * Stored as a string, not a number, so no numeric check applies.
     */
    private String mileage;
    /**
     * An int here, whereas several other param classes keep the program number as a string.
     */
    private int programnum;
    private String lat;
    private String lon;
    private String checkPeople;
    private String ccPeople;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getDataImage() {
        return dataImage;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDevicenumber() {
        return devicenumber;
    }

    public void setDevicenumber(String devicenumber) {
        this.devicenumber = devicenumber;
    }

    public String getLendreason() {
        return lendreason;
    }

    public void setLendreason(String lendreason) {
        this.lendreason = lendreason;
    }

    public int getLendnumber() {
        return lendnumber;
    }

    public void setLendnumber(int lendnumber) {
        this.lendnumber = lendnumber;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public int getProgramnum() {
        return programnum;
    }

    public void setProgramnum(int programnum) {
        this.programnum = programnum;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Parameter order matches field order, which puts lat before lon; ResignParam and SignInParam
     * take lon first.
     */
    public SubEquipment(int cid, int uid, String dataImage, String address, String remark, String devicenumber, String lendreason, int lendnumber, String mileage, int programnum, String lat, String lon, String checkPeople, String ccPeople) {
        this.cid = cid;
        this.uid = uid;
        this.dataImage = dataImage;
        this.address = address;
        this.remark = remark;
        this.devicenumber = devicenumber;
        this.lendreason = lendreason;
        this.lendnumber = lendnumber;
        this.mileage = mileage;
        this.programnum = programnum;
        this.lat = lat;
        this.lon = lon;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
    }

    /**
     * For setter-based filling; ints start at 0 and strings at null, and checkPeople and ccPeople
     * stay null because no setter exists for them.
     */
    public SubEquipment() {
    }
}
