/*
 * Shows the details of one company notice. At start the activity reads the notice id from the
 * launching intent, builds a request from that id plus Common.uid and Common.cid, serializes it to
 * JSON and fetches the detail through the common API service. Each non-null response's status code
 * is first passed to IsReLogin, and only status "0" fills the text views through detailInfo.
 * detailInfo also keeps the attachment fields, so that the attachment button can later open
 * EnclosureActivity with them.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.CompanyNoticeDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CompanyNoticeDetailParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

public class CompanyNoticeDetailActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.release_name_tv)
    TextView releaseNameTv;
    @BindView(R.id.release_time_tv)
    TextView releaseTimeTv;
    @BindView(R.id.abstracts_tv)
    TextView abstractsTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.look_enclosure_btn)
    Button lookEnclosureBtn;
    /**
     * Notice id from the "id" intent extra. It stays -1 when the extra is missing, and then no
     * request is made.
     */
    private int id;
    private CompanyNoticeDetailParam param;
    private int uid;
    private int cid;
    private Intent intent;

    private String title;
    private String releaseName;
    private int releasePeople;
    private String releaseTime;
    private String abstracts;
    private String content;
    private int fileType;
    private String fileUrl;

    /**
     * Sets up the header with a back control and the title, then starts the only network request.
     * Every screen field stays empty if that request is never sent.
     */
    private void initView() {
        new TopMenuHeader(this).init(true,"公告详情",null).setListener(this);
        intent = getIntent();
        uid = Common.uid;
        cid = Common.cid;
        // The default -1 stands for a missing "id" extra. In that case the method shows a toast
        // and returns, and the screen keeps its layout defaults.
        id = intent.getIntExtra("id",-1);
        if(id == -1){
            ToastUtils.showShort("传递参数出错");
            return;
        }else{
            // The user and company ids are read from the static Common values at this moment, so
            // they must already be set before this screen opens.
            param = new CompanyNoticeDetailParam(id,uid,cid);
            getCompanyNoticeDetail(JsonUtils.serialize(param));
        }

    }

    /**
     * Copies the notice fields into activity fields before showing them. The click listener below
     * reads title, fileType and fileUrl from those fields when the button is tapped, not when it
     * is created.
     */
    public void detailInfo(CompanyNoticeDetailRsBean.ResultBean.DataBean detailBean) {
        title = detailBean.getTitle();
        releaseName = detailBean.getReleaseName();
        releasePeople = detailBean.getReleasePeople();
        releaseTime = detailBean.getReleaseTime();
        abstracts = detailBean.getAbstracts();
        content = detailBean.getContent();
        fileType = detailBean.getFileType();
        fileUrl = detailBean.getFileUrl();

        titleTv.setText(title);
        releaseNameTv.setText(releaseName);
        releaseTimeTv.setText(releaseTime);
        abstractsTv.setText(abstracts);
        contentTv.setText(content);

        // The button is made visible only when fileUrl is non-empty; otherwise its visibility is
        // left as it is. The listener is attached in both cases.
        if(EmptyUtils.isNotEmpty(fileUrl)){
            lookEnclosureBtn.setVisibility(View.VISIBLE);
        }
        lookEnclosureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EnclosureActivity receives the attachment under the keys "title", "fileType" and
                // "fileUrl".
                Intent intent = new Intent(CompanyNoticeDetailActivity.this,EnclosureActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("fileType",fileType);
                intent.putExtra("fileUrl",fileUrl);
                startActivity(intent);
            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        // Both back paths report RESULT_OK, so the caller's onActivityResult sees success however
        // the user leaves.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_notice_detail;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    /**
     * The call is put on XApi's schedulers, run through its API transformer and bound to this
     * activity's lifecycle, so the subscription follows the screen's lifetime.
     */
    public void getCompanyNoticeDetail(String param){

        Api.getCommonService()
                .getCompanyNoticDetail(param)
                .compose(XApi.<CompanyNoticeDetailRsBean>getScheduler())
                .compose(XApi.<CompanyNoticeDetailRsBean>getApiTransformer())
                .compose(this.<CompanyNoticeDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyNoticeDetailRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network or transformer failure only logs the error and shows its
                        // message; the views keep their previous contents.
                        XLog.error(error);
                        ToastUtils.showShort(error.getMessage());
                    }

                    @Override
                    public void onNext(CompanyNoticeDetailRsBean companyNoticeDetailRsBeanhe) {
                        // A null bean shows the no-data toast. A non-null bean is assumed to carry
                        // a non-null result and status code, because both are used without checks.
                        if (companyNoticeDetailRsBeanhe != null)

                        {
                            CompanyNoticeDetailRsBean.ResultBean result = companyNoticeDetailRsBeanhe.getResult();
                            // The re-login check runs on every non-null response, before the
                            // success check; detailInfo runs only for status "0".
                            IsReLogin.isIntentToLogin(companyNoticeDetailRsBeanhe.getResult().getStatusCode(), context);
                            if (companyNoticeDetailRsBeanhe.getResult().getStatusCode().equals("0")) {
                                detailInfo(result.getData());
                            }
                        }

                        else

                        {
                            ToastUtils.showShort("暂无数据");
                        }
                    }
                });
    }
}
