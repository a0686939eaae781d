/*
 * Requests a department's income and expense list from the finance service and reports the outcome
 * to the manager activity. A single method builds the call with the framework's scheduler, API
 * transformer and lifecycle binding. The subscriber branches on the result's status code, with "0"
 * meaning success. On a server-side failure the view is told first, and the server's message is
 * then shown as a short toast. On a network failure the error is only logged, so the view gets no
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
import com.norridex.yiqi.activity.DepInAndExpManagerActivity;
import com.norridex.yiqi.beanrs.DepInAndExpRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * 部门收支
 */
public class PDepInAndExp extends XPresent<DepInAndExpManagerActivity> {
    private Context context;

    public PDepInAndExp(Context context) {
        this.context = context;
    }

    public void getDepDataList(String params) {
        Api.getFinanceService().getDepInAndExpList(params)
                .compose(XApi.<DepInAndExpRsBean>getScheduler())
                .compose(XApi.<DepInAndExpRsBean>getApiTransformer())
                .compose(getV().<DepInAndExpRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<DepInAndExpRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.e("请求失败============= " + error.getMessage());
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(DepInAndExpRsBean depInAndExpRsBean) {
                        if (depInAndExpRsBean != null) {
                            DepInAndExpRsBean.ResultBean result = depInAndExpRsBean.getResult();
                            String statusCode = result.getStatusCode();
                            // The context from the constructor is used here for the re-login
                            // check, which runs before the status branch.
                            IsReLogin.isIntentToLogin(statusCode, context);
                            if ("0".equals(statusCode)) {
                                LogUtils.e("返回成功============= ");
                                // Only the result's data, not the whole result bean, is passed to
                                // the view.
                                getV().getDeptataListSuccess(result.getData());
                            } else {
                                LogUtils.e("返回失败============= ");
                                getV().getDeptataListFail();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }
}
