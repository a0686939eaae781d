package com.norridex.yiqi.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.LoginActivity;
import com.norridex.yiqi.common.Common;

/**
 * Called with the status code of every answer. When the server says the session has ended, the
 * stored token and the session are cleared and the user is sent back to the login screen.
 */
public class IsReLogin {

    /**
     * Status code of an answer to a request whose session has ended (unknown or expired token or
     * user). "0" is success; other codes ("1", "3") are failures the callers show themselves.
     */
    public static final String SESSION_ENDED = "2";

    public static void isIntentToLogin(String statusCode, Context context) {
        if (!isSessionEnded(statusCode)) {
            return;
        }
        // Same preferences PLogin and PLauncher keep the token in
        context.getSharedPreferences("common", Context.MODE_PRIVATE).edit().remove("token").commit();
        Common.clearSession();
        ToastUtils.showShort("登录已过期，请重新登录");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    static boolean isSessionEnded(String statusCode) {
        return SESSION_ENDED.equals(statusCode);
    }
}
