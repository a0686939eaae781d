/*
 * Loads the AlreadyBalance list for AlreadyBalanceFragment through the finance service, using a
 * JSON body supplied by the caller. Status "0" hands the data to the view. A network failure or
 * any other status only stops the view's refresh, and a failure is also logged.
 */
package com.norridex.yiqi.present.work;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.Fragment.AlreadyBalanceFragment;
import com.norridex.yiqi.beanrs.AlreadyBalanceRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PAlreadyBalanceFragment extends XPresent<AlreadyBalanceFragment> {
    private Context context;

    public PAlreadyBalanceFragment(Context context) {
        this.context = context;
    }

    /**
     * On status "0" this presenter does not call stopRefresh, so ending the refresh on success
     * rests with getDataSuccess.
     */
    public void getAlreadyBalanceList(String json) {
        Api.getFinanceService().getAlreadyBalanceList(json)
                .compose(XApi.<AlreadyBalanceRsBean>getScheduler())
                .compose(XApi.<AlreadyBalanceRsBean>getApiTransformer())
                .compose(getV().<AlreadyBalanceRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<AlreadyBalanceRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure logs the error and ends the refresh so the list can be
                        // pulled again.
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(AlreadyBalanceRsBean alreadyBalanceRsBean) {
                        if (alreadyBalanceRsBean != null) {
                            AlreadyBalanceRsBean.ResultBean resultBean = alreadyBalanceRsBean.getResult();
                            // The status goes to IsReLogin before it is checked, so a login
                            // redirect can fire alongside the stopRefresh below.
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getDataSuccess(resultBean.getData());
                            } else {
                                getV().stopRefresh();
                            }
                        } else {
                            getV().stopRefresh();
                            ToastUtils.showShort(alreadyBalanceRsBean.getErrmsg().toString());
                        }
                    }
                });
    }
}
