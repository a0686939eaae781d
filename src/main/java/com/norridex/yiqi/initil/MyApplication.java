package com.norridex.yiqi.initil;

import android.app.Application;
import android.content.Context;

import com.norridex.yiqi.greendao.DaoMaster;
import com.norridex.yiqi.greendao.DaoSession;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's Application: opens the local message database and starts push.
 */
public class MyApplication extends Application {

    public static MyApplication instances;

    // One per process: FragmentMessages, FragmentMy and MyJpushReceiver keep its DAO in static fields.
    private static DaoSession mDaoSession;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before any component is made: MyJpushReceiver reads the DAO in its static init.
        instances = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    public static MyApplication getInstances() {
        return instances;
    }

    /**
     * 本地推送消息数据库（greenDAO）
     */
    private void setDatabase() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "yiqi-db", null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            setDatabase();
        }
        return mDaoSession;
    }
}
