/*
 * Presenter that loads the list of items started by the current user and revokes one of them,
 * reporting each outcome to StartByMeActivity. Both requests follow the same chain: the service
 * call, then XApi's scheduler and API transformers, then the activity's bindToLifecycle, which
 * ties the subscription to the activity's lifecycle. A response counts as success only when its
 * result status code equals "0". Every other outcome, including a transport failure, ends the
 * view's refresh.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.StartByMeRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PStartByMe extends XPresent<StartByMeActivity> {
    /**
     * Set by the constructor and used only as the second argument to IsReLogin.isIntentToLogin.
     */
    private Context context;

    public PStartByMe(Context context) {
        this.context = context;
    }

    /**
     * Fetches the list using the caller-built params string. On success the result data goes to
     * getStartByMeSuccess. A transport failure or a non-zero status stops the refresh and then
     * calls getNoData.
     */
    public void getStartByMeList(String params){
        Api.getCommonService().getStartByMeList(params)
                .compose(XApi.<StartByMeRsBean>getScheduler())
                .compose(XApi.<StartByMeRsBean>getApiTransformer())
                .compose(getV().<StartByMeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StartByMeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                        getV().getNoData();
                    }

                    @Override
                    public void onNext(StartByMeRsBean startByMeRsBean) {
                        // A null body only ends the refresh. Unlike a non-zero status, it does not
                        // call getNoData.
                        if (startByMeRsBean!=null){
                            StartByMeRsBean.ResultBean result = startByMeRsBean.getResult();
                            // The status code goes to IsReLogin on every non-null response, before
                            // the success check, so error codes reach it too.
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            // Putting the literal first means a null status code falls to the else
                            // branch instead of throwing.
                            if ("0".equals(result.getStatusCode())){
                                getV().getStartByMeSuccess(result.getData());
                            }else {
                                getV().stopRefresh();
                                getV().getNoData();
                            }
                        }else {
                            getV().stopRefresh();
                        }
                    }
                });
    }

    /**
     * position is final so the anonymous subscriber can capture it. On success it is handed back
     * unchanged to revokeOk, and nothing else here reads it.
     */
    public void revokeApply(String params, final int position){
        Api.getCommonService().revokeApply(params)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(BaseErModle baseErModle) {
                        if (baseErModle!=null){
                            BaseErModle.ResultBean result = baseErModle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                // The server's message is shown as a toast on both success and
                                // failure. Only the failure branch also stops the refresh.
                                ToastUtils.showShort(result.getMessage());
                                getV().revokeOk(position);
                            }else {
                                getV().stopRefresh();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }else {
                            getV().stopRefresh();
                        }
                    }
                });
    }
}
