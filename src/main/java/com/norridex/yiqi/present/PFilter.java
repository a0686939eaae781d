/*
 * Loads project search results for FilterActivity through the program service. On status "0",
 * getHomeProjectSearchBean either fills the list and opens the project popup or, for a search,
 * updates the list in place. Any other status shows the server's message in a toast, reports a
 * failed search and stops the refresh. Before that branch, the status code goes to IsReLogin
 * together with the stored context.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.FilterActivity;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PFilter extends XPresent<FilterActivity> {
    /**
     * Used only as the context argument to IsReLogin.isIntentToLogin.
     */
    private Context context;

    public PFilter(Context context) {
        this.context = context;
    }

    public void getHomeProjectSearchBean(String bean, Boolean isSearch) {
        //搜索项目
        Api.getProgramService().getHomeProjectSearchBean(bean)
                .compose(XApi.<HomeProjectSearchRsBean>getScheduler())
                .compose(XApi.<HomeProjectSearchRsBean>getApiTransformer())
                .compose(getV().<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    // A network failure logs and stops the refresh without a toast and without
                    // updateProListFail.
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean bean) {
                        if (bean != null) {
                            HomeProjectSearchRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // isSearch is unboxed from Boolean here, so a null argument throws
                                // NullPointerException inside onNext.
                                if (!isSearch) {
                                    getV().getProListData(result.getData());
                                    getV().showProgramPPW();
                                } else {
                                    getV().updataProList(result.getData());
                                }

                            } else {
                                // The server's message is toasted for both search and non-search
                                // calls, before the failure callbacks run.
                                ToastUtils.showShort(result.getMessage());
                                if (isSearch) {
                                    getV().updateProListFail();
                                }
                                getV().stopReflesh();

                            }
                        }
                    }
                });
    }
}
