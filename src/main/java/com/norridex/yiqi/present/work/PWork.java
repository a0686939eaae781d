/*
 * Presenter for the work tab. Each public method sends one request through the common or
 * attendance service and applies the shared scheduler and API transformers. It then binds the
 * stream to the FragmentWork view's lifecycle and acts only when the result status code is "0": it
 * hands the payload to a view callback, shows a toast, or stores it in static state. The view must
 * be attached when a method is called, because the chain itself calls getV(). Network failures
 * reach the user or view only in updateMenu (updateMenuFail) and submitDinerRegister (toast); the
 * other methods just log them.
 */
package com.norridex.yiqi.present.work;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeNoticeRsBean;
import com.norridex.yiqi.beanrs.MenuGradeRsBean;
import com.norridex.yiqi.beanrs.MenuListRsBean;
import com.norridex.yiqi.beanrs.WaitApporvalCountRsBean;
import com.norridex.yiqi.beanrs.WeatherRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.fragmenttabhost.FragmentWork;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

//工作
public class PWork extends XPresent<FragmentWork> {
	/**
	 * Used only to pass to IsReLogin in the approval-count and meal-order callbacks.
	 */
	private Context context;

	public PWork(Context context) {
		this.context = context;
	}

	//获取未审批任务数量
	public void getWaitApporvalCount(String str) {
		// The lifecycle binding comes last, so the stream is cut when the fragment's lifecycle
		// ends and callbacks do not reach a view that is gone.
		Api.getCommonService()
				.getWaitApporvalCount(str)
				.compose(XApi.<WaitApporvalCountRsBean>getScheduler())
				.compose(XApi.<WaitApporvalCountRsBean>getApiTransformer())
				.compose(getV().<WaitApporvalCountRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<WaitApporvalCountRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
					}

					@Override
					public void onNext(WaitApporvalCountRsBean bean) {
						if (bean != null) {
							WaitApporvalCountRsBean.ResultBean result = bean.getResult();
							// Runs before the success check, so IsReLogin sees the status code of
							// every non-null reply, failures included.
							IsReLogin.isIntentToLogin(result.getStatusCode(),context);
							// Only "0" counts as success, and other codes are dropped here.
							// Putting the constant first means a null status code just fails the
							// test.
							if ("0".equals(result.getStatusCode())) {
								getV().getCorMarkSuccess(result.getData());
							}
						}
					}
				});
	}

	//获取首页公告的相关信息
	public void getHomeNotice(String str) {
		Api.getCommonService()
				.getHomeNoticeBean(str)
				.compose(XApi.<HomeNoticeRsBean>getScheduler())
				.compose(XApi.<HomeNoticeRsBean>getApiTransformer())
				.compose(getV().<HomeNoticeRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<HomeNoticeRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
					}

					@Override
					public void onNext(HomeNoticeRsBean bean) {
						if (bean != null) {
							HomeNoticeRsBean.ResultBean result = bean.getResult();
							// Unlike the approval count, this reply is not passed to IsReLogin.
							if ("0".equals(result.getStatusCode())) {
								getV().getNoticeSuccess(result.getData());
							}
						}
					}
				});
	}

	//获取天气的相关信息
	public void getWeather(String str) {
		Api.getCommonService()
				.getWeatherInfo(str)
				.compose(XApi.<WeatherRsBean>getScheduler())
				.compose(XApi.<WeatherRsBean>getApiTransformer())
				.compose(getV().<WeatherRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<WeatherRsBean>() {
					@Override
					protected void onFail(NetError error) {
						LogUtils.e("天气请求报错=====" + error.getMessage());
						XLog.error(error);
					}

					@Override
					public void onNext(WeatherRsBean bean) {
						if (bean != null) {
							WeatherRsBean.ResultBean result = bean.getResult();
							if ("0".equals(result.getStatusCode())) {
								// Hands over the whole ResultBean rather than only its data.
								getV().getWeatherSuccess(result);
							}
						}
					}
				});
	}

	//更新菜单列表
	public void updateMenu(String str) {
		Api.getCommonService()
				.updateMenuList(str)
				.compose(XApi.<MenuListRsBean>getScheduler())
				.compose(XApi.<MenuListRsBean>getApiTransformer())
				.compose(getV().<MenuListRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<MenuListRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						LogUtils.e(error.getMessage());
						// The view hears updateMenuFail on a network error, on a non-"0" status
						// and on a null reply, so every outcome ends in either the success or the
						// fail callback.
						getV().updateMenuFail();
					}

					@Override
					public void onNext(MenuListRsBean bean) {
						if (bean != null) {
							if ("0".equals(bean.getResult().getStatusCode())) {
								getV().updateMenuSuccess(bean.getResult().getData());
							} else {
								getV().updateMenuFail();
								LogUtils.e("错误原因=====" + bean.getResult().getMessage());
							}
						}else{
							getV().updateMenuFail();
						}
					}
				});
	}

	//添加列表
	public void addMenuList(String str) {
		Api.getCommonService()
				.addMenuList(str)
				.compose(XApi.<BaseErModle>getScheduler())
				.compose(XApi.<BaseErModle>getApiTransformer())
				.compose(getV().<BaseErModle>bindToLifecycle())
				.subscribe(new ApiSubscriber<BaseErModle>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						LogUtils.e(error.getMessage());
					}

					@Override
					public void onNext(BaseErModle modle) {
						if (modle != null) {
							if ("0".equals(modle.getResult().getStatusCode())) {
								LogUtils.e("添加请求成功===========");
								getV().addSuccess();
								// The toast comes after the view callback, and non-"0" replies
								// show the server's own message instead.
								ToastUtils.showShort("添加成功");
							} else {
								LogUtils.e(modle.getResult().getMessage());
								LogUtils.e("添加请求失败===========");
								ToastUtils.showShort(modle.getResult().getMessage());
							}
						}
					}
				});
	}

	//提交点餐信息
	public void submitDinerRegister(String str) {
		Api.getCommonService()
				.submitDinerRegister(str)
				.compose(XApi.<CommonNoDataRsBean>getScheduler())
				.compose(XApi.<CommonNoDataRsBean>getApiTransformer())
				.compose(getV().<CommonNoDataRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						// On network failure the user is told directly, while a non-"0" reply
						// shows the server's message below.
						ToastUtils.showShort("点餐失败");
					}

					@Override
					public void onNext(CommonNoDataRsBean bean) {
						if (bean != null) {
							CommonNoDataRsBean.ResultBean result = bean.getResult();
							// As with the approval count, the status is checked for re-login
							// before success or failure is decided.
							IsReLogin.isIntentToLogin(result.getStatusCode(), context);
							if ("0".equals(result.getStatusCode())) {
								ToastUtils.showShort("点餐成功");
							} else {
								ToastUtils.showShort(result.getMessage());
							}
						}
					}
				});
	}

	//删除列表
	public void removeMenuList(String str) {
		Api.getCommonService()
				.delMenuList(str)
				.compose(XApi.<BaseErModle>getScheduler())
				.compose(XApi.<BaseErModle>getApiTransformer())
				.compose(getV().<BaseErModle>bindToLifecycle())
				.subscribe(new ApiSubscriber<BaseErModle>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						LogUtils.e(error.getMessage());
					}

					@Override
					public void onNext(BaseErModle modle) {
						if (modle != null) {
							if ("0".equals(modle.getResult().getStatusCode())) {
								LogUtils.e("移除请求成功===========");
								// A removal that succeeds is reported through the same addSuccess
								// callback that addMenuList uses.
								getV().addSuccess();
								ToastUtils.showShort("移除成功");
							} else {
								LogUtils.e(modle.getResult().getMessage());
								LogUtils.e("移除请求失败===========");
								ToastUtils.showShort(modle.getResult().getMessage());
							}
						}
					}
				});
	}

	//获取功能菜单权限
	public void getMenuPri(String str) {
		// Unlike the other requests, this one goes to the attendance service.
		Api.getAttendanceService()
				.getMenuGrade(str)
				.compose(XApi.<MenuGradeRsBean>getScheduler())
				.compose(XApi.<MenuGradeRsBean>getApiTransformer())
				.compose(getV().<MenuGradeRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<MenuGradeRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						LogUtils.e(error.getMessage());
					}

					@Override
					public void onNext(MenuGradeRsBean bean) {
						if (bean != null) {
							if ("0".equals(bean.getResult().getStatusCode())) {
								// Stores the grade in static shared state, so readers see it only
								// after this reply arrives, and a non-"0" reply keeps the previous
								// value.
								Common.grade = bean.getResult().getData();
							}
						}
					}
				});
	}

}
