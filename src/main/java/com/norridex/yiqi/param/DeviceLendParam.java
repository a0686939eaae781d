/*
 * Parameter object for paged record queries: cid and uid as numbers, every other field as a
 * string.
 */
package com.norridex.yiqi.param;

/**
 * type "1" = car records, "2" = device records.
 */
public class DeviceLendParam {
    private int cid;
    private int uid;
    private String number;
    /**
     * Paging values are strings here, unlike the int pageSize and currentPage of
     * PresonstateProjectParam.
     */
    private String pageSize;
    private String currentPage;
    private String type;
    private String code;

    public DeviceLendParam(int cid, int uid, String number, String pageSize, String currentPage, String type, String code) {
        this.cid = cid;
        this.uid = uid;
        this.number = number;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.type = type;
        this.code = code;
    }
}
