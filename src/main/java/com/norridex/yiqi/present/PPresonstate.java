/*
 * Fetches a PresonstateRsBean through four requests on the common service and hands every
 * successful result to one view callback, getPresonstateBean. Each method passes its JSON string
 * to the service unchanged and runs the reply through the scheduler, API and lifecycle
 * transformers. It then checks the status code twice: first through IsReLogin, then against "0"
 * for success. The four methods differ only in endpoint and in what the view hears on failure:
 * stopRefresh, noData, or nothing. The view gets no sign of which request produced a bean it is
 * given.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.PresonstateActivity;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PPresonstate extends XPresent<PresonstateActivity> {

    /**
     * Held only to be passed to IsReLogin along with each response's status code; no other member
     * reads it.
     */
    Context context;

    public PPresonstate(Context context){
        this.context=context;
    }

    public void getPresonstate(String json) {
        // A network failure and a non-zero status both end in stopRefresh here, so the view's
        // refresh is closed on either failure path. On success no stopRefresh call is made from
        // this presenter.
        Api.getCommonService().getPresonstate(json)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .compose(XApi.<PresonstateRsBean>getApiTransformer())
                .compose(getV().<PresonstateRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(PresonstateRsBean presonstateRsBean) {
                        // A null body produces no view callback at all, not even stopRefresh.
                        if (presonstateRsBean!=null){
                            PresonstateRsBean.ResultBean resultBean = presonstateRsBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            // This status check runs after IsReLogin, which sees every status
                            // including "0". Writing it as "0".equals keeps a null status code off
                            // the success path: null goes to the else branch.
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getPresonstateBean(resultBean);
                            } else {
                                getV().stopRefresh();
                            }
                        }

                    }
                });
    }
    /**
     * Unlike getPresonstate, neither a network failure nor a non-zero status reaches the view; the
     * failure is only logged.
     */
    public void getPresonstateProject(String json) {
        Api.getCommonService().getPresonstateProject(json)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .compose(XApi.<PresonstateRsBean>getApiTransformer())
                .compose(getV().<PresonstateRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PresonstateRsBean presonstateRsBean) {
                        if (presonstateRsBean!=null){
                            PresonstateRsBean.ResultBean resultBean = presonstateRsBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getPresonstateBean(resultBean);
                            }
                        }

                    }
                });
    }
    /**
     * Same handling as getPresonstateProject: only a status of "0" produces a view callback.
     */
    public void getPresonstateBuMen(String json) {
        Api.getCommonService().getPresonstateBuMen(json)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .compose(XApi.<PresonstateRsBean>getApiTransformer())
                .compose(getV().<PresonstateRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PresonstateRsBean presonstateRsBean) {
                        if (presonstateRsBean!=null){
                            PresonstateRsBean.ResultBean resultBean = presonstateRsBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getPresonstateBean(resultBean);
                            }
                        }

                    }
                });
    }
    /**
     * The only variant that reports a non-zero status back to the view, through noData. It passes
     * the whole result bean so the view can read its fields. A network failure is only logged.
     */
    public void getPresonstatePreson(String json) {
        Api.getCommonService().getPresonstatePreson(json)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .compose(XApi.<PresonstateRsBean>getApiTransformer())
                .compose(getV().<PresonstateRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PresonstateRsBean presonstateRsBean) {
                        if (presonstateRsBean!=null){
                            PresonstateRsBean.ResultBean resultBean = presonstateRsBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getPresonstateBean(resultBean);
                            } else {
                                getV().noData(resultBean);
                            }
                        }

                    }
                });
    }
}
