/*
 * Shows one project's money and status summary. initData sets up the header and a progress dialog,
 * reads the "search" extra from the launching intent, shows the dialog and sends a serialized
 * ProjectStateParam request. The subscriber in getProjectstateList fills the views through
 * setProjectStateData only when the status code is "0" and the data list is non-empty; otherwise
 * it shows a no-data toast. Every response path closes the dialog through stopRefresh, and
 * onDestroy does too. Only the first returned record is displayed.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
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
import com.norridex.yiqi.beanrs.ProjectStateFragmentRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.ProjectStateParam;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ProgramDetailActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.tv_lv_fg_projectstate_item_projectno)
    TextView tvLvFgProjectstateItemProjectno;
    @BindView(R.id.tv_lv_fg_projectstate_item_projectname)
    TextView tvLvFgProjectstateItemProjectname;
    @BindView(R.id.follow_iv)
    ImageView followIv;
    @BindView(R.id.tv_lv_fg_projectstate_item_projecttype)
    TextView tvLvFgProjectstateItemProjecttype;
    @BindView(R.id.tv_lv_fg_projectstate_item_yikaifapiao)
    TextView tvLvFgProjectstateItemYikaifapiao;
    @BindView(R.id.tv_lv_fg_projectstate_item_yishoujine)
    TextView tvLvFgProjectstateItemYishoujine;
    @BindView(R.id.tv_lv_fg_projectstate_item_projectpricecount)
    TextView tvLvFgProjectstateItemProjectpricecount;
    @BindView(R.id.tv_lv_fg_projectstate_item_weihuanbeiyongjin)
    TextView tvLvFgProjectstateItemWeihuanbeiyongjin;
    @BindView(R.id.overflow_money_tv)
    TextView overflowMoneyTv;
    @BindView(R.id.aduit_money_tv)
    TextView aduitMoneyTv;
    @BindView(R.id.allow_money_tv)
    TextView allowMoneyTv;
    @BindView(R.id.tv_lv_fg_projectstate_item_genzongstate)
    TextView tvLvFgProjectstateItemGenzongstate;
    @BindView(R.id.tv_lv_fg_projectstate_item_score)
    TextView tvLvFgProjectstateItemScore;
    @BindView(R.id.tv_lv_fg_projectstate_item_hetongstate)
    TextView tvLvFgProjectstateItemHetongstate;
    @BindView(R.id.tv_lv_fg_projectstate_item_days)
    TextView tvLvFgProjectstateItemDays;
    @BindView(R.id.assess_progress_tv)
    TextView assessProgressTv;
    @BindView(R.id.tv_lv_fg_projectstate_item_bottom1)
    TextView tvLvFgProjectstateItemBottom1;
    @BindView(R.id.tv_lv_fg_projectstate_item_bottom2)
    TextView tvLvFgProjectstateItemBottom2;
    @BindView(R.id.tv_lv_fg_projectstate_item_bottom3)
    TextView tvLvFgProjectstateItemBottom3;
    @BindView(R.id.tv_lv_fg_projectstate_item_bottom4)
    TextView tvLvFgProjectstateItemBottom4;
    private Intent intent;

    /**
     * initData replaces this with the intent's "search" extra, which is null when the extra is
     * absent, and sends it as the search filter.
     */
    private String search = "";
    /**
     * type, code and currentPage are never changed in this class, so every request asks for page 1
     * of type 1 with an empty code.
     */
    private int type = 1;
    private String code = "";

    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;
    private int currentPage = 1;
    /**
     * Both stay null, so the request always carries null start and end times.
     */
    private String statTime = null;
    private String endTime = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        TopMenuHeader header = new TopMenuHeader(context);
        // setListener(this) sends the header's back and right clicks to onBackClick and
        // onRightClick.
        header.init(true, "项目动态详情", "").setListener(this);
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        intent = getIntent();
        search = intent.getStringExtra("search");

        // The dialog is shown before the request starts, and each callback path dismisses it
        // through stopRefresh.
        progressDialog.show();
        // The page size is 8. Together with the fixed fields above, this requests page 1 filtered
        // by search, Common.cid and Common.uid.
        getProjectstateList(JsonUtils.serialize(new ProjectStateParam(statTime, endTime, type, search, currentPage, 8, Common.cid, Common.uid, code)));

        // Show the full project name in a dialog when it is ellipsized
        tvLvFgProjectstateItemProjectname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Layout layout = tvLvFgProjectstateItemProjectname.getLayout();
                int lineCount = tvLvFgProjectstateItemProjectname.getLineCount();
                // The last line reports a positive ellipsis count only when the name was cut to
                // fit. A name that fits gives 0, and the tap does nothing.
                int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                if (ellipsisCount > 0){
                    new CommomDialog(context, R.style.dialog, tvLvFgProjectstateItemProjectname.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Both buttons just close the dialog, and the confirm flag is ignored.
                            dialog.dismiss();
                        }
                    }).setTitle("项目名称").show();
                }
            }
        });
    }

    private void stopRefresh() {
        // Checking isShowing lets this be called from any path, including onDestroy after a
        // callback has already closed the dialog.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Precondition: data is non-empty. Only index 0 is read, so extra records are ignored; the
     * caller's isNotEmpty check guarantees this.
     */
    public void setProjectStateData(List<ProjectStateFragmentRsBean.ResultBean.DataBean> data) {
        stopRefresh();
        tvLvFgProjectstateItemProjectname.setText(data.get(0).getProgramName());
        tvLvFgProjectstateItemProjectno.setText("(" + data.get(0).getProgramNumber() + ")");
        tvLvFgProjectstateItemProjecttype.setText(data.get(0).getAmout());
        tvLvFgProjectstateItemYikaifapiao.setText(data.get(0).getInvoice_total_count());
        String income_total_count = data.get(0).getIncome_total_count();
        tvLvFgProjectstateItemYishoujine.setText(income_total_count);
        String expense_total_count = data.get(0).getExpense_total_count();
        tvLvFgProjectstateItemProjectpricecount.setText(expense_total_count);
        String noImprest = data.get(0).getNoImprest();
        tvLvFgProjectstateItemWeihuanbeiyongjin.setText(noImprest);
        tvLvFgProjectstateItemDays.setText(data.get(0).getTotal_days());
        tvLvFgProjectstateItemGenzongstate.setText(data.get(0).getFinanceLevelString());
        tvLvFgProjectstateItemScore.setText(data.get(0).getProgramScore()+"分");
        tvLvFgProjectstateItemHetongstate.setText(data.get(0).getMaterialKeep());
        String prjSchedule = data.get(0).getPrjSchedule();
        // A null or empty schedule shows the no-data placeholder instead of a blank view.
        assessProgressTv.setText(!EmptyUtils.isNotEmpty(prjSchedule)?"暂无数据":prjSchedule);
        aduitMoneyTv.setText(data.get(0).getCheckTotal());
        allowMoneyTv.setText(data.get(0).getCheckedTotal());
        // Overflow is income minus expenses minus the outstanding imprest, e.g. 1000.5 - 300.25 -
        // 100 = 600.25. A null or non-numeric amount shows the "no data" placeholder.
        Double overflow;
        try {
            overflow = Double.parseDouble(income_total_count) - Double.parseDouble(expense_total_count) - Double.parseDouble(noImprest);
        } catch (NullPointerException | NumberFormatException e) {
            overflow = null;
        }
        String s = overflow == null ? "暂无数据" : overflow.toString();
        // Double.toString of any finite result contains a dot, for example 600.0 or 1.0E7, so
        // every computed overflow is reformatted. "#.##" keeps at most two decimals and drops a
        // zero fraction: 600.0 becomes "600" and 1.0E7 becomes "10000000". The placeholder has no
        // dot and is kept as it is.
        if (s.contains(".")) {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            s = decimalFormat.format(overflow);
        }
        overflowMoneyTv.setText(s);
        String payDeposit = data.get(0).getPayDeposit();

            // Only the exact string "1" counts as done. null, "0" or any other value shows the
            // not-done text, and calling equals on the literal needs no null check. The three
            // flags below follow the same rule.
            tvLvFgProjectstateItemBottom1.setText("1".equals(payDeposit) ? "已支付保证金" : "未支付保证金");

            String backDeposit = data.get(0).getBackDeposit();
            tvLvFgProjectstateItemBottom2.setText("1".equals(backDeposit) ? "已退还保证金" : "未退还保证金");
            String payHonour = data.get(0).getPayHonour();
            tvLvFgProjectstateItemBottom3.setText("1".equals(payHonour) ? "已支付履约金" : "未支付履约金");
            String backHonour = data.get(0).getBackHonour();
            tvLvFgProjectstateItemBottom4.setText("1".equals(backHonour) ? "已退还履约金" : "未退还履约金");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_program_detail;
    }

    @Override
    public Object newP() {
        // No presenter is used; getProjectstateList calls the API service directly.
        return null;
    }

    public void getProjectstateList(String json) {
        // Runs the call on the scheduler XApi supplies, passes the result through XApi's API
        // transformer, and ties the subscription to this activity's lifecycle so the callbacks
        // stop touching views once it ends.
        Api.getProgramService().getProjectStateList(json)
                .compose(XApi.<ProjectStateFragmentRsBean>getScheduler())
                .compose(XApi.<ProjectStateFragmentRsBean>getApiTransformer())
                .compose(this.<ProjectStateFragmentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectStateFragmentRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On a network or API failure the error is logged, the dialog is closed
                        // and the no-data toast is shown.
                        XLog.error(error);
                        stopRefresh();
                        ToastUtils.showShort("暂无数据");
                    }

                    @Override
                    public void onNext(ProjectStateFragmentRsBean projectStateFragmentRsBean) {
                        if (projectStateFragmentRsBean != null) {
                            ProjectStateFragmentRsBean.ResultBean result = projectStateFragmentRsBean.getResult();
                            // The status code goes to IsReLogin before the success check, so
                            // failing codes reach it too.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // Success needs both status "0" and a non-empty data list, which is
                            // what makes setProjectStateData's read of index 0 valid.
                            if ("0".equals(result.getStatusCode()) && EmptyUtils.isNotEmpty(result.getData())) {
                                setProjectStateData(result.getData());
                            } else {
                                stopRefresh();
                                ToastUtils.showShort("暂无数据");

                            }
                        } else {
                            // A null response only closes the dialog, without the no-data toast.
                            stopRefresh();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still open before the activity goes away, since a dialog left
        // showing on a destroyed activity leaks its window.
        stopRefresh();
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        // The header's back action closes this screen, while onRightClick below does nothing.
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
