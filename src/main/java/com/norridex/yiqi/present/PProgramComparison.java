/*
 * Sends a ranking request through the program service for ProgramComparisonActivity. The reply's
 * status code is only passed to the re-login check. No method of the view is called from this
 * presenter, whether the request succeeds or fails.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.activity.ProgramComparisonActivity;
import com.norridex.yiqi.beanrs.RankingRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PProgramComparison extends XPresent<ProgramComparisonActivity> {

    /**
     * Kept for the IsReLogin call, its only use.
     */
    private Context context;

    public PProgramComparison(Context context){
        this.context=context;
    }

    public void getRanking(String json) {
        Api.getProgramService().getRanking(json)
                .compose(XApi.<RankingRsBean>getScheduler())
                .compose(XApi.<RankingRsBean>getApiTransformer())
                .compose(getV().<RankingRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<RankingRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Network errors are logged and nothing else; the view is not told that
                        // the request ended.
                        XLog.error(error);

                    }

                    @Override
                    public void onNext(RankingRsBean rankingRsBean) {
                        // A null response body skips the re-login check entirely.
                        if (rankingRsBean != null) {
                            // The status code inside this result bean is what IsReLogin receives.
                            RankingRsBean.ResultBean resultBean = rankingRsBean.getResult();
                            //登录失效或在别处登录
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            "0".equals(resultBean.getStatusCode());
                        }

                    }
                });
    }
}
