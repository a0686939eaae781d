/*
 * Presenter for IncomeClassifyCountActivity that loads either income or expense category
 * statistics from the finance service. The two methods differ only in which endpoint they call.
 * Both decode an IncomeClassifyCountRsBean and report to the same two view callbacks, getData and
 * noData, so the view cannot tell which request a response came from. The Context kept at
 * construction is used only for the IsReLogin check on each response.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.IncomeClassifyCountActivity;
import com.norridex.yiqi.beanrs.IncomeClassifyCountRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PIncomeClassifyCount extends XPresent<IncomeClassifyCountActivity>{
    /**
     * Kept only to pass to IsReLogin.isIntentToLogin with each response's status code.
     */
    private Context context;

    public PIncomeClassifyCount(Context context){
        this.context=context;
    }

    /**
     * 收入归类统计
     */
    public void getIncomeClassifyCountList(String jsonString){
        // Status "0" calls getData; any other code and a network failure call noData.
        Api.getFinanceService().getIncomeClassifyCountList(jsonString).compose(XApi.<IncomeClassifyCountRsBean>getScheduler())
                .compose(XApi.<IncomeClassifyCountRsBean>getApiTransformer())
                .compose(getV().<IncomeClassifyCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<IncomeClassifyCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().noData();
                    }

                    @Override
                    public void onNext(IncomeClassifyCountRsBean incomeClassifyCountRsBean) {
                        // A null response makes no view call, so neither getData nor noData runs
                        // in that case.
                        if (incomeClassifyCountRsBean != null) {
                            IncomeClassifyCountRsBean.ResultBean result =incomeClassifyCountRsBean.getResult();
                            // IsReLogin sees the status code before the success check, including
                            // "0".
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getData(result.getData());
                            } else {
                              getV().noData();
                            }
                        }
                    }
                });
    }

    /**
     * 支出归类统计
     */
    public void getPayClassifyCountList(String jsonString){
        // Handled exactly like the income request, with the same bean type and the same getData
        // and noData callbacks; only the service method differs.
        Api.getFinanceService().getPayClassifyCountList(jsonString).compose(XApi.<IncomeClassifyCountRsBean>getScheduler())
                .compose(XApi.<IncomeClassifyCountRsBean>getApiTransformer())
                .compose(getV().<IncomeClassifyCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<IncomeClassifyCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().noData();
                    }

                    @Override
                    public void onNext(IncomeClassifyCountRsBean incomeClassifyCountRsBean) {
                        if (incomeClassifyCountRsBean != null) {
                            // The result object is dereferenced without a null check, so the
                            // response must carry one.
                            IncomeClassifyCountRsBean.ResultBean result =incomeClassifyCountRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getData(result.getData());
                            } else {
                                getV().noData();
                            }
                        }
                    }
                });
    }
}
