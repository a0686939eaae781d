/*
 * Bundles search text, paging, a start/end time window and cid, uid and type for one query, plus
 * at most one extra string. All four constructors set the same eight core values. Each longer
 * constructor also sets one extra field (expenseNumber, incomeNumber or isPrjIncome) and leaves
 * the other two null. With no setters, the constructor chosen fixes which extra is present.
 */
package com.norridex.yiqi.param;

public class QueryIncomParam {
    private String search;
    private int pageSize;
    private int currentPage;
    /**
     * Times are kept as strings; nothing here parses them or checks their order, so endTime may
     * come before startTime.
     */
    private String endTime;
    private String startTime;
    private int cid;
    private int uid;
    private int type;
    private String isPrjIncome;
    private String incomeNumber;
    private String expenseNumber;


    public QueryIncomParam(String search, int pageSize, int currentPage, String endTime, String startTime, int cid, int uid, int type) {
        this.search = search;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.endTime = endTime;
        this.startTime = startTime;
        this.cid = cid;
        this.uid = uid;
        this.type = type;
    }

    /**
     * expenseNumber comes first, ahead of search; both are Strings, so passing them in swapped
     * order still compiles and stores each value in the other's field.
     */
    public QueryIncomParam(String expenseNumber,String search, int pageSize, int currentPage, String endTime, String startTime, int cid, int uid, int type) {
        this.search = search;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.endTime = endTime;
        this.startTime = startTime;
        this.cid = cid;
        this.uid = uid;
        this.type = type;
        this.expenseNumber = expenseNumber;
    }

    /**
     * incomeNumber sits between pageSize and currentPage; a String in that slot is what tells the
     * compiler to pick this overload over the eight-argument one.
     */
    public QueryIncomParam(String search, int pageSize, String incomeNumber, int currentPage, String endTime, String startTime, int cid, int uid, int type) {
        this.search = search;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.endTime = endTime;
        this.startTime = startTime;
        this.cid = cid;
        this.uid = uid;
        this.type = type;
        this.incomeNumber = incomeNumber;
    }

    /**
     * isPrjIncome is added as a trailing String, so this overload differs from the eight-argument
     * one only in that last argument.
     */
    public QueryIncomParam(String search, int pageSize, int currentPage, String endTime, String startTime, int cid, int uid, int type , String isPrjIncome) {
        this.search = search;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.endTime = endTime;
        this.startTime = startTime;
        this.cid = cid;
        this.uid = uid;
        this.type = type;
        this.isPrjIncome = isPrjIncome;
    }
}
