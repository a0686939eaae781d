/*
 * Fetches equipment state from the common service for the device state fragment. The request is
 * scheduled, transformed and bound to the fragment's lifecycle, and the result's status code then
 * decides whether the fragment is updated. Only status "0" reaches the view, where the whole
 * result bean is handed over first and setData is called after it. Network failures are only
 * logged, and any other status code gets no view call.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.DeviceStateFragment;
import com.norridex.yiqi.beanrs.EquipmentstateRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * 设备状态
 */

public class PDeviceState extends XPresent<DeviceStateFragment> {
    private Context context;
    public PDeviceState(Context context) {
        this.context = context;
    }
    public void getEquipmentstate(String params) {
        Api.getCommonService().getEquipmentstate(params)
                .compose(XApi.<EquipmentstateRsBean>getScheduler())
                .compose(XApi.<EquipmentstateRsBean>getApiTransformer())
                .compose(getV().<EquipmentstateRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EquipmentstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure is only logged, and the fragment receives no callback.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(EquipmentstateRsBean t) {
                        if (t != null) {
                            EquipmentstateRsBean.ResultBean rs = t.getResult();
                            /**验证token*/
                            String statusCode = rs.getStatusCode();
                            IsReLogin.isIntentToLogin(statusCode,context);
                            if("0".equals(statusCode))
                            {
                                // The bean is already with the fragment by the time setData is
                                // called on the next line.
                                getV().getEquipmentstateBean(rs);
                                getV().setData();
                            }
                        }
                    }
                });

    }
}
