/*
 * Fetches the staff in-and-exp list from the finance service for StaffInAndExpActivity.
 * getProjDataList sends the caller's JSON string through XApi's scheduler and API transformer,
 * bound to the view's lifecycle. A "0" status passes the data to getStaffDataListSuccess; a
 * network error or any other status calls getStaffDataListFail.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.StaffInAndExpActivity;
import com.norridex.yiqi.beanrs.StaffInAndExpRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PStaffInAndExp extends XPresent<StaffInAndExpActivity> {
    /**
     * Context for the IsReLogin check.
     */
    private Context context;

    public PStaffInAndExp(Context context) {
        this.context = context;
    }

    public void getProjDataList(String json) {
        Api.getFinanceService().getStaffInAndExpList(json)
                .compose(XApi.<StaffInAndExpRsBean>getScheduler())
                .compose(XApi.<StaffInAndExpRsBean>getApiTransformer())
                .compose(getV().<StaffInAndExpRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StaffInAndExpRsBean>() {
                    @Override
                    protected void onFail(NetError e) {
                        // A network failure goes to getStaffDataListFail, which gives back a
                        // load-more page.
                        getV().getStaffDataListFail();
                        XLog.error(e);
                    }

                    @Override
                    public void onNext(StaffInAndExpRsBean rspRsBean) {
                        if (rspRsBean != null) {
                            StaffInAndExpRsBean.ResultBean bean = rspRsBean.getResult();
                            // Runs on every status before the branch.
                            IsReLogin.isIntentToLogin(bean.getStatusCode(), context);
                            if ("0".equals(bean.getStatusCode())) {
                                getV().getStaffDataListSuccess(bean.getData());
                            } else {
                                getV().getStaffDataListFail();
                                // Only this failure path shows a toast, using the message from the
                                // result bean; the network-failure path shows none.
                                ToastUtils.showShort(bean.getMessage());
                            }
                        }
                    }
                });
    }
}
