/*
 * Presenter behind SubsidyActivity that loads several lists for the activity and submits through
 * submitBuzhu. Every request follows one pattern: a service call with a caller-built params
 * string, then XApi's scheduler and API transformers, then the activity's bindToLifecycle. A
 * response counts as success only when its status code is "0". Calls go to three services:
 * program, common and finance. Several successes hand data to a setter and then call a matching
 * show method (showProgramPPW, showPPW, showFinaPPW), always in that order.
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
import com.norridex.yiqi.activity.SubsidyActivity;
import com.norridex.yiqi.beanrs.BuZhuTypeRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderSubsidyRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PSubsidy extends XPresent<SubsidyActivity> {
    /**
     * Set by the constructor. Five of the seven request methods pass it to IsReLogin along with
     * the status code.
     */
    private Context context;

    /**
     * Fetches project names from the program service. On status "0" the whole result is logged as
     * JSON and passed to setProjectName. Any other outcome makes no view call.
     */
    public void getProjectName(String params){
        Api.getProgramService().getProjectName(params)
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
                        if (projectNameAndNumRsBean!=null){
                            ProjectNameAndNumRsBean.ResultBean result = projectNameAndNumRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                // The result is serialized with Gson only for this log line.
                                LogUtils.e("chaxunchenggon============"+new Gson().toJson(result));
                                getV().setProjectName(result);
                            }
                        }
                    }
                });
    }

    public PSubsidy(Context context) {
        this.context = context;
    }

    /**
     * The search flag decides what a successful response does. With false, getProListData replaces
     * the list and then showProgramPPW runs; with true, updataProList updates it. Example: with
     * search true and status "1", updateProListFail runs and then stopReflesh; with search false
     * and the same status, only stopReflesh runs. search is unboxed in the callback, so it must
     * not be null.
     */
    public void getHomeProjectSearchBean(String params, final Boolean search){
        Api.getProgramService().getHomeProjectSearchBean(params)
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
                        if (homeProjectSearchRsBean!=null){
                           HomeProjectSearchRsBean.ResultBean result = homeProjectSearchRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                if (!search){
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                }else {
                                    getV().updataProList(result.getData());
                                }

                            }else {

                                if (search){
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the BuZhu type list from the common service. Every branch, including onFail and a null
     * body, ends with stopReflesh. On status "0", setBuZhuTypeData and showPPW run first.
     */
    public void getBuZhuTypeList(String params){
        Api.getCommonService().getbBuZhuTypeList(params)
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
                        if (buZhuTypeRsBean!=null){
                            BuZhuTypeRsBean.ResultBean result = buZhuTypeRsBean.getResult();
                            if ("0".equals(result.getStatusCode())){
                                LogUtils.e("打印==========="+new Gson().toJson(result));
                                getV().setBuZhuTypeData(result.getData());
                                getV().showPPW();
                                getV().stopReflesh();
                            }else {
                                getV().stopReflesh();
                                // On a non-zero status the server's message is shown as a toast
                                // after the refresh stops.
                                ToastUtils.showShort(result.getMessage());
                            }
                        }else {
                            getV().stopReflesh();
                        }
                    }
                });
    }

    /**
     * Fetches data from getOlderSubsidy. On status "0" the data goes to getOlderLeaver. Errors and
     * other codes make no view call.
     */
    public void getOlderSubsidy(String params){
        Api.getCommonService().getOlderSubsidy(params) .compose(XApi.<OlderSubsidyRsBean> getScheduler()).compose(XApi.<OlderSubsidyRsBean>getApiTransformer()).compose(getV().<OlderSubsidyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderSubsidyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderSubsidyRsBean olderSubsidyRsBean) {
                        if (olderSubsidyRsBean!=null){
                            // data is read before IsReLogin and the status check, but it reaches
                            // the view only when the status is "0".
                            OlderSubsidyRsBean.ResultBean.DataBean data = olderSubsidyRsBean.getResult().getData();
                            IsReLogin.isIntentToLogin(olderSubsidyRsBean.getResult().getStatusCode(),context);
                            if ("0".equals(olderSubsidyRsBean.getResult().getStatusCode())){
                                getV().getOlderLeaver(data);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches project number history from the common service. Only a status "0" reaches the view,
     * through setProjectNumHistory.
     */
    public void getProjectNumHistory(String params){
        Api.getCommonService().getProjectNumHistory(params) .compose(XApi.<ProjectNumHistoryRsBean> getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer()).compose(getV().<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean projectNumHistoryRsBean) {
                        if (projectNumHistoryRsBean!=null){
                            ProjectNumHistoryRsBean.ResultBean result = projectNumHistoryRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Loads finance subjects from the finance service. Every branch except a null body calls
     * stopReflesh. On status "0", getFinaceSubjectSuccess receives the data, then showFinaPPW
     * runs, then the refresh stops.
     */
    public void getFinanceSubject(String params){
        Api.getFinanceService().getFinanceSubject(params).compose(XApi.<FinanceSubjectRsBean> getScheduler())
                .compose(XApi.<FinanceSubjectRsBean>getApiTransformer()).compose(getV().<FinanceSubjectRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FinanceSubjectRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FinanceSubjectRsBean financeSubjectRsBean) {
                        if (financeSubjectRsBean!=null){
                            FinanceSubjectRsBean.ResultBean result = financeSubjectRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                LogUtils.e("请求成功======");
                                getV().getFinaceSubjectSuccess(result.getData());
                                getV().showFinaPPW();
                                getV().stopReflesh();
                            }else {
                                getV().stopReflesh();
                                // On a non-zero status the server's message is shown as a toast.
                                ToastUtils.showShort(result.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * Submits the BuZhu form to the finance service. A transport error stops the refresh and
     * toasts the error message. Status "0" calls subSuccess, and any other status passes the full
     * result to subFalse.
     */
    public void submitBuzhu(String params){
        Api.getFinanceService().submitBuzhu(params).compose(XApi.<CommonNoDataRsBean> getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer()).compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                        // The toast uses NetError's own message, since a transport failure brings
                        // no server result.
                        ToastUtils.showShort(error.getMessage());
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean!=null){
                            CommonNoDataRsBean.ResultBean result = commonNoDataRsBean.getResult();
                            if ("0".equals(result.getStatusCode())){
                                getV().subSuccess();
                            }else {
                                getV().subFalse(result);
                            }
                        }
                    }
                });
    }



}
