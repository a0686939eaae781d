/*
 * Loads the payment query list for QueryPaymentActivity from the finance service and feeds the
 * outcome into the activity's refresh, success and failure callbacks, after passing each reply's
 * status code to IsReLogin.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.norridex.yiqi.activity.QueryPaymentActivity;
import com.norridex.yiqi.beanrs.QueryPaymentRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PQueryPayment extends XPresent<QueryPaymentActivity> {
    /**
     * Only passed to IsReLogin in the reply handler.
     */
    private Context context;

    public PQueryPayment(Context context) {
        this.context = context;
    }

    /**
     * Unlike the income query, a non-"0" status shows no toast; only stopRefresh and getQueryFalse
     * run, as they do on a network failure.
     */
    public void getQueryPaymentList(String json) {
        Api.getFinanceService().getQueryPaymentList(json)
                .compose(XApi.<QueryPaymentRsBean>getScheduler())
                .compose(XApi.<QueryPaymentRsBean>getApiTransformer())
                .compose(getV().<QueryPaymentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryPaymentRsBean>() {
                    // Errors from the transport and from the API transformer both arrive here and
                    // end the refresh.
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                        getV().getQueryFalse();
                    }

                    @Override
                    public void onNext(QueryPaymentRsBean bean) {
                        if (bean != null) {
                            QueryPaymentRsBean.ResultBean result = bean.getResult();
                            // Runs before the branch, for successful replies as well.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Logs only the status code, not the full result.
                            LogUtils.e("有没有=======" + result.getStatusCode());
                            if ("0".equals(result.getStatusCode())) {
                                getV().stopRefresh();
                                // Only result.getData() is passed, so any message in the result is
                                // dropped on success.
                                getV().getQueryPaymentSuccess(result.getData());
                            } else {
                                getV().stopRefresh();
                                getV().getQueryFalse();
                            }
                        }
                    }
                });
    }
}
