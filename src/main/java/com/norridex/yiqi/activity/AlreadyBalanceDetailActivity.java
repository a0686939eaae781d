/*
 * Shows the details of one settlement that the user has already settled. initView reads the
 * settlement id from the launching intent, sets up the header and sends the id as JSON to the
 * finance service. The response reaches the subscriber in getAlreadyBalanceDetail, which checks
 * the status code and passes the data to getData to fill the bound text views. The views are
 * injected by ButterKnife in onCreate, so the fields can be used only after that binding. Tapping
 * the project name opens a dialog with the full name when the view has cut it short.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.AlreadyBalanceDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.AlreadyBalanceDetailParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

/**
 *  我已结算的详情
 */

public class AlreadyBalanceDetailActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    /**
     * Each field is filled by the generated ViewBinding from the view with the same id in
     * activity_alreadybalancedetil, and is null again after unbind.
     */
    @BindView(R.id.tv_alreadybalancedetil_balancenum)
    TextView tvAlreadybalancedetilBalancenum;
    @BindView(R.id.tv_alreadybalancedetil_projectname)
    TextView tvAlreadybalancedetilProjectname;
    @BindView(R.id.tv_alreadybalancedetil_jiesuanren)
    TextView tvAlreadybalancedetilJiesuanren;
    @BindView(R.id.tv_alreadybalancedetil_xiangmufuze)
    TextView tvAlreadybalancedetilXiangmufuze;
    @BindView(R.id.tv_alreadybalancedetil_jiesuanleibie)
    TextView tvAlreadybalancedetilJiesuanleibie;
    @BindView(R.id.tv_alreadybalancedetil_renwuleixing)
    TextView tvAlreadybalancedetilRenwuleixing;
    @BindView(R.id.tv_alreadybalancedetil_hetongchanzhi)
    TextView tvAlreadybalancedetilHetongchanzhi;
    @BindView(R.id.tv_alreadybalancedetil_xiangmuzongkaizhi)
    TextView tvAlreadybalancedetilXiangmuzongkaizhi;
    @BindView(R.id.tv_alreadybalancedetil_kaishishijian)
    TextView tvAlreadybalancedetilKaishishijian;
    @BindView(R.id.tv_alreadybalancedetil_jieshushijian)
    TextView tvAlreadybalancedetilJieshushijian;
    @BindView(R.id.tv_alreadybalancedetil_xitongdanjia)
    TextView tvAlreadybalancedetilXitongdanjia;
    @BindView(R.id.tv_alreadybalancedetil_shijidanjia)
    TextView tvAlreadybalancedetilShijidanjia;
    @BindView(R.id.tv_alreadybalancedetil_gongzuoliang)
    TextView tvAlreadybalancedetilGongzuoliang;
    @BindView(R.id.tv_alreadybalancedetil_jiesuandanwei)
    TextView tvAlreadybalancedetilJiesuandanwei;
    @BindView(R.id.tv_alreadybalancedetil_nanyixishu)
    TextView tvAlreadybalancedetilNanyixishu;
    @BindView(R.id.tv_alreadybalancedetil_buzhi)
    TextView tvAlreadybalancedetilBuzhi;
    @BindView(R.id.tv_alreadybalancedetil_xiangmupingfen)
    TextView tvAlreadybalancedetilXiangmupingfen;
    @BindView(R.id.tv_alreadybalancedetil_gerenpingfen)
    TextView tvAlreadybalancedetilGerenpingfen;
    @BindView(R.id.tv_alreadybalancedetil_chanzhiticheng)
    TextView tvAlreadybalancedetilChanzhiticheng;
    @BindView(R.id.tv_alreadybalancedetil_lirunticheng)
    TextView tvAlreadybalancedetilLirunticheng;
    @BindView(R.id.tv_alreadybalancedetil_fentankaizhi)
    TextView tvAlreadybalancedetilFentankaizhi;
    @BindView(R.id.tv_alreadybalancedetil_jiesuanjiner)
    TextView tvAlreadybalancedetilJiesuanjiner;
    @BindView(R.id.tv_fg_balancebyme_canyujiesuanren)
    TextView tvFgBalancebymeCanyujiesuanren;
    @BindView(R.id.tv_fg_balancebyme_shenpiren)
    TextView tvFgBalancebymeShenpiren;
    @BindView(R.id.tv_fg_balancebyme_yitongguoshenpiren)
    TextView tvFgBalancebymeYitongguoshenpiren;
    /**
     * Bound as a LinearLayout, not a TextView, so the layout must declare this id with a
     * LinearLayout-compatible type or the binding throws.
     */
    @BindView(R.id.ll_fg_balancebyme_chaosongren)
    LinearLayout llFgBalancebymeChaosongren;
    @BindView(R.id.tv_fg_balancebyme_remark)
    TextView tvFgBalancebymeRemark;

    /**
     * Set to the activity in initView and used inside anonymous listeners, where this would refer
     * to the listener instead.
     */
    private Context context;
    /**
     * Falls back to 0 when the intent carries no "id" extra; that 0 is still sent to the service.
     */
    private int id; //结算ID
    /**
     * Holds the last DataBean passed to getData.
     */
    private AlreadyBalanceDetailRsBean.ResultBean.DataBean data; // 页面数据

    /**
     * No presenter is created; the network call is made directly in getAlreadyBalanceDetail.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding searches the window's decor view for the views, so it runs after
        // super.onCreate rather than before it.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All page setup, including the first request, is done in initView.
        initView();
    }


    private void initView() {
        context = this;
        // The id is wrapped in AlreadyBalanceDetailParam and serialized by JsonUtils into the JSON
        // body that is sent.
        id = getIntent().getIntExtra("id", 0);
        new TopMenuHeader(this).init(true, "我已结算详情", null).setListener(this);
        getAlreadyBalanceDetail(JsonUtils.serialize(new AlreadyBalanceDetailParam(id)));
        tvAlreadybalancedetilProjectname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getEllipsisCount on the last displayed line gives the number of characters
                // hidden by the ellipsis; for example 6 means part of the name is not shown, and 0
                // means the whole name fits and no dialog opens.
                Layout layout = tvAlreadybalancedetilProjectname.getLayout();
                int lineCount = tvAlreadybalancedetilProjectname.getLineCount();
                int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                // 项目名称被截断时弹窗显示全文
                if (ellipsisCount > 0) {
                    new CommomDialog(context, R.style.dialog, tvAlreadybalancedetilProjectname.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Whatever the confirm flag, the dialog is only dismissed.
                            dialog.dismiss();
                        }
                    }).setTitle("项目名称").show();
                }
            }
        });
    }

    /**
     * 得到页面数据
     *
     * @param data data
     */
    private void getData(AlreadyBalanceDetailRsBean.ResultBean.DataBean data) {
        // Every field goes through Common.setNoNullText before it reaches setText, so all values,
        // including numbers and times, are shown as given by the server.
        this.data = data;
        tvAlreadybalancedetilBalancenum.setText(Common.setNoNullText(data.getNumber()));
        tvAlreadybalancedetilProjectname.setText(Common.setNoNullText(data.getProgramName()));
        tvAlreadybalancedetilJiesuanren.setText(Common.setNoNullText(data.getCalStaffName()));
        tvAlreadybalancedetilXiangmufuze.setText(Common.setNoNullText(data.getProgramTotalAuth()));
        tvAlreadybalancedetilJiesuanleibie.setText(Common.setNoNullText(data.getCalStatus()));
        tvAlreadybalancedetilRenwuleixing.setText(Common.setNoNullText(data.getProgramType()));
        tvAlreadybalancedetilHetongchanzhi.setText(Common.setNoNullText(data.getContractCount()));
        tvAlreadybalancedetilXiangmuzongkaizhi.setText(Common.setNoNullText(data.getTaxCount()));
        tvAlreadybalancedetilKaishishijian.setText(Common.setNoNullText(data.getBegintime()));
        tvAlreadybalancedetilJieshushijian.setText(Common.setNoNullText(data.getEndtime()));
        tvAlreadybalancedetilXitongdanjia.setText(Common.setNoNullText(data.getUnitprice()));
        tvAlreadybalancedetilShijidanjia.setText(Common.setNoNullText(data.getCalprice()));
        tvAlreadybalancedetilGongzuoliang.setText(Common.setNoNullText(data.getWorkship()));
        tvAlreadybalancedetilJiesuandanwei.setText(Common.setNoNullText(data.getUnit()));
        tvAlreadybalancedetilNanyixishu.setText(Common.setNoNullText(data.getProgramRatio()));
        tvAlreadybalancedetilBuzhi.setText(Common.setNoNullText(data.getWeight()));
        tvAlreadybalancedetilXiangmupingfen.setText(Common.setNoNullText(data.getProgramScore()));
        tvAlreadybalancedetilGerenpingfen.setText(Common.setNoNullText(data.getSelfScore()));
        tvAlreadybalancedetilChanzhiticheng.setText(Common.setNoNullText(data.getContractValue()));
        tvAlreadybalancedetilLirunticheng.setText(Common.setNoNullText(data.getIncomePercent()));
        tvAlreadybalancedetilFentankaizhi.setText(Common.setNoNullText(data.getShareExpense()));
        tvAlreadybalancedetilJiesuanjiner.setText(Common.setNoNullText(data.getCalBalance()));

        // This view gets the same name as tvAlreadybalancedetilJiesuanren above.
        tvFgBalancebymeCanyujiesuanren.setText(Common.setNoNullText(data.getCalStaffName()));
        tvFgBalancebymeRemark.setText(Common.setNoNullText(data.getRemark()));
        String shenpiren = "";
        // Builds a comma-separated name list. For two people A and B, the loop yields "A,B,", and
        // the substring drops the final comma to give "A,B". A null or empty list skips both steps
        // and leaves "", so substring never runs on an empty string.
        if (data.getCheckPeopleList() != null && data.getCheckPeopleList().size() != 0) {
            for (int i = 0; i < data.getCheckPeopleList().size(); i++) {
                shenpiren = shenpiren + data.getCheckPeopleList().get(i).getStaffName() + ",";
            }
            shenpiren = shenpiren.substring(0, shenpiren.length() - 1);
        }
        tvFgBalancebymeShenpiren.setText(shenpiren);

        String yitongguoshenpiren = "";
        // Uses the same joining as above, but over getCcPeopleList; its names go into the
        // yitongguoshenpiren view.
        if (data.getCcPeopleList() != null && data.getCcPeopleList().size() != 0) {
            for (int i = 0; i < data.getCcPeopleList().size(); i++) {
                yitongguoshenpiren = yitongguoshenpiren + data.getCcPeopleList().get(i).getStaffName() + ",";
            }

            yitongguoshenpiren = yitongguoshenpiren.substring(0, yitongguoshenpiren.length() - 1);
        }
        tvFgBalancebymeYitongguoshenpiren.setText(yitongguoshenpiren);
    }

    /**
     * 获取本页数据
     *
     * @param json json
     */
    public void getAlreadyBalanceDetail(String json) {
        // The scheduler transformer sets the threads, the API transformer processes the response,
        // and bindToLifecycle ties the subscription to this activity's lifecycle.
        Api.getFinanceService()
                .getAlreadyBalanceDetail(json)
                .compose(XApi.<AlreadyBalanceDetailRsBean>getScheduler())
                .compose(XApi.<AlreadyBalanceDetailRsBean>getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<AlreadyBalanceDetailRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure is only logged, so the views keep whatever the layout shows by
                        // default.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(AlreadyBalanceDetailRsBean bean) {

                        if (bean != null) {
                            AlreadyBalanceDetailRsBean.ResultBean result = bean.getResult();
                            // The status code is passed to IsReLogin before the success check, so
                            // every response status is seen there, not only "0".
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Only status "0" counts as success; any other code leaves the page
                            // unfilled.
                            if ("0".equals(result.getStatusCode())) {
                                AlreadyBalanceDetailRsBean.ResultBean.DataBean data = result.getData();
                                getData(data);
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // Layout that holds every id bound above.
        return R.layout.activity_alreadybalancedetil;
    }

    @Override
    public void onBackClick() {
        // The header's back action closes this page.
        finish();
    }

    /**
     * Required by TopMenuHeader.OnCommonBottomClick; a click on the right side of the header does
     * nothing on this page.
     */
    @Override
    public void onRightClick() {

    }
}
