/*
 * Presenter that requests staff map data from the attendance service and passes the whole result
 * object to StuffMapFragment. The request runs through XApi's scheduler and API transformers and
 * then the fragment's bindToLifecycle. Nothing here touches refresh state. Transport errors and a
 * null body are only logged, and a non-zero status shows the server message as a toast.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.Fragment.StuffMapFragment;
import com.norridex.yiqi.beanrs.StuffMapReBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PStuffMapFrament extends XPresent<StuffMapFragment> {
    /**
     * Set by the constructor and used only when the status code is passed to IsReLogin.
     */
    private Context context;

    public PStuffMapFrament(Context context) {
        this.context = context;
    }

    /**
     * On status "0" the fragment's getStuffAdInfo receives the full ResultBean, not just its data.
     */
    public void getStuffAdInfo(String params){
        Api.getAttendanceService().getStuffMap(params)
                .compose(XApi.<StuffMapReBean>getScheduler())
                .compose(XApi.<StuffMapReBean>getApiTransformer())
                .compose(getV().<StuffMapReBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StuffMapReBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(StuffMapReBean stuffMapReBean) {
                        if (stuffMapReBean!=null){
                            StuffMapReBean.ResultBean result = stuffMapReBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().getStuffAdInfo(result);
                            }else {
                                // On a non-zero status the fragment gets no call at all; the user
                                // sees only this toast.
                                ToastUtils.showShort(result.getMessage());
                            }
                        }else {
                            // A null body is logged as a NullPointerException so that it appears
                            // in XLog like the other errors.
                            XLog.error(new NullPointerException("empty response"));
                        }
                    }
                });
    }
}
