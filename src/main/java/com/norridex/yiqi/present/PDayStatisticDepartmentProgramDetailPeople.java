/*
 * Loads the per-person attendance detail for a project department on one day and forwards it to
 * the attached activity. The request goes through the shared scheduler, API transformer and
 * lifecycle binding. The result's status code decides the branch: "0" forwards data and any other
 * code stops the refresh. Unlike the department-level list, a successful response always reaches
 * subSuccess, even when the list is null.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.DayStatisticDepartmentProgramDetailPeopleActivity;
import com.norridex.yiqi.beanrs.SignMonthProgramPeopleDetailRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 项目部打卡统计详情
 */
public class PDayStatisticDepartmentProgramDetailPeople extends XPresent<DayStatisticDepartmentProgramDetailPeopleActivity> {
	private Context mContext;
	public PDayStatisticDepartmentProgramDetailPeople(Context mContext) {
		this.mContext = mContext;
	}

	public void getDayStatisticDepartmentProgramDetailsPeople(String params) {
		// The response is parsed into the monthly per-person detail bean, which is reused here for
		// this daily query.
		Api.getAttendanceService().getDayStatisticDepartmentProgramDetailsPeople(params)
				.compose(XApi.<SignMonthProgramPeopleDetailRsBean> getScheduler())
				.compose(XApi.<SignMonthProgramPeopleDetailRsBean> getApiTransformer())
				.compose(getV().<SignMonthProgramPeopleDetailRsBean> bindToLifecycle())
				.subscribe(new ApiSubscriber<SignMonthProgramPeopleDetailRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						// Network errors are logged first and then end the refresh state.
						getV().stopReflesh();
					}

					@Override
					public void onNext(SignMonthProgramPeopleDetailRsBean t) {
						if (t != null) {
							SignMonthProgramPeopleDetailRsBean.ResultBean rs = t.getResult();
							/** 验证token */
							String statusCode = rs.getStatusCode();
							// The re-login check runs on every status code, success included, and
							// before the branch.
							IsReLogin.isIntentToLogin(statusCode, mContext);
							if ("0".equals(statusCode)) {
								List<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean> data = rs.getData();
								// A null list is forwarded as an empty one: no people that day.
								getV().subSuccess(data != null ? data : new ArrayList<SignMonthProgramPeopleDetailRsBean.ResultBean.DataBean>());
							} else {
								getV().stopReflesh();
							}
						}
					}
				});

	}
}
