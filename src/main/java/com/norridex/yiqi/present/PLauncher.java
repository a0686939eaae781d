/*
 * Picks the launcher's next screen from the stored first-launch flag and token. When a token is
 * stored, it checks the token with the server and copies the returned user into Common's static
 * fields before opening the main screen. Every failure path opens the login screen, except a null
 * reply, which opens nothing. The Context given to the constructor must be the LauncherActivity,
 * because loginByToken casts it for lifecycle binding; onDestroy clears it.
 */
package com.norridex.yiqi.present;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.norridex.yiqi.activity.LauncherActivity;
import com.norridex.yiqi.beanrs.NewUserInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;

import java.util.List;

public class PLauncher extends XPresent<LauncherActivity> implements IPresenter {
    /**
     * Must be the LauncherActivity itself, because loginByToken casts it; it is set to null in
     * onDestroy.
     */
    private Context mContext;

    public PLauncher(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Reads the "common" preferences in private mode (0). firstLaunch defaults to true, so a
     * device with nothing stored goes to the splash screen. Otherwise a missing or empty token
     * goes to login, and any other token is put in Common.token before the server checks it.
     */
    public void showWhereToGo() {
        SharedPreferences perf = mContext.getSharedPreferences("common", 0);
        Boolean isFirstLaunch = perf.getBoolean("firstLaunch", true);
        if (!isFirstLaunch) {
            String token = perf.getString("token", "");
            if (token.isEmpty())
                getV().launchLoginActivity();
            else {
                Common.token = token;
                loginByToken(token);
            }
        } else
            getV().launchSplashActivity();
    }

    private void loginByToken(String token) {
        // Builds the body by string concatenation; for the token abc it is {"token":"abc"}.
        String jsonParam = "{\"token\":\"" + token + "\"}";
        Api.getCommonService().getUserInfoByToken(jsonParam)
                .compose(XApi.<NewUserInfoRsBean>getScheduler())
                .compose(XApi.<NewUserInfoRsBean>getApiTransformer())
                .compose(((LauncherActivity) mContext).<NewUserInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<NewUserInfoRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.e(error.getMessage());
                        getV().launchLoginActivity();
                    }

                    @Override
                    public void onNext(NewUserInfoRsBean newUserInfoRsBean) {
                        // A null bean opens no screen at all.
                        if (null != newUserInfoRsBean) {
                            NewUserInfoRsBean.ResultBean resultBean = newUserInfoRsBean.getResult();
                            if ("0".equals(resultBean.getStatusCode())) {
                                List<NewUserInfoRsBean.ResultBean.DataBean> list = resultBean.getData();
                                // Exactly one user must come back; an empty list and a list of
                                // several users both fall through to login.
                                if (list.size() == 1) {
                                    NewUserInfoRsBean.ResultBean.DataBean currentUser = list.get(0);
                                    if (EmptyUtils.isNotEmpty(currentUser)) {
                                        Common.token = currentUser.getToken();
                                        Common.uid = currentUser.getUid();
                                        Common.number = currentUser.getNumber();
                                        Common.cid = currentUser.getCid();
                                        Common.companyName = currentUser.getCompanyName();
                                        Common.depName = currentUser.getDepName();
                                        Common.depId = currentUser.getDepNumber();
                                        Common.enabled = currentUser.getEnabled();
                                        // An empty head image URL leaves whatever
                                        // Common.headImgUrl already held instead of clearing it.
                                        if (!currentUser.getHeadImgUrl().isEmpty()){
                                            Common.headImgUrl = currentUser.getHeadImgUrl();
                                        }
                                        Common.logoUrl = currentUser.getLogoUrl();
                                        Common.telePhone = currentUser.getTelePhone();
                                        Common.userName = currentUser.getUserName();
                                        Common.isDepManage = currentUser.getIsDepManage();
                                        // Runs only after every Common field above is set, so the
                                        // main screen can read them.
                                        getV().launchMainActivity();
                                    } else
                                        getV().launchLoginActivity();
                                } else
                                    getV().launchLoginActivity();
                            } else {
                                getV().launchLoginActivity();
                                LogUtils.e(resultBean.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Log.i("PLauncher", "onDestroy");
        // Drops the Context; loginByToken needs it, so showWhereToGo must not be called after
        // this.
        mContext = null;
    }

    @Override
    public void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {

    }
}
