/*
 * Loads the daily attendance details shown by SignDayDetailActivity from two attendance service
 * endpoints. Each public method sends the caller's JSON string as is, runs it through XApi's
 * scheduler and API transformer, binds it to the view's lifecycle, and reports back through its
 * own success callback. Both share one failure path: a network error or a non-"0" status stops the
 * view's refresh. The two calls are independent and can be made in any order.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.SignDayDetailActivity;
import com.norridex.yiqi.beanrs.DayStatisticalNoAttendanceRsBean;
import com.norridex.yiqi.beanrs.LeaveAndOutsideRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

import java.util.List;

public class PSignDayDetail extends XPresent<SignDayDetailActivity> {
    /**
     * Context handed to IsReLogin by both requests.
     */
    private Context mContext;

    public PSignDayDetail(Context context) {
        this.mContext = context;
    }

    /**
     * Fetches the day's no-attendance list, which is delivered through subSuccess.
     */
    public void getSignDayStaticsBean(String json) {
        Api.getAttendanceService().getDayStatisticalNoAttendance(json)
                .compose(XApi.<DayStatisticalNoAttendanceRsBean>getScheduler())
                .compose(XApi.<DayStatisticalNoAttendanceRsBean>getApiTransformer())
                .compose(getV().<DayStatisticalNoAttendanceRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<DayStatisticalNoAttendanceRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(DayStatisticalNoAttendanceRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            DayStatisticalNoAttendanceRsBean.ResultBean rspBean = rspRsBean.getResult();
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), mContext);
                            if ("0".equals(rspBean.getStatusCode())) {
                                List<DayStatisticalNoAttendanceRsBean.ResultBean.DataBean> dataBeans = rspBean.getData();
                                // With status "0" but null data, no view method runs, so
                                // stopReflesh is not called on this path either.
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
     * Fetches the day's leave and outside records, which are delivered through subSuccess_outside,
     * a separate callback from getSignDayStaticsBean's.
     */
    public void getQueryLeaveAndOutSide(String json) {
        Api.getAttendanceService().getQueryLeaveAndOutSide(json)
                .compose(XApi.<LeaveAndOutsideRsBean>getScheduler())
                .compose(XApi.<LeaveAndOutsideRsBean>getApiTransformer())
                .compose(getV().<LeaveAndOutsideRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<LeaveAndOutsideRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(LeaveAndOutsideRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            LeaveAndOutsideRsBean.ResultBean rspBean = rspRsBean.getResult();
                            // The re-login check runs before the status branch, in the same order
                            // as the other request.
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), mContext);
                            if ("0".equals(rspBean.getStatusCode())) {
                                List<LeaveAndOutsideRsBean.ResultBean.DataBean> dataBeans = rspBean.getData();
                                if (dataBeans != null) {
                                    getV().subSuccess_outside(dataBeans);
                                }
                            } else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }
}
