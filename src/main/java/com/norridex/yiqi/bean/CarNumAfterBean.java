package com.norridex.yiqi.bean;

/**
 * QR-code payload taken from the text after the last "=" of a link code: {"number":..., "type":...}.
 */
public class CarNumAfterBean {

    private String number;
    private int type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
