package com.norridex.yiqi.bean;

/**
 * QR-code payload of a device code; the number is in number or in num_str.
 */
public class DevicesNumBean {

    private String number;
    private String num_str;
    private int type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNum_str() {
        return num_str;
    }

    public void setNum_str(String num_str) {
        this.num_str = num_str;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
