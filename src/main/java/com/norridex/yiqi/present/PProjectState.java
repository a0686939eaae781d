/*
 * Adds and removes follows for a project row shown in ProjectStateFragment. Both methods post JSON
 * to the common service, run the reply through the XApi scheduler and API transformers bound to
 * the fragment's lifecycle, and report back with the list position they were given, so the
 * fragment can tell which row changed. A network failure shows a fixed toast, while a server
 * refusal toasts the server's own message.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.Fragment.ProjectStateFragment;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

public class PProjectState extends XPresent<ProjectStateFragment> {
    private Context context;

    public PProjectState(Context context) {
        this.context = context;
    }

    /**
     * position is final so the anonymous subscriber can capture it; it is not checked here and is
     * handed back unchanged to addFollowSuccess.
     */
    public void addFollow(String json, final int position) {
        Api.getCommonService().addFollow(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("添加关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle bean) {
                        if (bean != null) {
                            BaseErModle.ResultBean result = bean.getResult();
                            // Every non-null reply passes its status code to IsReLogin before the
                            // status "0" check.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().addFollowSuccess(position);
                            } else {
                                // A non-"0" status leaves the row untouched and only shows
                                // result.getMessage().
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Mirrors addFollow against the removeFollow endpoint and reports to removeFollowSuccess with
     * the same position.
     */
    public void cancelFollow(String json, final int position) {
        Api.getCommonService().removeFollow(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtils.showShort("取消关注失败，请检查网络");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle bean) {
                        // A null bean produces neither a toast nor a view call.
                        if (bean != null) {
                            BaseErModle.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                getV().removeFollowSuccess(position);
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }
                });
    }
}
