/*
 * Loads a price list through the finance service and shows either the result's data or an empty
 * state on the price view. The request JSON goes to the service unchanged. The reply is checked
 * for a re-login status and then for "0".
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.PriceSaveActivity;
import com.norridex.yiqi.beanrs.PriceSaveRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PPriceSave extends XPresent<PriceSaveActivity> {

    /**
     * Used only to hand to IsReLogin with the status code.
     */
    private Context context;

    public PPriceSave(Context context){
        this.context=context;
    }

    public void getPriceSaveList(String json) {
        Api.getFinanceService().getPriceSaveList(json)
                .compose(XApi.<PriceSaveRsBean>getScheduler())
                .compose(XApi.<PriceSaveRsBean>getApiTransformer())
                .compose(getV().<PriceSaveRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PriceSaveRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure is only logged; unlike a non-zero status, it does not
                        // call noData.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PriceSaveRsBean resultBean) {
                        if (resultBean != null) {
                            PriceSaveRsBean.ResultBean result = resultBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Any status other than "0", including a null one, calls noData with
                            // no argument.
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
