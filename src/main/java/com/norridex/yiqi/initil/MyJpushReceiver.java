/*
 * Receives push SDK broadcasts and acts on each by its action. A registration logs the ID and a
 * custom message is logged. A shown notification is stored as a ReceverInfoBean row with its type,
 * its content and a timestamp to the minute. An opened notification starts the screen chosen by
 * its type. The type and content are parsed from the broadcast's JSON extra before the action is
 * checked, and the DAO comes from the application's session.
 */
package com.norridex.yiqi.initil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norridex.yiqi.activity.CompanyNoticeActivity;
import com.norridex.yiqi.activity.CopyByMeActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.activity.WaitApprovalActivity;
import com.norridex.yiqi.bean.ReceverInfoBean;
import com.norridex.yiqi.greendao.ReceverInfoBeanDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MyJpushReceiver extends BroadcastReceiver {
    private String TAG = "worinimmp";
    /**
     * Static, so it is fetched from MyApplication's DaoSession once, when the class is
     * initialized, and every receiver instance shares it.
     */
    private static ReceverInfoBeanDao mReceverInfoBeanDao = MyApplication.getInstances().getDaoSession().getReceverInfoBeanDao();
    private List<ReceverInfoBean> receverInfoBeans;
    private Intent intent;
    /**
     * Empty by default, which matches no case of the switch on opened notifications.
     */
    private String type = "";
    private String content;
    private ReceverInfoBean receverInfoBean;
    SimpleDateFormat formatter;
    Date curDate;
    private String time;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String message = bundle.getString("cn.jpush.android.EXTRA");
        // Any failure here, such as a missing extra or a missing key, is caught and ignored, so
        // type and content keep whatever they held before.
        try {
            JSONObject jSONObject = new JSONObject(message);
            type = jSONObject.getString("type");
            content = jSONObject.getString("extra_content");
        } catch (Exception e) {

        }
        Log.d(TAG, "onReceive - " + intent.getAction());

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了通知");
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            curDate = new Date(System.currentTimeMillis());
            time = formatter.format(curDate);
            // drop the seconds part
            time = time.substring(0, time.length() - 3);
            receverInfoBean = new ReceverInfoBean(null,type,content,time);
            mReceverInfoBeanDao.insert(receverInfoBean);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            // 打开自定义的Activity
            switch (type) {
                case "1":
                    context.startActivity(new Intent(context, WaitApprovalActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "2":
                    context.startActivity(new Intent(context, CopyByMeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "4":
                    context.startActivity(new Intent(context, StartByMeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "5":
                    context.startActivity(new Intent(context, CompanyNoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
            }

        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }
}
