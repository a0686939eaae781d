/*
 * Presenter for RequestMoneyApplyActivity that fetches the lookup data the screen shows, including
 * project number history, past totals, a surplus value, project search results, buy type, fund
 * type and subject lists and project names, and then submits the request. Each method sends one
 * call through an Api service, composes the library's scheduler and API transformers with the
 * view's lifecycle binding, and branches on the result's status code, where "0" means success.
 * Every response handler passes the status code and the stored context to IsReLogin before it
 * branches. Two endpoints are each wrapped twice: one variant fills the view and opens a popup,
 * and the other refreshes an open list and reports a non-zero status through its own fail
 * callback.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.RequestMoneyApplyActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.NoBackMoneyRsBean;
import com.norridex.yiqi.beanrs.OlderRequestMoneyRsBean;
import com.norridex.yiqi.beanrs.ProgramInfoLastRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.QueryFundTypeListRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PRequestMoneyApply extends XPresent<RequestMoneyApplyActivity> {
    /**
     * Context held for the presenter's whole life and used only for the IsReLogin calls in the
     * response handlers.
     */
    private Context context;

    public PRequestMoneyApply(Context context) {
        this.context = context;
    }

    //项目编号
    public void getProjectNumHistory(String json) {
        // Once this request ends, the view's no-argument getNoBackMoney hook is triggered on every
        // outcome except a null body: on a transport failure, after setProjectNumHistory on status
        // "0", and on any other status. That hook belongs to the view and is not this presenter's
        // getNoBackMoney(String), so the next step on the view runs whether or not the history
        // loaded.
        Api.getCommonService().getProjectNumHistory(json)
                .compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
                .compose(getV().<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().getNoBackMoney();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean data) {
                        if (data != null) {
                            ProjectNumHistoryRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setProjectNumHistory(result.getData());
                                // On success the history is set before the hook fires, so the view
                                // already holds the list when that step runs.
                                getV().getNoBackMoney();
                            } else {
                                getV().getNoBackMoney();
                            }
                        }
                    }
                });
    }

    //历史累计请款
    public void getOlderRequestMoney(String json) {
        Api.getCommonService().getOlderRequestMoney(json)
                .compose(XApi.<OlderRequestMoneyRsBean>getScheduler())
                .compose(XApi.<OlderRequestMoneyRsBean>getApiTransformer())
                .compose(getV().<OlderRequestMoneyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderRequestMoneyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderRequestMoneyRsBean olderRequestMoneyRsBean) {
                        if (olderRequestMoneyRsBean != null) {
                            // The data object is read before the status check; it reaches the
                            // view's getOlderRequestMoney only when the code is "0", and failures
                            // are only logged.
                            OlderRequestMoneyRsBean.ResultBean.DataBean result = olderRequestMoneyRsBean.getResult().getData();
                            IsReLogin.isIntentToLogin(olderRequestMoneyRsBean.getResult().getStatusCode(), context);
                            if ("0".equals(olderRequestMoneyRsBean.getResult().getStatusCode())) {
                                getV().getOlderRequestMoney(result);
                            }
                        }
                    }
                });
    }

    //余额
    public void getNoBackMoney(String userCode) {

        // Fetches by user code; only the surplus field of a "0" result is passed to
        // setNoBackMoney, and a failure or a non-zero status sends nothing to the view.
        Api.getFinanceService().getNoBackMoney(userCode)
                .compose(XApi.<NoBackMoneyRsBean>getScheduler())
                .compose(XApi.<NoBackMoneyRsBean>getApiTransformer())
                .compose(getV().<NoBackMoneyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<NoBackMoneyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(NoBackMoneyRsBean data) {
                        if (data != null) {
                            NoBackMoneyRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The surplus is passed on as returned, with no parsing or
                                // formatting in this class.
                                getV().setNoBackMoney(result.getSurplus());
                            }
                        }
                    }
                });
    }

    // 项目搜索
    public void getHomeProjectSearchBean(String tokenAndPro, final Boolean search) {
        // Same search flow as in PReplySign: with search=false, status "0" fills the list and
        // opens the project popup, while search=true only updates the list. For example, status
        // "2" with search=false calls only stopReflesh, while with search=true it calls
        // updateProListFail first. search must not be null because !search unboxes it.
        Api.getProgramService().getHomeProjectSearchBean(tokenAndPro)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure stops the refresh but does not call
                        // updateProListFail, even during a search.
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean result = homeProjectSearchRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                if (!search) {
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(result.getData());
                                }
                            } else {
                                if (search) {
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    // FundList
    public void queryBuyType(String tokenAndCode) {
        // First-load variant for the buy type list: on "0" it fills the view, opens its popup and
        // then stops the refresh, while a non-zero status or a transport failure only stops the
        // refresh.
        Api.getFinanceService().queryBuyType(tokenAndCode)
                .compose(XApi.<ProgramInfoLastRsBean>getScheduler())
                .compose(XApi.<ProgramInfoLastRsBean>getApiTransformer())
                .compose(getV().<ProgramInfoLastRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProgramInfoLastRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProgramInfoLastRsBean data) {
                        // A null body calls nothing on the view, not even stopReflesh.
                        if (data != null) {
                            ProgramInfoLastRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getQueryBuyTypeSuccess(result.getData());
                                getV().showPPW();
                                getV().stopReflesh();
                            } else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }


    /**
     * getType picks the success path. "straight" only hands the subject data to getFinaceSubject,
     * with no popup and no stopReflesh. Any other value fills the list, opens the subject popup
     * and stops the refresh, and that includes null, because the literal is the receiver of
     * equals. For example, getType=null with status "0" runs getFinaceSubjectSuccess, showFinaPPW
     * and stopReflesh in that order.
     */
    public void getFinanceSubject(String json, final String getType) {

        Api.getFinanceService().getFinanceSubject(json)
                .compose(XApi.<FinanceSubjectRsBean>getScheduler())
                .compose(XApi.<FinanceSubjectRsBean>getApiTransformer())
                .compose(getV().<FinanceSubjectRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FinanceSubjectRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FinanceSubjectRsBean data) {
                        if (data != null) {
                            FinanceSubjectRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Logs at error level on every "0" status, before the branch on
                                // getType.
                                LogUtils.e("请求成功======");
                                if ("straight".equals(getType)) {
                                    getV().getFinaceSubject(result.getData());
                                } else {
                                    getV().getFinaceSubjectSuccess(result.getData());
                                    getV().showFinaPPW();
                                    getV().stopReflesh();
                                }
                            } else {
                                // A non-zero status shows the server's message as a short toast
                                // and stops the refresh, whatever getType was.
                                ToastUtils.showShort(result.getMessage());
                                getV().stopReflesh();
                            }

                        }

                    }
                });
    }

    /**
     * Refresh variant of queryBuyType against the same endpoint. On success
     * updateQueryBuyTypeSuccess replaces the list and no popup opens, and a non-zero status calls
     * updataFundFail. Only a transport failure calls stopReflesh.
     */
    public void upDateQueryBuyType(String tokenAndCode) {
        Api.getFinanceService().queryBuyType(tokenAndCode)
                .compose(XApi.<ProgramInfoLastRsBean>getScheduler())
                .compose(XApi.<ProgramInfoLastRsBean>getApiTransformer())
                .compose(getV().<ProgramInfoLastRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProgramInfoLastRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProgramInfoLastRsBean data) {
                        if (data != null) {
                            ProgramInfoLastRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().updateQueryBuyTypeSuccess(result.getData());
                            } else {
                                getV().updataFundFail();
                            }
                        }
                    }
                });
    }

    // 查询资金类型
    public void fundTypeList(String node_codes) {
        // First-load variant of the fund type lookup by node codes: on "0" the list is filled, the
        // fund popup is opened and the refresh is stopped, while a non-zero status or a transport
        // failure only stops the refresh.
        Api.getFinanceService().queryFundType(node_codes)
                .compose(XApi.<QueryFundTypeListRsBean>getScheduler())
                .compose(XApi.<QueryFundTypeListRsBean>getApiTransformer())
                .compose(getV().<QueryFundTypeListRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryFundTypeListRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(QueryFundTypeListRsBean fundTypeList) {
                        if (fundTypeList != null) {
                            QueryFundTypeListRsBean.ResultBean result = fundTypeList.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getQueryFundTypeListSuccess(result.getData());
                                getV().showFundPPW();
                                getV().stopReflesh();
                            }else{
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    public void updateFundTypeList(String node_codes) {
        // Refresh variant of fundTypeList against the same endpoint: "0" calls updateApplyTypeList
        // with no popup, any other status calls updataApplyFail, and only a transport failure
        // stops the refresh.
        Api.getFinanceService().queryFundType(node_codes)
                .compose(XApi.<QueryFundTypeListRsBean>getScheduler())
                .compose(XApi.<QueryFundTypeListRsBean>getApiTransformer())
                .compose(getV().<QueryFundTypeListRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryFundTypeListRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(QueryFundTypeListRsBean fundTypeList) {
                        if (fundTypeList != null) {
                            QueryFundTypeListRsBean.ResultBean result = fundTypeList.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().updateApplyTypeList(result.getData());
                            } else {
                                getV().updataApplyFail();
                            }
                        }
                    }
                });
    }

    //项目名称
    public void getProjectName(String projectCode) {
        // On "0" the whole result bean, not just its data, goes to setProjectName; a failure or
        // any other code leaves the view untouched.
        Api.getProgramService().getProjectName(projectCode)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean data) {
                        if (data != null) {
                            ProjectNameAndNumRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setProjectName(result);
                            }
                        }
                    }
                });
    }

    // 提交请款申请
    public void submitRequestMoneyApply(String tokenAndPro) {
        // Each branch that reports an outcome calls stopReflesh first, so the view sees it before
        // subSuccess or subFalse; a null body reports nothing.
        Api.getFinanceService().submitRequestMoneyApply(tokenAndPro)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                        // A transport failure calls subFalse with an empty string rather than the
                        // error's message, while a non-zero status passes the server's message
                        // from the result bean.
                        getV().subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean data) {
                        if (data != null) {
                            CommonNoDataRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().stopReflesh();
                                getV().subSuccess();
                            } else {
                                getV().stopReflesh();
                                getV().subFalse(data.getResult().getMessage());
                            }
                        }
                    }
                });
    }

}
