/*
 * Loads the receivable count list for ReceverBillActivity from the finance service and reports
 * either the data or a plain failure back to the activity, after passing each reply's status code
 * to IsReLogin.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.ReceverBillActivity;
import com.norridex.yiqi.beanrs.ReceivableCountRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PReceverBill extends XPresent<ReceverBillActivity> {
    /**
     * Only passed to IsReLogin in the reply handler.
     */
    private Context context;

    public PReceverBill(Context context) {
        this.context = context;
    }

    /**
     * This class never hides the progress dialog itself; it only calls getListSuccess, or
     * getListFalse for a non-"0" status or a network failure.
     */
    public void getReceverBillList(String json) {
        Api.getFinanceService().getReceivableCountList(json)
                .compose(XApi.<ReceivableCountRsBean>getScheduler())
                .compose(XApi.<ReceivableCountRsBean>getApiTransformer())
                .compose(getV().<ReceivableCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ReceivableCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // No toast or message accompanies the failure; getListFalse takes no
                        // arguments.
                        getV().getListFalse();
                    }

                    @Override
                    public void onNext(ReceivableCountRsBean bean) {
                        // A null bean calls neither getListSuccess nor getListFalse.
                        if (bean != null) {
                            ReceivableCountRsBean.ResultBean result = bean.getResult();
                            // Runs before the status check, so successful replies reach IsReLogin
                            // too.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Only the data list reaches the view; the status text is not
                                // passed on.
                                getV().getListSuccess(result.getData());
                            } else {
                                getV().getListFalse();
                            }
                        }
                    }
                });
    }
}
