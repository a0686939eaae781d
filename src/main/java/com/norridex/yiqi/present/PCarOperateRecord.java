/*
 * Requests the lend and return history for CarOperateRecordActivity and reports the outcome back
 * to it. A status of "0" passes the result to getRecordSuccess. Any other status calls
 * getRecorfFalse and shows the server message as a toast, and a network failure calls
 * getRecorfFalse and logs the error. The response is checked with EmptyUtils.isNotEmpty rather
 * than a plain null test. No IsReLogin check is made here.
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
import com.norridex.yiqi.activity.CarOperateRecordActivity;
import com.norridex.yiqi.beanrs.DeviceLendRecordRsBean;
import com.norridex.yiqi.net.Api;

/**
* FileName: PCarOperateRecord
*/
public class PCarOperateRecord extends XPresent<CarOperateRecordActivity> {
    private Context context;

    public PCarOperateRecord(Context context) {
        this.context = context;
    }

    //获取小车借还记录
    public void getDeviceLendRecord(String json) {
        // The chain uses the same scheduler, API and lifecycle transformers as the other
        // presenters, so it must start while a view is attached.
        Api.getCommonService().getDeviceLendRecord(json)
                .compose(XApi.<DeviceLendRecordRsBean>getScheduler())
                .compose(XApi.<DeviceLendRecordRsBean>getApiTransformer())
                .compose(getV().<DeviceLendRecordRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<DeviceLendRecordRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The view is told of the failure before the error is logged.
                        getV().getRecorfFalse();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(DeviceLendRecordRsBean deviceLendRecord) {
                        if (EmptyUtils.isNotEmpty(deviceLendRecord)){
                            DeviceLendRecordRsBean.ResultBean result = deviceLendRecord.getResult();
                            // Neither status branch calls stopReflesh here. Only an empty body
                            // calls it.
                            if ("0".equals(result.getStatusCode())){
                                // The full result bean is passed, not only its data list.
                                getV().getRecordSuccess(result);
                            }else {
                                getV().getRecorfFalse();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }else {
                            getV().stopReflesh();
                        }
                    }
                });
    }

}
