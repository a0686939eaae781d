/*
 * Presenter for PersonCheckActivity that fetches a list with one JSON request and hands the view
 * only the sign list nested in the response data. A failure or a null bean ends the refresh.
 * Otherwise the status code and context first go to IsReLogin. Then status "0" calls updateList
 * with result.getData().getSignList(), and any other code calls noDataList.
 */
package com.norridex.yiqi.present.index;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.PersonCheckActivity;
import com.norridex.yiqi.beanrs.PresonstateRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PPersonCheck extends XPresent<PersonCheckActivity> {
    private Context context;

    public PPersonCheck(Context context) {
        this.context = context;
    }

    public void getPersonCheckList(String json) {
        Api.getCommonService().getPersonCheck(json)
                .compose(XApi.<PresonstateRsBean>getScheduler())
                .compose(XApi.<PresonstateRsBean>getApiTransformer())
                .compose(getV().<PresonstateRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PresonstateRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().stopRefresh();
                    }

                    @Override
                    public void onNext(PresonstateRsBean bean) {
                        if (bean != null) {
                            PresonstateRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // Only the nested sign list is passed, not the rest of the data
                                // object. The refresh state on this path is left to the view.
                                getV().updateList(result.getData().getSignList());
                            } else {
                                getV().noDataList();
                            }
                        } else {
                            // A null bean gets no list callback, so ending the refresh here keeps
                            // the view from staying in its refresh state.
                            getV().stopRefresh();
                        }
                    }
                });
    }
}
