package com.norridex.yiqi.bean;

/**
 * QR-code payload of a car or seal/file code: {"number":..., "type":...}.
 */
public class CarNumBean {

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
