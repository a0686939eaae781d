/*
 * Loads data for StatisticDayFragment: project statistics for a day, the department list, and
 * department statistics for a day. Each request builds a JSON body from Common.cid, Common.uid and
 * the caller's arguments, sends it through Api, and hands the answer to the view in the
 * subscriber's callbacks. The department list is cached in the static
 * Common.Company.departmentList, which PFragmentStatisticMonth reads and fills the same way, so
 * whichever screen loads it first serves both. Each answer's status code goes to IsReLogin before
 * the view is updated.
 */
package com.norridex.yiqi.present.statistic;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.StatisticDayFragment;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.DepartmentDayStatisticRsBean;
import com.norridex.yiqi.beanrs.ProjectDayStatisticRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.ContactsBuMenParam;
import com.norridex.yiqi.param.DayStatisticParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

public class PFragmentStatisticDay extends XPresent<StatisticDayFragment> {
    private Context mContext;

    public PFragmentStatisticDay(Context context) {
        mContext = context;
    }

    /**
     * Makes no request; it asks the view to refresh its project list directly.
     */
    public void getProjectList() {
        //TODO 1.获取项目列表
        getV().updateProjectList();
    }

    /**
     * time goes into the body unchanged, and after IsReLogin has seen the status the data is
     * passed to the view without checking the status code.
     */
    public void getDayStatisticFromProject(String time) {
        //TODO 1.获取项目日统计
        String json = JsonUtils.serialize(new DayStatisticParam().setCid(Common.cid).setUid(Common.uid).setTime(time));
        // The compose chain sets the threads, maps API errors and binds the subscription to the
        // fragment's lifecycle before subscribing.
        Api.getAttendanceService().getDayStatisticFromProject(json)
                .compose(XApi.<ProjectDayStatisticRsBean>getScheduler())
                .compose(XApi.<ProjectDayStatisticRsBean>getApiTransformer())
                .compose(getV().<ProjectDayStatisticRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectDayStatisticRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure is only logged; the view is not told and its refresh state is
                        // not changed.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectDayStatisticRsBean projectDayStatisticRsBean) {
                        if (projectDayStatisticRsBean != null) {
                            ProjectDayStatisticRsBean.ResultBean resultBean = projectDayStatisticRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), mContext);
                            getV().updateProjectStatistic(resultBean.getData());
                        }
                    }
                });
    }

    /**
     * 获取部门人员列表
     */
    public void getDepartmentList() {
        // null means neither statistics presenter has loaded the list yet; a loaded list, even an
        // empty one, is reused with no request.
        if (Common.Company.departmentList == null) {
            getBuMenList(JsonUtils.serialize(new ContactsBuMenParam(Common.cid)));
        } else {
            getV().updateDepartmentList(Common.Company.departmentList);
        }
    }

    /**
     * Fetches the departments for Common.cid; only status "0" stores the list in the shared cache
     * and shows it, and any other status leaves the cache null so the next getDepartmentList call
     * asks again.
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


    /**
     * department and time are set on the body along with the company and user ids, and the refresh
     * indicator is stopped on both success and failure.
     */
    public void getDayStatisticFromDepartment(String time, String department) {
        //TODO 1.获取部门日统计
        DayStatisticParam dayStatisticParam = new DayStatisticParam();
        dayStatisticParam.setCid(Common.cid)
                .setDepartment(department)
                .setUid(Common.uid)
                .setTime(time);
        String json = JsonUtils.serialize(dayStatisticParam);
        Api.getAttendanceService().getDayStatisticFromDepartment(json)
                .compose(XApi.<DepartmentDayStatisticRsBean>getScheduler())
                .compose(XApi.<DepartmentDayStatisticRsBean>getApiTransformer())
                .compose(getV().<DepartmentDayStatisticRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<DepartmentDayStatisticRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(DepartmentDayStatisticRsBean departmentDayStatisticRsBean) {
                        if (departmentDayStatisticRsBean != null) {
                            DepartmentDayStatisticRsBean.ResultBean resultBean = departmentDayStatisticRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), mContext);
                            getV().stopReflesh();
                            // Statistics are passed whatever the status code, so a non-"0" answer
                            // still reaches the view.
                            getV().updateDepartmentStatistic(resultBean.getStatisticals());
                        }
                    }
                });
    }

}
