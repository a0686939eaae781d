/*
 * Loads the data behind FragmentBorrowMaterial: the printed-item info, the project names, a
 * project's number history and the list of borrowing reasons, and finally submits a borrow
 * request. Each public method sends the caller's JSON string to one service call and runs the same
 * chain of scheduler, API and lifecycle transformers. It then hands the unwrapped result to one
 * view method. Every non-null response first passes its status code to IsReLogin.isIntentToLogin,
 * and only the status "0" counts as success. Methods are independent; the view decides the call
 * order, and no state is shared besides the stored context.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.Fragment.FragmentBorrowMaterial;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.beanrs.PrintedReasonRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.QueryPrintedInfo;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
* FileName: PBorrowMaterial
*/
public class PBorrowMaterial extends XPresent<FragmentBorrowMaterial> {
    /**
     * Kept only so each onNext can pass it to IsReLogin.isIntentToLogin together with the status
     * code.
     */
    private Context context;
    public PBorrowMaterial(Context context) {
        this.context = context;
    }

    //查询耗材信息
    public void getPrintedName(String json) {
        // The same three compose steps open every method here: XApi's scheduler and API
        // transformers run first, then getV().bindToLifecycle() ties the subscription to the view.
        // Because getV() is read when the chain is built, each request must start while a view is
        // attached.
        Api.getCommonService().getPrintedName(json).
                compose(XApi.<QueryPrintedInfo>getScheduler())
                .compose(XApi.<QueryPrintedInfo>getApiTransformer())
                .compose(getV().<QueryPrintedInfo>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryPrintedInfo>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network or transform failure is only logged here; the view gets no
                        // callback and the user sees no toast.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(QueryPrintedInfo printedRp) {
                        if (printedRp != null) {
                            QueryPrintedInfo.ResultBean result = printedRp.getResult();
                            // Runs for every non-null body before the status is checked, so it
                            // sees failing codes as well as "0".
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Comparing from the literal side means a null status code just takes
                            // the else branch instead of throwing; a code of "1", for example,
                            // shows result.getMessage() as a toast.
                            if ("0".equals(result.getStatusCode())) {
                                getV().setPrintedInfo(result);
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    //获取所有工程相关信息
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
                            ProjectNameAndNumRsBean.ResultBean result = projectNameAndNumRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The whole result bean goes to the view, not just its data list.
                                getV().setProjectName(result);
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    //根据工程名称获取项目号的使用历史
    public void getProjectNumHistory(String json) {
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
                    public void onNext(ProjectNumHistoryRsBean projectNumHistoryRsBean) {
                        if (projectNumHistoryRsBean != null) {
                            ProjectNumHistoryRsBean.ResultBean result = projectNumHistoryRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Any status other than "0" ends here silently, with no toast and no
                            // view call.
                            if ("0".equals(result.getStatusCode())) {
                                // Unlike the two methods above, only result.getData() is passed to
                                // the view.
                                getV().setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }

    //获取借耗材原因选项
    public void getpritedReason(String json) {
        Api.getCommonService().getpritedReason(json)
                .compose(XApi.<PrintedReasonRsBean>getScheduler())
                .compose(XApi.<PrintedReasonRsBean>getApiTransformer())
                .compose(getV().<PrintedReasonRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PrintedReasonRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PrintedReasonRsBean printed) {
                        if (printed != null) {
                            // This bean exposes its result through getResultX, not getResult as
                            // the other response types do.
                            PrintedReasonRsBean.ResultBean result = printed.getResultX();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The reasons are handed to the view before showReasonPPW is
                                // called, so the view already holds them when that method runs; a
                                // non-zero status triggers neither call.
                                getV().getReasonSuccess(result);
                                getV().showReasonPPW();
                            }
                        }
                    }
                });
    }

    //提交借用耗材
    public void submitPrinted(String json) {
        Api.getCommonService().SubmitPrinted(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only this method reacts to a network failure: it calls stopRefresh and
                        // shows the error's own message as a toast.
                        getV().stopRefresh();
                        XLog.error(error);
                        ToastUtils.showShort(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseErModle b) {
                        // A null body skips every branch below, so stopRefresh is not called on
                        // that path.
                        if (b != null) {
                            BaseErModle.ResultBean result = b.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // stopRefresh runs in both status branches; on success it comes
                                // before submitSuccess receives the result bean.
                                getV().stopRefresh();
                                getV().submitSuccess(result);
                            } else {
                                getV().stopRefresh();
                                // On a non-zero status the server's message is shown as a toast
                                // after the refresh stops.
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }
}
