/*
 * Presenter for BalanceByMeFragment. It gathers project, task, settlement-number, balance,
 * task-info and achievement data for the view and saves the user's balance entry through the
 * program, finance and common services. Each of its nine request methods builds the same pipeline:
 * the XApi scheduler, the XApi API transformer and the view's lifecycle binding, ending in an
 * ApiSubscriber. Every reply's status code goes first to IsReLogin with the stored context, and
 * only "0" counts as success. Two list calls take a search flag that chooses between updating a
 * list the view already shows and loading fresh data before calling a show...PPW method.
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
import com.norridex.yiqi.Fragment.BalanceByMeFragment;
import com.norridex.yiqi.beanrs.AchievementRsBean;
import com.norridex.yiqi.beanrs.BalanceInfoByProjectNumRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.InfoAboutTaskRsBean;
import com.norridex.yiqi.beanrs.OlderBanlanceRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectZiLeiRsBean;
import com.norridex.yiqi.beanrs.SettlementNumRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PTestBalance extends XPresent<BalanceByMeFragment> {
    /**
     * Used only to pass each reply's status code to IsReLogin.isIntentToLogin.
     */
    private Context context;

    public PTestBalance(Context context) {
        this.context = context;
    }

    /**
     * Loads the project name and number record and passes the whole result bean to setProjectName.
     * A non-zero status is ignored and a transport error is only logged.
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
     * Same flow as the task book version. With search true and status "0", updataProList refreshes
     * the shown list; with search false, getProListData runs before showProgramPPW. The Boolean is
     * unboxed, so null would throw.
     */
    public void getHomeProjectSearchBean(String json,Boolean search) {
        Api.getProgramService().getHomeProjectSearchBean(json)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A transport error ends the refresh but does not call updateProListFail,
                        // which is kept for non-zero status replies.
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean resultBean = homeProjectSearchRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())){
                                if (search){
                                    getV().updataProList(resultBean.getData());
                                }else {
                                    getV().getProListData(resultBean.getData());
                                    getV().showProgramPPW();
                                }
                            }else {
                                // In search mode the view is told the list update failed. Both
                                // modes then stop the refresh.
                                if (search)
                                    getV().updateProListFail();
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Reads balance info for a project from the finance service. Only status "0" reaches
     * getBalanceInfo; other codes and transport errors are only logged.
     */
    public void getBalanceInfoByProjectData(String json) {
        Api.getFinanceService().getBalanceInfoByProjectData(json)
                .compose(XApi.<BalanceInfoByProjectNumRsBean>getScheduler())
                .compose(XApi.<BalanceInfoByProjectNumRsBean>getApiTransformer())
                .compose(getV().<BalanceInfoByProjectNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BalanceInfoByProjectNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BalanceInfoByProjectNumRsBean balanceInfoByProjectNumRsBean) {
                        // The log runs before the null check, so a null reply is logged as the
                        // JSON literal null rather than skipped.
                        LogUtils.e("返回的结算部分信息======"+new Gson().toJson(balanceInfoByProjectNumRsBean));
                        if (balanceInfoByProjectNumRsBean != null) {
                            BalanceInfoByProjectNumRsBean.ResultBean balanceResultBean = balanceInfoByProjectNumRsBean.getResult();
                            IsReLogin.isIntentToLogin(balanceResultBean.getStatusCode(),context);
                            if ("0".equals(balanceResultBean.getStatusCode())){
                                getV().getBalanceInfo(balanceResultBean.getData());
                            }
                        }
                    }
                });
    }
    /**
     * Requests achievement data and forwards it together with mmActualPrice. The anonymous
     * subscriber captures the value at call time and passes it on unchanged. For example, calling
     * with 1200.5 delivers 1200.5 to getAchieveSuccess alongside the reply, whatever the caller's
     * field holds when the reply arrives.
     */
    public void getAchievements(String json,double mmActualPrice) {
        Api.getProgramService().getAchievement(json)
                .compose(XApi.<AchievementRsBean>getScheduler())
                .compose(XApi.<AchievementRsBean>getApiTransformer())
                .compose(getV().<AchievementRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<AchievementRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(AchievementRsBean achievementRsBean) {
                        if (achievementRsBean != null) {
                            AchievementRsBean.ResultBean resultBean = achievementRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())){
                                LogUtils.e("获取提成函数返回的信息========="+new Gson().toJson(resultBean));
                                getV().getAchieveSuccess(resultBean.getData(),mmActualPrice);
                            }else {
                                // A non-zero status stops the refresh without a toast. A transport
                                // error above is only logged and leaves the refresh running.
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * Loads settlement numbers from the finance service. On success the list goes to
     * getSettleNumListSuccess before showSettlePPW; on a non-zero status the refresh stops and the
     * server message is toasted.
     */
    public void getSettlementList(String json) {
        Api.getFinanceService().getSettlementList(json)
                .compose(XApi.<SettlementNumRsBean>getScheduler())
                .compose(XApi.<SettlementNumRsBean>getApiTransformer())
                .compose(getV().<SettlementNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SettlementNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(SettlementNumRsBean settlementNumRsBean) {
                        if (settlementNumRsBean != null) {
                            SettlementNumRsBean.ResultBean resultBean = settlementNumRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())){
                                LogUtils.e("结算编号返回的信息========="+new Gson().toJson(settlementNumRsBean));
                                getV().getSettleNumListSuccess(resultBean.getData());
                                getV().showSettlePPW();
                            }else {
                                getV().stopReflesh();
                                ToastUtils.showShort(resultBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches a project's task list. The search flag picks between updating the shown task list
     * and loading it then calling showTaskPPW; as with the other flag, null would throw on
     * unboxing.
     */
    public void getProjectZiLei(String json,Boolean search) {
        Api.getProgramService().getProjectZiLei(json)
                .compose(XApi.<ProjectZiLeiRsBean>getScheduler())
                .compose(XApi.<ProjectZiLeiRsBean>getApiTransformer())
                .compose(getV().<ProjectZiLeiRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectZiLeiRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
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
                                    // The refresh stops before the mode branch, so it ends for
                                    // both search and normal loads.
                                    getV().stopReflesh();
                                    // In normal mode, a null or empty list gets a short toast
                                    // instead of the view calls. In search mode, updataTaskList
                                    // receives the list as it is, even when it is null or empty.
                                    if (!search){
                                        if (EmptyUtils.isNotEmpty(resultBean.getTaskList())){
                                            getV().getProjectZiLeiBean(resultBean.getTaskList());
                                            getV().showTaskPPW();
                                        }else {
                                            ToastUtils.showShort("暂无数据");
                                        }
                                    }else {
                                        getV().updataTaskList(resultBean.getTaskList());
                                    }

                                }
                            }else {
                                // On a non-zero status, search mode reports updateTaskListFail
                                // with no toast and no refresh stop here, while normal mode toasts
                                // the message and stops the refresh.
                                if (search){
                                    getV().updateTaskListFail();
                                }else {
                                    ToastUtils.showShort(resultBean.getMessage());
                                    getV().stopReflesh();
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Fetches information about a task from the finance service. Only status "0" reaches
     * getInfoAboutTaskBean; any other code and any transport error leave the view untouched.
     */
    public void getInfoAboutTask(String json) {
        Api.getFinanceService().getInfoAboutTask(json)
                .compose(XApi.<InfoAboutTaskRsBean>getScheduler())
                .compose(XApi.<InfoAboutTaskRsBean>getApiTransformer())
                .compose(getV().<InfoAboutTaskRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<InfoAboutTaskRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(InfoAboutTaskRsBean infoAboutTaskRsBean) {
                        if (infoAboutTaskRsBean != null) {
                            InfoAboutTaskRsBean.ResultBean resultBean = infoAboutTaskRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getInfoAboutTaskBean(resultBean.getData());
                            }
                        }

                    }
                });
    }



    /**
     * Sends the balance entry. Status "0" calls subSuccess; any other code stops the refresh and
     * hands the server message to subFalse, so the view decides how to show it.
     */
    public void saveBalanceByMe(String json) {
        Api.getFinanceService().submitBalanceByMe(json)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport error logs and stops the refresh, but subFalse is not
                        // called, so the view gets no message in this case.
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean resultBean = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().subSuccess();
                            }else {
                                getV().stopReflesh();
                                getV().subFalse(resultBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the earlier balance record from the common service. Its data bean is passed to
     * getOlderBance only when the status is "0"; other codes and transport errors are only logged
     * or ignored.
     */
    public void getOlderBan(String json) {
        Api.getCommonService().getOlderBan(json)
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
                            // The data bean is read before the status check, but it only reaches
                            // the view inside the success branch below.
                            OlderBanlanceRsBean.ResultBean.DataBean resultBean = olderBanlanceRsBean.getResult().getData();
                            IsReLogin.isIntentToLogin(olderBanlanceRsBean.getResult().getStatusCode(),context);
                            if ("0".equals(olderBanlanceRsBean.getResult().getStatusCode())) {
                                getV().getOlderBance(resultBean);
                            }
                        }
                    }
                });
    }
}
