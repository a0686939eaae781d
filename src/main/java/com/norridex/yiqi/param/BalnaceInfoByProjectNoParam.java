/*
 * Wraps a single programnumber int, set only by the constructor.
 */
package com.norridex.yiqi.param;

public class BalnaceInfoByProjectNoParam {

    /**
     * programnumber : 3
     */

    private int programnumber;

    public BalnaceInfoByProjectNoParam(int programnumber) {
        this.programnumber = programnumber;
    }
}
