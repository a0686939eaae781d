/*
 * Presenter for CheckingInActivity with four query methods that differ only in the service
 * endpoint they call. All four expect a PresonstateRsBean and feed the view through the same pair
 * of callbacks: getPresonstateBean on status "0" and getNoData otherwise. Neither callback shows
 * which query produced it. Unlike the other presenters, no handler here calls IsReLogin. Only
 * getPresonstate stops the refresh when a request fails; the other three only log the error.
 */
package com.norridex.yiqi.present.index;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.index.presonState.CheckingInActivity;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.net.Api;

public class PCheckingIn extends XPresent<CheckingInActivity> {
    private Context context;

    public PCheckingIn(Context context) {
        this.context = context;
    }

    /**
     * This is the one query of the four whose failure also calls stopRefresh.
     */
    public void getPresonstate(String json) {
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
                    public void onNext(PresonstateRsBean bean) {
                        if (bean != null) {
                            PresonstateRsBean.ResultBean result = bean.getResult();
                            // Both branches pass the whole result, so getNoData can still read the
                            // status code and any other result fields.
                            if ("0".equals(result.getStatusCode())) {
                                getV().getPresonstateBean(result);
                            } else {
                                getV().getNoData(result);
                            }
                        }
                    }
                });
    }    public void getPresonstateProject(String json) {
        // Same branching as getPresonstate, but against getPresonstateProject. A failure here is
        // only logged, so the refresh state is left to the view.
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
                    public void onNext(PresonstateRsBean bean) {
                        if (bean != null) {
                            PresonstateRsBean.ResultBean result = bean.getResult();
                            if ("0".equals(result.getStatusCode())) {
                                getV().getPresonstateBean(result);
                            } else {
                                getV().getNoData(result);
                            }
                        }
                    }
                });
    }
    public void getPresonstateBuMen(String json) {
        // Same handling again, against getPresonstateBuMen. The view gets the same callbacks as
        // the other three queries.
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
                    public void onNext(PresonstateRsBean bean) {
                        if (bean != null) {
                            PresonstateRsBean.ResultBean result = bean.getResult();
                            if ("0".equals(result.getStatusCode())) {
                                getV().getPresonstateBean(result);
                            } else {
                                getV().getNoData(result);
                            }
                        }
                    }
                });
    }    public void getPresonstatePreson(String json) {
        // Last of the four variants, against getPresonstatePreson. A failure is only logged, and a
        // null bean makes no view call.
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
                    public void onNext(PresonstateRsBean bean) {
                        if (bean != null) {
                            PresonstateRsBean.ResultBean result = bean.getResult();
                            if ("0".equals(result.getStatusCode())) {
                                getV().getPresonstateBean(result);
                            } else {
                                getV().getNoData(result);
                            }
                        }
                    }
                });
    }
}
