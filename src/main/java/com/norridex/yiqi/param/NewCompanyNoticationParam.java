package com.norridex.yiqi.param;

/*
发布新的公司通知
 */
public class NewCompanyNoticationParam {
    private String announcement;

    //构造函数
    public NewCompanyNoticationParam(String announcement) {
        // The announcement text is the only field; it is not trimmed or checked.
        this.announcement = announcement;
    }
}
