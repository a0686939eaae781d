package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.fragmenttabhost.MainTabActivity;
import com.norridex.yiqi.present.PLauncher;

/**
 * Start screen without a layout: PLauncher decides where to go (splash on first launch, login
 * without a stored token, else the main tabs once the token is accepted) and calls back one of
 * the launch methods, which finish this screen.
 */
public class LauncherActivity extends XActivity<PLauncher> {

    @Override
    public int getLayoutId() {
        // 0: no content view, nothing to bind.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().showWhereToGo();
    }

    @Override
    public PLauncher newP() {
        // PLauncher drops its context on ON_DESTROY, so it observes this activity's lifecycle.
        PLauncher present = new PLauncher(this);
        getLifecycle().addObserver(present);
        return present;
    }

    public void launchSplashActivity() {
        startActivity(new Intent(context, SplashActivity.class));
        finish();
    }

    public void launchLoginActivity() {
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    public void launchMainActivity() {
        startActivity(new Intent(context, MainTabActivity.class));
        finish();
    }
}
