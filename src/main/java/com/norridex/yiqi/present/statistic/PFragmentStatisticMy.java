/*
 * Requests monthly sign statistics through getMySignMonthStatics for StatisticMyFragment and
 * passes a successful result to the view. The JSON body comes from the caller and is sent
 * unchanged, and the answer's status code goes to IsReLogin first.
 */
package com.norridex.yiqi.present.statistic;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.StatisticMyFragment;
import com.norridex.yiqi.beanrs.SignMyMonthStaticsRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PFragmentStatisticMy extends XPresent<StatisticMyFragment> {
    private Context mContext;

    public PFragmentStatisticMy(Context context) {
        mContext = context;
    }

    /**
     * Only status "0" with non-null data calls subSuccess; other statuses, empty data and network
     * failures leave the view untouched, and failures are only logged.
     */
    public void getSignMyMonthStatics(String json) {
        Api.getAttendanceService().getMySignMonthStatics(json)
                .compose(XApi.<SignMyMonthStaticsRsBean>getScheduler())
                .compose(XApi.<SignMyMonthStaticsRsBean>getApiTransformer())
                .compose(getV().<SignMyMonthStaticsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignMyMonthStaticsRsBean>() {
                    // No refresh indicator is stopped here, unlike the month presenter.
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(SignMyMonthStaticsRsBean signMonthStaticsRsBean) {
                        if (signMonthStaticsRsBean != null) {
                            SignMyMonthStaticsRsBean.ResultBean result = signMonthStaticsRsBean.getResult();
                            // IsReLogin runs on every answer, before the status check below.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), mContext);
                            //请求成功
                            if ("0".equals(result.getStatusCode())) {
                                SignMyMonthStaticsRsBean.ResultBean.DataBean data = result.getData();
                                if (data != null) {
                                    getV().subSuccess(data);
                                }
                            }
                        }
                    }
                });
    }


}
