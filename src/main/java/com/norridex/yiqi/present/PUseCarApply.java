/*
 * Presenter for UseCarApplyActivity: each public method sends a JSON request string to a remote
 * service, receives a typed response bean and forwards parts of it to the bound activity through
 * getV(). Every call runs the same pipeline of scheduler, API transformer and lifecycle binding.
 * On a response, each handler first passes the status code and the stored context to
 * IsReLogin.isIntentToLogin, then branches on that code. Only status "0" hands data to the view;
 * failures are logged and, in some methods, also end the view's refresh state or report a failed
 * submission. The methods share no state besides the context, so the activity decides when and in
 * what order to call them.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.UseCarApplyActivity;
import com.norridex.yiqi.beanrs.CarInfoDefaultRsBean;
import com.norridex.yiqi.beanrs.CarInfoRsBean;
import com.norridex.yiqi.beanrs.CarLandProNumRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.WhyUseCarRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PUseCarApply  extends XPresent<UseCarApplyActivity> {
    /**
     * Set once by the constructor and used only as the second argument to
     * IsReLogin.isIntentToLogin in the response handlers.
     */
    private Context context;

    public PUseCarApply(Context context) {
        this.context = context;
    }

    //获取项目数据
    public void getHomeProjectSearchBean(String json, final Boolean search) {
        // The compose chain sets the threads the request and callbacks run on, applies the
        // library's response checks, and binds the subscription to the view's lifecycle so
        // callbacks stop once the view is gone. The search flag picks the view path: with search
        // false and status "0", getProListData(data) runs and then showProgramPPW(); with search
        // true it only calls updataProList(data).
        Api.getProgramService().getHomeProjectSearchBean(json)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network or transformer failure is logged and the refresh state ended,
                        // but updateProListFail is not called even when search is true.
                        XLog.error(error);
                        getV().stopReflesh();
                    }
                    @Override
                    public void onNext(HomeProjectSearchRsBean bean) {
                        // A null bean is dropped with no view callback, so the refresh state is
                        // not ended on this path.
                        if (bean != null) {
                            HomeProjectSearchRsBean.ResultBean result = bean.getResult();
                            // Runs for every status, including "0", so the view updates below
                            // still execute after it.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Putting the constant first sends a null status code to the else
                            // branch instead of throwing.
                            if ("0".equals(result.getStatusCode())) {
                                if (!search) {
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(result.getData());
                                }
                            } else {
                                // Example: with search true and status "2", updateProListFail()
                                // runs, then stopReflesh(); with search false, only stopReflesh()
                                // runs.
                                if (search) {
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }//================查询车辆信息===============
    /**
     * Looks up vehicle info from the JSON query. Status "0" passes the whole result and its
     * isWaitAudit value to setEtEqupmentName. Status "3" shows the server's message in a short
     * toast. Any other code makes no view call, and a failure is only logged.
     */
    public void getCarNameByNo(String json) {
        Api.getCommonService().getCarInfoData(json)
                .compose(XApi.<CarInfoRsBean>getScheduler())
                .compose(XApi.<CarInfoRsBean>getApiTransformer())
                .compose(getV().<CarInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CarInfoRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(CarInfoRsBean bean) {
                        if (bean != null) {
                            CarInfoRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The full result is passed, not just its data, so the view can
                                // read any field it needs.
                                getV().setEtEqupmentName(result, result.getIsWaitAudit());
                            }else if ("3".equals(result.getStatusCode())){
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }
    /**
     * Fetches project name data. Only status "0" reaches the view, and setProjectName receives the
     * whole result rather than result.getData().
     */
    public void getProjectName(String json) {
        Api.getProgramService().getProjectName(json)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean bean) {
                        if (bean != null) {
                            ProjectNameAndNumRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setProjectName(result);
                            }
                        }
                    }
                });
    }    public void getCarInfoDefault(String json) {
        // Loads default vehicle info. On status "0", result.getData() goes to getDefaultInfo.
        // Other codes and failures make no view call, so the view keeps whatever it showed before.
        Api.getCommonService().getCarInfoDefault(json)
                .compose(XApi.<CarInfoDefaultRsBean>getScheduler())
                .compose(XApi.<CarInfoDefaultRsBean>getApiTransformer())
                .compose(getV().<CarInfoDefaultRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CarInfoDefaultRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(CarInfoDefaultRsBean bean) {
                        if (bean != null) {
                            CarInfoDefaultRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getDefaultInfo(result.getData());
                            }
                        }
                    }
                });
    }
    public void getProjectNumHistory(String json) {
        // On status "0", result.getData() goes to setProjectNumHistory. A non-zero status and a
        // failed request both leave the view untouched, apart from the log entry on failure.
        Api.getCommonService().getProjectNumHistory(json)
                .compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
                .compose(getV().<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean bean) {
                        if (bean != null) {
                            ProjectNumHistoryRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }
    /**
     * Unlike the other lookups, this method ends the refresh state on every path that reaches a
     * callback: on failure, on status "0" and on any other code. Only a null bean skips it.
     */
    public void getWhyUseCar(String json) {
        Api.getCommonService().getWhyUseCar(json)
                .compose(XApi.<WhyUseCarRsBean>getScheduler())
                .compose(XApi.<WhyUseCarRsBean>getApiTransformer())
                .compose(getV().<WhyUseCarRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<WhyUseCarRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(WhyUseCarRsBean bean) {
                        if (bean != null) {
                            WhyUseCarRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The data reaches the view before showPPW is called, and
                                // stopReflesh comes last on this path.
                                getV().getWhyUseCarBean(result);
                                getV().showPPW();
                                getV().stopReflesh();
                            }
                            else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Calls getCarLandProNum. On status "0", result.getData() goes to getCarLandProNumSuccess. No
     * failure callback reaches the view.
     */
    public void getLandCarProgramNum(String json) {
        Api.getCommonService().getCarLandProNum(json)
                .compose(XApi.<CarLandProNumRsBean>getScheduler())
                .compose(XApi.<CarLandProNumRsBean>getApiTransformer())
                .compose(getV().<CarLandProNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CarLandProNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(CarLandProNumRsBean bean) {
                        if (bean != null) {
                            CarLandProNumRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getCarLandProNumSuccess(result.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Submits the JSON request. Each outcome except a null bean calls exactly one of subSuccess or
     * subFalse: a failure calls subFalse(""), status "0" calls subSuccess(), and any other status
     * calls subFalse with the server's message.
     */
    public void submitUseCar(String json) {
        Api.getCommonService().submitUseCar(json)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A failed request has no server result to read, so an empty string is
                        // passed. The non-zero status branch passes result.getMessage() instead.
                        getV().subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean bean) {
                        if (bean != null) {
                            CommonNoDataRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().subSuccess();
                            }
                            else {
                                getV().subFalse(result.getMessage());
                            }
                        }
                    }
                });
    }
}
