/*
 * Presenter for the handover form screen. Each public method sends a prepared JSON string through
 * the program or common service, using the same chain: scheduler, API transformer, then binding to
 * the view's lifecycle. Every reply's status code is passed to IsReLogin with the stored context
 * before the success test. Only status "0" hands data to the view, and the refresh, popup and
 * submit callbacks report the other outcomes.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.MoveWriteActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderMoveWriteRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.WriteTypeRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PMoveWrite extends XPresent<MoveWriteActivity> {
    /**
     * Used only as the argument to IsReLogin in every reply handler.
     */
    private Context context;

    public PMoveWrite(Context context) {
        this.context = context;
    }


    /**
     * 获取选择项目列表信息
     * isUpDate表名是否是上啦刷新
     */

    public void getHomeProjectSearchBean(String msg, Boolean isUpdate) {
        // isUpdate selects how the list is delivered. false replaces the list and opens the
        // project popup, while true appends the next page through updataProList.
        Api.getProgramService().getHomeProjectSearchBean(msg)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose((getV()).<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure only stops the refresh indicator and does not report a
                        // failed page load.
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        /*返回数据字段
                        productid：项目ID
                        projectName：项目名称
                        projectnumber：项目编号
                        */
                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean results = homeProjectSearchRsBean.getResult();
                            // Runs for every status, including success, before the "0" test below.
                            IsReLogin.isIntentToLogin(results.getStatusCode(), context);
                            if (("0").equals(results.getStatusCode())) {

                                // An isUpdate of true means a load-more request; false means a
                                // fresh load.
                                if (!isUpdate) { //标记为true是上啦刷新
                                    //下拉刷新
                                    getV().getProListData(results.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(results.getData());
                                }

                            } else {
                                // Only a load-more request is told that it failed, so the view can
                                // undo its paging; both kinds then stop the refresh.
                                if (isUpdate) { //标记为true是上啦刷新
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    // 获取之前输入过的项目编号
    public void getProjectNumHistory(String msg) {
        // Failures are only logged, so the view keeps whatever history it already shows.
        Api.getCommonService().getProjectNumHistory(msg)
                .compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
                .compose((getV()).<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean historyRsBean) {
                        if (historyRsBean != null) {
                            ProjectNumHistoryRsBean.ResultBean result = historyRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }


    /*********************************************************************************
     *  获取之前的移交单数据,OlderMoveWrite
     *********************************************************************************/
    public void getOlderMoveWrite(String msg) {
        Api.getCommonService().getOlderMoveWrite(msg)
                .compose(XApi.<OlderMoveWriteRsBean>getScheduler())
                .compose(XApi.<OlderMoveWriteRsBean>getApiTransformer())
                .compose((getV()).<OlderMoveWriteRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderMoveWriteRsBean>() {
                    @Override

                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderMoveWriteRsBean olderResultBean) {
                        if (olderResultBean != null) {
                            // data is read before the status test, but it is passed to the view
                            // only when the status is "0".
                            OlderMoveWriteRsBean.ResultBean.DataBean data = olderResultBean.getResult().getData();
                            IsReLogin.isIntentToLogin(olderResultBean.getResult().getStatusCode(), context);

                            if ("0".equals(olderResultBean.getResult().getStatusCode())) {
                                getV().getOlderMoveWrite(data);
                            }

                        }
                    }
                });
    }


    /*********************************************************************************
     *  拿到公司的项目名称列表
     *********************************************************************************/
    public void getProjectName(String msg) {
        // Like the history request, an error or a non-zero status leaves the view unchanged.
        Api.getProgramService().getProjectName(msg)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose((getV()).<ProjectNameAndNumRsBean>bindToLifecycle())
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
                                // The whole result is passed to the view, not just its data list.
                                getV().setProjectName(result);
                            }
                        }
                    }
                });
    }

    /*********************************************************************************
     *  拿到移交单的分类列表
     *********************************************************************************/
    public void getWriteType(String msg) {
        Api.getCommonService().getWriteType(msg)
                .compose(XApi.<WriteTypeRsBean>getScheduler())
                .compose(XApi.<WriteTypeRsBean>getApiTransformer())
                .compose((getV()).<WriteTypeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<WriteTypeRsBean>() {
                    @Override

                    protected void onFail(NetError error) {
                        // A network failure also stops the refresh, so the indicator always
                        // clears, whether the request fails or succeeds.
                        getV().stopReflesh();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(WriteTypeRsBean writeTypeRsBean) {

                        if (writeTypeRsBean != null) {
                            WriteTypeRsBean.ResultBean result = writeTypeRsBean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The types are set before showPPW, so the popup opens with the
                                // new list.
                                getV().getWriteTypeBean(result);
                                getV().showPPW();
                                getV().stopReflesh();
                            } else {
                                getV().stopReflesh();
                            }
                        }
                    }
                });
    }

    /*********************************************************************************
     *  提交书写移交单
     *********************************************************************************/
    public void submitMoveWrite(String msg) {
        Api.getCommonService().submitMoveWrite(msg)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose((getV()).<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override

                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // An empty message marks a network failure, while a server refusal below
                        // passes the server's own message.
                        getV().subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean result = commonNoDataRsBean.getResult();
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
