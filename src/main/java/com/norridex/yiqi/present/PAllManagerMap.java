/*
 * Loads five kinds of map data for AllManagerMapActivity (program, staff, car, device and finance)
 * and passes them to that view. getAllMapListInfo picks one service call by the type string, runs
 * it through the XApi scheduler and API transformers, binds it to the view's lifecycle and
 * subscribes. Every subscriber follows the same path. A network failure or a null bean shows a
 * toast and stops the view's refresh. A bean first goes through the re-login check on its status
 * code, then its data and a message go to the matching get...Succ method on the view.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.activity.AllManagerMapActivity;
import com.norridex.yiqi.beanrs.AllMapCarRsBean;
import com.norridex.yiqi.beanrs.AllMapDeviceRsBean;
import com.norridex.yiqi.beanrs.AllMapFinanceRsBean;
import com.norridex.yiqi.beanrs.AllMapProgramRsBean;
import com.norridex.yiqi.beanrs.AllMapStaffRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * getV() is called both while building each request and inside the callbacks, so the
 * AllManagerMapActivity view must be available when getAllMapListInfo runs and when responses
 * arrive.
 */
public class PAllManagerMap extends XPresent<AllManagerMapActivity> {
    /**
     * Passed to IsReLogin.isIntentToLogin along with each response's status code; nothing else in
     * this class reads it.
     */
    private Context context;

    public PAllManagerMap(Context context) {
        this.context = context;
    }

    /**
     * param is logged and then sent as-is to the chosen service method. type picks the service and
     * must be exactly "program", "staff", "car", "device" or "finance". Any other value, such as
     * "Car", matches no case and sends no request, and a null type makes the String switch throw
     * NullPointerException.
     */
    public void getAllMapListInfo(String param, String type) {

        switch (type) {
            case "program"://项目
                LogUtils.e("提交的数据===========" + param);
                // The chain applies the scheduler, then the API transformer, then bindToLifecycle
                // from the view, and subscribes last. The other four cases repeat this chain with
                // their own bean type and service method.
                Api.getAttendanceService().getMapProgramMap(param).compose(XApi.<AllMapProgramRsBean>getScheduler())
                        .compose(XApi.<AllMapProgramRsBean>getApiTransformer())
                        .compose(getV().<AllMapProgramRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<AllMapProgramRsBean>() {
                            // Failure path: log the error message, show a short toast and tell the
                            // view to stop refreshing. No get...Succ method is called.
                            @Override
                            protected void onFail(NetError e) {
                                LogUtils.e("wrong===", e.getMessage());
                                ToastUtils.showShort("网络不好，请重试");
                                getV().stopRefresh();

                            }

                            @Override
                            public void onNext(AllMapProgramRsBean bean) {
                                // A null bean is handled like a failure: stopRefresh and the same
                                // toast, with no call to getProgramSucc.
                                if (bean != null) {
                                    AllMapProgramRsBean.ResultBean result = bean.getResult();
                                    // Runs for every non-null bean before the status check, so the
                                    // re-login decision sees the status code whether or not it is
                                    // "0".
                                    IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                                    // Builds a new Gson for each response only to log the whole
                                    // bean as JSON.
                                    LogUtils.e("获取的项目列表信息=====" + new Gson().toJson(bean));
                                    // The constant is on the left, so a null status code goes to
                                    // the else branch instead of throwing. Example: status "0"
                                    // calls getProgramSucc(data, "success"), while status "1" with
                                    // message "no data" calls getProgramSucc(data, "no data"). In
                                    // both cases the view receives the data, and the second
                                    // argument is the only thing that differs.
                                    if ("0".equals(result.getStatusCode())) {
                                        getV().getProgramSucc(result.getData(), "success");
                                    } else {
                                        // Neither of these two calls is followed by stopRefresh
                                        // here; only the failure and null-bean paths call it.
                                        getV().getProgramSucc(result.getData(), result.getMessage());

                                    }
                                } else {
                                    getV().stopRefresh();
                                    ToastUtils.showShort("网络不好，请重试");

                                }
                            }
                        });
                break;
            case "staff"://人员
                LogUtils.e("提交的数据===========" + param);
                // Same flow as the program case, using AllMapStaffRsBean and getStaffSucc, and the
                // full response is also logged as JSON.
                Api.getAttendanceService().getMapStaffMap(param).compose(XApi.<AllMapStaffRsBean>getScheduler())
                        .compose(XApi.<AllMapStaffRsBean>getApiTransformer())
                        .compose(getV().<AllMapStaffRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<AllMapStaffRsBean>() {
                            @Override
                            protected void onFail(NetError e) {
                                LogUtils.e("wrong===", e.getMessage());
                                ToastUtils.showShort("网络不好，请重试");
                                getV().stopRefresh();

                            }

                            @Override
                            public void onNext(AllMapStaffRsBean bean) {
                                if (bean != null) {
                                    AllMapStaffRsBean.ResultBean result = bean.getResult();
                                    IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                                    LogUtils.e("获取的人员列表信息=====" + new Gson().toJson(bean));

                                    if ("0".equals(result.getStatusCode())) {
                                        getV().getStaffSucc(result.getData(), "success");
                                    } else {
                                        getV().getStaffSucc(result.getData(), result.getMessage());

                                    }
                                } else {
                                    getV().stopRefresh();
                                    ToastUtils.showShort("网络不好，请重试");

                                }
                            }
                        });
                break;
            case "car"://车辆

                LogUtils.e("提交的数据===========" + param);
                // Same flow for cars. Unlike the program and staff cases, the car, device and
                // finance cases do not log the response body.
                Api.getAttendanceService().getMapCarMap(param).compose(XApi.<AllMapCarRsBean>getScheduler())
                        .compose(XApi.<AllMapCarRsBean>getApiTransformer())
                        .compose(getV().<AllMapCarRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<AllMapCarRsBean>() {
                            @Override
                            protected void onFail(NetError e) {
                                LogUtils.e("wrong===", e.getMessage());
                                ToastUtils.showShort("网络不好，请重试");
                                getV().stopRefresh();

                            }

                            @Override
                            public void onNext(AllMapCarRsBean bean) {
                                if (bean != null) {
                                    AllMapCarRsBean.ResultBean result = bean.getResult();
                                    IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                                    if ("0".equals(result.getStatusCode())) {
                                        getV().getCarSucc(result.getData(), "success");
                                    } else {
                                        getV().getCarSucc(result.getData(), result.getMessage());

                                    }
                                } else {
                                    getV().stopRefresh();
                                    ToastUtils.showShort("网络不好，请重试");

                                }
                            }
                        });
                break;
            case "device"://设备

                LogUtils.e("提交的数据===========" + param);
                // Device data comes from getMapDeviceStaffMap and is handed to getDeviceSucc, with
                // the same success and failure handling as the other cases.
                Api.getAttendanceService().getMapDeviceStaffMap(param).compose(XApi.<AllMapDeviceRsBean>getScheduler())
                        .compose(XApi.<AllMapDeviceRsBean>getApiTransformer())
                        .compose(getV().<AllMapDeviceRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<AllMapDeviceRsBean>() {
                            @Override
                            protected void onFail(NetError e) {
                                LogUtils.e("wrong===", e.getMessage());
                                ToastUtils.showShort("网络不好，请重试");
                                getV().stopRefresh();

                            }

                            @Override
                            public void onNext(AllMapDeviceRsBean bean) {
                                if (bean != null) {
                                    AllMapDeviceRsBean.ResultBean result = bean.getResult();
                                    IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                                    if ("0".equals(result.getStatusCode())) {
                                        getV().getDeviceSucc(result.getData(), "success");
                                    } else {
                                        getV().getDeviceSucc(result.getData(), result.getMessage());

                                    }
                                } else {
                                    getV().stopRefresh();
                                    ToastUtils.showShort("网络不好，请重试");

                                }
                            }
                        });
                break;
            case "finance"://财务

                LogUtils.e("提交的数据===========" + param);
                // Last case. A type that matches none of the five labels leaves the switch without
                // a request and without any callback to the view.
                Api.getAttendanceService().getMapFinanceMap(param).compose(XApi.<AllMapFinanceRsBean>getScheduler())
                        .compose(XApi.<AllMapFinanceRsBean>getApiTransformer())
                        .compose(getV().<AllMapFinanceRsBean>bindToLifecycle())
                        .subscribe(new ApiSubscriber<AllMapFinanceRsBean>() {
                            @Override
                            protected void onFail(NetError e) {
                                LogUtils.e("wrong===", e.getMessage());
                                ToastUtils.showShort("网络不好，请重试");
                                getV().stopRefresh();

                            }

                            @Override
                            public void onNext(AllMapFinanceRsBean bean) {
                                if (bean != null) {
                                    AllMapFinanceRsBean.ResultBean result = bean.getResult();
                                    IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                                    if ("0".equals(result.getStatusCode())) {
                                        getV().getFinanceSucc(result.getData(), "success");
                                    } else {
                                        getV().getFinanceSucc(result.getData(), result.getMessage());

                                    }
                                } else {
                                    getV().stopRefresh();
                                    ToastUtils.showShort("网络不好，请重试");

                                }
                            }
                        });
                break;

        }


    }
}
