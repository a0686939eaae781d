/*
 * Parameter object carrying one id, set by the constructor.
 */
package com.norridex.yiqi.param;

public class AlreadyBalanceDetailParam {
    private int id;

    public AlreadyBalanceDetailParam(int id) {
        this.id = id;
    }
}
