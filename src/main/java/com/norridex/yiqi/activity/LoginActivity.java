/*
 * Login screen where the user enters a phone number and an SMS code. Clicks go through
 * onViewClicked to the PLogin presenter, and the public methods such as startCountDown, the
 * progress methods, the launch methods and showToasts are the calls back into the screen. The
 * resend countdown runs on a background thread that lowers secondsLeft once a second and posts -9
 * or -8 to handler, which updates the send-code text on the main thread. onDestroy stops that
 * thread and clears the handler's queue.
 */
package com.norridex.yiqi.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.NewUserInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;
import com.norridex.yiqi.present.PLogin;
import com.norridex.yiqi.utils.APKVersionCodeUtils;
import com.norridex.yiqi.utils.InitProgressDialog;

public class LoginActivity extends XActivity<PLogin> {
    @BindView(R.id.et_login_phonenum)
    EditText etLoginPhonenum;
    @BindView(R.id.et_login_duanxin)
    EditText etLoginDuanxin;
    @BindView(R.id.tv_login_fasongduanxin)
    TextView tvLoginFasongduanxin;
    @BindView(R.id.bt_login_login)
    Button btLoginLogin;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.ll_login_back)
    LinearLayout llLoginBack;
    @BindView(R.id.version_name_tv)
    TextView versionNameTv;

    /**
     * progressDialog 是ProgressDialog实例，用于显示进度条
     */
    private  ProgressDialog progressDialog;

    private Thread countDownThread;

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // The phone field is filled in only when a stored number is present; otherwise the hint or
        // empty text stays.
        if (EmptyUtils.isNotEmpty(Common.telePhone)){
            etLoginPhonenum.setText(Common.telePhone);
        }
        // The dialog exists only after this line runs, which is why the show and hide methods
        // check for null.
        progressDialog = new ProgressDialog(context);
        new InitProgressDialog(progressDialog).createProgressDialog();
        // 获取当前版本号
        String versionName = APKVersionCodeUtils.getVerName(this);
        versionNameTv.setText("版本号：V" + versionName);
    }

    @Override
    public PLogin newP() {
        PLogin present = new PLogin(this);
        // Registering the presenter as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(present);
        return present;
    }

    @Override
    protected void onDestroy() {
        // Interrupting makes the thread's sleep throw, so it returns without sending -8.
        if (countDownThread != null) {
            countDownThread.interrupt();
        }
        // Clears queued -9 and -8 messages so the handler does not update the text view after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 用于发送验证码的计时器的handler
     */
    private int secondsLeft = 60;
    /**
     * secondsLeft is written by the countdown thread and read here; -9 shows its current value,
     * -8 restores the button and resets it to 60.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -9){
                tvLoginFasongduanxin.setText("重新发送("+secondsLeft+")");
            }else if (msg.what == -8){
                tvLoginFasongduanxin.setText("获取验证码");
                tvLoginFasongduanxin.setClickable(true);
                // Reset here as well as at the start of the thread, so the next countdown begins
                // from 60.
                secondsLeft = 60;
            }
        }
    };

    @OnClick({R.id.ll_login_back,R.id.bt_login_login, R.id.tv_login_fasongduanxin})
    public void onViewClicked(View view) {
        String phoneNum = etLoginPhonenum.getText().toString();
        switch (view.getId()) {
            case R.id.ll_login_back://后退
                finish();
                break;
            case R.id.bt_login_login://登录
                // Phone and code are passed as typed; no check is made here.
                getP().login(etLoginPhonenum.getText().toString(),etLoginDuanxin.getText().toString());
                break;
            case R.id.tv_login_fasongduanxin://发送短信
                // This click only sends the request; the button is disabled only when
                // startCountDown runs.
                getP().sendVerifyCode(phoneNum);
                break;
            default:
                break;
        }
    }

    /**
     * 请求验证码后，按钮显示计时
     */
    public void startCountDown() {
        // Disabling the text view blocks a second request until the -8 message turns it back on.
        tvLoginFasongduanxin.setClickable(false);
        tvLoginFasongduanxin.setText("重新发送("+secondsLeft+")");
        // A new thread is made on each call, and the field keeps only the latest, so onDestroy
        // interrupts just that one.
        countDownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Trace: at 60 it posts -9 and sleeps, then drops to 59; at 1 it posts -9, sleeps
                // and drops to 0, so the loop ends after 60 updates about a second apart.
                secondsLeft = 60;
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
                // Sent exactly once, after the loop ends, to re-enable the button; skipped when the
                // thread is interrupted.
                handler.sendEmptyMessage(-8);
            }
        });
        countDownThread.start();
    }

    /**
     * 显示加载提示条
     */
    public void displayProgressBar() {
        if (progressDialog!=null){
            progressDialog.show();
        }
    }

    /**
     * 隐藏加载条
     */
    public void hideProgressBar() {
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    public void launchMainActivity(){
        Intent intent = new Intent(this, MainTabActivity.class);
        startActivity(intent);
        finish();
    }

    public void launchChooseCompanyActivity(NewUserInfoRsBean.ResultBean entity){
        Intent intent = new Intent(this, ChooseCompany.class);
        Bundle bundle = new Bundle();
        // The chosen user entity travels to ChooseCompany as a Serializable under the key "info".
        bundle.putSerializable("info",entity);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    public void showToasts(final String text){
        // Posting to the UI thread lets a toast be requested from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(text);
            }
        });
    }
}
