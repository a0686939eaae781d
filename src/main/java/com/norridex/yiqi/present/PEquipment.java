/*
 * Backs the project equipment screen with seven server calls: project search, project name by
 * number, getLingShou, project usage history, default device info, equipment name by number and
 * the final equipment submission. Each method builds its call the same way, through XDroidMvp's
 * scheduler and API transformer and a binding to the activity's lifecycle. Each subscriber passes
 * the result's status code to the re-login check before treating "0" as success. All results go to
 * the activity, through whichever view callback each branch reaches.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.EquipmentActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.DeviceInfoRsBean;
import com.norridex.yiqi.beanrs.EquipmentNameRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.LingShouRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

import java.util.List;

/**
 * 项目设备
 */

public class PEquipment extends XPresent<EquipmentActivity> {
	private Context context;

	public PEquipment(Context context) {
		this.context = context;
	}

	/**
	 * 查询公司项目名下的项目列表
	 */
	public void getHomeProjectSearchBean(String params, final Boolean search) {
		// The search flag does not change the request; it only decides how the response is applied
		// below.
		Api.getProgramService().getHomeProjectSearchBean(params)
				.compose(XApi.<HomeProjectSearchRsBean>getScheduler())
				.compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
				.compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						getV().stopReflesh();
					}

					@Override
					public void onNext(HomeProjectSearchRsBean t) {
						if (t != null) {
							HomeProjectSearchRsBean.ResultBean rs = t.getResult();
							String statusCode = rs.getStatusCode();
							/**判断token*/
							IsReLogin.isIntentToLogin(statusCode,context);
							if ("0".equals(statusCode)) {
								if (!search) {//列表第一次加载数据
									List<HomeProjectSearchRsBean.ResultBean.DataBean> data = rs.getData();
									getV().getProListData(data);
									// On the first load the data is passed to the view before
									// showProgramPPW is called.
									getV().showProgramPPW();
								} else {//更新列表数据
									getV().updataProList(rs.getData());
								}
							} else {
								if (search) {
									//更新搜索列表的数据，需要更新后隐藏list
									getV().updateProListFail();
								}
								// The refresh is stopped on every non-zero status, whether or not
								// this was a search; the success branches do not call stopReflesh
								// here.
								getV().stopReflesh();
							}
						}
					}
				});

	}

	/**
	 * 根据项目编号获取项目名称
	 */
	public void getProjectName(String params) {
		Api.getProgramService().getProjectName(params)
				.compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
				.compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
				.compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
					@Override
					protected void onFail(NetError error) {
						// A network failure only logs, and no view method runs.
						XLog.error(error);
					}

					@Override
					public void onNext(ProjectNameAndNumRsBean t) {
						if (t != null) {
							ProjectNameAndNumRsBean.ResultBean rs = t.getResult();
							String statusCode = rs.getStatusCode();
							/**判断token*/
							IsReLogin.isIntentToLogin(statusCode,context);
							// After the re-login check, non-zero codes fall through with no view
							// call.
							if ("0".equals(statusCode)) {
								//设置编号与名称
								getV().setProjectName(rs);
							}
						}
					}
				});
	}

	/**
	 * 根据领用编号查询领用信息
	 */
	public void getLingShou(String params) {
		Api.getCommonService().getLingShou(params)
				.compose(XApi.<LingShouRsBean>getScheduler())
				.compose(XApi.<LingShouRsBean>getApiTransformer())
				.compose(getV().<LingShouRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<LingShouRsBean>() {
					@Override
					protected void onFail(NetError error) {
						// The refresh is stopped before logging, so a failed lookup does not leave
						// the view refreshing.
						getV().stopReflesh();
						XLog.error(error);
					}

					@Override
					public void onNext(LingShouRsBean t) {
						if (t != null) {
							LingShouRsBean.ResultBean rs = t.getResult();
							/**判断token*/
							String statusCode = rs.getStatusCode();
							IsReLogin.isIntentToLogin(statusCode,context);
							if ("0".equals(statusCode)) {
								getV().getLingShouBean(rs);
								// On success the order is: hand over the bean, stop the refresh,
								// then open the popup with showPPW.
								getV().stopReflesh();
								getV().showPPW();
							} else {
								getV().stopReflesh();
							}
						}
					}
				});

	}

	/**
	 * 查询项目使用历史记录
	 */
	public void getProjectNumHistory(String params) {
		Api.getCommonService().getProjectNumHistory(params)
				.compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
				.compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
				.compose(getV().<ProjectNumHistoryRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
					}

					@Override
					public void onNext(ProjectNumHistoryRsBean t) {
						if (t != null) {
							ProjectNumHistoryRsBean.ResultBean rs = t.getResult();
							/**判断token*/
							String statusCode = rs.getStatusCode();
							IsReLogin.isIntentToLogin(statusCode,context);
							// History data is forwarded only on status "0"; other codes and
							// network failures leave the view untouched.
							if ("0".equals(statusCode)) {
								//历史记录查询的数据设置
								getV().setProjectNumHistory(rs.getData());
							}
						}
					}
				});
	}

	/**
	 * Requests device info from the common service and, on status "0", passes only the result's
	 * data to getDefultInfo; every other outcome is logged or ignored.
	 */
	public void getDeviceInfoDefult(String params) {
		Api.getCommonService().getDeviceInfo(params)
				.compose(XApi.<DeviceInfoRsBean>getScheduler())
				.compose(XApi.<DeviceInfoRsBean>getApiTransformer())
				.compose(getV().<DeviceInfoRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<DeviceInfoRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
					}

					@Override
					public void onNext(DeviceInfoRsBean t) {
						if (t != null) {
							DeviceInfoRsBean.ResultBean rs = t.getResult();
							/**判断token*/
							String statusCode = rs.getStatusCode();
							IsReLogin.isIntentToLogin(statusCode,context);
							if ("0".equals(statusCode)) {
								getV().getDefultInfo(rs.getData());
							}
						}
					}
				});
	}

	/**
	 * Looks up an equipment name by the number in param. Success hands the whole result bean to
	 * setEtEqupmentName, and any other code toasts the server's message.
	 */
	public void getEquipmentNameByNo(String param) {
		Api.getCommonService().getEquipmentNameByNo(param)
				.compose(XApi.<EquipmentNameRsBean>getScheduler())
				.compose(XApi.<EquipmentNameRsBean>getApiTransformer())
				.compose(getV().<EquipmentNameRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<EquipmentNameRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
					}

					@Override
					public void onNext(EquipmentNameRsBean t) {
						if (t != null) {
							EquipmentNameRsBean.ResultBean rs = t.getResult();
							/**判断token*/
							String statusCode = rs.getStatusCode();
							IsReLogin.isIntentToLogin(statusCode,context);
							if ("0".equals(statusCode)) {
								getV().setEtEqupmentName(rs);
							} else {
								// t.getResult() here returns the same result already held in rs.
								ToastUtils.showShort(t.getResult().getMessage());
							}
						}
					}
				});
	}

	/**
	 * Submits the equipment data built by the caller. Either subSuccess or subFalse follows any
	 * non-null response or network error.
	 */
	public void submitEquipment(String params) {
		Api.getCommonService().submitEquipment(params)
				.compose(XApi.<CommonNoDataRsBean>getScheduler())
				.compose(XApi.<CommonNoDataRsBean>getApiTransformer())
				.compose(getV().<CommonNoDataRsBean>bindToLifecycle())
				.subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
					@Override
					protected void onFail(NetError error) {
						XLog.error(error);
						// A network failure passes an empty message, while a server-side failure
						// below passes the server's own message.
						getV().subFalse("");
					}

					@Override
					public void onNext(CommonNoDataRsBean t) {
						if (t != null) {
							CommonNoDataRsBean.ResultBean rs = t.getResult();
							/**判断token*/
							String statusCode = rs.getStatusCode();
							IsReLogin.isIntentToLogin(statusCode,context);
							if ("0".equals(statusCode)) {
								getV().subSuccess();
							} else {
								getV().subFalse(rs.getMessage());
							}
						}
					}
				});
	}
}
