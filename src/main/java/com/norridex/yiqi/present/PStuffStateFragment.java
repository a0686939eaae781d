/*
 * Presenter bound to StuffStateActivity that loads person-state data through four query variants
 * on the common service. Each method sends the caller's params string through XApi's scheduler and
 * API transformers and the activity's bindToLifecycle, then passes the status code to IsReLogin.
 * On status "0" every variant hands the whole result to the same getPresonstateBean callback, so
 * the callback alone does not say which variant answered. The variants differ only in how they
 * handle failure.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.StuffStateActivity;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PStuffStateFragment extends XPresent<StuffStateActivity> {
    /**
     * Set by the constructor and used only as the second argument to IsReLogin.isIntentToLogin.
     */
    private Context context;

    public PStuffStateFragment(Context context) {
        this.context = context;
    }

    /**
     * This is the only variant that calls stopRefresh on error. It does so both for a transport
     * failure and for a non-zero status code.
     */
    public void getPresonstate(String params){
        Api.getCommonService() .getPresonstate(params)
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
                        // A null body makes no view call.
                        if (presonstateRsBean!=null){
                            PresonstateRsBean.ResultBean result = presonstateRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            // Putting the literal first sends a null status code to the else
                            // branch instead of throwing.
                            if ("0".equals(result.getStatusCode())){
                                getV().getPresonstateBean(result);
                            }else {
                                getV().stopRefresh();
                            }
                        }
                    }
                });
    }

    /**
     * Queries getPresonstateProject. A non-zero status makes no view call, and transport errors
     * are only logged.
     */
    public void getPresonstateProject(String params){
        Api.getCommonService().getPresonstateProject(params)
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
                            PresonstateRsBean.ResultBean result = presonstateRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().getPresonstateBean(result);
                            }
                        }
                    }
                });
    }

    /**
     * Handles the response the same way as getPresonstateProject but calls getPresonstateBuMen.
     */
    public void getPresonstateBuMen(String params){
        Api.getCommonService().getPresonstateBuMen(params)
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
                            PresonstateRsBean.ResultBean result = presonstateRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().getPresonstateBean(result);
                            }
                        }
                    }
                });
    }

    /**
     * This is the only variant that reports a non-zero status to the view. It passes the full
     * result to noData rather than calling stopRefresh.
     */
    public void getPresonstatePreson(String params){
        Api.getCommonService().getPresonstatePreson(params).compose(XApi.<PresonstateRsBean>getScheduler())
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
                            PresonstateRsBean.ResultBean result = presonstateRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().getPresonstateBean(result);
                            }else {
                                getV().noData(result);
                            }
                        }
                    }
                });
    }
}
