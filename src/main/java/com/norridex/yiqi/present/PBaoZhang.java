/*
 * Runs the network requests behind the expense reimbursement screen and reports each result back
 * to BaoZhangActivity through its callbacks. Each public method sends one request through the
 * program, common or finance service. Each request passes through the same scheduler, API
 * transformer and view-lifecycle binding. Each onNext with a non-null body first hands the status
 * code and the stored context to IsReLogin, then treats "0" as success. Depending on the call,
 * loading ends with stopShow or stopReflesh. A successful submission also closes one or three
 * screens.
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
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.BaoZhangActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.beanrs.BaoXiaoNoRsBean;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.FinanceSubjectRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderNowTimeRsBean;
import com.norridex.yiqi.beanrs.PayTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PBaoZhang extends XPresent<BaoZhangActivity> {

    /**
     * Used only as the context argument of IsReLogin in every response handler.
     */
    private Context context;

    public PBaoZhang(Context context) {
        this.context = context;
    }

    /**
     * Looks up a project by its number; the whole result object goes to setProjectName on success.
     * A network error or a non-zero status ends loading with stopShow, and a network error also
     * shows a fixed retry toast.
     */
    public void getProjectName(String projectNo){
        Api.getProgramService().getProjectName(projectNo)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopShow();
                        ToastUtils.showShort("请求网络出错，请稍后重试");
                        XLog.error(error);
                    }
                    @Override
                    public void onNext(ProjectNameAndNumRsBean numRsBean) {
                        if (numRsBean != null){
                            ProjectNameAndNumRsBean.ResultBean result = numRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().setProjectName(result);
                            }else {
                                getV().stopShow();
                            }
                        }else{
                            ToastUtils.showShort(numRsBean.getResult().getMessage());
                            getV().stopShow();
                        }
                    }
                });
    }

    //根据项目名获取项目编号和历史项目
    public void getProjectNumHistory(String projectName){
        // Finds the project number and history for a project name. Only the success path reaches
        // the view; network errors and non-zero statuses are just logged or ignored, and no
        // loading indicator is stopped here.
        Api.getCommonService().getProjectNumHistory(projectName)
                .compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
                .compose(getV().<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean projectNumHistoryRsBean) {
                        if(projectNumHistoryRsBean!=null){
                            ProjectNumHistoryRsBean.ResultBean result = projectNumHistoryRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if("0".equals(result.getStatusCode())){
                                getV().setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }

    //查询付款方式
    public void getPayType(String tag){
        // Loads the payment types and opens the selection popup. The data is handed to the view
        // before showPPW, and stopShow runs last. Every non-success path with a response also
        // calls stopShow, but a null body calls nothing.
        Api.getFinanceService().getPayType(tag)
                .compose(XApi.<PayTypeRsBean>getScheduler())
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
                        if (payTypeRsBean != null){
                            PayTypeRsBean.ResultBean result = payTypeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().getPayTypeBean(result);
                                getV().showPPW();
                                getV().stopShow();
                            }else {
                                getV().stopShow();
                            }
                        }
                    }
                });
    }

    //查询会计科目
    public void getFinanceSubject(String financeName){
        // Loads accounting subjects by name. Unlike the pay-type lookup, this ends loading with
        // stopReflesh, and a non-zero status shows the server's message as a toast.
        Api.getFinanceService().getFinanceSubject(financeName)
                .compose(XApi.<FinanceSubjectRsBean>getScheduler())
                .compose(XApi.<FinanceSubjectRsBean>getApiTransformer())
                .compose(getV().<FinanceSubjectRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FinanceSubjectRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FinanceSubjectRsBean financeSubjectRsBean) {
                        if(financeSubjectRsBean!=null){
                            FinanceSubjectRsBean.ResultBean result = financeSubjectRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                // Logs a fixed marker at error level each time the subject request
                                // succeeds.
                                LogUtils.e("请求成功======");
                                // Subjects are delivered before showFinaPPW opens the popup and
                                // before stopReflesh ends the refresh.
                                getV().getFinaceSubjectSuccess(result.getData());
                                getV().showFinaPPW();
                                getV().stopReflesh();
                            }else {
                                getV().stopReflesh();
                                ToastUtils.showShort(result.getMessage());
                            }

                        }
                    }
                });
    }

    //获取项目名、项目ID
    public void getHomeProjectSearchBean(String project, final Boolean search){
        // The search flag picks between a first load (fill the list and open the project popup)
        // and a search refresh of the existing list. Since it is a Boolean that is unboxed in both
        // status branches, it must not be null.
        Api.getProgramService().getHomeProjectSearchBean(project)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();

                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        if (homeProjectSearchRsBean != null){
                            HomeProjectSearchRsBean.ResultBean result = homeProjectSearchRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                // Example: search=false with status "0" calls getProListData then
                                // showProgramPPW; search=true with "0" calls only updataProList
                                // and opens no popup. Neither success path calls stopReflesh.
                                if (!search){
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                }else {
                                    getV().updataProList(result.getData());
                                }
                            }else {
                                // On a non-zero status only a search call reports
                                // updateProListFail, and both kinds of call end the refresh with
                                // stopReflesh.
                                if (search){
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    //需要更新付款方式
    public void updatePayType(String tag){
        // Calls the same pay-type endpoint as getPayType but opens no popup. It reports through
        // updatePayTypeSucc or updatePayTpeFail instead, and stopShow runs only on a network
        // failure.
        Api.getFinanceService().getPayType(tag)
                .compose(XApi.<PayTypeRsBean>getScheduler())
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
                        if (payTypeRsBean != null){
                            PayTypeRsBean.ResultBean result = payTypeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().updatePayTypeSucc(result);
                            }else {
                                getV().updatePayTpeFail();
                            }
                        }
                    }
                });

    }

    //费用报销提交
    public void submitBaoZhang(String json, final Boolean isReturn){
        // Submits the reimbursement JSON; isReturn decides how many screens close after success.
        // It is a Boolean unboxed at the branch, so it must not be null.
        Api.getFinanceService().submitBaozhang(json)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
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
                        if (commonNoDataRsBean != null){
                            CommonNoDataRsBean.ResultBean result = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                // Success runs in this order: removeHandler, set result code 0 for
                                // the caller, toast, close screens, then stopShow on the already
                                // finishing activity.
                                getV().removeHandler();
                                getV().getActivity().setResult(0);
                                ToastUtils.showShort("提交成功");
                                // When true, the approval detail and start-by-me activities are
                                // closed through their static references before this one, so both
                                // references must point at live activities. When false, only this
                                // activity closes.
                                if (isReturn){
                                    ApprovalDetailActivity.detailActivity.finish();
                                    StartByMeActivity.startByMeActivity.finish();
                                    getV().getActivity().finish();
                                }else {
                                    getV().getActivity().finish();
                                }
                                getV().stopShow();
                            }else {
                                // The failure toast appends the server's message to the fixed
                                // prefix, and loading ends either way.
                                ToastUtils.showShort("提交失败:"+commonNoDataRsBean.getResult().getMessage());
                                getV().stopShow();
                            }
                        }
                    }
                });
    }

    //获取当前时间
    public void getOlderNowTime(String tag){
        // Gets the current server time for the form. Network errors are only logged, and nothing
        // is sent to the view unless the status is "0".
        Api.getCommonService().getOlderNowTime(tag)
                .compose(XApi.<OlderNowTimeRsBean>getScheduler())
                .compose(XApi.<OlderNowTimeRsBean>getApiTransformer())
                .compose(getV().<OlderNowTimeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderNowTimeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderNowTimeRsBean ptpNowTimeRsBean) {
                        if (ptpNowTimeRsBean != null){
                            // The data object is read before the status check but only reaches
                            // getOlderNow when the status is "0".
                            OlderNowTimeRsBean.ResultBean.DataBean data
                                    = ptpNowTimeRsBean.getResult().getData();
                            IsReLogin.isIntentToLogin(ptpNowTimeRsBean.getResult().getStatusCode(),context);
                            if ("0".equals(ptpNowTimeRsBean.getResult().getStatusCode())){
                                getV().getOlderNow(data);
                            }
                        }
                    }
                });
    }

    //从服务器获取报销单号
    public void getBaoXiaoNo(String tag){
        // Asks the finance service for a reimbursement number. On status "0" the whole result goes
        // to setBaoXiaoNo, and any other outcome leaves the view unchanged apart from the log.
        Api.getFinanceService().getBaoXiaoNo(tag)
                .compose(XApi.<BaoXiaoNoRsBean>getScheduler())
                .compose(XApi.<BaoXiaoNoRsBean>getApiTransformer())
                .compose(getV().<BaoXiaoNoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaoXiaoNoRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaoXiaoNoRsBean baoXiaoNoRsBean) {
                        if(baoXiaoNoRsBean!=null){
                            BaoXiaoNoRsBean.ResultBean result = baoXiaoNoRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().setBaoXiaoNo(result);
                            }
                        }
                    }
                });
    }
}
