package com.norridex.yiqi.param;

/**
 * type 1: search holds the typed text; type 2: search holds a department number.
 */
public class ContactsPersonalParam {
    private int cid;
    private int type;
    private String search;

    public ContactsPersonalParam(int cid, int type, String search) {
        this.cid = cid;
        this.type = type;
        this.search = search;
    }
}
