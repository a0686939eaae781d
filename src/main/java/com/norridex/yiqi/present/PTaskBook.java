/*
 * Presenter for TaskBookActivity that sends seven JSON-string requests to the program and common
 * services and turns each reply into calls on the view. Every method uses the same pipeline: it
 * takes an observable from Api, composes the XApi scheduler, the XApi API transformer and the
 * view's lifecycle binding, then subscribes with an ApiSubscriber whose onFail handles transport
 * errors and whose onNext handles replies. Each reply's status code goes to IsReLogin with the
 * stored context before anything else, and only a code of "0" counts as success. On most other
 * codes the server message is toasted, and several paths also stop the view's refresh indicator.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.activity.TaskBookActivity;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.CarryNormRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderTaskRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectZiLeiRsBean;
import com.norridex.yiqi.beanrs.TaskDetailRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PTaskBook extends XPresent<TaskBookActivity> {
    /**
     * Passed to IsReLogin.isIntentToLogin along with each reply's status code; no other code here
     * reads it.
     */
    private Context context;

    public PTaskBook(Context context) {
        this.context = context;
    }

    /**
     * Fetches the project list for the JSON query. The search flag picks the mode: true refreshes
     * a list that is already shown through updataProList, while false loads the data with
     * getProListData and then calls showProgramPPW, so the list is filled before that call. The
     * flag is a Boolean that is unboxed in the if, so it must not be null.
     */
    public void getHomeProjectSearchBean(String json,Boolean search) {
        Api.getProgramService().getHomeProjectSearchBean(json)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport error only logs and stops the refresh; updateProListFail
                        // runs only when the server answers with a non-zero status.
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean resultBean = homeProjectSearchRsBean.getResult();
                            // This runs before the status check, so every status code, success
                            // included, goes to the re-login helper first.
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            // The constant comes first, so a null status code falls through to the
                            // failure branch instead of throwing. On success no stopReflesh is
                            // called here.
                            if ("0".equals(resultBean.getStatusCode())){
                                if (search){
                                    getV().updataProList(resultBean.getData());
                                }else {
                                    getV().getProListData(resultBean.getData());
                                    getV().showProgramPPW();
                                }

                            }else {
                                // A failed search also tells the view that its list update failed.
                                // In both modes the refresh indicator is then stopped.
                                if (search)
                                    getV().updateProListFail();
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the project name and number record and hands the whole result bean to setProjectName,
     * not just its data. A non-zero status is ignored and a transport error is only logged, with
     * no toast and no refresh stop.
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
                    public void onNext(ProjectNameAndNumRsBean projectNameAndNumRsBean) {
                        if (projectNameAndNumRsBean != null) {
                            ProjectNameAndNumRsBean.ResultBean resultBean = projectNameAndNumRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())){
                                getV().setProjectName(resultBean);
                            }
                        }
                    }
                });
    }

    /**
     * Requests a task from the common service. On status "0" it logs the result as JSON and passes
     * its data to getOlderTaskSuccess; on any other code it toasts the server's message. Neither
     * path touches the refresh indicator.
     */
    public void getOlderTask(String json) {
        Api.getCommonService().getOlderTask(json)
                .compose(XApi.<OlderTaskRsBean>getScheduler())
                .compose(XApi.<OlderTaskRsBean>getApiTransformer())
                .compose(getV().<OlderTaskRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderTaskRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.e("请求失败=================");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderTaskRsBean olderTaskRsBean) {
                        if (olderTaskRsBean != null) {
                            OlderTaskRsBean.ResultBean resultBean = olderTaskRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())){
                                LogUtils.e("打回成功================="+ new Gson().toJson(resultBean));
                                getV().getOlderTaskSuccess(resultBean.getData());
                            }else {
                                LogUtils.e("打回失败=================");
                                ToastUtils.showShort(resultBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the task list for a project. A list with entries is passed to getProjectZiLeiBean
     * and then showTaskPPW, in that order, so the list is set before that call runs.
     */
    public void getProjectZiLei(String json) {
        Api.getProgramService().getProjectZiLei(json)
                .compose(XApi.<ProjectZiLeiRsBean>getScheduler())
                .compose(XApi.<ProjectZiLeiRsBean>getApiTransformer())
                .compose(getV().<ProjectZiLeiRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectZiLeiRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The refresh is stopped before logging, so the indicator ends even when
                        // the request never reached the server.
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectZiLeiRsBean projectZiLeiRsBean) {
                        if (projectZiLeiRsBean != null) {
                            ProjectZiLeiRsBean.ResultBean resultBean = projectZiLeiRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())){
                                if (EmptyUtils.isNotEmpty(resultBean.getTaskList()) && resultBean.getTaskList().size() == 0){
                                    ToastUtils.showShort("该项目没有查询到相关任务");
                                    getV().stopReflesh();
                                }else {
                                    LogUtils.e("有没有值==========="+new Gson().toJson(resultBean));
                                    // stopReflesh runs before the list check, so the indicator
                                    // ends whether or not tasks are shown.
                                    getV().stopReflesh();
                                    // EmptyUtils treats both null and an empty list as empty, so
                                    // either case gets a short toast instead of the task view
                                    // calls.
                                    if (EmptyUtils.isNotEmpty(resultBean.getTaskList())){
                                        getV().getProjectZiLeiBean(resultBean.getTaskList());
                                        getV().showTaskPPW();
                                    }else {
                                        ToastUtils.showShort("暂无数据");
                                    }
                                }
                            }else {
                                // A non-zero status shows the server's message and ends the
                                // refresh.
                                ToastUtils.showShort(resultBean.getMessage());
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one task's details and passes the data bean to getTaskDetailSuccess on status "0",
     * or toasts the server message on any other code. A transport error is only logged, and the
     * view is not told.
     */
    public void getTaskDetail(String json) {
        Api.getProgramService().getTaskDetail(json)
                .compose(XApi.<TaskDetailRsBean>getScheduler())
                .compose(XApi.<TaskDetailRsBean>getApiTransformer())
                .compose(getV().<TaskDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskDetailRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.e("请求失败=============");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(TaskDetailRsBean taskDetailRsBean) {
                        if (taskDetailRsBean != null) {
                            TaskDetailRsBean.ResultBean resultBean = taskDetailRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            // The whole response is logged as JSON for every status, before the
                            // success check.
                            LogUtils.e("错误信息============"+new Gson().toJson(taskDetailRsBean));
                            if ("0".equals(resultBean.getStatusCode())){
                                LogUtils.e("获取成功=============");
                                getV().getTaskDetailSuccess(resultBean.getData());
                            }else {
                                ToastUtils.showShort(resultBean.getMessage());
                                LogUtils.e("获取失败=============");
                            }
                        }
                    }
                });
    }

    /**
     * Loads a norm list. On success the view gets the data first and then showCarryNormPPW, the
     * same load-then-show order used by the other list calls here.
     */
    public void getCarryNorm(String json) {
        Api.getProgramService().getCarryNorm(json)
                .compose(XApi.<CarryNormRsBean>getScheduler())
                .compose(XApi.<CarryNormRsBean>getApiTransformer())
                .compose(getV().<CarryNormRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CarryNormRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only a transport error stops the refresh. A non-zero status below just
                        // toasts and leaves the indicator running.
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(CarryNormRsBean carryNormRsBean) {
                        if (carryNormRsBean != null){
                            CarryNormRsBean.ResultBean resultBean = carryNormRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())){
                                getV().getCarryNormSuccess(resultBean.getData());
                                getV().showCarryNormPPW();
                            }else {
                                ToastUtils.showShort(resultBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Submits the task book JSON. Status "0" calls submitSuccess without stopping the refresh
     * here, while a non-zero status stops it and toasts the server's message.
     */
    public void submitTaskBook(String json) {
        Api.getProgramService().submitTaskBook(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle modle) {
                        if (modle != null) {
                            BaseErModle.ResultBean resultBean = modle.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().submitSuccess();
                            }else {
                                getV().stopReflesh();
                                ToastUtils.showShort(resultBean.getMessage());
                            }
                        }
                    }
                });
    }
}
