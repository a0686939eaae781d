/*
 * Carries the filters of an income classification count: search text, paging, a time range, cid,
 * uid, and optional code and type. Three constructors serve callers that know all nine values, all
 * but type, or only the first seven; the shorter ones leave the missing strings null.
 */
package com.norridex.yiqi.param;

/*
收入分类统计的术语参数
 */
public class IncomeClassifyCountParam {
    private String search;
    private int pageSize;
    private int currentPage;
    private String endTime;
    private String startTime;
    private int cid;
    private int uid;
    private String code;
    private String type;

    //构造函数
    public IncomeClassifyCountParam (String search,
                                     int pageSize,
                                     int currentPage,
                                     String endTime,
                                     String startTime,
                                     int cid,
                                     int uid,
                                     String code,
                                     String type) {
        this.search = search;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        // Every constructor takes endTime before startTime, so callers must pass the end of the
        // range first.
        this.endTime = endTime;
        this.startTime = startTime;
        this.cid = cid;
        this.uid = uid;
        this.code = code;
        this.type = type;
    }

    public IncomeClassifyCountParam(String search, int pageSize, int currentPage, String endTime,
                                    String startTime, int cid, int uid, String code) {
        // Delegates to the full constructor with type null; for example new
        // IncomeClassifyCountParam(s, 10, 1, end, start, c, u, code) ends with type == null.
        this(search, pageSize, currentPage, endTime, startTime, cid, uid, code, null);
    }

    //构造函数
    public IncomeClassifyCountParam (String search,
                                     int pageSize,
                                     int currentPage,
                                     String endTime,
                                     String startTime,
                                     int cid,
                                     int uid) {
        // Assigns the fields directly rather than delegating, so code and type stay null; any
        // field added to the full constructor must be handled here as well.
        this.search = search;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.endTime = endTime;
        this.startTime = startTime;
        this.cid = cid;
        this.uid = uid;
    }
}
