/*
 * Sends the attendance screens' network requests and routes each parsed reply to a KaoQinView
 * callback. Each public method puts a JSON string through one Api service, then through XApi's
 * scheduler and API transformers and the view's lifecycle binding, and handles the reply in its
 * own ApiSubscriber. The only state shared between calls is the Context kept at construction.
 * Every reply handler except the ones in submitKaoQin and getBuZhuTypeList passes that Context and
 * the status code to IsReLogin before it checks the status. Three handlers cast the view to
 * KaoQinActivity or SignFragment, so those methods need that concrete view attached.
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
import com.google.gson.Gson;
import com.norridex.yiqi.Fragment.SignFragment;
import com.norridex.yiqi.activity.KaoQinActivity;
import com.norridex.yiqi.beanrs.BuZhuTypeRsBean;
import com.norridex.yiqi.beanrs.CheckAddressRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderSubsidyRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.SignStatusRsBean;
import com.norridex.yiqi.beanrs.SignTypeRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.List;

/**
 * Presenter for KaoQinActivity and SignFragment. Each method sends one request and reports back to the view
 * through getV(). The server signals success only with status code "0".
 */
public class PKaoQin extends XPresent<PKaoQin.KaoQinView> {
    /** The calls this presenter makes on its view; KaoQinActivity and SignFragment both use it. */
    public interface KaoQinView {
        <T> LifecycleTransformer<T> bindToLifecycle();
        /**
         * Called when the project search, submit, subsidy-type and finance-subject requests end on
         * the paths marked in each method; it is the only way those handlers end the view's
         * refresh.
         */
        void stopReflesh();
        /**
         * Receives the list from a non-search project load; showProgramPPW is called right after,
         * so the list is in place before it is shown.
         */
        void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> data);
        void showProgramPPW();
        /**
         * Takes the list of a search request in place of getProListData; updateProListFail is its
         * counterpart when a search gets a status other than "0".
         */
        void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> data);
        void updateProListFail();
        void setProjectName(ProjectNameAndNumRsBean.ResultBean data);
        void getCheckAddress(List<CheckAddressRsBean.ResultBean.DataBean> data);
        void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data);
        void subSuccess();
        /**
         * Gets the whole ResultBean rather than a message, so the view can read both the server's
         * code and text.
         */
        void subFalse(CommonNoDataRsBean.ResultBean bean);
        void setBuZhuTypeData(List<BuZhuTypeRsBean.ResultBean.DataBean> data);
        void getFinaceSubjectSuccess(List<FinanceSubjectRsBean.ResultBean.DataBean> data);
    }

    /**
     * Kept only to hand to IsReLogin with each status code; this presenter never clears it.
     */
    private Context context;
    public PKaoQin(Context context) {
        this.context = context;
    }

    /**
     * search picks the outcome: false sends the list to getProListData and then showProgramPPW,
     * true sends it to updataProList. A status other than "0" calls updateProListFail for a search
     * and stopReflesh in both modes, and the success path calls no stopReflesh. search must not be
     * null, because !search unboxes it. Example: search=true with status "1" gives
     * updateProListFail then stopReflesh.
     */
    public void getHomeProjectSearchBean(String jsonParam, final Boolean search) {
        // The scheduler is applied first, then the API transformer, then bindToLifecycle, so the
        // subscription is tied to the view attached when the call starts; every method here uses
        // this same chain.
        Api.getProgramService().getHomeProjectSearchBean(jsonParam)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        // A null bean is dropped with no callback at all, so the view gets neither
                        // data nor stopReflesh.
                        if (null != homeProjectSearchRsBean) {
                            HomeProjectSearchRsBean.ResultBean resultBean = homeProjectSearchRsBean.getResult();
                            // IsReLogin sees every status code, "0" included, before the branch
                            // below.
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                if (!search) {
                                    getV().getProListData(resultBean.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(resultBean.getData());
                                }
                            } else {
                                if (search)
                                    getV().updateProListFail();
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Only status "0" reaches the view, via setProjectName with the whole ResultBean; other codes
     * and network failures are only logged and give the view no callback.
     */
    public void getProjectName(String jsonParam) {
        Api.getProgramService().getProjectName(jsonParam)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean projectNameAndNumRsBean) {
                        if (null != projectNameAndNumRsBean) {
                            ProjectNameAndNumRsBean.ResultBean resultBean = projectNameAndNumRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                // Logs the full result as JSON before it is handed on.
                                LogUtils.e("chaxunchenggon============" + new Gson().toJson(resultBean));
                                getV().setProjectName(resultBean);
                            }
                        }
                    }
                });
    }

    /**
     * Logs the start of the request, then on status "0" passes the data list to the view's
     * getCheckAddress; every other outcome ends with no callback.
     */
    public void getCheckAddress(String jsonParam) {
        LogUtils.e("开始请求=============");
        Api.getCommonService().getCheckAddress(jsonParam)
                .compose(XApi.<CheckAddressRsBean>getScheduler())
                .compose(XApi.<CheckAddressRsBean>getApiTransformer())
                .compose(getV().<CheckAddressRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckAddressRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(CheckAddressRsBean checkAddressRsBean) {
                        if (null != checkAddressRsBean) {
                            CheckAddressRsBean.ResultBean resultBean = checkAddressRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getCheckAddress(resultBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * On status "0" passes the single DataBean held in the result to setProjectNumHistory;
     * failures and other codes are only logged.
     */
    public void getProjectNumHistory(String jsonParam) {
        Api.getCommonService().getProjectNumHistory(jsonParam)
                .compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
                .compose(getV().<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean projectNumHistoryRsBean) {
                        if (null != projectNumHistoryRsBean) {
                            ProjectNumHistoryRsBean.ResultBean resultBean = projectNumHistoryRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().setProjectNumHistory(resultBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * The refused record KaoQinActivity reopens. Failures are only logged; getOlderLeaver runs only
     * when the status is "0".
     */
    public void getOlderSubsidy(String jsonParam) {
        Api.getCommonService().getOlderSubsidy(jsonParam)
                .compose(XApi.<OlderSubsidyRsBean>getScheduler())
                .compose(XApi.<OlderSubsidyRsBean>getApiTransformer())
                .compose(getV().<OlderSubsidyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderSubsidyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderSubsidyRsBean olderSubsidyRsBean) {
                        if (null != olderSubsidyRsBean) {
                            OlderSubsidyRsBean.ResultBean resultBean = olderSubsidyRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            // The view is cast to KaoQinActivity, so this call works only while
                            // that activity is the attached view; with any other view the cast
                            // throws ClassCastException.
                            if ("0".equals(resultBean.getStatusCode())) {
                                ((KaoQinActivity) getV()).getOlderLeaver(resultBean.getData());
                            }
                        }
                    }
                });
    }

    //提交考勤
    public void submitKaoQin(String jsonParam) {
        // This handler skips IsReLogin and sends every status other than "0" to subFalse with the
        // full ResultBean. A network failure calls stopReflesh and toasts the NetError message.
        // Success calls only subSuccess, with no stopReflesh.
        Api.getAttendanceService().submitKaoQin(jsonParam)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                        ToastUtils.showShort(error.getMessage());
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        // A null bean gets no callback, so neither subSuccess nor subFalse runs.
                        if (null != commonNoDataRsBean) {
                            CommonNoDataRsBean.ResultBean resultBean = commonNoDataRsBean.getResult();
                            if ("0".equals(resultBean.getStatusCode())){
                                getV().subSuccess();
                            }else {
                                getV().subFalse(resultBean);
                            }
                        }
                    }
                });
    }

    //补助类型
    public void getBuZhuTypeList(String jsonParam) {
        // Every outcome ends in stopReflesh, and this handler makes no IsReLogin call. On success
        // stopReflesh comes after setBuZhuTypeData, so the data is set before the refresh ends. A
        // status other than "0" stops the refresh and toasts the server's message. A null bean or
        // a network failure only stops the refresh.
        Api.getCommonService().getbBuZhuTypeList(jsonParam)
                .compose(XApi.<BuZhuTypeRsBean>getScheduler())
                .compose(XApi.<BuZhuTypeRsBean>getApiTransformer())
                .compose(getV().<BuZhuTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BuZhuTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(BuZhuTypeRsBean buZhuTypeRsBean) {
                        if (null != buZhuTypeRsBean) {
                            BuZhuTypeRsBean.ResultBean resultBean = buZhuTypeRsBean.getResult();
                            if ("0".equals(resultBean.getStatusCode())){
                                // Logs the full result as JSON before the data goes to the view.
                                LogUtils.e("打印==========="+new Gson().toJson(resultBean));
                                getV().setBuZhuTypeData(resultBean.getData());
                                getV().stopReflesh();
                            }else {
                                getV().stopReflesh();
                                ToastUtils.showShort(resultBean.getMessage());
                            }

                        }else {
                            getV().stopReflesh();
                        }
                    }
                });
        
    }

    public void getFinanceSubject(String jsonParam) {
        // Branches like getBuZhuTypeList, with two differences: IsReLogin runs before the status
        // check, and a null bean ends with no stopReflesh. Example: status "2" calls stopReflesh
        // and then toasts the server's message.
        Api.getFinanceService().getFinanceSubject(jsonParam)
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
                    public void onNext(FinanceSubjectRsBean financeSubjectRsBean) {
                        if (null != financeSubjectRsBean) {
                            FinanceSubjectRsBean.ResultBean resultBean = financeSubjectRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                LogUtils.e("请求成功======");
                                getV().getFinaceSubjectSuccess(resultBean.getData());
                                getV().stopReflesh();
                            }else {
                                getV().stopReflesh();
                                ToastUtils.showShort(resultBean.getMessage());
                            }


                        }
                    }
                });
    }

    //考勤类型
    public void getSignType(String jsonParam) {
        // Needs a SignFragment as the view, because on status "0" getV() is cast to it and
        // updateSignTypeLayout gets the data list; failures and other codes are only logged.
        Api.getCommonService().getSignType(jsonParam)
                .compose(XApi.<SignTypeRsBean>getScheduler())
                .compose(XApi.<SignTypeRsBean>getApiTransformer())
                .compose(getV().<SignTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(SignTypeRsBean signTypeRsBean) {
                        if (null != signTypeRsBean) {
                            SignTypeRsBean.ResultBean resultBean = signTypeRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                new Gson().toJson(resultBean);
                                ((SignFragment) getV()).updateSignTypeLayout(resultBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Also needs a SignFragment view. On status "0" it logs the result as JSON and passes its data
     * to updateSignStatus; any other outcome is only logged.
     */
    public void getSignStatus(String jsonParam) {
        Api.getAttendanceService().getSignStatus(jsonParam)
                .compose(XApi.<SignStatusRsBean>getScheduler())
                .compose(XApi.<SignStatusRsBean>getApiTransformer())
                .compose(getV().<SignStatusRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignStatusRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(SignStatusRsBean signStatusRsBean) {
                        if (null != signStatusRsBean) {
                            SignStatusRsBean.ResultBean resultBean = signStatusRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                LogUtils.e("chaxunchenggon============" + new Gson().toJson(resultBean));
                                ((SignFragment) getV()).updateSignStatus(resultBean.getData());
                            }
                        }

                    }
                });
    }
}
