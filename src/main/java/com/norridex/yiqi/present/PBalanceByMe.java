/*
 * Presenter for the balance screen fragment. Each public method sends one request string to an API
 * service and passes the parsed result back to the attached fragment. Every call uses the same
 * chain: the XApi scheduler and API transformers, then the fragment's lifecycle binding, then an
 * ApiSubscriber that logs network failures. On a non-null response, each handler first passes the
 * status code and the stored context to IsReLogin. It then treats only the status "0" as success
 * and hands the payload to a view method. The methods don't depend on each other, but a view must
 * be attached, because getV() is called while each chain is built.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.BalanceByMeFragment;
import com.norridex.yiqi.beanrs.BalanceInfoByProjectNumRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.JiJieFenPeiRsBean;
import com.norridex.yiqi.beanrs.JobTypeMoreRsBean;
import com.norridex.yiqi.beanrs.JobTypeRsBean;
import com.norridex.yiqi.beanrs.OlderBanlanceRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * Bound to BalanceByMeFragment through XPresent, so getV() returns that fragment and the callbacks
 * below call its methods directly.
 */
public class PBalanceByMe extends XPresent<BalanceByMeFragment> {
    /**
     * Kept only to be passed to IsReLogin along with each response's status code.
     */
    private Context context;
    public PBalanceByMe(Context context) {
        this.context=context;
    }

    //根据项目名称和项目编号获取结余数据
    public void getBalanceInfoByProjectData(String data) {
        // Only the result's data reaches getData. Any other status is dropped with no view call,
        // and a network failure is only logged, so in both cases the view gets no signal.
        Api.getFinanceService().getBalanceInfoByProjectData(data)
                .compose(XApi.<BalanceInfoByProjectNumRsBean>getScheduler())
                .compose(XApi.<BalanceInfoByProjectNumRsBean>getApiTransformer())
                .compose(getV().<BalanceInfoByProjectNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BalanceInfoByProjectNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BalanceInfoByProjectNumRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            BalanceInfoByProjectNumRsBean.ResultBean dataBean = commonNoDataRsBean.getResult();
                            // Runs for every status code, success included, and always before the
                            // success check.
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            // Putting the literal first means a null status code is treated as a
                            // failure instead of throwing.
                            if ("0".equals(dataBean.getStatusCode())){
                                getV().getData(dataBean.getData());
                            }
                        }
                    }
                });
    }
    //获取之前的余数
    public void getOlderBan(String data) {
        // Goes through the common service rather than the finance service. The data bean is read
        // before the status is checked, but it reaches getOlderBance only when the status is "0".
        Api.getCommonService().getOlderBan(data)
                .compose(XApi.<OlderBanlanceRsBean>getScheduler())
                .compose(XApi.<OlderBanlanceRsBean>getApiTransformer())
                .compose(getV().<OlderBanlanceRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderBanlanceRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderBanlanceRsBean olderBanlanceRsBean) {
                        if (olderBanlanceRsBean != null) {
                            OlderBanlanceRsBean.ResultBean.DataBean dataBean = olderBanlanceRsBean.getResult().getData();
                            IsReLogin.isIntentToLogin(olderBanlanceRsBean.getResult().getStatusCode(), context);
                            if ("0".equals(olderBanlanceRsBean.getResult().getStatusCode())){
                                getV().getOlderBance(dataBean);
                            }
                        }
                    }
                });
    }
    //获取项目名称和编号
    public void getProjectName(String data) {
        // Hands the whole result bean to setProjectName, not just its data, so the view gets both
        // the status and the payload.
        Api.getProgramService().getProjectName(data)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean leaveApplyBean) {
                        if (leaveApplyBean != null) {
                            ProjectNameAndNumRsBean.ResultBean dataBean = leaveApplyBean.getResult();
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            if ("0".equals(dataBean.getStatusCode())){
                                getV().setProjectName(dataBean);
                            }
                        }
                    }
                });
    }
    //获取工类似列表
    public void getJobTypeList(String data) {
        // Used for the first load. On success the list is handed to the view, then the popup is
        // shown, and only then does refreshing stop.
        Api.getProgramService().getJobTypeList(data)
                .compose(XApi.<JobTypeRsBean>getScheduler())
                .compose(XApi.<JobTypeRsBean>getApiTransformer())
                .compose(getV().<JobTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<JobTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Refreshing also stops on a network failure and on a non-zero status, so
                        // the indicator is cleared whether the request succeeds or fails.
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(JobTypeRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            JobTypeRsBean.ResultBean dataBean = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            if ("0".equals(dataBean.getStatusCode())){
                                getV().getJobTypeData(dataBean.getList());
                                getV().showJobTypePPW();
                                getV().stopReflesh();
                            }else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }
    //获取工类似列表
    public void updateJobTypeList(String data) {
        // Same endpoint and request as getJobTypeList, but it reports through updateJobTypeSucc or
        // updatejobTypeFail and never shows the popup. On a response it does not call stopReflesh;
        // that happens only on a network failure.
        Api.getProgramService().getJobTypeList(data)
                .compose(XApi.<JobTypeRsBean>getScheduler())
                .compose(XApi.<JobTypeRsBean>getApiTransformer())
                .compose(getV().<JobTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<JobTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(JobTypeRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            JobTypeRsBean.ResultBean dataBean = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            if ("0".equals(dataBean.getStatusCode())){
                                // The list goes straight to the view with no popup, so the view
                                // decides how to apply the refreshed types.
                                getV().updateJobTypeSucc(dataBean.getList());
                            }else {
                                getV().updatejobTypeFail();
                            }
                        }
                    }
                });
    }
    //子工类似
    public void getJobTypeMoreData(String data) {
        // Requests sub-type data from the finance service. A non-zero status and a network failure
        // are both silent to the view.
        Api.getFinanceService().getJobTypeMoreData(data)
                .compose(XApi.<JobTypeMoreRsBean>getScheduler())
                .compose(XApi.<JobTypeMoreRsBean>getApiTransformer())
                .compose(getV().<JobTypeMoreRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<JobTypeMoreRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(JobTypeMoreRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            JobTypeMoreRsBean.ResultBean dataBean = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            if ("0".equals(dataBean.getStatusCode())){
                                getV().setJobTypeMoreDataBean(dataBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * The only submission in this presenter, and it reports both outcomes. Status "0" calls
     * subSuccess, and any other status calls subFalse with the server's message. A network failure
     * also reaches subFalse, carrying the NetError message instead.
     */
    public void submitBalanceByMe(String data) {
        Api.getFinanceService().submitBalanceByMe(data)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // The error is logged first and then passed to the view, so the failure is
                        // both recorded and shown.
                        getV().subFalse(error.getMessage());
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean dataBean = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            if ("0".equals(dataBean.getStatusCode())){
                                getV().subSuccess();
                            }else {
                                getV().subFalse(dataBean.getMessage());
                            }
                        }
                    }
                });
    }

    public void getJiJieFenPei(String data) {
        // Follows the same pattern as getJobTypeMoreData: only status "0" reaches
        // setJiJieFenPeiData, and failures are only logged.
        Api.getFinanceService().getJiJieFenPei(data)
                .compose(XApi.<JiJieFenPeiRsBean>getScheduler())
                .compose(XApi.<JiJieFenPeiRsBean>getApiTransformer())
                .compose(getV().<JiJieFenPeiRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<JiJieFenPeiRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(JiJieFenPeiRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            JiJieFenPeiRsBean.ResultBean dataBean = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            if ("0".equals(dataBean.getStatusCode())){
                                getV().setJiJieFenPeiData(dataBean.getData());
                            }
                        }
                    }
                });
    }
}
