/*
 * Loads the monthly program attendance details and hands the list to SignProgramDetailActivity.
 * getSignMonthProgramBean sends the caller's JSON string to the attendance service through XApi's
 * scheduler and API transformer, bound to the view's lifecycle. A "0" status with a non-null list
 * calls subSuccess; a network error or any other status calls stopReflesh.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.SignProgramDetailActivity;
import com.norridex.yiqi.beanrs.SignMonthProgramDetailRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

import java.util.List;

public class PSignProgram extends XPresent<SignProgramDetailActivity> {
    /**
     * Context used only for the IsReLogin check.
     */
    private Context mContext;

    public PSignProgram(Context context) {
        this.mContext = context;
    }

    public void getSignMonthProgramBean(String json) {
        Api.getAttendanceService().getJoinProgramCountDetails(json)
                .compose(XApi.<SignMonthProgramDetailRsBean>getScheduler())
                .compose(XApi.<SignMonthProgramDetailRsBean>getApiTransformer())
                .compose(getV().<SignMonthProgramDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignMonthProgramDetailRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(SignMonthProgramDetailRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            SignMonthProgramDetailRsBean.ResultBean rspBean = rspRsBean.getResult();
                            // Runs before the status branch for every non-null response.
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), mContext);
                            if ("0".equals(rspBean.getStatusCode())) {
                                List<SignMonthProgramDetailRsBean.ResultBean.DataBean> dataBeans = rspBean.getData();
                                // If the status is "0" but the list is null, the view gets no
                                // call, not even stopReflesh.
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
}
