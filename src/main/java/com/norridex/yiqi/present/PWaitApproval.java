/*
 * Presenter for WaitApprovalFragment that loads a list through getWaitApporvalList from one JSON
 * request and drives the fragment's refresh state. A failure is logged and ends the refresh. A
 * response ends the refresh first; then status "0" passes result.getData() to updateList, and any
 * other code calls noData. The stored context is only passed to IsReLogin along with the status
 * code.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.WaitApprovalFragment;
import com.norridex.yiqi.beanrs.WaitApporvalRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PWaitApproval extends XPresent<WaitApprovalFragment> {
    private Context context;

    public PWaitApproval(Context context) {
        this.context = context;
    }

    //==========================获取待审批列表===========================
    public void getWaitApporvalList(String json){
        Api.getCommonService().getWaitApporvalList(json)
                .compose(XApi.<WaitApporvalRsBean>getScheduler())
                .compose(XApi.<WaitApporvalRsBean>getApiTransformer())
                .compose(getV().<WaitApporvalRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<WaitApporvalRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(WaitApporvalRsBean bean) {
                        // Called before any branch so the refresh ends whether the list or the
                        // empty state follows.
                        getV().stopRefresh();
                        if (bean != null) {
                            WaitApporvalRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().updateList(result.getData());
                            }
                            else{
                                // Any non-zero status shows the empty state, including codes also
                                // passed to IsReLogin just above.
                                getV().noData();
                            }
                        } else {
                            getV().stopRefresh();
                        }
                    }
                });
    }
}
