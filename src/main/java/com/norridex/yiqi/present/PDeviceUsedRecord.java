/*
 * Loads a device's lending and usage records and reports them to the record activity. The call
 * uses the common service with the framework scheduler, API transformer and lifecycle binding. No
 * re-login check is made here. The status code alone chooses between getRecordSuccess, which gets
 * the whole result bean, and getRecorfFalse followed by a toast of the server message.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.DeviceUsedRecordActivity;
import com.norridex.yiqi.beanrs.DeviceLendRecordRsBean;
import com.norridex.yiqi.net.Api;

/**
 * 设备使用记录
 */

public class PDeviceUsedRecord extends XPresent<DeviceUsedRecordActivity> {
    private Context context;

    public PDeviceUsedRecord(Context context) {
        this.context = context;
    }

    public void getDeviceLendRecord(String params) {
        Api.getCommonService().getDeviceLendRecord(params)
                .compose(XApi.<DeviceLendRecordRsBean>getScheduler())
                .compose(XApi.<DeviceLendRecordRsBean>getApiTransformer())
                .compose(getV().<DeviceLendRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<DeviceLendRecordRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On a network failure the fail hook runs before the error is logged.
                        getV().getRecorfFalse();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(DeviceLendRecordRsBean t) {
                        // EmptyUtils.isNotEmpty treats a null response as empty, so that case ends
                        // the refresh without calling either the success or the fail hook.
                        if (EmptyUtils.isNotEmpty(t)) {
                            DeviceLendRecordRsBean.ResultBean rs = t.getResult();
                            String statusCode = rs.getStatusCode();
                            if ("0".equals(statusCode)) {
                                // The whole result bean, not just its data, goes to the view.
                                getV().getRecordSuccess(rs);
                            } else {
                                // The view's fail hook runs before the server message is toasted.
                                getV().getRecorfFalse();
                                ToastUtils.showShort(rs.getMessage());
                            }

                        } else {
                            getV().stopReflesh();
                        }
                    }
                });

    }
}
