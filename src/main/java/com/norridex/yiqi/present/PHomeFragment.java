/*
 * Presenter for FragmentMessage that submits a diner registration through the common service. It
 * reports the outcome with short toasts rather than view callbacks. It uses the same scheduler,
 * transformer and lifecycle chain as the balance presenter. Each non-null response goes to the
 * re-login check before status "0" is treated as success.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.fragmenttabhost.FragmentMessage;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PHomeFragment extends XPresent<FragmentMessage> {
    /**
     * Used only for the IsReLogin call on each response.
     */
    Context context;

    public PHomeFragment(Context context) {
        this.context=context;
    }

    public void submitDinerRegister(String data) {
        // There are three outcomes. A network failure shows a fixed failure toast, status "0"
        // shows a fixed success toast, and any other status shows the server's own message.
        Api.getCommonService().submitDinerRegister(data)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(getV().<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        ToastUtils.showShort("点餐失败");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean dataBean = commonNoDataRsBean.getResult();
                            IsReLogin.isIntentToLogin(dataBean.getStatusCode(), context);
                            if ("0".equals(dataBean.getStatusCode())){
                                ToastUtils.showShort("点餐成功");
                            }else {
                                ToastUtils.showShort(dataBean.getMessage());
                            }
                        }
                    }
                });
    }
}
