/*
 * Holds cid and devicenumber for an equipment name lookup. Unlike most parameter classes here, it
 * has getters, void setters and a no-argument constructor, so it can be built empty and then
 * filled one field at a time.
 */
package com.norridex.yiqi.param;

public class GetEquipmentNameParam {
    private int cid;
    private String devicenumber;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getDevicenumber() {
        return devicenumber;
    }

    public void setDevicenumber(String devicenumber) {
        this.devicenumber = devicenumber;
    }

    public GetEquipmentNameParam(int cid, String devicenumber) {
        this.cid = cid;
        this.devicenumber = devicenumber;
    }

    public GetEquipmentNameParam() {
    }
}
