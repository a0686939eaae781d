/*
 * Changes the user's phone number after SMS code verification through SMSSDK. Sending a code
 * starts a background countdown that relabels the send button through handler. Submitting the
 * typed code triggers an SMSSDK callback, which handler turns into a toast. On successful
 * verification, handler also returns the submitted number with RESULT_OK. The destroyed flag, the
 * thread interrupt, listener unregistering and message removal in onDestroy stop these
 * asynchronous paths from touching views afterwards.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

import org.loader.autohideime.HideIMEUtil;

/**
 * 个人信息 修改电话号码
 */
public class EditPhoneActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_send_yzm)
    Button btnSendYzm;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.iv_safety)
    ImageView ivSafety;


    /**
     * Countdown seconds, written by the countdown thread and read by handler for the button label.
     */
    private int secondsLeft = 0;

    private EventHandler eh;
    private Thread countdownThread;
    /**
     * Set in onDestroy; from then on handler ignores every message.
     */
    private boolean destroyed = false;
    /**
     * Captured at submit time, so any edit to the phone field after submitting does not change the
     * result.
     */
    private String submittedPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        topMenuHeader.init(true, "修改号码", null).setListener(this);
        HideIMEUtil.wrap(this);
        initYZM();

    }

    private void initYZM() {
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {

                // Throwable data, such as a rejected code, is logged and toasted here without
                // going through handler. Every other callback is forwarded as a message with the
                // event in arg1, the result in arg2 and the data in obj.
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    String msg = throwable.getMessage();
                    Log.i("", msg);
                    ToastUtils.showShortSafe("验证码错误，请校验后重新输入。");
                } else {
                    Message msg = new Message();
                    msg.arg1 = event;
                    msg.arg2 = result;
                    msg.obj = data;
                    handler.sendMessage(msg);
                }
            }
        };
        // 注册监听器
        SMSSDK.registerEventHandler(eh);
    }

    /**
     * The number returned is the one whose code was submitted for verification.
     */
    private void editPhone() {
        Intent intent = new Intent();
        intent.putExtra("phone", submittedPhone);
        setResult(RESULT_OK, intent);
        finish();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages can still be delivered after onDestroy; this check keeps them from updating
            // views.
            if (destroyed) {
                return;
            }
            // -9 is sent each second by the countdown thread to show the remaining seconds, and -8
            // is sent when it ends to re-enable the button and reset the counter to 60. Forwarded
            // SMSSDK results keep the default what of 0 from new Message(), so they fall to the
            // last branch.
            if (msg.what == -9) {
                btnSendYzm.setText("重新发送(" + secondsLeft + "s)");
            } else if (msg.what == -8) {
                btnSendYzm.setText("发送验证码");
                btnSendYzm.setClickable(true);
                secondsLeft = 60;
            } else {
                int event = msg.arg1;
                int result = msg.arg2;
                Object data = msg.obj;
                // Only completed results act here: a verified code finishes the screen with the
                // number, and a sent code shows a toast.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        ToastUtils.showShortSafe("验证码验证成功");
                        editPhone();
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        ToastUtils.showShortSafe("验证码已经发送");
                    } else {
                        ((Throwable) data).printStackTrace();
                    }
                }
            }
        }
    };

    private void sendSMS() {
        String phone = etPhone.getText().toString();
        // The country code is fixed at 86.
        SMSSDK.getVerificationCode("86", phone);
        // The button stays unclickable until the countdown's final message resets it, so a code
        // cannot be requested again during the countdown.
        btnSendYzm.setClickable(false);
        btnSendYzm.setText("重新发送(" + secondsLeft + "s)");
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                secondsLeft = 60;
                // Posts 60 down to 1, one second apart, then sends the reset message. An interrupt
                // from onDestroy ends the thread without that final message.
                while (secondsLeft > 0) {
                    handler.sendEmptyMessage(-9);
                    if (secondsLeft <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    secondsLeft--;
                }
                handler.sendEmptyMessage(-8);
            }
        });
        countdownThread.start();
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // After unregistering, SMSSDK no longer calls back into this activity, and removing
        // messages drops any queued countdown or result updates.
        SMSSDK.unregisterEventHandler(eh);
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.btn_send_yzm, R.id.btn_update})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.btn_send_yzm:
                // A code is requested only for a number that passes the exact mobile-number check.
                if (RegexUtils.isMobileExact(phone)){
                    sendSMS();
                }else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;
            case R.id.btn_update:
                String yzm = etYzm.getText().toString();
                if (EmptyUtils.isEmpty(yzm)) {
                    ToastUtils.showShort("请输入验证码");
                } else if (RegexUtils.isMobileExact(phone)) {
                    // Reached only when a code is typed and the number is valid; the outcome
                    // arrives later through eh and handler.
                    submittedPhone = phone;
                    SMSSDK.submitVerificationCode("86", phone, yzm);
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;

        }
    }
}
