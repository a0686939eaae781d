/*
 * Fetches the list of approvals already handled and feeds it to a fragment view. A JSON request
 * string goes to the common service, and the response is run through the scheduler, the API
 * transformer and the view's lifecycle binding. It then ends in one of three view calls: a list
 * update, a no-data state, or a stopped refresh.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.Fragment.AlreadyApprovalFragment;
import com.norridex.yiqi.beanrs.AlreadyApporvalRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/**
 * 已审批
 */
public class PAlreadyApproval extends XPresent<AlreadyApprovalFragment> {
    /**
     * Kept only so the status check in onNext can pass a context to IsReLogin.
     */
    private Context context;

    public PAlreadyApproval(Context context) {
        this.context=context;
    }

    //已审批
    public void getAlreadyApporvalList(String json){
        Api.getCommonService().getAlreadyApporvalList(json)
                .compose(XApi.<AlreadyApporvalRsBean>getScheduler())
                .compose(XApi.<AlreadyApporvalRsBean>getApiTransformer())
                .compose(getV().<AlreadyApporvalRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<AlreadyApporvalRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();

                    }

                    @Override
                    public void onNext(AlreadyApporvalRsBean alreadyApporvalRsBean) {
                        if(alreadyApporvalRsBean!=null){
                            AlreadyApporvalRsBean.ResultBean result = alreadyApporvalRsBean.getResult();
                            // The re-login check sees every status code before the success test,
                            // so a session-related status is handled whatever branch follows.
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            // Only the exact string "0" counts as success; any other status shows
                            // the empty state through noDataList rather than calling stopRefresh.
                            if ("0".equals(result.getStatusCode())){
                                getV().updateList(result.getData());
                            }else {
                                //无数据
                                getV().noDataList();
                            }
                        }else{
                            // A null body only ends the refresh indicator and leaves the current
                            // list as it is.
                            getV().stopRefresh();
                        }
                    }
                });
    }
}
