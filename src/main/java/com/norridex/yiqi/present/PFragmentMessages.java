/*
 * Makes two calls for FragmentMessages through the common service. getHomeNotice requests the home
 * notices; updateMealsState sends a meals-state update and reports its outcome in a toast. Neither
 * method calls IsReLogin. Network failures in both are only logged.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.beanrs.FoodRsBean;
import com.norridex.yiqi.beanrs.HomeNoticeRsBean;
import com.norridex.yiqi.fragmenttabhost.FragmentMessages;
import com.norridex.yiqi.net.Api;

public class PFragmentMessages extends XPresent<FragmentMessages> {
    private Context context;

    public PFragmentMessages(Context context) {
        this.context = context;
    }


    /**
     * Only the lifecycle binding and the error log involve the view or other state in this call.
     */
    public void getHomeNotice(String bean) {
        Api.getCommonService().getHomeNoticeBean(bean)
                .compose(XApi.<HomeNoticeRsBean>getScheduler())
                .compose(XApi.<HomeNoticeRsBean>getApiTransformer())
                .compose(getV().<HomeNoticeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeNoticeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(HomeNoticeRsBean bean) {
                        if (bean != null) {
                            HomeNoticeRsBean.ResultBean result = bean.getResult();
                            "0".equals(result.getStatusCode());
                        }
                    }
                });
    }

    /**
     * The outcome is shown with ToastUtils directly rather than through a view callback.
     */
    public void updateMealsState(String bean) {
        Api.getCommonService().updateMealsState(bean)
                .compose(XApi.<FoodRsBean>getScheduler())
                .compose(XApi.<FoodRsBean>getApiTransformer())
                .compose(getV().<FoodRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FoodRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure is only logged, so the user sees no toast.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FoodRsBean bean) {
                        if (bean != null) {
                            FoodRsBean.ResultBean result = bean.getResult();
                            // EmptyUtils.isNotEmpty skips a missing result, so a response body
                            // without a result shows nothing.
                            if (EmptyUtils.isNotEmpty(result)){
                                if ("0".equals(result.getStatusCode())){
                                    // Status "0" shows a fixed message saying the meal has ended
                                    // and wishing the user well.
                                    ToastUtils.showShort("用餐结束，祝您生活愉快");
                                }else {
                                    // Any other status shows the server's own message.
                                    ToastUtils.showShort(result.getMessage());
                                }
                            }

                        }
                    }
                });
    }
}
