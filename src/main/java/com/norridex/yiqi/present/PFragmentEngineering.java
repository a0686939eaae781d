/*
 * Loads project count classifications for FragmentEngineering through the program service's
 * getChampionList endpoint. The response passes through the scheduler, API and lifecycle
 * transformers, and its status code goes to IsReLogin. The view then gets either getResultSuccess
 * with the whole ResultBean, or getResultFalse followed by a toast.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.FragmentEngineering;
import com.norridex.yiqi.beanrs.NewProjectCountClassifyRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PFragmentEngineering extends XPresent<FragmentEngineering> {
    /**
     * Kept only so it can be passed to IsReLogin.isIntentToLogin.
     */
    private Context context;

    public PFragmentEngineering(Context context) {
        this.context = context;
    }

    public void getProjectCountClassifyList(String bean) {
        Api.getProgramService().getChampionList(bean)
                .compose(XApi.<NewProjectCountClassifyRsBean>getScheduler())
                .compose(XApi.<NewProjectCountClassifyRsBean>getApiTransformer())
                .compose(getV().<NewProjectCountClassifyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<NewProjectCountClassifyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure calls getResultFalse and shows a fixed message
                        // asking the user to check the network settings. A non-"0" status instead
                        // shows the server's message.
                        XLog.error(error);
                        getV().getResultFalse();
                        getV().showToast("请求失败，请检查网络设置");
                    }

                    @Override
                    public void onNext(NewProjectCountClassifyRsBean bean) {
                        if (bean != null) {
                            NewProjectCountClassifyRsBean.ResultBean result = bean.getResult();
                            // The re-login check sees every status before the success test; a null
                            // bean produces no view callback at all.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                // The whole ResultBean is passed here, whereas PFragment_Summary
                                // passes only result.getData().
                                getV().getResultSuccess(result);
                            } else {
                                getV().getResultFalse();
                                getV().showToast(result.getMessage());
                            }
                        }
                    }
                });
    }


}
