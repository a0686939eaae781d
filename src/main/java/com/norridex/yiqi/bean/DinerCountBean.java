/*
 * A plain holder of four strings with getters and setters; no value is checked or converted here.
 */
package com.norridex.yiqi.bean;

/**
 * One row of the meal count lists.
 */
public class DinerCountBean {

    private String name;
    /**
     * Held as text, so leading zeros and non-digit characters are kept as given.
     */
    private String no;
    private String state;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
