/*
 * Parameter object holding only a telephone string.
 */
package com.norridex.yiqi.param;

public class GetUserInfoParam {
    private String telephone;

    public GetUserInfoParam(String telephone) {
        this.telephone = telephone;
    }
}
