/*
 * Loads the three monthly attendance detail lists shown by SignMonthStaticsDetailActivity: late
 * counts, overtime and leave. Each public method sends the caller's JSON string to its own
 * attendance service endpoint, runs it through XApi's scheduler and API transformer, and binds it
 * to the view's lifecycle. A "0" status with a non-null list goes to that list's callback
 * (subSuccess, subSuccess_over or subSuccess_leave), while a network error or any other status
 * calls stopReflesh. The methods share only the context, and they do not depend on each other's
 * order.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.SignMonthStaticsDetailActivity;
import com.norridex.yiqi.bean.SignMonthDetalRsBean;
import com.norridex.yiqi.beanrs.SignMonthLeaveCountRsBean;
import com.norridex.yiqi.beanrs.SignMonthOverTimeRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

import java.util.List;

public class PSignMonthDetail extends XPresent<SignMonthStaticsDetailActivity> {
    /**
     * Context given to IsReLogin by all three requests.
     */
    private Context mContext;

    public PSignMonthDetail(Context context) {
        this.mContext = context;
    }

    /**
     * Requests the late-count details; the response type SignMonthDetalRsBean comes from the bean
     * package, not from beanrs like the other two.
     */
    public void getSignMonthStaticsBean(String json) {
        Api.getAttendanceService().getSignLateCountDetails(json)
                .compose(XApi.<SignMonthDetalRsBean>getScheduler())
                .compose(XApi.<SignMonthDetalRsBean>getApiTransformer())
                .compose(getV().<SignMonthDetalRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignMonthDetalRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(SignMonthDetalRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            SignMonthDetalRsBean.ResultBean rspBean = rspRsBean.getResult();
                            // The re-login check runs on every status, "0" included, before
                            // success or failure is chosen.
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), mContext);
                            if ("0".equals(rspBean.getStatusCode())) {
                                List<SignMonthDetalRsBean.ResultBean.DataBean> dataBeans = rspBean.getData();
                                // A "0" status with null data calls nothing on the view, so
                                // stopReflesh does not run for it.
                                if (dataBeans != null) {
                                    getV().subSuccess(dataBeans);
                                }
                            } else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Requests the month's overtime details, which are delivered through subSuccess_over.
     */
    public void getSignMonthOverTimeDetail(String json) {
        Api.getAttendanceService().getOverTimeDetails(json)
                .compose(XApi.<SignMonthOverTimeRsBean>getScheduler())
                .compose(XApi.<SignMonthOverTimeRsBean>getApiTransformer())
                .compose(getV().<SignMonthOverTimeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignMonthOverTimeRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(SignMonthOverTimeRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            SignMonthOverTimeRsBean.ResultBean rspBean = rspRsBean.getResult();
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), mContext);
                            if ("0".equals(rspBean.getStatusCode())) {
                                List<SignMonthOverTimeRsBean.ResultBean.DataBean> dataBeans = rspBean.getData();
                                if (dataBeans != null) {
                                    getV().subSuccess_over(dataBeans);
                                }
                            } else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Requests the month's leave count list, which is delivered through subSuccess_leave.
     */
    public void getSignMonthLeaveList(String json) {
        Api.getAttendanceService().getLeaveCountList(json)
                .compose(XApi.<SignMonthLeaveCountRsBean>getScheduler())
                .compose(XApi.<SignMonthLeaveCountRsBean>getApiTransformer())
                .compose(getV().<SignMonthLeaveCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignMonthLeaveCountRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(SignMonthLeaveCountRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            SignMonthLeaveCountRsBean.ResultBean rspBean = rspRsBean.getResult();
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), mContext);
                            if ("0".equals(rspBean.getStatusCode())) {
                                List<SignMonthLeaveCountRsBean.ResultBean.DataBean> dataBeans = rspBean.getData();
                                if (dataBeans != null) {
                                    getV().subSuccess_leave(dataBeans);
                                }
                            } else {
                                // Example: a status of "1" lands here and only stops the refresh;
                                // this presenter passes no list to the view.
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }
}
