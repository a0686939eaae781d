/*
 * Shows one staff member's profile. On setup it reads the staff id from the launching Intent,
 * sends it with the shared company id as a JSON request, and, when the reply's status code is "0",
 * copies the returned record into the avatar, name, phone, department, job and number views. The
 * dial and message icons both take the number from the telephone view, so they act on whatever
 * text the last successful load left there. Network failures and non-zero codes leave the views as
 * the layout drew them.
 */
package com.norridex.yiqi.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.StaffDetailParam;
import com.norridex.yiqi.beanrs.StaffDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.utils.CircleTransform;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.squareup.picasso.Picasso;

public class StaffDetailActivity extends XActivity {
    @BindView(R.id.iv_staffdetail_back) //返回键
    ImageView ivStaffdetailBack;
    @BindView(R.id.ll_staffdetail_bumen)//部门
    RelativeLayout llStaffdetailBumen;
    @BindView(R.id.iv_staffdetail_touxiang) //头像
    ImageView ivStaffdetailTouxiang;
    @BindView(R.id.tv_staffdetail_name)//员工姓名
    TextView tvStaffdetailName;
    @BindView(R.id.tv_staffdetail_companyinfo)//企业信息
    TextView tvStaffdetailCompanyinfo;
    @BindView(R.id.tv_staffdetail_textname)//姓名
    TextView tvStaffdetailTextname;
    @BindView(R.id.tv_staffdetail_name1)//员工姓名
    TextView tvStaffdetailName1;
    @BindView(R.id.tv_staffdetail_textphone)//手机
    TextView tvStaffdetailTextphone;
    @BindView(R.id.tv_staffdetail_tel)//电话号码
    TextView tvStaffdetailTel;
    @BindView(R.id.rl_staffdetail_call)//电话
    RelativeLayout rlStaffdetailCall;
    @BindView(R.id.tv_staffdetail_textbumen)//部门
    TextView tvStaffdetailTextbumen;
    @BindView(R.id.tv_staffdetail_bumen)//部门的信息
    TextView tvStaffdetailBumen;
    @BindView(R.id.tv_staffdetail_textzhiwei)//职位
    TextView tvStaffdetailTextzhiwei;
    @BindView(R.id.tv_staffdetail_zhiwei)//职位信息
    TextView tvStaffdetailZhiwei;
    @BindView(R.id.tv_staffdetail_textno)//工号
    TextView tvStaffdetailTextno;
    @BindView(R.id.tv_staffdetail_gonghao)//工号信息
    TextView tvStaffdetailGonghao;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.message_iv)
    ImageView messageIv;
    /**
     * Id of the staff member to show; it is -1 when the launching Intent has no "staffId" extra,
     * and that -1 is still sent in the request.
     */
    private int staffId;
    private Context context;
    /**
     * Record from the last successful reply; setData reads every field from it, so it must be
     * assigned before setData runs.
     */
    private StaffDetailRsBean.ResultBean.DataBean mdata;
    /**
     * Holds whichever dial or message Intent was built last; it is rebuilt on every click.
     */
    private Intent intent;

    @Override
    public Object newP() {
        // No presenter is used; the detail request is made directly from this activity.
        return null;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        context = this;
        // The company name comes from shared static state; if it is null, string concatenation
        // shows the word null inside the brackets.
        tvStaffdetailCompanyinfo.setText("企业信息(" + Common.companyName + ")");
        // This local variable hides the field of the same name; only the staff id extra is read
        // from it.
        Intent intent = getIntent();
        // The id and the shared company id are serialized into the JSON string that
        // getStaffDetailBean passes to the service.
        staffId = intent.getIntExtra("staffId", -1);
        //获取员工详细的信息
        getStaffDetailBean(JsonUtils.serialize(new StaffDetailParam(Common.cid, staffId)));
    }

    /**
     * 为控件设置信息
     */
    private void setData() {
        // The avatar is loaded only for a non-empty URL; otherwise the image view keeps the
        // layout's image. Picasso loads it asynchronously into the view.
        if (EmptyUtils.isNotEmpty(mdata.getHeadImage())) {
            //设置头像
            Picasso.with(context).load(mdata.getHeadImage()).transform(new CircleTransform()).into(ivStaffdetailTouxiang);
        }
        //设置姓名
        tvStaffdetailName.setText(mdata.getName());
        // The name fills both the header and the detail row. Below, the staff number is
        // concatenated with an empty string, so setText always receives a String whatever the
        // getter's type.
        tvStaffdetailName1.setText(mdata.getName());
        //设置电话
        tvStaffdetailTel.setText(mdata.getTelephone());
        //设置部门
        tvStaffdetailBumen.setText(mdata.getDepartName());
        //设置职位
        tvStaffdetailZhiwei.setText(mdata.getJobName());
        //设置工号
        tvStaffdetailGonghao.setText(mdata.getNumber() + "");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }


    /**
     * One handler serves the clickable views; the clicked view's id selects the action.
     */
    @OnClick({R.id.iv_staffdetail_back, R.id.ll_staffdetail_bumen, R.id.phone_iv, R.id.message_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_staffdetail_back://返回按钮
                finish();
                break;
            case R.id.phone_iv://打电话
                // ACTION_DIAL opens the dialer with the shown number filled in and does not place
                // the call itself.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvStaffdetailTel.getText().toString()));
                // FLAG_ACTIVITY_NEW_TASK starts the dialer as a separate task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.message_iv://发信息
                // The smsto: URI addresses a messaging app to the shown number, and the sms_body
                // extra presets an empty message.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + tvStaffdetailTel.getText().toString()));
                intent.putExtra("sms_body", "");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staffdetail;
    }

    /**
     * 获取员工详细的信息
     */
    public void getStaffDetailBean(String params) {
        // The chain applies XApi's thread scheduling and response transformer, then
        // bindToLifecycle ties the subscription to this activity so replies stop being delivered
        // once it is destroyed.
        Api.getCommonService().getStaffDetailBean(params)
                .compose(XApi.<StaffDetailRsBean>getScheduler())
                .compose(XApi.<StaffDetailRsBean>getApiTransformer())
                .compose(this.<StaffDetailRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StaffDetailRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failures are only logged, so the screen keeps its empty fields.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(StaffDetailRsBean staffDetailRsBean) {
                        // Every reply's status code goes through the re-login check first; only
                        // code "0" stores the data and fills the views, and any other code leaves
                        // them unchanged.
                        if (staffDetailRsBean != null) {
                            StaffDetailRsBean.ResultBean rs = staffDetailRsBean.getResult();
                            //判断重新登录
                            IsReLogin.isIntentToLogin(rs.getStatusCode(), context);
                            //返回成功
                            if ("0".equals(rs.getStatusCode())) {
                                mdata = rs.getData();
                                setData();
                            }
                        }
                    }
                });
    }

}
