/*
 * Holds cid and userNumber, both as strings, set only through the constructor.
 */
package com.norridex.yiqi.param;

public class ReadAllParam {

    private String cid;

    private String userNumber;

    public ReadAllParam(String cid, String userNumber) {
        this.cid = cid;
        this.userNumber = userNumber;
    }
}
