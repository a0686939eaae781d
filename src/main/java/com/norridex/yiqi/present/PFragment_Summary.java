/*
 * Loads project counts for Fragment_Summary from two program-service endpoints that share the
 * ProjectCountClassifyRsBean response type. getProjectCountClassifyList and getPersonalTaskList
 * differ only in the endpoint they call. Both pass the status code to IsReLogin, give the view
 * result.getData() through getResultSuccess on status "0", and otherwise call getResultFalse and
 * then show a toast. Because both methods feed the same view callbacks, the view handles their
 * results identically.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.Fragment_Summary;
import com.norridex.yiqi.beanrs.ProjectCountClassifyRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PFragment_Summary extends XPresent<Fragment_Summary> {
    /**
     * Used only as the context argument to IsReLogin.isIntentToLogin.
     */
    private Context context;

    public PFragment_Summary(Context context) {
        this.context = context;
    }

    /**
     * Requests the classified project counts from getProjectCountClassifyList on the program
     * service.
     */
    public void getProjectCountClassifyList(String bean) {
        Api.getProgramService().getProjectCountClassifyList(bean)
                .compose(XApi.<ProjectCountClassifyRsBean>getScheduler())
                .compose(XApi.<ProjectCountClassifyRsBean>getApiTransformer())
                .compose(getV().<ProjectCountClassifyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectCountClassifyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure calls getResultFalse and shows a fixed
                        // network-settings message. A non-"0" status shows the server's message
                        // instead.
                        XLog.error(error);
                        getV().getResultFalse();
                        getV().showToast("请求失败，请检查网络设置");

                    }

                    @Override
                    public void onNext(ProjectCountClassifyRsBean bean) {
                        if (bean != null) {
                            ProjectCountClassifyRsBean.ResultBean result = bean.getResult();
                            // The re-login check runs before the success test, so it also sees
                            // failing statuses.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Only result.getData() is passed, so the view receives the data
                                // rather than the whole ResultBean that PFragmentEngineering
                                // passes.
                                getV().getResultSuccess(result.getData());
                            } else {
                                // getResultFalse runs before the toast, and the toast shows the
                                // server's message.
                                getV().getResultFalse();
                                getV().showToast(result.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * Same flow as getProjectCountClassifyList but against the getPersonalTaskListBean endpoint;
     * its results reach the same getResultSuccess and getResultFalse callbacks.
     */
    public void getPersonalTaskList(String bean) {
        Api.getProgramService().getPersonalTaskListBean(bean)
                .compose(XApi.<ProjectCountClassifyRsBean>getScheduler())
                .compose(XApi.<ProjectCountClassifyRsBean>getApiTransformer())
                .compose(getV().<ProjectCountClassifyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectCountClassifyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().getResultFalse();
                        getV().showToast("请求失败，请检查网络设置");
                    }

                    @Override
                    public void onNext(ProjectCountClassifyRsBean bean) {
                        if (bean != null) {
                            ProjectCountClassifyRsBean.ResultBean result = bean.getResult();
                            // As above, the status reaches IsReLogin before the "0" test, and a
                            // null bean produces no callback.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().getResultSuccess(result.getData());
                            } else {
                                getV().getResultFalse();
                                getV().showToast(result.getMessage());
                            }

                        }
                    }
                });
    }

}
