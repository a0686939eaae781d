/*
 * Backs the on-site check-in screen: it loads the project list, the sub-project number history,
 * the project name, the project subclasses and whether an older check-in task passed audit, and it
 * submits the check-in. Each method sends its JSON string unchanged to the program, common or
 * attendance service and passes the reply's status code to IsReLogin. It calls the view only when
 * that code is "0", except on the failure paths noted below. Several paths end in stopReflesh.
 * getHomeProjectSearchBean and getProjectZiLei also call showProgramPPW or showPPW once data has
 * arrived.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.ProjectCheckActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderProjectRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.ProjectZiLeiRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PProjectCheck extends XPresent<ProjectCheckActivity> {

    /**
     * Passed to IsReLogin on every response; nothing else reads it.
     */
    private Context context;

    public PProjectCheck(Context context) {
        this.context = context;
    }

    /**
     * 获取项目列表数据
     */
    public void getHomeProjectSearchBean(String json, Boolean search) {
        // search chooses the mode: false loads the list for the first time and then calls
        // showProgramPPW, while true refreshes the list already shown. It must be non-null,
        // because it is unboxed on every reply that reaches the status check.
        Api.getProgramService().getHomeProjectSearchBean(json)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure stops the refresh in both modes but, unlike a non-zero
                        // status, does not call updateProListFail.
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean resultBean) {
                        if (resultBean != null) {
                            HomeProjectSearchRsBean.ResultBean resultBean1 = resultBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean1.getStatusCode(), context);
                            if ("0".equals(resultBean1.getStatusCode())) {
                                if (!search) {
                                    // The list is handed to the view before showProgramPPW, so
                                    // that call runs with the data already in place.
                                    getV().getProListData(resultBean1.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(resultBean1.getData());
                                }


                            } else {
                                // In search mode a non-zero status first reports the failed
                                // update; stopReflesh then runs in either mode.
                                if (search) {
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();
                            }
                        }

                    }
                });
    }

    /**
     * 获取子项目编号历史
     */
    public void getProjectNumHistory(String json) {
        // Only a "0" status reaches the view; a network failure is logged, and a non-zero status
        // leaves the view as it was.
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
                    public void onNext(ProjectNumHistoryRsBean resultBean) {
                        if (resultBean != null) {
                            ProjectNumHistoryRsBean.ResultBean resultBean1 = resultBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean1.getStatusCode(), context);
                            if ("0".equals(resultBean1.getStatusCode())) {
                                getV().setProjectNumHistory(resultBean1.getData());
                            }
                        }

                    }
                });
    }


    /**
     * 查询现场签到项目任务是否通过审核
     */
    public void getOlderProjectCheck(String json) {
        Api.getCommonService().getOlderProjectCheck(json)
                .compose(XApi.<OlderProjectRsBean>getScheduler())
                .compose(XApi.<OlderProjectRsBean>getApiTransformer())
                .compose(getV().<OlderProjectRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderProjectRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);

                    }

                    @Override
                    public void onNext(OlderProjectRsBean resultBean) {
                        if (resultBean != null) {
                            // The data is taken out of the result before the status is checked,
                            // but it is passed to getOlderProject only when the status is "0". The
                            // status code is read through getResult() each time instead of through
                            // a local.
                            OlderProjectRsBean.ResultBean.DataBean resultBean1 = resultBean.getResult().getData();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getResult().getStatusCode(), context);
                            if ("0".equals(resultBean.getResult().getStatusCode())) {
                                getV().getOlderProject(resultBean1);

                            }
                        }

                    }
                });
    }


    /**
     * 根据选择的项目、子编号获取项目名
     */
    public void getProjectName(String json) {
        // Passes the whole result bean to setProjectName rather than only its data.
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
                    public void onNext(ProjectNameAndNumRsBean resultBean) {
                        if (resultBean != null) {
                            ProjectNameAndNumRsBean.ResultBean resultBean1 = resultBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean1.getStatusCode(), context);
                            if ("0".equals(resultBean1.getStatusCode())) {
                                getV().setProjectName(resultBean1);

                            }
                        }

                    }
                });
    }

    /**
     * 获取项目子类
     */
    public void getProjectZiLei(String json) {
        Api.getProgramService().getProjectZiLei(json)
                .compose(XApi.<ProjectZiLeiRsBean>getScheduler())
                .compose(XApi.<ProjectZiLeiRsBean>getApiTransformer())
                .compose(getV().<ProjectZiLeiRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectZiLeiRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Stops the refresh before logging, so a network failure also ends the
                        // refresh.
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectZiLeiRsBean resultBean) {
                        if (resultBean != null) {
                            ProjectZiLeiRsBean.ResultBean resultBean2 = resultBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean2.getStatusCode(), context);
                            if ("0".equals(resultBean2.getStatusCode())) {


                                // Three cases: a task list that exists but is empty gives a toast
                                // and no showPPW. A list with entries, or a null list, stops the
                                // refresh, hands the bean to the view and calls showPPW. For
                                // example, a reply whose taskList has size 0 ends after the toast,
                                // while one of size 3 reaches showPPW.
                                if (resultBean2.getTaskList() != null && resultBean2.getTaskList().size() == 0) {
                                    ToastUtils.showShort("该项目没有查询到项目子类");
                                    getV().stopReflesh();
                                } else {
                                    getV().stopReflesh();
                                    getV().getProjectZiLeiBean(resultBean2);
                                    getV().showPPW();
                                }


                            } else {
                                // A non-zero status stops the refresh and then shows the server's
                                // message, so every outcome of this request ends the refresh.
                                getV().stopReflesh();
                                ToastUtils.showShort(resultBean2.getMessage());
                            }
                        }

                    }
                });
    }


    /**
     * 提交项目现场签到
     */
    public void submitProjectCheck(String json) {
        // Submission goes through the attendance service, not the program service used to load the
        // list.
        Api.getAttendanceService().submitProjectCheck(json)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure calls subFalse with an empty string, while a non-zero
                        // status passes the server's message. The view therefore receives subFalse
                        // on every failure except a null body.
                        getV().subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean resultBean = commonNoDataRsBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().subSuccess();
                            } else {
                                getV().subFalse(resultBean.getMessage());
                            }
                        }

                    }
                });
    }
}
