/*
 * Loads monthly attendance statistics for StatisticMonthFragment and the department list it
 * filters by. The department list shares the static Common.Company.departmentList cache with
 * PFragmentStatisticDay: it is fetched only while that field is null and stored only on status
 * "0". Monthly statistics go out with a JSON body built by the caller. Network failures, non-"0"
 * statuses and empty data all stop the view's refresh.
 */
package com.norridex.yiqi.present.statistic;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.StatisticMonthFragment;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.SignMonthStaticsRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.ContactsBuMenParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

public class PFragmentStatisticMonth extends XPresent<StatisticMonthFragment> {
    private Context mContext;

    public PFragmentStatisticMonth(Context context) {
        mContext = context;
    }


    /**
     * 获取部门人员列表
     */
    public void getDepartmentList() {
        // Same rule as the day screen: a cached list, even an empty one, is shown at once without
        // a request.
        if (Common.Company.departmentList == null) {
            getBuMenList(JsonUtils.serialize(new ContactsBuMenParam(Common.cid)));
        } else {
            getV().updateDepartmentList(Common.Company.departmentList);
        }
    }


    /**
     * json is sent as-is, so the caller owns its shape; IsReLogin sees the status before it is
     * checked, and only status "0" with non-null data reaches subSuccess.
     */
    public void getSignMonthStaticsBean(String json) {
        Api.getAttendanceService().getSignMonthStatistics(json)
                .compose(XApi.<SignMonthStaticsRsBean>getScheduler())
                .compose(XApi.<SignMonthStaticsRsBean>getApiTransformer())
                .compose(getV().<SignMonthStaticsRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignMonthStaticsRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // Stopping the refresh here keeps the pull indicator from spinning after a
                        // network failure.
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(SignMonthStaticsRsBean signMonthStaticsRsBean) {
                        if (signMonthStaticsRsBean != null) {
                            SignMonthStaticsRsBean.ResultBean result = signMonthStaticsRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), mContext);
                            //请求成功
                            if ("0".equals(result.getStatusCode())) {
                                SignMonthStaticsRsBean.ResultBean.DataBean data = result.getData();
                                // With status "0" and no data, the view only stops the refresh.
                                if (data != null) {
                                    getV().subSuccess(data);
                                } else {
                                    getV().stopReflesh();
                                }
                            } else {
                                // Any status other than "0" ends the refresh without touching the
                                // data already shown.
                                getV().stopReflesh();
                            }

                        }
                    }
                });
    }

    /**
     * Only a "0" status fills the cache, so a failed or rejected request leaves it null and the
     * next getDepartmentList call tries again; failures are only logged.
     */
    private void getBuMenList(String json) {
        Api.getCommonService().getBuMenList(json).compose(XApi.<ContactsRsBean>getScheduler())
                .compose(XApi.<ContactsRsBean>getApiTransformer())
                .compose(getV().<ContactsRsBean>bindToLifecycle()).subscribe(new ApiSubscriber<ContactsRsBean>() {

            @Override
            protected void onFail(NetError error) {
                XLog.error(error);
            }

            @Override
            public void onNext(ContactsRsBean crsb) {
                if (crsb != null) {
                    ContactsRsBean.ResultBean result = crsb.getResult();
                    IsReLogin.isIntentToLogin(result.getStatusCode(), mContext);
                    if ("0".equals(result.getStatusCode())) {
                        //本地储存
                        Common.Company.departmentList = result.getData();
                        getV().updateDepartmentList(Common.Company.departmentList);
                    }
                }
            }
        });
    }
}
