/*
 * Holds cid, uid and the year, given as a string, for a personal yearly income request.
 */
package com.norridex.yiqi.param;

/*
个人年收入请求参数
 */
public class IAskPeronalIncomeParam {
    private int cid;
    private int uid;
    private String year;

    //构造函数
    public IAskPeronalIncomeParam (int cid, int uid, String year) {
        this.cid = cid;
        this.uid = uid;
        this.year = year;
    }
}
