/*
 * Loads workshop income and expense records for the project screen. It reports the outcome to the
 * view either as success with the data list or as failure. The request sends the caller's JSON
 * through the program service and passes the reply through the scheduler, API and lifecycle
 * transformers. Each reply's status code goes to the re-login helper before "0" is tested.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.ProjectInAndExpActivity;
import com.norridex.yiqi.beanrs.ProjInAndExpRsBean;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/*项目车间收入与费用
* */
public class PProjectInAndExp extends XPresent<ProjectInAndExpActivity> {
    /**
     * Held for the re-login helper call in onNext.
     */
    private Context context;
    public PProjectInAndExp(Context context) {
        this.context=context;
    }

    /**
     * 车间收入与费用财务
     * @param json
     */
    public  void getProjDataList(String json){
        Api.getProgramService().getDepInAndExpList(json)
                .compose(XApi.<ProjInAndExpRsBean>getScheduler())
                .compose(XApi.<ProjInAndExpRsBean>getApiTransformer())
                .compose(getV().<ProjInAndExpRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjInAndExpRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Logs the error message before the view is told, then the full error goes
                        // to XLog.
                        LogUtils.e("请求失败============= "+error.getMessage());
                        // onNext never hides the progress dialog, so every outcome relies on the
                        // view's callbacks.
                        getV().getProDataListFail();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjInAndExpRsBean projDataListRsBean) {

                        // A null reply takes no branch, so neither getProDataListSuccess nor
                        // getProDataListFail is called, unlike the network-failure and non-zero
                        // status paths.
                        if (projDataListRsBean!=null){
                            ProjInAndExpRsBean.ResultBean result = projDataListRsBean.getResult();
                            // Called for every status code, success included, before the branch
                            // below.
                            IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                            if ("0".equals(result.getStatusCode())){
                                LogUtils.e("返回成功============= ");
                                getV().getProDataListSuccess(result.getData());

                            }else {
                                // Any non-zero status reports failure to the view and then toasts
                                // the server's own message.
                                LogUtils.e("返回失败============= ");
                                getV().getProDataListFail();
                                ToastUtils.showShort(result.getMessage());
                            }

                        }
                    }
                });
    }
}
