/*
 * Presenter for HappyExpenseFragment that fetches the data the fragment needs and submits the
 * finished form. Each public method sends its JSON string argument to one remote service call and
 * runs the result through the scheduler, the API transformer and the view's lifecycle binding
 * before subscribing. Each success handler first passes the status code to
 * IsReLogin.isIntentToLogin. On status "0" it hands data to a matching view callback; otherwise it
 * usually calls stopShow or shows a toast. No state is shared between calls except the Context
 * kept for IsReLogin, and a view must be attached because every handler calls getV().
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.Fragment.HappyExpenseFragment;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.beanrs.BaoXiaoNoRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HappyExpenseNowNumRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderHappyRsBean;
import com.norridex.yiqi.beanrs.PayTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PHappyExpense extends XPresent<HappyExpenseFragment> {

    /**
     * Read only by the response handlers, which pass it to IsReLogin.isIntentToLogin together with
     * the status code.
     */
    private Context context;

    public PHappyExpense(Context context) {
        this.context = context;
    }

    /**
     * 获取项目名称
     */
    public void getProjectName(String json) {
        // The compose order is the same in every method here: the scheduler, then the API
        // transformer, then bindToLifecycle from the view, so the subscription is tied to the
        // fragment's lifecycle.
        Api.getProgramService().getProjectName(json)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure is only logged here, and the view gets no callback.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean projectName) {
                        if (projectName != null) {
                            ProjectNameAndNumRsBean.ResultBean result = projectName.getResult();
                            // The status code goes to IsReLogin before the "0" check, so it sees
                            // every code, success included.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Writing the literal first means a null status code does not throw
                            // and falls into the else branch.
                            if ("0".equals(result.getStatusCode())) {
                                // The whole result object is passed to the view, not just its
                                // data.
                                getV().setProjectName(result);
                            } else {
                                getV().stopShow();
                            }
                        }
                    }
                });
    }

    /**
     * 获取上次快乐基金数据
     */
    public void getOlderHappy(String jsonString) {
        Api.getCommonService().getOlderHappy(jsonString).compose(XApi.<OlderHappyRsBean>getScheduler())
                .compose(XApi.<OlderHappyRsBean>getApiTransformer())
                .compose(getV().<OlderHappyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderHappyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderHappyRsBean olderHappy) {
                        if (olderHappy != null) {
                            // The data is read before the status check but only reaches the view
                            // on "0"; any other code makes no view call at all.
                            OlderHappyRsBean.ResultBean.DataBean olderData = olderHappy.getResult().getData();
                            IsReLogin.isIntentToLogin(olderHappy.getResult().getStatusCode(), context);
                            if ("0".equals(olderHappy.getResult().getStatusCode())) {
                                getV().getOldHappy(olderData);
                            }
                        }
                    }
                });
    }

    /**
     * 查询项目历史
     */
    public void getProjectNumHistory(String jsonString) {
        Api.getCommonService().getProjectNumHistory(jsonString).compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
                .compose(getV().<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failures are logged without notifying the view.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean projectNumHistory) {
                        if (projectNumHistory != null) {
                            ProjectNumHistoryRsBean.ResultBean result = projectNumHistory.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Only the data part of the result is passed to the view.
                                getV().setProjectNumHistory(result.getData());
                            }
                        }
                    }

                });
    }

    /**
     * 项目查询
     */
    public void getHomeProjectSearchBean(String jsonString, final Boolean isSearch) {
        // isSearch chooses the mode: false means a first load that stores the list and then shows
        // the popup, and true means the list is refreshed in place. isSearch is unboxed in both
        // branches, so callers must pass a non-null value.
        Api.getProgramService().getHomeProjectSearchBean(jsonString)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // In this method a failure also calls stopShow.
                        getV().stopShow();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean result = homeProjectSearchRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Example: with isSearch false and status "0", getProListData runs
                                // first and then showProgramPPW, so the popup opens with the list
                                // already set.
                                if (!isSearch) {
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(result.getData());
                                }

                            } else {
                                // On a non-zero status, search mode first reports
                                // updateProListFail; stopShow then runs in both modes.
                                if (isSearch) {
                                    getV().updateProListFail();
                                }
                                getV().stopShow();
                            }
                        }
                    }
                });
    }

    /**
     * 请求付款类型
     */
    public void getPayType(String jsonString) {
        // Calls the same service method as updatePayType; the two differ only in what the view is
        // told afterwards.
        Api.getFinanceService().getPayType(jsonString).compose(XApi.<PayTypeRsBean>getScheduler())
                .compose(XApi.<PayTypeRsBean>getApiTransformer())
                .compose(getV().<PayTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PayTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopShow();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PayTypeRsBean payTypeRsBean) {
                        if (payTypeRsBean != null) {
                            PayTypeRsBean.ResultBean result = payTypeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The result is stored before the popup is shown, and stopShow is
                                // called last.
                                getV().getPayTypeBean(result);
                                getV().showPPW();
                                getV().stopShow();
                            } else {
                                getV().stopShow();
                            }
                        }
                    }
                });
    }

    /**
     * 请求财务科目
     */
    public void getFinanceSubject(String jsonString) {
        // Unlike the other failure branches, a non-zero status here also shows the server's
        // message as a toast.
        Api.getFinanceService().getFinanceSubject(jsonString).compose(XApi.<FinanceSubjectRsBean>getScheduler())
                .compose(XApi.<FinanceSubjectRsBean>getApiTransformer())
                .compose(getV().<FinanceSubjectRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FinanceSubjectRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopShow();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FinanceSubjectRsBean financeSubjectRsBean) {
                        if (financeSubjectRsBean != null) {
                            FinanceSubjectRsBean.ResultBean result = financeSubjectRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                LogUtils.e("请求成功======");
                                // The data list is stored before showFinaPPW, so the popup is
                                // shown after its contents are set.
                                getV().getFinaceSubjectSuccess(result.getData());
                                getV().showFinaPPW();
                                getV().stopShow();
                            } else {
                                getV().stopShow();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * 更新付款类型
     */
    public void updatePayType(String jsonString) {
        // Sends the same getPayType request as getPayType, but success calls updatePayTypeSucc
        // instead of showing a popup.
        Api.getFinanceService().getPayType(jsonString).compose(XApi.<PayTypeRsBean>getScheduler())
                .compose(XApi.<PayTypeRsBean>getApiTransformer())
                .compose(getV().<PayTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PayTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopShow();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PayTypeRsBean payTypeRsBean) {
                        if (payTypeRsBean != null) {
                            PayTypeRsBean.ResultBean result = payTypeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().updatePayTypeSucc(result);
                            } else {
                                // On a non-zero status only updatePayTpeFail is called, and
                                // stopShow is not.
                                getV().updatePayTpeFail();
                            }
                        }
                    }
                });
    }

    /**
     * 提交快乐基金
     */
    public void submitHappyExpense(String jsonString, final Boolean isReturn) {
        // Both success and failure show a toast. isReturn is unboxed on success, so callers must
        // pass a non-null value.
        Api.getFinanceService().submitHappyExpense(jsonString).compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        ToastUtils.showShort("提交失败");
                        getV().stopShow();
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean result = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                ToastUtils.showShort("提交成功");
                                // removeHandler runs and result code 0 is set before any activity
                                // is finished, so the caller receives that code.
                                getV().removeHandler();
                                getV().getActivity().setResult(0);
                                if (isReturn) {//需要返回
                                    // The static fields ApprovalDetailActivity.detailActivity and
                                    // StartByMeActivity.startByMeActivity are finished without a
                                    // null check, so both must be set whenever isReturn is true.
                                    ApprovalDetailActivity.detailActivity.finish();
                                    StartByMeActivity.startByMeActivity.finish();
                                    getV().getActivity().finish();
                                } else {
                                    // When isReturn is false, only the host activity of this
                                    // fragment is closed.
                                    getV().getActivity().finish();
                                }
                                // stopShow still runs after finish() on the success path.
                                getV().stopShow();
                            } else {
                                ToastUtils.showShort(result.getMessage());
                                getV().stopShow();
                            }
                        }

                    }
                });
    }

    /**
     * 获取报销单号
     */
    public void getBaoXiaoNo(String jsonString) {
        // On success the whole result goes to setBaoXiaoNo; a failure is only logged.
        Api.getFinanceService().getBaoXiaoNo(jsonString).compose(XApi.<BaoXiaoNoRsBean>getScheduler())
                .compose(XApi.<BaoXiaoNoRsBean>getApiTransformer())
                .compose(getV().<BaoXiaoNoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaoXiaoNoRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaoXiaoNoRsBean baoXiaoNoRsBean) {
                        if (baoXiaoNoRsBean != null) {
                            BaoXiaoNoRsBean.ResultBean result = baoXiaoNoRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setBaoXiaoNo(result);
                            } else {
                                getV().stopShow();
                            }
                        }
                    }
                });
    }

    /**
     * 归属公司
     */
    public void getNowNumList(String jsonString) {
        // On success the data is stored, then showGuiShuCompanyPPW opens the popup.
        Api.getFinanceService().getNowNumList(jsonString).compose(XApi.<HappyExpenseNowNumRsBean>getScheduler())
                .compose(XApi.<HappyExpenseNowNumRsBean>getApiTransformer())
                .compose(getV().<HappyExpenseNowNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HappyExpenseNowNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(HappyExpenseNowNumRsBean happyExpenseNowNumRsBean) {
                        if (happyExpenseNowNumRsBean != null) {
                            HappyExpenseNowNumRsBean.ResultBean result = happyExpenseNowNumRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getNowNumData(result.getData());
                                getV().showGuiShuCompanyPPW();
                            } else {
                                // A non-zero status shows the server message with a "提示:" prefix,
                                // and stopShow is not called.
                                ToastUtils.showShort("提示:" + happyExpenseNowNumRsBean.getResult().getMessage());
                            }
                        }
                    }
                });
    }
}
