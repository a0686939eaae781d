/*
 * Fetches one day's attendance detail list for a project department and hands it to the attached
 * activity. The request runs through XDroidMvp's scheduler and API transformer and is bound to the
 * view's lifecycle. The subscriber then branches on the result's status code, where "0" means
 * success. The Context kept from the constructor is used only for the re-login check.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.DayStatisticDepartmentProgramDetailActivity;
import com.norridex.yiqi.beanrs.DayStatisticDepartmentProgramDetailRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

import java.util.List;

/**
 * 项目部打卡统计
 */
public class PDayStatisticDepartmentProgramDetail extends
		XPresent<DayStatisticDepartmentProgramDetailActivity> {
	private Context mContext;

	public PDayStatisticDepartmentProgramDetail(Context mContext) {
		this.mContext = mContext;
	}

	public void getDayStatisticDepartmentProgramDetails(String params) {

		// The params string goes unchanged to the attendance service, so the caller must build it.
		Api.getAttendanceService().getDayStatisticDepartmentProgramDetails(params)
				.compose(XApi.<DayStatisticDepartmentProgramDetailRsBean> getScheduler())
				.compose(XApi.<DayStatisticDepartmentProgramDetailRsBean> getApiTransformer())
				.compose(getV().<DayStatisticDepartmentProgramDetailRsBean> bindToLifecycle())
				.subscribe(new ApiSubscriber<DayStatisticDepartmentProgramDetailRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						// A network failure still ends the refresh state, so the list does not
						// stay busy.
						getV().stopReflesh();
					}

					@Override
					public void onNext(DayStatisticDepartmentProgramDetailRsBean t) {
						if (t != null) {
							DayStatisticDepartmentProgramDetailRsBean.ResultBean rs = t.getResult();
							/** 验证token */
							String statusCode = rs.getStatusCode();
							IsReLogin.isIntentToLogin(statusCode,mContext);
							// Only status "0" counts as success; any other code, after the
							// re-login check, just stops the refresh.
							if ("0".equals(statusCode)) {
								List<DayStatisticDepartmentProgramDetailRsBean.ResultBean.DataBean> data = rs.getData();
								// On success with a null data list, no view method is called at
								// all.
								if (data != null) {
									getV().subSuccess(data);
								}
							} else {
								getV().stopReflesh();
							}
						}
					}
				});

	}
}
