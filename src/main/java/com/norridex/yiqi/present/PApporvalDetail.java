/*
 * Presenter for the approval detail screen. It fetches the detail of one application from the
 * common service, choosing the endpoint, the response bean and the view callback by an integer
 * type code. It also sends an approve or reject decision and an added opinion, and closes the
 * screen when the server answers with status "0". Every request is built the same way: the service
 * call, then XApi's scheduler transformer, then XApi's API transformer, then the view's lifecycle
 * binding, then an ApiSubscriber. Each non-null response first goes to IsReLogin with its status
 * code and the stored context, and only then is the status compared with "0". Each method calls
 * getV() while it builds the chain, so it must run while a view is attached.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.MaterialRsBean;
import com.norridex.yiqi.beanrs.TaskBookApprovalRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BorrowCarInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BorrowDeviceRsBean;
import com.norridex.yiqi.beanrs.fourteenType.BuyApplyInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EndAccountsInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EvectionInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.EventsInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.InvoiceApplyInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.LeaveInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.NowTimeReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.OverTimeInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.PleaseMoneyRsBean;
import com.norridex.yiqi.beanrs.fourteenType.QueryAcountInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.ResignRsBean;
import com.norridex.yiqi.beanrs.fourteenType.StartAccountInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.SubsidyRsBean;
import com.norridex.yiqi.beanrs.fourteenType.WorkAssessInfoRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * Typed to ApprovalDetailActivity, so getV() returns that activity. Every success callback,
 * stopShow and finishNow used below is a method on it.
 */
public class PApporvalDetail extends XPresent<ApprovalDetailActivity> {


    /**
     * Type codes that getLeaveDetail matches as case labels. They must stay distinct compile-time
     * constants, or the switch will not compile. The values in use are 1 through 19 plus 21; 20
     * has no constant.
     */
    private final int leaveInfo = 1;
    private final int evectionInfo = 2;
    private final int happyReport = 3;
    private final int subsidyInfo = 5;

    /**
     * Declared after 5, but declaration order has no effect: only the value 4 is matched in the
     * switch. The code maps to getNowTimeReportInfo and getNowTimeReportSuccess.
     */
    private final int nowTimeReport = 4;

    private final int workAssess = 6;

    /**
     * Code 7 is served by getEventsInfo with EventsInfoRsBean, and the view receives the data
     * through getEventsInfoSuccess.
     */
    private final int Memorandum = 7;

    /**
     * Code 8 reaches the view through getPleaseMonetSuccess, spelled as it stands on the activity.
     */
    private final int pleaseMoney = 8;

    private final int queryAccountInfo = 9;

    private final int buyApply = 10;

    private final int invoiceApplyInfo = 11;

    private final int startAccountApply = 12;

    private final int endAccountsApply = 13;

    private final int borrowCar = 14;

    /**
     * Code 15 selects the overtime branch, which calls getOverTimeInfo.
     */
    private final int ovetTime = 15;

    /**
     * Code 16 is served by getBorrowDeviceInfo with BorrowDeviceRsBean.
     */
    private final int deviceApply = 16;

    /**
     * Codes 17 and 18 share the bean MaterialRsBean and the view callback
     * getBorrowMaterialInfoSuccess. They differ only in the endpoint and in the tag string passed
     * with the data.
     */
    private final int material = 17;

    /**
     * Code 18 calls getBorrowFileInfo and tags its result "fileName", against "material" for code
     * 17.
     */
    private final int fileNum = 18;

    private final int taskBook = 19;

    /**
     * Code 21 is served by getResignInfo, and its data goes to getResignInfoSuccess.
     */
    private final int reSign = 21;


    /**
     * Kept only to pass to IsReLogin.isIntentToLogin with each response status. The constructor
     * sets it once, and nothing here replaces it.
     */
    private Context context;
    /**
     * Stores the context for the login checks. The view is not supplied here; getV() provides it
     * through XPresent once the presenter is attached.
     */
    public PApporvalDetail(Context context){
        this.context = context;

    }


    /**
     * Loads the detail of an application according to its type.
     * @param type  apply type
     */
    public void getLeaveDetail(String applyId ,int type){
        // Each case starts exactly one request and then breaks. There is no default, so a code
        // without a label, such as 0 or 20, sends nothing and calls nothing on the view.
        switch (type){
            case leaveInfo:
                // Code 1 calls getLeaveInfo. The lifecycle binding is composed last so that it
                // wraps the whole upstream chain, and the request ends with the activity's
                // lifecycle. For example, type 1 with applyId "A" ends in getLeaveInfoSuccess with
                // the result's data.
                Api.getCommonService().getLeaveInfo(applyId)
                        .compose(XApi.<LeaveInfoRsBean>getScheduler())
                        .compose(XApi.<LeaveInfoRsBean>getApiTransformer())
                        .compose(getV().<LeaveInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<LeaveInfoRsBean>() {
                            // Failures in the detail branches are only logged. No toast is shown
                            // and stopShow is not called, so the view gets no callback when the
                            // request fails.
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(LeaveInfoRsBean leaveInfoRsBean) {
                                // The remaining steps read getResult() from the bean, so the work
                                // of this branch runs only for a non-null response.
                                if (leaveInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(leaveInfoRsBean.getResult().getStatusCode(),context);
                                    // The literal comes first, so a null status code compares
                                    // false instead of throwing. A status such as "1" still
                                    // reaches IsReLogin on the line above, but the view receives
                                    // nothing.
                                    if ("0".equals(leaveInfoRsBean.getResult().getStatusCode())) {
                                        // Only the data part of the result is handed on; the
                                        // status code and message stay in the presenter.
                                        getV().getLeaveInfoSuccess(leaveInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(leaveInfoRsBean.getResult().getMessage());
                                }
                            }
                        });
                // Without this break, control would fall into the next case and start a second,
                // unrelated request for the same applyId.
                break;
            // Code 2 calls getEvectionInfo with EvectionInfoRsBean, and a "0" status hands the
            // data to getEvectionInfoSuccess.
            case evectionInfo:
                Api.getCommonService().getEvectionInfo(applyId)
                        .compose(XApi.<EvectionInfoRsBean>getScheduler())
                        .compose(XApi.<EvectionInfoRsBean>getApiTransformer())
                        .compose(getV().<EvectionInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<EvectionInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(EvectionInfoRsBean evectionInfoRsBean) {
                                // As in every branch, IsReLogin sees the status code before the
                                // success test, whether or not the status is "0".
                                if (evectionInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(evectionInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(evectionInfoRsBean.getResult().getStatusCode())) {
                                        getV().getEvectionInfoSuccess(evectionInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(evectionInfoRsBean.getResult().getMessage());
                                }
                            }
                        });
                break;
            // Code 3 calls getHappyReportInfo with HappyReportRsBean. For applyId "A" and a
            // response status of "0", the view receives getHappyReportSuccess(data).
            case happyReport:
                Api.getCommonService().getHappyReportInfo(applyId)
                        .compose(XApi.<HappyReportRsBean>getScheduler())
                        .compose(XApi.<HappyReportRsBean>getApiTransformer())
                        .compose(getV().<HappyReportRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<HappyReportRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(HappyReportRsBean happyReportRsBean) {
                                if (happyReportRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(happyReportRsBean.getResult().getStatusCode(),context);

                                    if ("0".equals(happyReportRsBean.getResult().getStatusCode())) {
                                        getV().getHappyReportSuccess(happyReportRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(happyReportRsBean.getResult().getMessage());
                                }
                            }
                        });
                break;

            // Code 4 calls getNowTimeReportInfo with NowTimeReportRsBean, and a "0" status leads
            // to getNowTimeReportSuccess.
            case nowTimeReport:
                Api.getCommonService().getNowTimeReportInfo(applyId)
                        .compose(XApi.<NowTimeReportRsBean>getScheduler())
                        .compose(XApi.<NowTimeReportRsBean>getApiTransformer())
                        .compose(getV().<NowTimeReportRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<NowTimeReportRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(NowTimeReportRsBean nowTimeReportRsBean) {
                                if (nowTimeReportRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(nowTimeReportRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(nowTimeReportRsBean.getResult().getStatusCode())) {

                                        getV().getNowTimeReportSuccess(nowTimeReportRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(nowTimeReportRsBean.getResult().getMessage());
                                }
                            }
                        });
                break;
            // Code 5 calls getSubsidyInfo with SubsidyRsBean, and a "0" status leads to
            // getSubsidyInfoSuccess.
            case subsidyInfo:
                Api.getCommonService().getSubsidyInfo(applyId)
                        .compose(XApi.<SubsidyRsBean>getScheduler())
                        .compose(XApi.<SubsidyRsBean>getApiTransformer())
                        .compose(getV().<SubsidyRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<SubsidyRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(SubsidyRsBean subsidyRsBean) {
                                if (subsidyRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(subsidyRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(subsidyRsBean.getResult().getStatusCode())) {

                                        getV().getSubsidyInfoSuccess(subsidyRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(subsidyRsBean.getResult().getMessage());
                                }
                            }
                        });
                break;
            // Code 6 calls getWorkAssessInfo with WorkAssessInfoRsBean, and a "0" status leads to
            // getWorkAssessInfoSuccess.
            case workAssess:
                Api.getCommonService().getWorkAssessInfo(applyId)
                        .compose(XApi.<WorkAssessInfoRsBean>getScheduler())
                        .compose(XApi.<WorkAssessInfoRsBean>getApiTransformer())
                        .compose(getV().<WorkAssessInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<WorkAssessInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(WorkAssessInfoRsBean workAssessInfoRsBean) {
                                if (workAssessInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(workAssessInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(workAssessInfoRsBean.getResult().getStatusCode())) {

                                        getV().getWorkAssessInfoSuccess(workAssessInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(workAssessInfoRsBean.getResult().getMessage());
                                }
                            }
                        });
                break;
            // The case label is Memorandum, but the branch calls getEventsInfo and
            // getEventsInfoSuccess, with EventsInfoRsBean as the response type.
            case Memorandum:
                Api.getCommonService().getEventsInfo(applyId)
                        .compose(XApi.<EventsInfoRsBean>getScheduler())
                        .compose(XApi.<EventsInfoRsBean>getApiTransformer())
                        .compose(getV().<EventsInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<EventsInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(EventsInfoRsBean eventsInfoRsBean) {
                                if (eventsInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(eventsInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(eventsInfoRsBean.getResult().getStatusCode())) {

                                        getV().getEventsInfoSuccess(eventsInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(eventsInfoRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 8 calls getPleaseMoneyInfo with PleaseMoneyRsBean, and a "0" status leads to
            // getPleaseMonetSuccess.
            case pleaseMoney:
                Api.getCommonService().getPleaseMoneyInfo(applyId)
                        .compose(XApi.<PleaseMoneyRsBean>getScheduler())
                        .compose(XApi.<PleaseMoneyRsBean>getApiTransformer())
                        .compose(getV().<PleaseMoneyRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<PleaseMoneyRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(PleaseMoneyRsBean pleaseMoneyRsBean) {
                                if (pleaseMoneyRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(pleaseMoneyRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(pleaseMoneyRsBean.getResult().getStatusCode())) {

                                        getV().getPleaseMonetSuccess(pleaseMoneyRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(pleaseMoneyRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 9 calls getQueryAcountInfo with QueryAcountInfoRsBean, and a "0" status leads
            // to getQueryAccountInfoSuccess.
            case queryAccountInfo:
                Api.getCommonService().getQueryAcountInfo(applyId)
                        .compose(XApi.<QueryAcountInfoRsBean>getScheduler())
                        .compose(XApi.<QueryAcountInfoRsBean>getApiTransformer())
                        .compose(getV().<QueryAcountInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<QueryAcountInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(QueryAcountInfoRsBean queryAcountInfoRsBean) {
                                if (queryAcountInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(queryAcountInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(queryAcountInfoRsBean.getResult().getStatusCode())) {

                                        getV().getQueryAccountInfoSuccess(queryAcountInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(queryAcountInfoRsBean.getResult().getMessage());
                                }
                            }
                        });
                break;
            // Code 10 calls getBuyApplyInfo with BuyApplyInfoRsBean, and a "0" status leads to
            // getBuyApplyInfoSuccess.
            case buyApply:
                Api.getCommonService().getBuyApplyInfo(applyId)
                        .compose(XApi.<BuyApplyInfoRsBean>getScheduler())
                        .compose(XApi.<BuyApplyInfoRsBean>getApiTransformer())
                        .compose(getV().<BuyApplyInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BuyApplyInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(BuyApplyInfoRsBean buyApplyInfoRsBean) {
                                if (buyApplyInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(buyApplyInfoRsBean.getResult().getStatusCode(),context);

                                    if ("0".equals(buyApplyInfoRsBean.getResult().getStatusCode())) {

                                        getV().getBuyApplyInfoSuccess(buyApplyInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(buyApplyInfoRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 11 calls getInvoiceApplyInfo with InvoiceApplyInfoRsBean, and a "0" status
            // leads to getInvoiceApplyInfoSuccess.
            case invoiceApplyInfo:
                Api.getCommonService().getInvoiceApplyInfo(applyId)
                        .compose(XApi.<InvoiceApplyInfoRsBean>getScheduler())
                        .compose(XApi.<InvoiceApplyInfoRsBean>getApiTransformer())
                        .compose(getV().<InvoiceApplyInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<InvoiceApplyInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(InvoiceApplyInfoRsBean invoiceApplyInfoRsBean) {
                                if (invoiceApplyInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(invoiceApplyInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(invoiceApplyInfoRsBean.getResult().getStatusCode())) {

                                        getV().getInvoiceApplyInfoSuccess(invoiceApplyInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(invoiceApplyInfoRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 12 calls getStartAccountApplyInfo with StartAccountInfoRsBean, and a "0" status
            // leads to getStartAccountSuccess.
            case startAccountApply:
                Api.getCommonService().getStartAccountApplyInfo(applyId)
                        .compose(XApi.<StartAccountInfoRsBean>getScheduler())
                        .compose(XApi.<StartAccountInfoRsBean>getApiTransformer())
                        .compose(getV().<StartAccountInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<StartAccountInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(StartAccountInfoRsBean startAccountInfoRsBean) {
                                if (startAccountInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(startAccountInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(startAccountInfoRsBean.getResult().getStatusCode())) {

                                        getV().getStartAccountSuccess(startAccountInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(startAccountInfoRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 13 calls getEndAccountsApplyInfo with EndAccountsInfoRsBean, and a "0" status
            // leads to getEndAccountInfoSuccess.
            case endAccountsApply:
                Api.getCommonService().getEndAccountsApplyInfo(applyId)
                        .compose(XApi.<EndAccountsInfoRsBean>getScheduler())
                        .compose(XApi.<EndAccountsInfoRsBean>getApiTransformer())
                        .compose(getV().<EndAccountsInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<EndAccountsInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(EndAccountsInfoRsBean endAccountsInfoRsBean) {
                                if (endAccountsInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(endAccountsInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(endAccountsInfoRsBean.getResult().getStatusCode())) {

                                        getV().getEndAccountInfoSuccess(endAccountsInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(endAccountsInfoRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 14 calls getBorrowCarInfo with BorrowCarInfoRsBean, and a "0" status leads to
            // getBorrowCarInfoSuccess.
            case borrowCar:
                Api.getCommonService().getBorrowCarInfo(applyId)
                        .compose(XApi.<BorrowCarInfoRsBean>getScheduler())
                        .compose(XApi.<BorrowCarInfoRsBean>getApiTransformer())
                        .compose(getV().<BorrowCarInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BorrowCarInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(BorrowCarInfoRsBean borrowCarInfoRsBean) {
                                if (borrowCarInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(borrowCarInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(borrowCarInfoRsBean.getResult().getStatusCode())) {

                                        getV().getBorrowCarInfoSuccess(borrowCarInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(borrowCarInfoRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 15 calls getOverTimeInfo with OverTimeInfoRsBean, and a "0" status leads to
            // getOverTimeInfoSuccess.
            case ovetTime:
                Api.getCommonService().getOverTimeInfo(applyId)
                        .compose(XApi.<OverTimeInfoRsBean>getScheduler())
                        .compose(XApi.<OverTimeInfoRsBean>getApiTransformer())
                        .compose(getV().<OverTimeInfoRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<OverTimeInfoRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(OverTimeInfoRsBean overTimeInfoRsBean) {
                                if (overTimeInfoRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(overTimeInfoRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(overTimeInfoRsBean.getResult().getStatusCode())) {

                                        getV().getOverTimeInfoSuccess(overTimeInfoRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(overTimeInfoRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 16 calls getBorrowDeviceInfo with BorrowDeviceRsBean, and a "0" status leads to
            // getBorrowDeviceInfoSuccess.
            case deviceApply:
                Api.getCommonService().getBorrowDeviceInfo(applyId)
                        .compose(XApi.<BorrowDeviceRsBean>getScheduler())
                        .compose(XApi.<BorrowDeviceRsBean>getApiTransformer())
                        .compose(getV().<BorrowDeviceRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BorrowDeviceRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(BorrowDeviceRsBean borrowDeviceRsBean) {
                                if (borrowDeviceRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(borrowDeviceRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(borrowDeviceRsBean.getResult().getStatusCode())) {

                                        getV().getBorrowDeviceInfoSuccess(borrowDeviceRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(borrowDeviceRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 17 calls getBorrowMaterialInfo. Its result shares MaterialRsBean and the view
            // callback with code 18, so the tag string below is the only thing that tells the two
            // apart.
            case material:
                Api.getCommonService().getBorrowMaterialInfo(applyId)
                        .compose(XApi.<MaterialRsBean>getScheduler())
                        .compose(XApi.<MaterialRsBean>getApiTransformer())
                        .compose(getV().<MaterialRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<MaterialRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(MaterialRsBean materialRsBean) {
                                if (materialRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(materialRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(materialRsBean.getResult().getStatusCode())) {

                                        // The second argument "material" tells the shared view
                                        // callback that this data came from code 17. Changing the
                                        // string means changing the matching check on the activity
                                        // side.
                                        getV().getBorrowMaterialInfoSuccess(materialRsBean.getResult().getData(),"material");
                                    }
                                } else {
                                    ToastUtils.showShort(materialRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 18 calls a different endpoint, getBorrowFileInfo, but its response has the same
            // MaterialRsBean shape as code 17.
            case fileNum:
                Api.getCommonService().getBorrowFileInfo(applyId)
                        .compose(XApi.<MaterialRsBean>getScheduler())
                        .compose(XApi.<MaterialRsBean>getApiTransformer())
                        .compose(getV().<MaterialRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<MaterialRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(MaterialRsBean materialRsBean) {
                                if (materialRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(materialRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(materialRsBean.getResult().getStatusCode())) {

                                        // The tag "fileName" marks this data as coming from code
                                        // 18 when getBorrowMaterialInfoSuccess receives it.
                                        getV().getBorrowMaterialInfoSuccess(materialRsBean.getResult().getData(),"fileName");
                                    }
                                } else {
                                    ToastUtils.showShort(materialRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 19 calls getTaskBookInfo with TaskBookApprovalRsBean, and a "0" status leads to
            // getTaskInfoSuccess.
            case taskBook:
                Api.getCommonService().getTaskBookInfo(applyId)
                        .compose(XApi.<TaskBookApprovalRsBean>getScheduler())
                        .compose(XApi.<TaskBookApprovalRsBean>getApiTransformer())
                        .compose(getV().<TaskBookApprovalRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<TaskBookApprovalRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(TaskBookApprovalRsBean taskBookApprovalRsBean) {
                                if (taskBookApprovalRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(taskBookApprovalRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(taskBookApprovalRsBean.getResult().getStatusCode())) {

                                        getV().getTaskInfoSuccess(taskBookApprovalRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(taskBookApprovalRsBean.getErrmsg());
                                }
                            }
                        });
                break;
            // Code 21 calls getResignInfo with ResignRsBean, and a "0" status leads to
            // getResignInfoSuccess.
            case reSign:
                Api.getCommonService().getResignInfo(applyId)
                        .compose(XApi.<ResignRsBean>getScheduler())
                        .compose(XApi.<ResignRsBean>getApiTransformer())
                        .compose(getV().<ResignRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<ResignRsBean>() {
                            @Override
                            protected void onFail(NetError error) {
                                XLog.error(error);
                            }

                            @Override
                            public void onNext(ResignRsBean resignRsBean) {
                                if (resignRsBean != null) {
                                    //判断登陆情况
                                    IsReLogin.isIntentToLogin(resignRsBean.getResult().getStatusCode(),context);
                                    if ("0".equals(resignRsBean.getResult().getStatusCode())) {

                                        getV().getResignInfoSuccess(resignRsBean.getResult().getData());
                                    }
                                } else {
                                    ToastUtils.showShort(resignRsBean.getResult().getMessage());
                                }
                            }
                        });
                break;
        }


    }


    /**
     * 同意/拒绝的审批
     * @param yesOrNo 0:同意，其他:拒绝
     *
     */
    public void examineAuditing(String applyId , int yesOrNo){
        // applyId is the whole request JSON, whose state carries the decision. yesOrNo is not sent:
        // it only chooses which toast text appears after a successful response. 0 shows the "agreed" message; any other value,
        // for example 1 or -1, shows the "rejected" one.
        Api.getCommonService().getexamineAuditing(applyId)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {

                    // On failure, stopShow runs before the error is logged, so the view can end
                    // whatever it started before the call while the screen stays open.
                    @Override
                    protected void onFail(NetError error) {

                        getV().stopShow();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle benModle) {
                        // A null response calls nothing on the view. Every non-null response calls
                        // stopShow in one of the two branches below.
                        if(null != benModle){
                            //判断登陆情况
                            IsReLogin.isIntentToLogin(benModle.getResult().getStatusCode(),context);
                            // Only the exact string "0" counts as success. Any other code, or a
                            // null code, takes the else branch and shows the server's message.
                            if("0".equals(benModle.getResult().getStatusCode())){
                                // yesOrNo is read only here, inside the callback that captures it.
                                // For example, 0 shows the agreed text and 2 shows the rejected
                                // text; the value never changes which request is sent.
                                if(yesOrNo ==0){
                                    ToastUtils.showShort("你已同意该申请");
                                }else{
                                    ToastUtils.showShort("你已拒绝该申请");
                                }

                                // stopShow runs before finishNow, so the view ends its pending
                                // display before the screen is closed.
                                getV().stopShow();
                                //销毁当前页面
                                getV().finishNow();
                            }else{
                                // When the status is not "0", the screen stays open and the
                                // server's message is shown, so the user can try the decision
                                // again.
                                getV().stopShow();
                                ToastUtils.showShort(benModle.getResult().getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 上传意见
     */
    public void addOpinoin(String applyId){
        // The string is sent to the addOpinoin endpoint as given. The same transformer chain and
        // lifecycle binding as the other requests apply.
        Api.getCommonService().addOpinoin(applyId)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {

                    // Failure is handled as in examineAuditing: stopShow first, then the error is
                    // logged, with no toast and the screen left open.
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopShow();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle benModle) {
                        if(null !=benModle){
                            //判断登陆情况
                            IsReLogin.isIntentToLogin(benModle.getResult().getStatusCode(),context);
                            // A "0" status means the opinion was accepted. The steps below end the
                            // pending display, close the screen, and then confirm with a toast.
                            if("0".equals(benModle.getResult().getStatusCode())){
                                getV().stopShow();
                                //销毁当前页面
                                getV().finishNow();
                                // The toast is shown after finishNow has been called, which is the
                                // reverse of the order used in examineAuditing.
                                ToastUtils.showShort("意见添加成功!");
                            }else{
                                // On any other status the screen stays open, and the message from
                                // the result is shown instead.
                                getV().stopShow();
                                ToastUtils.showShort(benModle.getResult().getMessage());
                            }

                        }
                    }
                });
    }


}
