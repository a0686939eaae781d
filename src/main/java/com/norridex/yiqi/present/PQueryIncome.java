/*
 * Loads the income query list for QueryIncomeActivity: JSON goes to the finance service, and the
 * reply is routed into the activity's refresh, success and failure callbacks.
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
import com.norridex.yiqi.activity.QueryIncomeActivity;
import com.norridex.yiqi.beanrs.QueryIncomeRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PQueryIncome extends XPresent<QueryIncomeActivity> {
    /**
     * Only passed to IsReLogin in the reply handler.
     */
    private Context context;

    public PQueryIncome(Context context) {
        this.context = context;
    }

    /**
     * Every outcome except a null bean calls stopRefresh, so the refresh indicator always ends.
     * A non-"0" status and a network failure call getQueryFalse.
     */
    public void QueryIncomList(String json) {
        Api.getFinanceService().QueryIncomList(json)
                .compose(XApi.<QueryIncomeRsBean>getScheduler())
                .compose(XApi.<QueryIncomeRsBean>getApiTransformer())
                .compose(getV().<QueryIncomeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryIncomeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                        getV().getQueryFalse();
                    }

                    @Override
                    public void onNext(QueryIncomeRsBean bean) {
                        if (bean != null) {
                            QueryIncomeRsBean.ResultBean result = bean.getResult();
                            // Called with the status code before branching, so it sees successful
                            // replies as well.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Serializes the whole result with a new Gson instance just for this
                            // log line, on every non-null reply whatever its status.
                            LogUtils.e("有没有=======" + new Gson().toJson(result));
                            if ("0".equals(result.getStatusCode())) {
                                // stopRefresh runs before getQuerySuccess, so the indicator ends
                                // before the list receives result.getData().
                                getV().stopRefresh();
                                getV().getQuerySuccess(result.getData());
                            } else {
                                // Only this path shows a toast; the network failure path above
                                // ends the refresh and calls getQueryFalse silently.
                                ToastUtils.showShort(result.getMessage());
                                getV().stopRefresh();
                                getV().getQueryFalse();
                            }
                        }
                    }
                });
    }
}
