/*
 * Loads the program people sign details for a month and passes them to SignProgramPeopleActivity.
 * getSignMonthProgramPeopleBean sends the caller's JSON string to the attendance service through
 * XApi's scheduler and API transformer, bound to the view's lifecycle. Status "0" with a non-null
 * list calls subSuccess; a network error or any other status calls stopReflesh.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.SignProgramPeopleActivity;
import com.norridex.yiqi.beanrs.SignMonthProgramPeopleDetailRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

import java.util.List;

public class PSignProgramPeople extends XPresent<SignProgramPeopleActivity> {
    /**
     * Context handed to IsReLogin with each status code.
     */
    private Context mContext;

    public PSignProgramPeople(Context context) {
        this.mContext = context;
    }

    public void getSignMonthProgramPeopleBean(String json) {
        Api.getAttendanceService().getJoinProgramCountDetailsSignDetails(json)
                .compose(XApi.<SignMonthProgramPeopleDetailRsBean>getScheduler())
                .compose(XApi.<SignMonthProgramPeopleDetailRsBean>getApiTransformer())
                .compose(getV().<SignMonthProgramPeopleDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignMonthProgramPeopleDetailRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(SignMonthProgramPeopleDetailRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            SignMonthProgramPeopleDetailRsBean.ResultBean rspBean = rspRsBean.getResult();
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), mContext);
                            if ("0".equals(rspBean.getStatusCode())) {
                                List<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean> dataBeans = rspBean.getData();
                                // A null list under status "0" produces no view call at all.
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
