/*
 * Loads the pay information list for PayInfomationFragment from the finance service. After the
 * re-login check, status "0" data goes to getData and any other status to noData.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.PayInfomationFragment;
import com.norridex.yiqi.beanrs.PayInfomaRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PPayInfoma extends XPresent<PayInfomationFragment> {
    private Context context;

    public PPayInfoma(Context context) {
        this.context = context;
    }

    public void getPayInfoma(String param) {
        Api.getFinanceService().getPayInfomaList(param)
                .compose(XApi.<PayInfomaRsBean>getScheduler())
                .compose(XApi.<PayInfomaRsBean>getApiTransformer())
                .compose(getV().<PayInfomaRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PayInfomaRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure calls stopRefresh only; noData is left for a reply
                        // whose status is not "0".
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(PayInfomaRsBean modle) {
                        // A null reply reaches neither getData nor noData, and refresh is not
                        // stopped here.
                        if (modle != null) {
                            PayInfomaRsBean.ResultBean result = modle.getResult();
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
