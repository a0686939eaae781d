/*
 * Parameter object holding only cid, set by the constructor.
 */
package com.norridex.yiqi.param;

public class ContactsBuMenParam {
    private int cid;

    public ContactsBuMenParam(int cid) {
        this.cid = cid;
    }
}
