/*
 * Drives the sign-in screen: it searches projects, looks up a project's name, and submits an
 * attendance sign-in, each as one request built from the caller's JSON string. The project search
 * serves two uses chosen by hasSearch: a first load that fills the list and opens the project
 * popup, and a later search that updates it. getProjectName reports only on success. submitKaoQin
 * reports both outcomes, and on a network failure it also shows a toast with the error message.
 * All three requests are bound to SignInActivity's lifecycle and call back into it.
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
import com.norridex.yiqi.activity.SignInActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PSignIn extends XPresent<SignInActivity> {
    /**
     * Context for IsReLogin; submitKaoQin does not use it.
     */
    private Context context;

    public PSignIn(Context context) {
        this.context = context;
    }

    /**
     * hasSearch is unboxed by !hasSearch, so it must not be null. With false and status "0" the
     * list is set and the popup is shown; with true and status "0" only updataProList runs.
     */
    public void getHomeProjectSearchBean(String json, Boolean hasSearch) {
        Api.getProgramService().getHomeProjectSearchBean(json)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean rspBean = rspRsBean.getResult();
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), context);
                            if ("0".equals(rspBean.getStatusCode())) {
                                // The list data reaches the view through getProListData before
                                // showProgramPPW is called.
                                if (!hasSearch) {
                                    getV().getProListData(rspBean.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(rspBean.getData());
                                }
                            } else {
                                // Example: hasSearch true with status "3" calls updateProListFail
                                // and then stopReflesh; hasSearch false with the same status calls
                                // only stopReflesh.
                                if (hasSearch) {
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * On a network error or a non-"0" status nothing reaches the view; only status "0" calls
     * setProjectName, with the whole result bean.
     */
    public void getProjectName(String json) {
        Api.getProgramService().getProjectName(json)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            ProjectNameAndNumRsBean.ResultBean rspBean = rspRsBean.getResult();
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), context);
                            if ("0".equals(rspBean.getStatusCode())) {
                                // Logs the whole result bean as JSON through Gson before handing
                                // it to the view.
                                LogUtils.e("chaxunchenggon============" + new Gson().toJson(rspBean));
                                getV().setProjectName(rspBean);
                            }
                        }
                    }
                });
    }

    /**
     * Posts the attendance sign-in. No IsReLogin check runs on this response.
     */
    public void submitKaoQin(String json) {
        Api.getAttendanceService().submitSignin(json)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                        // The toast shows NetError's message after the refresh has been stopped.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            CommonNoDataRsBean.ResultBean rspBean = rspRsBean.getResult();
                            if ("0".equals(rspBean.getStatusCode())) {
                                getV().subSuccess();
                            } else {
                                // A non-"0" result is passed whole to subFalse.
                                getV().subFalse(rspBean);
                            }
                        }
                    }
                });
    }
}
