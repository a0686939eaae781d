/*
 * Shows the details of one expense record, looked up by the relate number this screen is opened
 * with. initData sets up the title bar, copies uid and cid from Common and prepares a progress
 * dialog. initView then reads the "relateNumber" intent extra, serializes a query to JSON and
 * calls getQueryPaymentList. A status code of "0" hands the returned list to
 * getQueryPaymentSuccess. That method fills the text views from the first record and adds tap
 * handlers that show the full text in a dialog when a view is cut off. The progress dialog shown
 * in initView is dismissed through stopRefresh on a network failure and on any non-null response.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.QueryPaymentRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.QueryIncomParam;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutPayMentActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    /**
     * Fixed query values sent with the request: an empty search string, pages of 10, type 1, the
     * first page and both time bounds null.
     */
    private String search = "";
    private int pageSize = 10;
    private int type = 1;
    /**
     * Copied from Common in initData before initView builds the query, so the request carries the
     * current user and company ids.
     */
    private int uid = 0;
    private int cid = 0;
    private int currentPage = 1;
    private String beginTime = null;
    private String endTime = null;
    private Intent intent;
    //支出编号
    private String expenseNumber;
    /**
     * The last request object and its JSON form, kept from initView; the JSON string is what is
     * passed to the service.
     */
    private QueryIncomParam param;
    private String dataStr;
    /**
     * Shown just before the request goes out and dismissed in stopRefresh; InitProgressDialog
     * applies its settings in createProgressDialog.
     */
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;

    @BindView(R.id.program_name_tv)
    TextView programNameTv;
    @BindView(R.id.income_num_tv)
    TextView incomeNumTv;
    @BindView(R.id.pay_man_tv)
    TextView payManTv;
    @BindView(R.id.income_account_tv)
    TextView incomeAccountTv;
    @BindView(R.id.about_num_tv)
    TextView aboutNumTv;
    @BindView(R.id.income_type_tv)
    TextView incomeTypeTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.other_identifying_tv)
    TextView otherIdentifyingTv;
    @BindView(R.id.tally_time_tv)
    TextView tallyTimeTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.agent_tv)
    TextView agentTv;


    /**
     * Records taken from successful responses; only index 0 is displayed, and the tap handlers
     * read index 0 again when tapped.
     */
    private List<QueryPaymentRsBean.ResultBean.DataBean> allData = new ArrayList<QueryPaymentRsBean.ResultBean.DataBean>();

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView text fields to this activity's views so the response callback can
        // write into them.
        ButterKnife.bind(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title bar with a back button and this screen's title; this activity receives its
        // onBackClick and onRightClick callbacks.
        new TopMenuHeader(context)
                .init(true, "关联支出", null)
                .setListener(this);

        uid = Common.uid;
        cid = Common.cid;

        // The dialog has to exist before initView calls show on it, which is why it is created
        // here ahead of initView.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();


        initView();
    }

    private void initView() {
        intent = getIntent();
        // The record number arrives in the "relateNumber" extra; if the extra is absent this is
        // null and is passed on unchanged.
        expenseNumber = intent.getStringExtra("relateNumber");


        progressDialog.show();

        // Arguments follow QueryIncomParam's constructor order, which takes endTime before
        // beginTime; both are null here.
        param = new QueryIncomParam(expenseNumber,search,pageSize,currentPage,endTime
                ,beginTime,cid,uid,type);

        // The JSON string is logged and then sent as the single parameter of the finance service
        // call.
        dataStr = JsonUtils.serialize(param);
        LogUtils.e("关联支出=============="+dataStr);

        getQueryPaymentList(dataStr);
    }


    //关联支出
    public void getQueryPaymentList(String param){
        // The response passes through XApi's scheduler and API transformers, and bindToLifecycle
        // ties the subscription to this activity's lifecycle.
        Api.getFinanceService()
                .getQueryPaymentList(param)
                .compose(XApi.<QueryPaymentRsBean>getScheduler())
                .compose(XApi.<QueryPaymentRsBean>getApiTransformer())
                .compose(this.<QueryPaymentRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryPaymentRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On a network error the failure is logged and the progress dialog closed;
                        // the views keep their layout text.
                        XLog.error(error);
                        stopRefresh();
                    }
                    @Override
                    public void onNext(QueryPaymentRsBean queryPaymentRsBean) {
                        // Only a non-null response is handled.
                        if (queryPaymentRsBean!=null){
                            QueryPaymentRsBean.ResultBean result = queryPaymentRsBean.getResult();

                            // The status is checked for a required re-login before the success
                            // test, so the check runs on both branches.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // A status code of "0" means success; comparing against the literal
                            // keeps a null status code from throwing.
                            if ("0".equals(result.getStatusCode())){
                                stopRefresh();
                                getQueryPaymentSuccess(result.getData());
                            }else {
                                stopRefresh();
                                getQueryFalse();
                            }
                        }
                    }
                });
    }

    public void getQueryFalse(){

    }
    //关联支出数据获取成功
    public void getQueryPaymentSuccess(List<QueryPaymentRsBean.ResultBean.DataBean> dataBeans){
        // New records are appended; if the list is still empty, nothing is displayed and no tap
        // handlers are attached.
        allData.addAll(dataBeans);
        if (allData.isEmpty()) {
            return;
        }


        // Only the first record is shown; a response holding 3 records fills the screen from
        // allData.get(0) alone.
        programNameTv.setText(allData.get(0).getProgramName());
        incomeNumTv.setText(allData.get(0).getNumber());
        payManTv.setText(allData.get(0).getPayeeName());
        incomeAccountTv.setText(allData.get(0).getBankName());

        // Optional fields fall back to the placeholder text when EmptyUtils reports them empty,
        // meaning null or a zero-length string. Fields such as the number and amount are set as
        // they come.
        if (EmptyUtils.isNotEmpty(allData.get(0).getRelateNumber())){
            aboutNumTv.setText(allData.get(0).getRelateNumber());
        }else {
            aboutNumTv.setText("暂无");
        }

        incomeTypeTv.setText(allData.get(0).getExpensetypeName());
        moneyTv.setText(allData.get(0).getExpenseAccount());
        if (EmptyUtils.isNotEmpty(allData.get(0).getOthers())){
            otherIdentifyingTv.setText(allData.get(0).getOthers());
        }else {
            otherIdentifyingTv.setText("暂无");
        }

        tallyTimeTv.setText(allData.get(0).getRecordTime());
        if (EmptyUtils.isNotEmpty(allData.get(0).getRemark())){
            remarkTv.setText(allData.get(0).getRemark());
        }else {
            remarkTv.setText("暂无");
        }

        if (EmptyUtils.isNotEmpty(allData.get(0).getHandlerName())){
            agentTv.setText(allData.get(0).getHandlerName());
        }else {
            agentTv.setText("暂无");
        }

        // Each handler below follows one pattern: it opens a CommomDialog with that field's full
        // value only when the view has truncated it.
        programNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last visible line's ellipsis count is above 0 only when text was cut. For
                // example, a long project name cut after one line gives a count above 0 and opens
                // the dialog; a short name gives 0 and the tap does nothing.
                if (programNameTv.getLayout().getEllipsisCount(programNameTv.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, allData.get(0).getProgramName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The dialog is closed whether or not confirm was pressed.
                            dialog.dismiss();
                        }
                    }).setTitle("项目名称").show();
                }
            }
        });

        // Same truncation check for the payee name.
        payManTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payManTv.getLayout().getEllipsisCount(payManTv.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, allData.get(0).getPayeeName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("收款人").show();
                }
            }
        });

        // This view shows the bank name, so the dialog repeats that same value.
        incomeAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incomeAccountTv.getLayout().getEllipsisCount(incomeAccountTv.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, allData.get(0).getBankName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("付款账户").show();
                }
            }
        });

        //支出类型
        incomeTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incomeTypeTv.getLayout().getEllipsisCount(incomeTypeTv.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, allData.get(0).getExpensetypeName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("支付类型").show();
                }
            }
        });


        // Same check for the remark; if the remark was empty, the view shows the placeholder, and
        // the dialog would show the raw value from the record instead.
        remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkTv.getLayout().getEllipsisCount(remarkTv.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, allData.get(0).getRemark(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });


        // Same truncation check for the record time.
        tallyTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tallyTimeTv.getLayout().getEllipsisCount(tallyTimeTv.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, allData.get(0).getRecordTime(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("记账时间").show();
                }
            }
        });

        // Same check for the handler name, read from the first record at tap time.
        agentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentTv.getLayout().getEllipsisCount(agentTv.getLineCount() - 1) > 0) {
                    new CommomDialog(context, R.style.dialog, allData.get(0).getHandlerName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("经办人").show();
                }
            }
        });

    }

    public void stopRefresh(){
        // Called from the failure path and from both status branches, so the dialog closes on each
        // of them.
        progressDialog.dismiss();
    }


    @Override
    public int getLayoutId() {
        // Layout resource inflated for this screen.
        return R.layout.activity_about_pay_ment;
    }

    @Override
    public void onBackClick() {
        // Back in the title bar closes the screen.
        finish();
    }

    @Override
    public void onRightClick() {

    }


}
