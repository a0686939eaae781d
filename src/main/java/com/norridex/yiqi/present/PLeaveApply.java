/*
 * Sends the leave-application screen's requests and passes each result to LeaveApplyActivity. The
 * requests cover project search and lookup, leave types, approvers, an earlier leave record,
 * project-number history and the final submit. Each method sends its JSON through an Api service
 * with the same scheduler, API transformer and lifecycle chain. The kept Context only goes to
 * IsReLogin, which every reply handler calls with the status code before its status check.
 * stopShow is reached only on some outcomes, as noted for each method.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.LeaveApplyActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.LeaveTypeRsBean;
import com.norridex.yiqi.beanrs.OlderLeaverRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.ShenPiRenRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PLeaveApply extends XPresent<LeaveApplyActivity> {
    /**
     * Used only as the second argument to IsReLogin; never cleared.
     */
    private Context context;
    public PLeaveApply(Context context) {
        this.context = context;
    }

    /**
     * Branches like the attendance project search, with stopShow in place of stopReflesh.
     * search=false fills the list with getProListData and then calls showProgramPPW; search=true
     * sends it to updataProList. A status other than "0" calls updateProListFail for a search and
     * stopShow in both modes, while success calls no stopShow. search must not be null, because
     * !search unboxes it.
     */
    public void getHomeProjectSearchBean(String jsonParam, final Boolean search) {
        Api.getProgramService().getHomeProjectSearchBean(jsonParam)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopShow();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        // A null bean gets no callback and no stopShow.
                        if (null != homeProjectSearchRsBean) {
                            HomeProjectSearchRsBean.ResultBean resultBean = homeProjectSearchRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                if (!search) {
                                    getV().getProListData(resultBean.getData());

                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(resultBean.getData());
                                }

                            } else {
                                if (search)
                                    getV().updateProListFail();
                                getV().stopShow();
                            }
                        }
                    }
                });
    }

    /**
     * A network failure and a status other than "0" both call setNoProInfo, but only the status
     * branch also calls stopShow. Success passes the whole ResultBean to setProjectName.
     */
    public void getProjectName(String jsonParam) {
        Api.getProgramService().getProjectName(jsonParam)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(getV().<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().setNoProInfo();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean projectNameAndNumRsBean) {
                        if (null != projectNameAndNumRsBean) {
                            ProjectNameAndNumRsBean.ResultBean resultBean = projectNameAndNumRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().setProjectName(resultBean);
                            } else {
                                getV().setNoProInfo();
                                getV().stopShow();
                            }
                        }
                    }
                });
    }

    /**
     * On status "0" the calls run getLeaveTypeBean, showPPW, then stopShow, so the types are
     * handed over before showPPW runs. Any other status calls stopShow and then
     * getLeaveTypeBeanFalse, and a network failure calls only stopShow.
     */
    public void getLeaveType(String jsonParam) {
        Api.getCommonService().getLeaveType(jsonParam)
                .compose(XApi.<LeaveTypeRsBean>getScheduler())
                .compose(XApi.<LeaveTypeRsBean>getApiTransformer())
                .compose(getV().<LeaveTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<LeaveTypeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().stopShow();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(LeaveTypeRsBean leaveTypeRsBean) {
                        if (null != leaveTypeRsBean) {
                            LeaveTypeRsBean.ResultBean resultBean = leaveTypeRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().getLeaveTypeBean(resultBean);
                                getV().showPPW();
                                getV().stopShow();
                            } else {
                                getV().stopShow();
                                getV().getLeaveTypeBeanFalse();
                            }
                        }
                    }
                });
    }

    public void getShenPiRen(String jsonParam) {
        Api.getCommonService().getShenPiRen(jsonParam)
                .compose(XApi.<ShenPiRenRsBean>getScheduler())
                .compose(XApi.<ShenPiRenRsBean>getApiTransformer())
                .compose(getV().<ShenPiRenRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShenPiRenRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);

                    }

                    @Override
                    public void onNext(ShenPiRenRsBean shenPiRenRsBean) {
                        if (null != shenPiRenRsBean) {
                            ShenPiRenRsBean.ResultBean resultBean = shenPiRenRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                // Appends every approver's name followed by a comma, keeping the
                                // trailing one: names A and B give "A,B,", and an empty list gives
                                // the empty string. Only this success path calls stopShow;
                                // failures and other codes leave the view untouched.
                                String spName = "";
                                for (int i = 0; i < resultBean.getData().size(); i++) {
                                    spName = spName + resultBean.getData().get(i).getName() + ",";
                                }
                                getV().stopShow();
                                getV().setShenPiRen(spName);
                            }
                        }
                    }
                });
    }

    public void getOlderleaver(String jsonParam) {
        Api.getCommonService().getOlderLeaver(jsonParam)
                .compose(XApi.<OlderLeaverRsBean>getScheduler())
                .compose(XApi.<OlderLeaverRsBean>getApiTransformer())
                .compose(getV().<OlderLeaverRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderLeaverRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderLeaverRsBean olderLeaverRsBean) {
                        if (null != olderLeaverRsBean) {
                            // The data is read before the status check but reaches getOlderLeaver
                            // only on status "0"; it is a single DataBean, not a list.
                            OlderLeaverRsBean.ResultBean.DataBean resultBean = olderLeaverRsBean.getResult().getData();
                            IsReLogin.isIntentToLogin(olderLeaverRsBean.getResult().getStatusCode(),context);
                            if ("0".equals(olderLeaverRsBean.getResult().getStatusCode())) {
                                getV().getOlderLeaver(resultBean);
                            }

                        }
                    }
                });
    }

    /**
     * On status "0" passes the single history DataBean to setProjectNumHistory; other outcomes are
     * only logged, with no stopShow.
     */
    public void getProjectNumHistory(String jsonParam) {
        Api.getCommonService().getProjectNumHistory(jsonParam)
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
                        if (null != projectNumHistoryRsBean) {
                            ProjectNumHistoryRsBean.ResultBean resultBean = projectNumHistoryRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().setProjectNumHistory(resultBean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * A network failure calls stopShow and toasts a fixed failure text. Status "0" calls stopShow,
     * toasts a fixed success text, then calls success(). Any other status passes only the server's
     * message to subFalse, without stopShow.
     */
    public void submitLeaveApply(String jsonParam) {
        Api.getCommonService().submitLeaveApply(jsonParam)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopShow();
                        ToastUtils.showShort("提交失败");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        // A null bean gets no callback, so the view hears neither success nor
                        // failure.
                        if (null != commonNoDataRsBean) {
                            CommonNoDataRsBean.ResultBean resultBean = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(),context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                getV().stopShow();
                                ToastUtils.showShort("提交成功");
                                getV().success();
                            }else{
                                getV().subFalse(resultBean.getMessage());
                            }
                        }
                    }
                });
    }
}
