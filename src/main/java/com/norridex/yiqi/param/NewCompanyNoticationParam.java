package com.norridex.yiqi.param;

import com.norridex.yiqi.common.Common;

/*
发布新的公司通知
 */
public class NewCompanyNoticationParam {
    private String announcement;
    // The publisher, so that the server files the notice under the caller's company.
    private int uid = Common.uid;
    private int cid = Common.cid;

    //构造函数
    public NewCompanyNoticationParam(String announcement) {
        // The announcement text is the only field; it is not trimmed or checked.
        this.announcement = announcement;
    }
}
