/*
 * Requests the receivable count list from the finance service and reports the outcome to
 * ShouldReceverActivity. getShouldRecever sends the caller's JSON string through XApi's scheduler
 * and API transformer, bound to the view's lifecycle. A "0" status passes the data to
 * getListSuccess, and any other status calls getListFalse.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.ShouldReceverActivity;
import com.norridex.yiqi.beanrs.ReceivableCountRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PShouldRecever extends XPresent<ShouldReceverActivity> {
    /**
     * Context handed to IsReLogin along with each status code.
     */
    private Context context;

    public PShouldRecever(Context context) {
        this.context = context;
    }

    /**
     * The json string goes to the service as is; the request is bound through getV(), so a view
     * must be attached when this is called.
     */
    public void getShouldRecever(String json) {
        Api.getFinanceService().getReceivableCountList(json)
                .compose(XApi.<ReceivableCountRsBean>getScheduler())
                .compose(XApi.<ReceivableCountRsBean>getApiTransformer())
                .compose(getV().<ReceivableCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ReceivableCountRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        XLog.error(e);
                        // A network failure is handled like a non-"0" status.
                        getV().getListFalse();
                    }

                    @Override
                    public void onNext(ReceivableCountRsBean rspRsBean) {
                        // A null response calls neither view method, so the view gets no callback
                        // at all.
                        if (rspRsBean != null) {
                            ReceivableCountRsBean.ResultBean rspBean = rspRsBean.getResult();
                            // The re-login check sees every status code, "0" included, before the
                            // branch below.
                            IsReLogin.isIntentToLogin(rspBean.getStatusCode(), context);
                            if ("0".equals(rspBean.getStatusCode())) {
                                getV().getListSuccess(rspBean.getData());
                            } else {
                                getV().getListFalse();
                            }
                        }
                    }
                });
    }
}
