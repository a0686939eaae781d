/*
 * Drives the login screen. sendVerifyCode asks SMSSDK to text a code, and login validates the
 * input, records the phone number in mPhoneNo and submits the code. The SMS event handler
 * registered in the constructor then calls getUserInfo with that number. getUserInfo posts the
 * number to the server and copies the returned account into the static Common fields. It then
 * saves the token, registers push alias and tags, and opens either the main screen or the company
 * chooser. login must run before a verification success arrives, because both the handler and
 * getUserInfo read mPhoneNo. onDestroy unregisters the handler and drops the context.
 */
package com.norridex.yiqi.present;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.activity.LoginActivity;
import com.norridex.yiqi.beanrs.NewUserInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.GetUserInfoParam;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PLogin extends XPresent<LoginActivity>  implements IPresenter  {
    /**
     * Cast to LoginActivity for lifecycle binding and used to open SharedPreferences and JPush, so
     * the context passed in must be a LoginActivity; onDestroy sets it to null.
     */
    private Context mContext;
    private EventHandler eventHandler;
    /**
     * Set only by login, after validation, and read later by the SMS callback and by getUserInfo
     * to build the push alias.
     */
    private String mPhoneNo;

    public PLogin(Context context) {
        eventHandler = null;
        mContext = context;

        // Registered with SMSSDK at the end of the constructor, so SMS results for this screen
        // arrive here for as long as it stays registered.
        eventHandler =new EventHandler(){
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Any Throwable payload, from either sending or submitting, is shown as a bad code
                // and ends the spinner that login started.
                if (data instanceof Throwable) {
                    getV().showToasts("验证码错误，请重新发送验证码后重试");
                    getV().hideProgressBar();
                    return;
                }else {
                    // A result other than complete that carries no Throwable falls through without
                    // any feedback.
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        //回调完成
                        //提交验证码成功
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
                            //验证码校验成功后，去请求服务器的登录接口
                            String userMsg="{\"telephone\":\""+ mPhoneNo +"\"}";
                            // The phone number has already passed the 11-digit check, so plain
                            // string concatenation gives valid JSON, for example
                            // {"telephone":"13800000000"}.
                            getUserInfo(userMsg);
                        }else if(event == SMSSDK.EVENT_GET_VERIFICATION_CODE){
                            //获取验证码成功
                            getV().showToasts("验证码已经发送，请注意查收");
                        } else{
                            //其他事件
                            getV().showToasts("请重新发送验证码后重试");
                            // Any other completed event also clears the spinner, because nothing
                            // further will follow it.
                            getV().hideProgressBar();
                        }

                    }
                }
            }
        };
        //注册回调
        cn.smssdk.SMSSDK.registerEventHandler(eventHandler);
    }



    /** *  * 登录  */
    public void getUserInfo(String msg) {
       // The request body msg is built by the caller, either the SMS callback's JSON string or a
       // serialized GetUserInfoParam; every reply path ends by hiding the progress bar.
       LogUtils.e("当前的api的服务器连接 === "+Api.API_BASE_URL);

        // Applies the scheduler and API transformer, then binds to the activity lifecycle so the
        // subscription ends with the screen.
        Api.getCommonService().getUserInfo(msg)
                .compose(XApi.<NewUserInfoRsBean>getScheduler())
                .compose(XApi.<NewUserInfoRsBean>getApiTransformer())
                .compose(((LoginActivity)mContext).<NewUserInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<NewUserInfoRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        getV().hideProgressBar();
                    }

                    @Override
                    public void onNext(NewUserInfoRsBean newUserInfoRsBean) {
                        // A null body is reported as an unknown user rather than as a network
                        // error.
                        if (newUserInfoRsBean != null) {

                            //判断返回数据异常
                            NewUserInfoRsBean.ResultBean results = newUserInfoRsBean.getResult();
                            //拿到返回的状态码，判断请求结果情况，是成功还是异常
                            String status = results.getStatusCode();
                            // Status "0" means success; any other status shows the server's
                            // message.
                            if ("0".equals(status)) {
                                //返回成功
                                List<NewUserInfoRsBean.ResultBean.DataBean> dataBeans = results.getData();
                                //判断返回的集合数据数组长度，为1直接登录，大于1则选择公司

                                if (dataBeans.size() == 1) {
                                    // With exactly one account the user logs straight in; with
                                    // more than one, the chooser decides.
                                    NewUserInfoRsBean.ResultBean.DataBean dataBean = dataBeans.get(0);
                                    if(EmptyUtils.isNotEmpty(dataBean)) {
                                        //把该用户信息保存到我们common中
                                        Common.token = dataBean.getToken();
                                        // These static fields hold the session for the rest of the
                                        // app and are overwritten field by field on each login.
                                        Common.uid = dataBean.getUid();
                                        Common.number = dataBean.getNumber();
                                        Common.cid = dataBean.getCid();
                                        Common.companyName = dataBean.getCompanyName();
                                        Common.depName = dataBean.getDepName();
                                        Common.depId = dataBean.getDepNumber();
                                        Common.enabled = dataBean.getEnabled();
                                        //保存头像地址
                                        if (!dataBean.getHeadImgUrl().isEmpty()) {
                                            // An empty URL keeps whatever head image Common
                                            // already holds.
                                            Common.headImgUrl = dataBean.getHeadImgUrl();
                                        }
                                        Common.logoUrl = dataBean.getLogoUrl();
                                        Common.telePhone = dataBean.getTelePhone();
                                        Common.userName = dataBean.getUserName();
                                        Common.isDepManage = dataBean.getIsDepManage();
                                        if (EmptyUtils.isNotEmpty(dataBean.getWorkTime())) {
                                            //保存效期提示
                                            String warn = dataBean.getWorkTime().getWarntime();
                                            // Each work-time value that is empty is stored as null
                                            // rather than "", and when workTime itself is empty
                                            // none of these fields are touched, so earlier values
                                            // remain.
                                            Common.warntime =
                                                    EmptyUtils.isNotEmpty(warn) ? warn : null;
                                            String msS = dataBean.getWorkTime().getMorningWorkStart();
                                            Common.mornStart =
                                                    EmptyUtils.isNotEmpty(msS) ? msS : null;
                                            String msE = dataBean.getWorkTime().getMorningWorkEnd();
                                            Common.mornEnd =
                                                    EmptyUtils.isNotEmpty(msE) ? msE : null;
                                            String mwS = dataBean.getWorkTime().getAfternoonWorkStart();
                                            Common.aftStart =
                                                    EmptyUtils.isNotEmpty(mwS) ? mwS : null;
                                            String mwE = dataBean.getWorkTime().getAfternoonWorkEnd();
                                            Common.aftEnd =
                                                    EmptyUtils.isNotEmpty(mwE) ? mwE : null;
                                        }

                                        //拿到token缓存，下次自动登录
                                        SharedPreferences preferences = mContext.getSharedPreferences("common", Context.MODE_PRIVATE);
                                        // commit writes synchronously, so the token is stored
                                        // before the main screen opens and can be read on the next
                                        // launch.
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putString("token", Common.token);
                                        editor.commit();

                                        //极光推送
                                        //注册管理员别名
                                        String registerAlias = mPhoneNo + Common.cid;
                                        //注册公司标签
                                        Set<String> registerTags = new HashSet<String>();
                                        // The tag is the company id as text, while the alias
                                        // appends that same id to the phone digits; for example,
                                        // company id 5 gives tag "5" and an alias ending in 5.
                                        registerTags.add("" + Common.cid);
                                        //注册推送服务，将用户和标签写入
                                        JPushInterface.setAliasAndTags(mContext, registerAlias, registerTags, new TagAliasCallback() {
                                            @Override
                                            public void gotResult(int i, String s, Set<String> set) {
                                                //此为注册结果回调
                                                LogUtils.i("success ===== " + s + " + " + i);
                                            }
                                        });
                                        // Push is resumed on the application context so that it
                                        // does not depend on this activity.
                                        JPushInterface.resumePush(mContext.getApplicationContext());   //继续推送服务

                                        //登录成功，提示并跳转主界面
                                        getV().showToasts("登录成功");
                                        //账号登录成功
                                        getV().hideProgressBar();
                                        // Launched only after the session fields and token are
                                        // saved, so the next screen can read them.
                                        getV().launchMainActivity();
                                    }

                                } else if (dataBeans.size() > 1) {
                                    // For several companies nothing is stored in Common here; the
                                    // whole result goes to the chooser instead.
                                    getV().showToasts("登录成功");
                                    getV().hideProgressBar();
                                    //公司大于1，选择公司
                                    getV().launchChooseCompanyActivity(results);
                                }

                            } else {
                                // The spinner is hidden before the message is shown, the reverse
                                // of the null-body branch below; both end the same way.
                                getV().hideProgressBar();
                                getV().showToasts(results.getMessage());
                            }
                        }else {
                            getV().showToasts("用戶不存在，请检查手机号是否正确输入");
                            getV().hideProgressBar();
                        }
                    }
                });
    }



    /**
     * 检查手机号是否合法
     */
    private boolean judgePhoneNums(String phoneNums) {

        // Both checks must pass; for example, "13812345678" is 11 long and matches the pattern,
        // while "1381234567" fails on length.
        if (isMatchLength(phoneNums, 11) && isMobileNO(phoneNums)) {
            return true;
        }
        return false;
    }


    /**
     * 判断手机号码长度是否合理
     */
    private boolean isMatchLength(String phoneNums, int length) {
        // An empty string is rejected before its length is compared.
        if (phoneNums.isEmpty()) {
            return false;
        } else {
            return phoneNums.length() == length ? true : false;
        }
    }


    /**
     * 验证手机格式 简单的验证手机是否正确,不考虑细节
     */
    private boolean isMobileNO(String mobileNums) {
        // The pattern requires a 1, then a digit from 1 to 9, then nine digits, which is 11
        // characters in all, so "10812345678" fails on its second digit.
        if (TextUtils.isEmpty(mobileNums)) return false;
        else return mobileNums.matches("[1][123456789]\\d{9}");
    }

    //发送手机验证码
    public void sendVerifyCode(String phoneNo){
        //判断手机号码是否合理
        if(judgePhoneNums(phoneNo)) {
            //给对应的手机号码发送验证码
            SMSSDK.getVerificationCode("86", phoneNo);
            // The countdown starts as soon as the request is made, before SMSSDK reports whether
            // the code was sent.
            getV().startCountDown();
        }else {
            getV().showToasts("手机号码输入有误！");
        }
    }

    //提交验证码，然后注册,还有登陆
    public void login(String phoneNo, String verifyCode){
        // The phone number is checked first, so a bad number and an empty code together report
        // only the number.
        if(!judgePhoneNums(phoneNo)){
            getV().showToasts("手机号输入有误");
        }else if(TextUtils.isEmpty(verifyCode)) {
            getV().showToasts("请输入验证码");
        }else {

            getV().displayProgressBar();
            // Stored before submitting, because the success callback builds the login body from
            // this field.
            mPhoneNo = phoneNo;
            /*************************************************************************
             *一键登录 (only where the setting yiqi.login.code gives its code)
             *************************************************************************/

            if(verifyCode.equals(System.getProperty("yiqi.login.code"))) {
                // System.getProperty returns null when yiqi.login.code is unset, and a non-empty
                // code never equals null, so in that case the SMS submit below always runs. When
                // the code does match the setting, only this one fixed number goes to getUserInfo
                // without SMS.
                if("13000000000".equals(mPhoneNo)) {
                    GetUserInfoParam param = new GetUserInfoParam(mPhoneNo);
                    // GetUserInfoParam is serialized here instead of the hand-built string used in
                    // the SMS callback.
                    String msg = JsonUtils.otherSerialize(param);
                    getUserInfo(msg);


                }else {
                    // A matching code with any other number is refused, and the spinner shown
                    // above is cleared.
                    ToastUtils.showShort("验证码错误，请重新输入");
                    getV().hideProgressBar();
                }
            }else {
                //提交验证码，结果在eventHandler中回调
                SMSSDK.submitVerificationCode("86",phoneNo, verifyCode);
            }

        }
    }





    /**
     * 结束会话，解绑注册关系
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Log.i("PLogin", "onDestroy");
        // Dropping the context releases the activity, and any later callback that uses mContext
        // will fail.
        mContext = null;
        // All handlers are cleared before this presenter's handler is removed, so the anonymous
        // handler, which holds this presenter, no longer receives SMS events.
        cn.smssdk.SMSSDK.unregisterAllEventHandler();
        cn.smssdk.SMSSDK.unregisterEventHandler(eventHandler);
    }

    /**
     * Creation needs no work, because the handler is registered in the constructor.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }



    @Override
    public void onLifecycleChanged(@NonNull LifecycleOwner owner,  @NonNull Lifecycle.Event event) {

    }
}
