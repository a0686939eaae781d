/*
 * Loads the pay subject list for PaySubjectFragment from the finance service. After the re-login
 * check, status "0" data goes to getData and any other status to noData.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.PaySubjectFragment;
import com.norridex.yiqi.beanrs.PaySubRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PPaySubject extends XPresent<PaySubjectFragment> {
    private Context context;

    public PPaySubject(Context context) {
        this.context = context;
    }

    public void getPaySubList(String param) {
        Api.getFinanceService().getPaySubList(param)
                .compose(XApi.<PaySubRsBean>getScheduler())
                .compose(XApi.<PaySubRsBean>getApiTransformer())
                .compose(getV().<PaySubRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PaySubRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure calls stopRefresh only; noData is kept for a reply
                        // with a non-"0" status.
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(PaySubRsBean modle) {
                        // A null reply calls neither getData nor noData.
                        if (modle != null) {
                            PaySubRsBean.ResultBean result = modle.getResult();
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
