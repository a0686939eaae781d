/*
 * Loads pay totals grouped by classification for PayClassCountFragment through the finance
 * service. It runs each reply's status code through the re-login check and passes the data to the
 * fragment only on status "0".
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.PayClassCountFragment;
import com.norridex.yiqi.beanrs.IncomeClassifyCountRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PPayClassCount extends XPresent<PayClassCountFragment> {
    /**
     * Used only as the context argument to IsReLogin.
     */
    private Context context;

    public PPayClassCount(Context context) {
        this.context = context;
    }

    /**
     * A network failure or any status other than "0" calls noData. The success path calls only
     * getData, not stopRefresh.
     */
    public void getPayClassifyCountList(String param) {
        Api.getFinanceService().getPayClassifyCountList(param)
                .compose(XApi.<IncomeClassifyCountRsBean>getScheduler())
                .compose(XApi.<IncomeClassifyCountRsBean>getApiTransformer())
                .compose(getV().<IncomeClassifyCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<IncomeClassifyCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().noData();
                    }

                    @Override
                    public void onNext(IncomeClassifyCountRsBean modle) {
                        // A null reply calls neither getData nor noData.
                        if (modle != null) {
                            IncomeClassifyCountRsBean.ResultBean result = modle.getResult();
                            // The re-login check runs before the branch, so a non-"0" reply both
                            // goes through that check and then triggers noData.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getData(result.getData());
                            }else{
                                getV().noData();
                            }
                        }
                    }
                });
    }


}
