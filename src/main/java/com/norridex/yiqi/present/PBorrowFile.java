/*
 * Handles the requests of the file-borrowing fragment. It looks up project number history, project
 * name, file names and types, and borrow reasons, and it submits the borrow request. Each call
 * goes through the common or program service with the same scheduler, transformer and lifecycle
 * binding. Every non-null response first goes to IsReLogin with the stored context, then "0" is
 * read as success. Only the submission drives the fragment's refresh indicator; failed lookups
 * either toast the server message or do nothing.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.Fragment.FragmentBorrowFile;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.PrintedReasonRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.QueryPrintedInfo;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * 借阅文件
 */
public class PBorrowFile extends XPresent<FragmentBorrowFile> {

    /**
     * Used only to give IsReLogin a context when checking response status codes.
     */
    private Context context;

    public PBorrowFile(Context context) {
        this.context = context;
    }

    /**
     * Same lookup as on the reimbursement screen: only status "0" reaches setProjectNumHistory,
     * and every other outcome is silent apart from logging.
     */
    public void getProjectNumHistory(String projectName){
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

    //查询打印文件名称，类型
    public void getPrintedName(String bean){
        // The string argument goes unchanged to getFileName. On success the whole result goes to
        // setPrintedInfo, and a non-zero status shows the server's message.
        Api.getCommonService().getFileName(bean)
                .compose(XApi.<QueryPrintedInfo>getScheduler())
                .compose(XApi.<QueryPrintedInfo>getApiTransformer())
                .compose(getV().<QueryPrintedInfo>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryPrintedInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(QueryPrintedInfo queryPrintedInfo) {
                        if(queryPrintedInfo!=null){
                            QueryPrintedInfo.ResultBean result = queryPrintedInfo.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().setPrintedInfo(result);
                            }else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    //查询项目名称和编号
    public void getProjectName(String projectNo){
        // Unlike the reimbursement presenter's version, this touches no loading indicator. Network
        // errors are only logged, while a non-zero status is shown as a toast with the server's
        // message.
        Api.getProgramService().getProjectName(projectNo)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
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
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    //提交借阅
    public void submitPrinted(String bean){
        // Sends the borrow request. stopRefresh runs on a network failure and on both status
        // branches, but not when the body is null. A network failure also toasts the error's
        // message.
        Api.getCommonService().SubmitFile(bean)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopRefresh();
                        XLog.error(error);
                        ToastUtils.showShort(error.getMessage());
                    }
                    @Override
                    public void onNext(BaseErModle modle) {
                        if(modle!=null){
                            BaseErModle.ResultBean result = modle.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                // The refresh indicator is stopped before submitSuccess receives
                                // the result.
                                getV().stopRefresh();
                                getV().submitSuccess(result);
                            }else {
                                getV().stopRefresh();
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    //获取原因类型
    public void getpritedReason(String bean){
        // Loads the borrow reason types. On success the result is handed over first and then the
        // reason popup is opened; any failure is only logged or ignored.
        Api.getCommonService().getFileReason(bean)
                .compose(XApi.<PrintedReasonRsBean>getScheduler())
                .compose(XApi.<PrintedReasonRsBean>getApiTransformer())
                .compose(getV().<PrintedReasonRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PrintedReasonRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PrintedReasonRsBean printedReasonRsBean) {
                        if (printedReasonRsBean != null){
                            // This response type exposes its result through getResultX rather than
                            // getResult.
                            PrintedReasonRsBean.ResultBean result = printedReasonRsBean.getResultX();
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                getV().getReasonSuccess(result);
                                getV().showReasonPPW();
                            }
                        }
                    }
                });
    }
}
