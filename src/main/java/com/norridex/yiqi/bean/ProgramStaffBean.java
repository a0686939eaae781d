/*
 * A plain Serializable holder of four strings, so a list of these can be put in an Intent or
 * Bundle; no value is checked or converted.
 */
package com.norridex.yiqi.bean;

import java.io.Serializable;

/**
 * One person signed in on a project: name, sign-in address, time and weather.
 */
public class ProgramStaffBean implements Serializable {

    private String staffName;
    private String address;
    /**
     * qdtime is kept as unparsed text; any date handling happens outside this class.
     */
    private String qdtime;
    private String weather;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getQdtime() {
        return qdtime;
    }

    public void setQdtime(String qdtime) {
        this.qdtime = qdtime;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
