/*
 * Screen for posting a simple company announcement. It shows the current user's name, reads the
 * announcement body when the header's right button is tapped, sends it as JSON to the notice
 * service, and closes itself when the server reports success. TopMenuHeader delivers back and
 * right clicks to onBackClick and onRightClick. onRightClick validates the input, serializes a
 * NewCompanyNoticationParam and calls submitNews, whose subscriber reports the outcome in a toast.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.BaseErModle;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.NewCompanyNoticationParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

/**
 * 功能 ：创建简易公告页面
 */
public class NewNoticeActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.little_news_et)
    EditText littleNewsEt;
    @BindView(R.id.company_news_et)
    EditText companyNewsEt;
    @BindView(R.id.local_name_tv)
    TextView localNameTv;

    /**
     * param, noticaData and announcement are rewritten on every valid right-button tap and keep
     * only the latest submission.
     */
    private NewCompanyNoticationParam param;
    private String noticaData;
    private String announcement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_notice;
    }

    @Override
    public Object newP() {
        // There is no presenter; the network request is made directly from submitNews.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        /**
         *      新增简易 公告
         */

        rightTv.setText("发布");


        // The name comes from the shared Common.userName value and is read once, when the screen
        // opens.
        localNameTv.setText(Common.userName);



        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        // Registers this activity as the header's listener, which is what makes onBackClick and
        // onRightClick fire.
        topMenuHeader.init(true, "新增简易公告", "4").setListener(this);
    }

    private Boolean veritySubmit(){
        // The text is trimmed before the check, so input of only spaces or newlines counts as
        // empty and blocks submission. Only this field is read, so the body is all that gets sent.
        announcement = companyNewsEt.getText().toString().trim();
        if (EmptyUtils.isEmpty(announcement)) {
            ToastUtils.showShort("请输入公告内容");
            return false;
        }
        return true;
    }
    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        if (veritySubmit()) {
            param = new NewCompanyNoticationParam(announcement);
            noticaData = JsonUtils.otherSerialize(param);
            submitNews(noticaData);
        }
    }

    /**
     * 新增 简易 公告
     * @param json
     */
    public void submitNews(String json) {
        // The chain applies the project's scheduler and API transformers, then ties the
        // subscription to the activity lifecycle so results arriving after the screen closes are
        // not delivered.
        Api.getCommonService().submitNews(json).compose(XApi.<BaseErModle>getScheduler())
                .compose(XApi.<BaseErModle>getApiTransformer())
                .compose(this.<BaseErModle>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseErModle>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Any failure surfaced as a NetError shows one generic message and is
                        // logged.
                        ToastUtils.showShort("请求网络出错，请稍后重试");
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(BaseErModle result) {
                        // A null result is ignored, so the user sees no message.
                        if (result != null) {

                            BaseErModle.ResultBean resultNews = result.getResult();
                            //调用判断方法
                            IsReLogin.isIntentToLogin(resultNews.getStatusCode(),
                                    context);
                            // Only status code "0" counts as success. With the constant on the
                            // left, a null code falls to the else branch and shows the server
                            // message.
                            if ("0".equals(resultNews.getStatusCode())) {
                                ToastUtils.showShort("公告提交成功");
                                finish();
                            }else {
                                ToastUtils.showShort(resultNews.getMessage());
                            }
                        }
                    }
    });
    }


}
