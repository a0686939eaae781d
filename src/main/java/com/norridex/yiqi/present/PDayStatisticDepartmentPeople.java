/*
 * Requests department people statistics from the attendance service and passes them to
 * DayStatisticDepartmentPeopleActivity. The call is composed with the XApi scheduler and API
 * transformers and bound to the activity's lifecycle. A network failure logs and stops the
 * refresh, a non-zero status stops the refresh, and status "0" with non-null data calls
 * subSuccess.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.DayStatisticDepartmentPeopleActivity;
import com.norridex.yiqi.beanrs.DepartmentPeopleDayStatisticRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

import java.util.List;

public class PDayStatisticDepartmentPeople extends XPresent<DayStatisticDepartmentPeopleActivity> {
    /**
     * Kept only for the IsReLogin check on each response.
     */
    private Context mContext;

    public PDayStatisticDepartmentPeople(Context mContext) {
        this.mContext = mContext;
    }

    public void getDayStatisticDepartmentPeople(String json){
        Api.getAttendanceService().getDayStatisticDepartmentPeople(json)
                .compose(XApi.<DepartmentPeopleDayStatisticRsBean>getScheduler())
                .compose(XApi.<DepartmentPeopleDayStatisticRsBean>getApiTransformer())
                .compose(getV().<DepartmentPeopleDayStatisticRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<DepartmentPeopleDayStatisticRsBean>(){

                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(DepartmentPeopleDayStatisticRsBean rsBean) {
                        if(rsBean!=null){
                            DepartmentPeopleDayStatisticRsBean.ResultBean result = rsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), mContext);
                            if("0".equals(result.getStatusCode())){
                                List<DepartmentPeopleDayStatisticRsBean.ResultBean.DataBean> data = result.getData();
                                // A null list on status "0" triggers neither subSuccess nor
                                // stopReflesh, and the success path itself does not call
                                // stopReflesh.
                                if(data!=null){
                                    getV().subSuccess(data);
                                }
                            }else {
                                getV().stopReflesh();
                            }
                        }

                    }
                });
    }
}
