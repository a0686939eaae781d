/*
 * Runs the network calls behind the FaPiaoApply view and hands each result back to it. Each public
 * method sends its string argument to an Api service, applies the scheduler, API and
 * view-lifecycle transformers in that order, and subscribes an ApiSubscriber. Each onNext passes
 * the status code to IsReLogin and then branches on whether the status is "0". The only shared
 * state is the view reached through getV() and the context given to the constructor. The calls do
 * not depend on each other, and several of them end by opening one of the view's popups or
 * stopping its refresh.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.FaPiaoApply;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FaPiaoTypeRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderInvoiceRsBean;
import com.norridex.yiqi.beanrs.PrograTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PFaPiaoApply extends XPresent<FaPiaoApply> {
    /**
     * Every onNext in this class passes this context to IsReLogin.isIntentToLogin; it is held for
     * the presenter's lifetime.
     */
    Context context;

    public PFaPiaoApply(Context context) {
        this.context = context;
    }

    //获取首页项目列表
    public void getHomeProjectSearchBean(String bean, Boolean isSearch) {
        //搜索项目
        Api.getProgramService().getHomeProjectSearchBean(bean)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    // A network failure only logs and stops the refresh. Unlike a non-"0" status,
                    // it does not call updateProListFail, even when isSearch is true.
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean bean) {
                        if (bean != null) {
                            HomeProjectSearchRsBean.ResultBean result = bean.getResult();
                            // The re-login check runs before the success test, so IsReLogin also
                            // sees failing statuses.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // isSearch is a Boolean unboxed here, so callers must pass a
                                // non-null value. false loads the data with getProListData and
                                // then opens the project popup; true hands the data to
                                // updataProList without opening a popup.
                                if (!isSearch) {
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(result.getData());
                                }

                            } else {
                                // On a non-"0" status, only a search reports the failure to the
                                // view, but both kinds of call stop the refresh.
                                if (isSearch) {
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();

                            }
                        }
                    }
                });
    }

    //获取项目历史申请记录
    public void getProjectNumHistory(String bean) {
        // Failures are only logged and non-"0" statuses are ignored; the view changes only through
        // setProjectNumHistory on status "0".
        Api.getCommonService().getProjectNumHistory(bean)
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

    //获取上一次开票信息
    public void getOlderApplyData(String json) {
        Api.getCommonService().getOlderInvoice(json).compose(XApi.<OlderInvoiceRsBean>getScheduler())
                .compose(XApi.<OlderInvoiceRsBean>getApiTransformer())
                .compose(getV().<OlderInvoiceRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderInvoiceRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderInvoiceRsBean bean) {
                        if (bean != null) {
                            // The data object is read before the status check, but it reaches
                            // getOlderInvoice only when the status is "0".
                            OlderInvoiceRsBean.ResultBean.DataBean result = bean.getResult().getData();
                            IsReLogin.isIntentToLogin(bean.getResult().getStatusCode(), context);
                            if ("0".equals(bean.getResult().getStatusCode())) {
                                getV().getOlderInvoice(result);
                            }
                        }

                    }
                });
    }

    //获取项目名称
    public void getProjectName(String bean) {
        Api.getProgramService().getProjectName(bean)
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
                                // The whole ResultBean, not just its data, goes to setProjectName,
                                // so the view reads the fields it needs itself.
                                getV().setProjectName(result);
                            }
                        }
                    }
                });
    }

    /**
     * On status "0" the view receives the ResultBean and then opens its popup through showPPW;
     * other statuses only stop the refresh.
     */
    public void getFapiaoType(String bean) {
        Api.getCommonService().getFapiaoType(bean)
                .compose(XApi.<FaPiaoTypeRsBean>getScheduler())
                .compose(XApi.<FaPiaoTypeRsBean>getApiTransformer())
                .compose(getV().<FaPiaoTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FaPiaoTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The refresh is stopped on every outcome except a null bean: here on
                        // failure, and in both status branches below.
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FaPiaoTypeRsBean bean) {
                        if (bean != null) {
                            FaPiaoTypeRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The refresh stops before the data is handed over and the popup
                                // is shown, so the popup opens with no spinner still running.
                                getV().stopReflesh();
                                getV().getFapiaoTypeBean(result);
                                getV().showPPW();
                            } else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the other loaders here, a null bean also stops the refresh, so every outcome of this
     * call ends the refresh.
     */
    public void getPrograTypeList(String bean) {
        Api.getCommonService().getnewProjectTypeList(bean)
                .compose(XApi.<PrograTypeRsBean>getScheduler())
                .compose(XApi.<PrograTypeRsBean>getApiTransformer())
                .compose(getV().<PrograTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PrograTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(PrograTypeRsBean bean) {
                        if (bean != null) {
                            PrograTypeRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The types are set on the view before showProjectTypePPW is
                                // called, and the refresh stops last.
                                getV().setProjectType(result);
                                getV().showProjectTypePPW();
                                getV().stopReflesh();
                            } else {
                                getV().stopReflesh();
                            }
                        } else {
                            getV().stopReflesh();
                        }
                    }
                });
    }

    /**
     * Sends the envolope string and reports the outcome only through subSuccess or subFalse.
     */
    public void submitFapiaoApply(String envolope) {
        Api.getCommonService().submitFapiaoApply(envolope)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure passes an empty message to subFalse, while a non-"0"
                        // status passes the server's message. The view therefore gets one of the
                        // two callbacks on every outcome except a null bean.
                        getV().subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean bean) {
                        if (bean != null) {
                            CommonNoDataRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {

                                getV().subSuccess();
                            } else {
                                getV().subFalse(result.getMessage());
                            }

                        }
                    }
                });
    }
}
