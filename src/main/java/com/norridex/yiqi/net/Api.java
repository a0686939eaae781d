/*
 * Hands out lazily created Retrofit service proxies, one for each backend service. Each is bound
 * to its own base URL on the same host but on a different port. Each getter builds its proxy
 * through XApi on first use and caches it in a static field, and updateUrl() rebuilds all five
 * from the current URL fields.
 */
package com.norridex.yiqi.net;

import cn.droidlover.xdroidmvp.net.XApi;

public class Api {
    //登录
    private static CommonService commonService;
    //考勤
    private static AttendanceService attendanceService;
    //项目
    private static ProgramService programService;
    //财务
    private static FinanceService financeService;
    //对象存储
    private static OSSService ossService;
    // Host of the server; the system property yiqi.host points it at another machine.
    public static final String HOST = System.getProperty("yiqi.host", "203.0.113.10");
    public static String API_BASE_URL = "http://" + HOST + ":22200/web_yiqi/api/";
    public static String API_BASE_URL_22300 = "http://" + HOST + ":22300/web_yiqi/api/";
    public static String API_BASE_URL_22400 = "http://" + HOST + ":22400/web_yiqi/api/";
    public static String API_BASE_URL_22500 = "http://" + HOST + ":22500/web_yiqi/api/";
    public static String API_BASE_URL_22600 = "http://" + HOST + ":22600/web_yiqi/api/OSSApi/";
    public static String API_BASE_IP = "http://" + HOST + ":22200";
    private static final String Api_Ip=HOST;

    public static final String API_BASE ="http://" + HOST + ":22200/web_yiqi";


    /**
     * The null test outside the lock skips synchronization once the proxy is built. The second
     * test inside the lock keeps two threads that both saw null from each building a proxy.
     */
    public static CommonService getCommonService() {
        if (commonService == null) {
            synchronized (Api.class) {
                if (commonService == null) {
                    commonService = XApi.getInstance().getRetrofit(API_BASE_URL, true).create(CommonService.class);
                }
            }
        }
        return commonService;
    }

    public static AttendanceService getAttendanceService() {
        if (attendanceService == null) {
            synchronized (Api.class) {
                if (attendanceService == null) {
                    // Attendance endpoints use port 22300, and AttendanceService's paths resolve
                    // against this URL.
                    attendanceService = XApi.getInstance().getRetrofit(API_BASE_URL_22300, true).create(AttendanceService.class);
                }
            }
        }
        return attendanceService;
    }
    public static FinanceService getFinanceService() {
        if (financeService == null) {
            synchronized (Api.class) {
                if (financeService == null) {
                    financeService = XApi.getInstance().getRetrofit(API_BASE_URL_22400, true).create(FinanceService.class);
                }
            }
        }
        return financeService;
    }

    public static ProgramService getProgramService() {
        if (programService == null) {
            synchronized (Api.class) {
                if (programService == null) {
                    programService = XApi.getInstance().getRetrofit(API_BASE_URL_22500, true).create(ProgramService.class);
                }
            }
        }
        return programService;
    }


    public static OSSService getOSSService() {
        if (ossService == null) {
            synchronized (Api.class) {
                if (ossService == null) {
                    // Storage calls use port 22600 and a base URL that already ends in OSSApi/.
                    ossService = XApi.getInstance().getRetrofit(API_BASE_URL_22600, true).create(OSSService.class);
                }
            }
        }
        return ossService;
    }

    /**
     * Rebuilds every proxy unconditionally and replaces the cached ones, so later getter calls use
     * whatever the URL fields hold at this moment.
     */
    public static void updateUrl() {
        commonService = XApi.getInstance().getRetrofit(API_BASE_URL, true).create(CommonService.class);
        attendanceService = XApi.getInstance().getRetrofit(API_BASE_URL_22300, true).create(AttendanceService.class);
        programService=XApi.getInstance().getRetrofit(API_BASE_URL_22500, true).create(ProgramService.class);
        financeService=XApi.getInstance().getRetrofit(API_BASE_URL_22400, true).create(FinanceService.class);
        ossService=XApi.getInstance().getRetrofit(API_BASE_URL_22600, true).create(OSSService.class);
    }
}
