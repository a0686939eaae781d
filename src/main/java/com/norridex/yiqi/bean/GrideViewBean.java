/*
 * Holds a name, an int ImageDr and an int state, each read and replaced through its own getter and
 * setter.
 */
package com.norridex.yiqi.bean;

public class GrideViewBean {

    private String name;
    private int ImageDr;
    /**
     * Starts at 0, because the constructor does not set it.
     */
    private int state = 0;

    public GrideViewBean(String name, int imageDr) {
        this.name = name;
        ImageDr = imageDr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageDr() {
        return ImageDr;
    }

    public void setImageDr(int imageDr) {
        ImageDr = imageDr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
