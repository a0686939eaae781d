/*
 * Fetches two kinds of project detail data for the project count detail screen and hands each
 * successful payload to that screen. Each public method sends the caller's JSON string to the
 * program service. The reply then passes through the scheduler, API and lifecycle transformers in
 * that order. In onNext the status code goes to the re-login helper first, and only the code "0"
 * makes the view receive the data.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.ProjectCountDetailActivity;
import com.norridex.yiqi.beanrs.PersonalProjectDetailRsBean;
import com.norridex.yiqi.beanrs.ProjectCountDetailRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PProjectCountDetail extends XPresent<ProjectCountDetailActivity> {
	private Context context;
	/**
	 * The context is read in this class only by the re-login helper calls in the two callbacks.
	 */
	public PProjectCountDetail(Context context) {
		this.context=context;
	}
	/**
	 * 项目信息统计详情数据
	 * @param json
	 */
	public void getProjectCountDetailBean(String json){
		Api.getProgramService().getProjectCountDetailBean(json)
				.compose(XApi.<ProjectCountDetailRsBean>getScheduler())
				.compose(XApi.<ProjectCountDetailRsBean>getApiTransformer())
				.compose(getV().<ProjectCountDetailRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<ProjectCountDetailRsBean>() {
					@Override
					protected void onFail(NetError error) {
						// Errors are logged and nothing more; the view gets no callback for a
						// failed request.
						XLog.error(error);

					}

					@Override
					public void onNext(ProjectCountDetailRsBean projectCountDetailRsBean) {

						// A null reply falls through with no view call at all.
						if(projectCountDetailRsBean!=null){
							ProjectCountDetailRsBean.ResultBean result = projectCountDetailRsBean.getResult();
							// Runs for every status code, including "0", before the success branch
							// below.
							IsReLogin.isIntentToLogin(result.getStatusCode(),context);
							// Constant-first equals keeps a null status code from throwing here;
							// any code other than "0" is dropped without a message.
							if ("0".equals(result.getStatusCode())) {
								getV().setProjectDetailData(result.getData());
							}
						}

					}
				});
	}

	/**
	 * 个人项目详情数据
	 * @param json
	 */
	public void getPersonalProjectDetailBean(String json){
		Api.getProgramService().getPersonalProjectDetailBean(json)
				.compose(XApi.<PersonalProjectDetailRsBean>getScheduler())
				.compose(XApi.<PersonalProjectDetailRsBean>getApiTransformer())
				.compose(getV().<PersonalProjectDetailRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<PersonalProjectDetailRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
					}

					@Override
					public void onNext(PersonalProjectDetailRsBean personalProjectDetailRsBean) {
						if(personalProjectDetailRsBean!=null){
							PersonalProjectDetailRsBean.ResultBean result = personalProjectDetailRsBean.getResult();
							// As in the project count request, the helper sees every status code
							// before the success check.
							IsReLogin.isIntentToLogin(result.getStatusCode(),context);

							if ("0".equals(result.getStatusCode())) {
							  getV().setPersonalProjectDetailData(result.getData());
							}
						}

					}
				});
	}
}
