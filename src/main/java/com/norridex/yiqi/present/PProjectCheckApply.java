/*
 * Backs the project-end application fragment: it loads the project list, asks whether a task's end
 * passed audit, loads the details of the project to be ended, and submits the end application.
 * Each call forwards its JSON string to the program or common service and checks the reply's
 * status code with IsReLogin, then against "0", before calling the view. Unlike PProjectCheck,
 * nothing here stops a refresh. Failures are reported through updateProListFail, getDetailFail or
 * subFalse where the view needs them.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.ProjectCheckApplyFragment;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderEndRsBean;
import com.norridex.yiqi.beanrs.QueryProgramDetailRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PProjectCheckApply extends XPresent<ProjectCheckApplyFragment> {

    /**
     * Its only use is the IsReLogin call on each non-null response.
     */
    private Context context;

    public PProjectCheckApply(Context context) {
        this.context = context;
    }

    /**
     * 获取项目列表数据
     */
    public void getHomeProjectSearchBean(String json, Boolean search) {
        // Same list handling as in PProjectCheck, but no refresh is stopped here. search must not
        // be null because it is unboxed on every response. A network failure in search mode
        // reports updateProListFail.
        Api.getProgramService().getHomeProjectSearchBean(json)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // In search mode, a network failure and a non-zero status both end in
                        // updateProListFail, so the view hears of every failed search; a failed
                        // first load is only logged.
                        if (search) {
                            getV().updateProListFail();
                        }
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean resultBean) {
                        if (resultBean != null) {
                            HomeProjectSearchRsBean.ResultBean resultBean1 = resultBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean1.getStatusCode(), context);
                            if ("0".equals(resultBean1.getStatusCode())) {
                                // On a first load the list is handed over and then showProgramPPW
                                // is called; a search only replaces the list.
                                if (!search) {
                                    getV().getProListData(resultBean1.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(resultBean1.getData());
                                }
                            }  else {
                                if (search) {
                                    getV().updateProListFail();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 查询项目任务是否结束审核
     */
    public void getOlderEnd(String json) {
        // The end-audit query uses the common service, the same service that getOlderProjectCheck
        // in PProjectCheck uses.
        Api.getCommonService().getOlderEnd(json)
                .compose(XApi.<OlderEndRsBean>getScheduler())
                .compose(XApi.<OlderEndRsBean>getApiTransformer())
                .compose(getV().<OlderEndRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderEndRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);

                    }

                    @Override
                    public void onNext(OlderEndRsBean resultBean) {
                        if (resultBean != null) {
                            // The data object is read before the status check and given to
                            // getOlderEnd only when the status is "0". Any other status, and any
                            // network failure, leave the view without a callback.
                            OlderEndRsBean.ResultBean.DataBean resultBean1 = resultBean.getResult().getData();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getResult().getStatusCode(), context);
                            if ("0".equals(resultBean.getResult().getStatusCode())) {
                                getV().getOlderEnd(resultBean1);
                            }
                        }

                    }
                });
    }


    /**
     * 查询需要结束的项目 明细
     */
    public void getQueryProgramDetail(String json) {
        // getDetailFail is called for a non-zero status or a network failure. A null body gives
        // the view no callback.
        Api.getProgramService().getProgramDetail(json)
                .compose(XApi.<QueryProgramDetailRsBean>getScheduler())
                .compose(XApi.<QueryProgramDetailRsBean>getApiTransformer())
                .compose(getV().<QueryProgramDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryProgramDetailRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().getDetailFail();

                    }

                    @Override
                    public void onNext(QueryProgramDetailRsBean resultBean) {
                        // A null body skips both the re-login check and every view callback.
                        if (resultBean != null) {
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getResult().getStatusCode(), context);
                            if ("0".equals(resultBean.getResult().getStatusCode())) {
                                // On success only the result's data goes to the view; the failure
                                // callback takes no argument and carries no server message.
                                getV().getDetailSuccess(resultBean.getResult().getData());
                            }  else {
                                getV().getDetailFail();
                            }
                        }
                    }
                });
    }

    /**
     * 提交项目结束申请
     */
    public void submitProjecCheckApply(String json) {
        // Submission uses the program service, while the check-in submission in PProjectCheck uses
        // the attendance service.
        Api.getProgramService().submitProjecCheckApply(json)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // Every failure reaches subFalse: a network failure with an empty string,
                        // a non-zero status with the message from the result.
                        getV().subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean resultBean1 = commonNoDataRsBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean1.getStatusCode(), context);
                            if ("0".equals(resultBean1.getStatusCode())) {
                                // A status of "0" is the only path to subSuccess; a null status
                                // code goes to subFalse because "0".equals returns false for null.
                                getV().subSuccess();
                            } else {
                                getV().subFalse(resultBean1.getMessage());
                            }
                        }

                    }
                });
    }

}
