/*
 * Loads the signed-in user's company details from the server once and shows them on a single
 * screen. initView runs from initData: it reads the user and company ids from Common, serializes
 * them into a JSON request string and passes it to getCompanyInfo. That call delivers the parsed
 * response on its subscriber, and only a status code of "0" hands the payload to
 * getMyCompanyInfoSuccess, which fills the text views and loads the image. Network failures are
 * only logged, so the views keep whatever the layout shows.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.MyCompanyInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.MyCompanyInfoParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.squareup.picasso.Picasso;

public class CompanyInfoActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.qr_code_iv)
    ImageView qrCodeIv;
    @BindView(R.id.company_name_ll)
    RelativeLayout companyNameLl;
    @BindView(R.id.address_ll)
    RelativeLayout addressLl;
    @BindView(R.id.phone_num_ll)
    RelativeLayout phoneNumLl;
    @BindView(R.id.duty_num_ll)
    RelativeLayout dutyNumLl;
    @BindView(R.id.bank_name_ll)
    RelativeLayout bankNameLl;
    @BindView(R.id.bank_account_ll)
    RelativeLayout bankAccountLl;
    @BindView(R.id.traffic_remind_ll)
    RelativeLayout trafficRemindLl;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.duty_num_tv)
    TextView dutyNumTv;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.bank_account_tv)
    TextView bankAccountTv;
    @BindView(R.id.traffic_remind_tv)
    TextView trafficRemindTv;

    /**
     * Both ids are copied from Common when initView runs and are not refreshed afterwards.
     */
    private int uid;
    private int cid;
    private MyCompanyInfoParam param;
    private String data;
    private int ellipsisCount = 0;

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public Object newP() {
        // No presenter is created; the request below is issued directly from the activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CompanyInfoActivity_ViewBinding, which searches the
        // window's decor view, so it has to run after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_info;
    }


    private void initView() {
        uid = Common.uid;
        cid = Common.cid;
        // Registers this activity as the header's listener, so the header's taps reach onBackClick
        // and onRightClick.
        new TopMenuHeader(this).init(true, "我的公司", "null").setListener(this);
        param = new MyCompanyInfoParam(uid, cid);
        // The whole request is this one JSON string built from the uid and cid pair.
        data = JsonUtils.serialize(param);
        getCompanyInfo(data);
    }


    public void getCompanyInfo(String data) {
        // The composed transformers handle threading and response checks, and bindToLifecycle ties
        // the subscription to this activity's lifecycle so its callbacks stop with it.
        Api.getCommonService().getMyCompanyInfo(data)
                .compose(XApi.<MyCompanyInfoRsBean>getScheduler())
                .compose(XApi.<MyCompanyInfoRsBean>getApiTransformer())
                .compose(this.<MyCompanyInfoRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyCompanyInfoRsBean>() {
                               @Override
                               protected void onFail(NetError error) {
                                   XLog.error(error);
                               }

                               @Override
                               public void onNext(MyCompanyInfoRsBean myCompanyInfoRsBean) {
                                   if (myCompanyInfoRsBean != null) {
                                       MyCompanyInfoRsBean.ResultBean result = myCompanyInfoRsBean.getResult();
                                       // IsReLogin receives the status code before the success
                                       // check, so it sees every non-null response whatever its
                                       // code.
                                       IsReLogin.isIntentToLogin(result.getStatusCode(),context);
                                       // Comparing from the literal side cannot throw on a null
                                       // status code; any code other than "0" leaves the screen
                                       // unchanged.
                                       if ("0".equals(result.getStatusCode())) {
                                           getMyCompanyInfoSuccess(result.getData());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
     * Each getter's value goes straight into its TextView; a null value makes TextView show empty
     * text.
     */
    public void getMyCompanyInfoSuccess(MyCompanyInfoRsBean.ResultBean.DataBean data) {
        companyNameTv.setText(data.getCorporateName());
        addressTv.setText(data.getAddress());
        phoneNumTv.setText(data.getTelephone());
        dutyNumTv.setText(data.getDutyParagraph());
        bankNameTv.setText(data.getAccountOpenBank());
        bankAccountTv.setText(data.getBankAccount());
        trafficRemindTv.setText(data.getCompanyTraffic());
        // The image is requested only when the company code string is non-empty; otherwise
        // qrCodeIv keeps the image from the layout.
        if (EmptyUtils.isNotEmpty(data.getCompanyCode())){
            Picasso.with(context).load(data.getCompanyCode()).into(qrCodeIv);
        }

    }



}
