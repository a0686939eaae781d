/*
 * Presenter for ReplySignActivity that sends six independent network requests through the Api
 * services and routes each response to a callback on the view. Each call runs through the same
 * chain: the library's scheduler and API transformers, then the view's bindToLifecycle, which ties
 * the subscription to the activity's lifecycle. Each response is unwrapped to its result bean, and
 * a status code of "0" selects the success callback. All handlers except submitResign first pass
 * the status code, whatever it is, with the stored context to IsReLogin. The methods share no
 * state beyond that context, and nothing in this class orders the requests.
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
import com.norridex.yiqi.activity.ReplySignActivity;
import com.norridex.yiqi.beanrs.CheckAddressRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderSubsidyRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PReplySign extends XPresent<ReplySignActivity> {
    /**
     * Context held for the presenter's whole life and used only as the second argument to
     * IsReLogin in the response handlers.
     */
    private Context context;

    public PReplySign(Context context) {
        this.context = context;
    }

    //项目搜索
    public void getHomeProjectSearchBean(String tokenAndPro, final Boolean search) {
        // search=false is the first load: on status "0" the list is filled and the project popup
        // is opened, while search=true only refreshes an open list with updataProList. For
        // example, status "1" with search=true calls updateProListFail and then stopReflesh, but
        // with search=false it calls only stopReflesh. The Boolean is unboxed by !search, so it
        // must not be null.
        Api.getProgramService().getHomeProjectSearchBean(tokenAndPro)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure only logs and stops the refresh indicator; unlike a
                        // non-zero status during a search, it does not call updateProListFail.
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {

                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean result = homeProjectSearchRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                if (!search){
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                }else{
                                    getV().updataProList(result.getData());
                                }
                            } else {
                                if (search) {
                                    getV().updateProListFail();
                                }
                                // stopReflesh runs for every non-zero status, search or not; the
                                // success path in this handler does not call it.
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }


    //历史累计补贴
    public void getOlderReplySign(String json) {
        Api.getCommonService().getOlderSubsidy(json)
                .compose(XApi.<OlderSubsidyRsBean>getScheduler())
                .compose(XApi.<OlderSubsidyRsBean>getApiTransformer())
                .compose(getV().<OlderSubsidyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderSubsidyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failures are only logged, and the view gets no callback from this
                        // request.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderSubsidyRsBean olderSubsidyRsBean) {
                        if (olderSubsidyRsBean != null) {
                            // The data object is read before the status check, so it is fetched
                            // even for failing codes, but it reaches getOlderLeaver only when the
                            // code is "0".
                            OlderSubsidyRsBean.ResultBean.DataBean result = olderSubsidyRsBean.getResult().getData();
                            IsReLogin.isIntentToLogin(olderSubsidyRsBean.getResult().getStatusCode(), context);
                            if ("0".equals(olderSubsidyRsBean.getResult().getStatusCode())) {
                                getV().getOlderLeaver(result);
                            }
                        }
                    }
                });
    }

    //查询项目编号
    public void getProjectNumHistory(String json) {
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
                    public void onNext(ProjectNumHistoryRsBean data) {
                        if (data != null) {
                            ProjectNumHistoryRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The history list goes to the view as returned; a non-zero status
                                // or a transport failure leaves the view untouched.
                                getV().setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }

    //提交补签单
    public void submitResign(String json) {
        // Unlike the other requests in this class, the status code is not passed to IsReLogin
        // here, and a non-zero status sends the whole result bean, not just its message, to
        // subFalse.
        Api.getAttendanceService().submitResign(json)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                        // A transport failure stops the refresh indicator and then shows the
                        // error's message to the user as a short toast.
                        ToastUtils.showShort(error.getMessage());
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean data) {
                        if (data != null) {
                            CommonNoDataRsBean.ResultBean bean = data.getResult();
                            if ("0".equals(bean.getStatusCode())) {
                                getV().subSuccess();
                            } else {
                                getV().subFalse(bean);
                            }
                        }
                    }
                });
    }


    /**
     * Looks a project up by its code; on status "0" setProjectName receives the whole result bean
     * rather than its data field, and failures are only logged.
     */
    public void getProjectName(String projectCode) {
        Api.getProgramService().getProjectName(projectCode)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean data) {
                        if (data != null) {
                            ProjectNameAndNumRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Serializes the successful result to JSON with Gson and logs it
                                // at error level before it is handed to the view.
                                LogUtils.e("chaxunchenggon============"+ new Gson().toJson(result));
                                getV().setProjectName(result);
                            }
                        }
                    }
                });
    }


    public void getCheckAddress(String json) {
        // Logs at error level when the request starts; the response data reaches getCheckAddress
        // only on status "0", and failures are only logged.
        LogUtils.e("开始请求=============");
        Api.getCommonService().getCheckAddress(json)
                .compose(XApi.<CheckAddressRsBean>getScheduler())
                .compose(XApi.<CheckAddressRsBean>getApiTransformer())
                .compose(getV().<CheckAddressRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckAddressRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(CheckAddressRsBean data) {
                        if (data != null) {
                            CheckAddressRsBean.ResultBean result = data.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getCheckAddress(result.getData());
                            }
                        }
                    }
                });
    }
}
