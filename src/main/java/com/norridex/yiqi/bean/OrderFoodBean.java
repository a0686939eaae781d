package com.norridex.yiqi.bean;

/**
 * QR-code payload of a canteen code; cid is the company the code belongs to.
 */
public class OrderFoodBean {

    private String cid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
