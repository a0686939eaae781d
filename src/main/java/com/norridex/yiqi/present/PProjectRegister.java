/*
 * Adds and removes follows for items listed in the project register fragment. Request chain and
 * reply handling match the follow methods of the project query presenter. Each call sends the
 * caller's JSON through the common service and binds the subscription to the fragment's lifecycle.
 * The status code is then passed to the re-login helper. On status "0" the list position goes back
 * to the fragment; other codes toast the server's message, and network failures toast a fixed
 * text.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.Fragment.ProjectRegisterFragment;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.IsReLogin;

/*项目服务里面的关注与取消关注*/
public class PProjectRegister extends XPresent<ProjectRegisterFragment> {
    /**
     * Read only by the re-login helper calls in the callbacks.
     */
    private Context context;
    public PProjectRegister(Context context) {
        this.context=context;
    }

    /**
     * 添加关注
     * @param json
     */
    public void addFollow(String json, final int position){
        // position is captured for the callback and returned to the fragment to find the item.
        // Only json goes to the server.
        Api.getCommonService().addFollow(json)
                .compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(getV().<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
            @Override
            protected void onFail(NetError error) {
                // A fixed network-failure text is shown here; refusals from the server use the
                // server's message below.
                ToastUtils.showShort("添加关注失败，请检查网络");
                XLog.error(error);
            }

            @Override
            public void onNext(BaseErModle baseErModle) {
                // A null reply produces no toast and no fragment callback.
                if (baseErModle!=null){
                    BaseErModle.ResultBean result = baseErModle.getResult();
                    // Every status code reaches the helper, success included, before the branch.
                    IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                    if ("0".equals(result.getStatusCode())) {
                    getV().addFollowSuccess(position);
                    }else{
                        ToastUtils.showShort(result.getMessage());
                    }
                }

            }
        });

    }

    /**
     * 取消关注
     * @param json
     */
    public void cancelFollow(String json,final int position){
        // position must be final to be read inside the anonymous subscriber below; as in addFollow
        // it stays on the client and is handed to removeFollowSuccess.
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
            public void onNext(BaseErModle baseErModle) {
                if (baseErModle!=null){
                    BaseErModle.ResultBean result = baseErModle.getResult();
                    IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                    // Any code other than "0" leaves the fragment's list as it was and only toasts
                    // the message.
                    if ("0".equals(result.getStatusCode())) {
                        getV().removeFollowSuccess(position);
                    }else{
                        ToastUtils.showShort(result.getMessage());
                    }
                }

            }
        });

    }
}
