/*
 * Drives CopyByMeActivity: it fetches the CopyByMe list and sends the read-all request, both
 * through the common service with JSON bodies built by the caller. Both calls share the same
 * failure handling: log the message, show a short retry toast and stop the refresh. Each answer's
 * status code goes to IsReLogin before the view is told whether the call succeeded.
 */
package com.norridex.yiqi.present.work;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.CopyByMeActivity;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.CopyByMeRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PCopyByMe extends XPresent<CopyByMeActivity> {
    private Context context;

    public PCopyByMe(Context context) {
        this.context = context;
    }

    /**
     * Status "0" passes the data to getDateSuccess and any other status calls getNoData; neither
     * of these paths calls stopRefresh here.
     */
    public void getCopyByMeList(String json) {
        Api.getCommonService().getCopyByMeList(json)
                .compose(XApi.<CopyByMeRsBean>getScheduler())
                .compose(XApi.<CopyByMeRsBean>getApiTransformer())
                .compose(getV().<CopyByMeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CopyByMeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The toast text tells the user the network is poor and asks them to
                        // retry.
                        LogUtils.e("wrong===", error.getMessage());
                        ToastUtils.showShort("网络不好，请重试");
                        // A failure ends the refresh from the presenter, which the status-driven
                        // paths leave to the view.
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(CopyByMeRsBean copyByMeRsBean) {
                        if (copyByMeRsBean != null) {
                            CopyByMeRsBean.ResultBean result = copyByMeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getDateSuccess(result.getData());
                            } else {
                                getV().getNoData();
                            }
                        } else {
                            getV().stopRefresh();
                            ToastUtils.showShort(copyByMeRsBean.getResult().getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the read-all request; status "0" calls readAllSuccess, and any other status calls
     * readAllFail and shows the server's message as a toast.
     */
    public void justReadAll(String json) {
        Api.getCommonService().justReadAll(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.e("wrong===", error.getMessage());
                        ToastUtils.showShort("网络不好，请重试");
                        // Stopping the refresh lets the user retry after the toast.
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(BaseErModle copyByMeRsBean) {
                        if (copyByMeRsBean != null) {
                            BaseErModle.ResultBean result = copyByMeRsBean.getResult();
                            // IsReLogin sees the status first, so a non-"0" status can both
                            // trigger its login check and reach readAllFail.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().readAllSuccess();
                            } else {
                                getV().readAllFail();
                                ToastUtils.showShort(copyByMeRsBean.getResult().getMessage());
                            }
                        } else {
                            getV().stopRefresh();
                            ToastUtils.showShort(copyByMeRsBean.getResult().getMessage());
                        }
                    }
                });
    }
}
