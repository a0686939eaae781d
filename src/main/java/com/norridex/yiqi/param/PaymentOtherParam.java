/*
 * Holds paging only, currentPage and numPerPage, with no cid or uid.
 */
package com.norridex.yiqi.param;

public class PaymentOtherParam {
    private int currentPage;
    private int numPerPage;

    //构造函数
    public PaymentOtherParam(int currentPage, int numPerPage) {
        this.currentPage = currentPage;
        this.numPerPage = numPerPage;
    }
}
