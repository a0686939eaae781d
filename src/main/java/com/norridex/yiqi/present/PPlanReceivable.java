/*
 * Backs the receivable-plan screen. It loads the plan list and saves edits to one plan item, both
 * through the program service with the shared scheduler, API transformer and lifecycle binding.
 * Each reply's status code first goes through the re-login check, and only "0" counts as success.
 * A successful save calls the view's getInfoList.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.activity.PlanReceivableActivity;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.PlanReceivableRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PPlanReceivable extends XPresent<PlanReceivableActivity> {
    /**
     * Used only as the context argument to IsReLogin.
     */
    private Context context;

    public PPlanReceivable(Context context) {
        this.context = context;
    }

    /**
     * On status "0", the whole result goes to getPlanListSuccess, and that path calls neither
     * stopRefresh nor setNoData. A network failure and a non-"0" status both stop refresh and set
     * the no-data state. Only the non-"0" case also toasts the server message.
     */
    public void getPlanReceivableList(String param) {
        Api.getProgramService().getPlanReceivableList(param)
                .compose(XApi.<PlanReceivableRsBean>getScheduler())
                .compose(XApi.<PlanReceivableRsBean>getApiTransformer())
                .compose(getV().<PlanReceivableRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PlanReceivableRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                        getV().setNoData();
                    }

                    @Override
                    public void onNext(PlanReceivableRsBean modle) {
                        if (modle != null) {
                            PlanReceivableRsBean.ResultBean result = modle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Serialises the full result with a new Gson instance for this log
                                // line on every successful load.
                                LogUtils.e("打印出来返回的数据========="+new Gson().toJson(result));
                                getV().getPlanListSuccess(result);
                            } else {
                                getV().stopRefresh();
                                getV().setNoData();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Saves one plan item from the JSON in param. On status "0" it toasts and calls getInfoList
     * without stopping refresh itself. On another status it toasts the server message and stops
     * refresh. A network failure stops refresh with no toast.
     */
    public void updatePlanItemReceivable(String param) {
        Api.getProgramService().updateReceivablePlan(param)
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
                    public void onNext(BaseErModle modle) {
                        if (modle != null) {
                            BaseErModle.ResultBean result = modle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                ToastUtils.showShort("该修改保存成功");
                                getV().getInfoList();
                            } else {
                                ToastUtils.showShort(result.getMessage());
                                getV().stopRefresh();
                            }
                        }
                    }
                });
    }


}
