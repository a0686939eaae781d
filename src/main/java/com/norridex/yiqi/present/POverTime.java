/*
 * Serves the overtime-request screens. It looks up projects by number, loads a project's number
 * history and name, submits an overtime application and fetches an earlier overtime record. Each
 * method subscribes through the shared scheduler, API transformer and the view's lifecycle
 * binding. Each one first hands the reply's status code to IsReLogin.isIntentToLogin, then treats
 * only status "0" as success. Results go to the OverTimeView callbacks, except in the project
 * search, which casts the view to OverTimeActivity and so needs that activity attached. Network
 * failures are logged; only submitOverTimeApply also passes them to the view.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.OverTimeActivity;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderOverRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class POverTime extends XPresent<POverTime.OverTimeView> {
    /** The calls this presenter makes on its view; OverTimeActivity and OverTimeFragment both use it. */
    public interface OverTimeView {
        <T> LifecycleTransformer<T> bindToLifecycle();
        void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data);
        void setProjectName(ProjectNameAndNumRsBean.ResultBean data);
        void submitSuccess();
        void submitFalse(String msg);
        void getOlderOverSuccess(OlderOverRsBean.ResultBean.DataBean data);
    }

    /**
     * Passed to IsReLogin together with every reply's status code.
     */
    private Context context;

    public POverTime(Context context) {
        this.context = context;
    }

    /**
     * Searches projects by number. With search false, a status "0" result fills the list through
     * getProListData and then opens the popup with showProgramPPW, in that order. With search
     * true, the list is replaced through updataProList, and a non-"0" status calls
     * updateProListFail. A non-"0" status with search false leaves the view untouched.
     */
    public void getHomeProjectSearchBean(String numberPro, final Boolean search) {
        Api.getProgramService().getHomeProjectSearchBean(numberPro)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean result = homeProjectSearchRsBean.getResult();
                            // The re-login check runs on every non-null reply, whatever its
                            // status, before the branch below.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // search is a boxed Boolean, and unboxing null here throws, so
                                // callers pass true or false.
                                if (!search) {
                                    ((OverTimeActivity) getV()).getProListData(result.getData());
                                    ((OverTimeActivity) getV()).showProgramPPW();
                                } else {
                                    ((OverTimeActivity) getV()).updataProList(result.getData());
                                }

                            } else {
                                if (search) {
                                    ((OverTimeActivity) getV()).updateProListFail();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the history for a project number from the common service. Only on status "0" does the
     * data part reach setProjectNumHistory. Other statuses and network failures leave the view
     * unchanged.
     */
    public void getProjectNumHistory(String numberString) {
        Api.getCommonService().getProjectNumHistory(numberString)
                .compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
                .compose(getV().<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean modle) {
                        if (modle != null) {
                            ProjectNumHistoryRsBean.ResultBean result = modle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Looks up a project by number on the program service. On status "0", setProjectName receives
     * the whole result object, not just its data part.
     */
    public void getProjectName(String proNum) {
        Api.getProgramService().getProjectName(proNum)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean modle) {
                        if (modle != null) {
                            ProjectNameAndNumRsBean.ResultBean result = modle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setProjectName(result);
                            }
                        }
                    }
                });
    }

    /**
     * On status "0" the view gets submitSuccess; otherwise it gets submitFalse with the server's
     * message. A network failure is logged and reported through submitFalse.
     */
    public void submitOverTimeApply(String param) {
        Api.getCommonService().submitOverTime(param)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().submitFalse(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseErModle modle) {
                        if (modle != null) {
                            BaseErModle.ResultBean result = modle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().submitSuccess();
                            } else {
                                getV().submitFalse(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches an earlier overtime record. The view hears about it only through
     * getOlderOverSuccess, on status "0"; other statuses and failures reach only the log.
     */
    public void getOlderOver(String param) {
        Api.getCommonService().getOlderOver(param)
                .compose(XApi.<OlderOverRsBean>getScheduler())
                .compose(XApi.<OlderOverRsBean>getApiTransformer())
                .compose(getV().<OlderOverRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderOverRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderOverRsBean olderOverRsBean) {
                        if (olderOverRsBean!=null){
                            // The data is read before the re-login and status checks; on a non-"0"
                            // status it is dropped without use.
                            OlderOverRsBean.ResultBean.DataBean data=olderOverRsBean.getResult().getData();
                            IsReLogin.isIntentToLogin(olderOverRsBean.getResult().getStatusCode(), context);
                            if ("0".equals(olderOverRsBean.getResult().getStatusCode())){
                                getV().getOlderOverSuccess(data);
                            }
                        }
                    }
                });
    }
}
