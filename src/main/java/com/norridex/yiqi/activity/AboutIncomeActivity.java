/*
 * Shows the details of one income record, looked up by the number passed in the launching intent
 * under "relateNumber". initData reads the user and company ids from Common, prepares a progress
 * dialog and calls initView. initView shows the dialog, serializes a QueryIncomParam to JSON and
 * sends it through QueryIncomList. A successful reply goes to getQuerySuccess, which fills the
 * bound TextViews from the first record. Each reply path that reaches stopRefresh closes the
 * dialog, and a tap on a cut-off text field opens the full text in a CommomDialog.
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
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.QueryIncomeRsBean;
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

public class AboutIncomeActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick{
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
     * Kept from getIntent() only to read the "relateNumber" extra once in initData.
     */
    private Intent intent;
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    private String title;
    /**
     * The related income number from the intent; it is the only criterion that varies between
     * screens, since search, paging, type and time range stay at their defaults.
     */
    private String incomeNumber = "";
    private QueryIncomParam param;
    private String dataStr;
    private String search = "";  //查询内容
    private int pageSize = 10; //查询页面大小
    private int type = 1;//查询类型
    private int currentPage = 1; //查询页面索引
    private String beginTime = null;//开始时间
    private String endTime = null;//结束时间
    private int uid = 0;//用户id
    private int cid = 0;//公司id
    /**
     * Holds the records of the latest successful reply; getQuerySuccess replaces its contents each
     * time, though only the first record is shown.
     */
    private List<QueryIncomeRsBean.ResultBean.DataBean>allData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from the window's decor view (as the
        // one-argument binding constructor shows), so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_income;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The ids are copied from Common's static fields when the screen starts, so a later change
        // to Common does not reach a query built here.
        uid = Common.uid;
        cid = Common.cid;
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        intent = getIntent();
        // May be null if the caller put no "relateNumber" extra; the value is passed into the
        // query as it is.
        incomeNumber = intent.getStringExtra("relateNumber");
        initView();
    }

    private void initView() {
        TopMenuHeader header = new TopMenuHeader(context);
        // Registers this activity as the header's listener, so the back button reaches
        // onBackClick.
        header.init(true, "关联收入", null).setListener(this);
        // The dialog is shown before the request starts and is closed by stopRefresh in the fail,
        // success and error-status branches.
        progressDialog.show();
        // Builds a request for page 1 of up to 10 rows of type 1 with no time bounds; both time
        // values are null here, so their order in the call makes no difference.
        param = new QueryIncomParam(search, pageSize, incomeNumber, currentPage, endTime, beginTime, cid, uid, type);
        dataStr = JsonUtils.serialize(param);
        QueryIncomList(dataStr);
    }

    public void QueryIncomList(String dataStr) {
        // The transformers apply the scheduler from XApi, then its API transformer, then bind the
        // stream to this activity's lifecycle so no callback arrives after the screen is gone.
        Api.getFinanceService()
                .QueryIncomList(dataStr)
                .compose(XApi.<QueryIncomeRsBean>getScheduler())
                .compose(XApi.<QueryIncomeRsBean>getApiTransformer())
                .compose(this.<QueryIncomeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryIncomeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Network and transformer errors end here; the error is logged and the
                        // dialog closed, leaving the views unchanged.
                        XLog.error(error);
                        stopRefresh();
                    }

                    @Override
                    public void onNext(QueryIncomeRsBean bean) {
                        if (bean != null) {
                            QueryIncomeRsBean.ResultBean result = bean.getResult();
                            // Runs before the status check, so IsReLogin sees every status code,
                            // including "0" for success.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // The status code is compared as the string "0"; any other value is an
                            // error whose message is shown as a short toast.
                            if ("0".equals(result.getStatusCode())) {
                                stopRefresh();
                                getQuerySuccess(result.getData());
                            } else {
                                ToastUtils.showShort(result.getMessage());
                                stopRefresh();
                            }
                        }
                    }
                });
    }

    public void stopRefresh() {
        progressDialog.dismiss();
    }

    /**
     * Only element 0 of the list is shown; for example, a reply with three records fills the views
     * from the first one and leaves the other two only in allData.
     */
    public void getQuerySuccess(List<QueryIncomeRsBean.ResultBean.DataBean> data) {
        allData.clear();
        allData.addAll(data);
        // nothing to show when no related income was found
        if (data.isEmpty()) {
            // With an empty list the views keep whatever they showed before, and no click
            // listeners are set.
            return;
        }
        QueryIncomeRsBean.ResultBean.DataBean dataBeans = data.get(0);
        programNameTv.setText(dataBeans.getProgramName());
        incomeNumTv.setText(dataBeans.getNumber());
        payManTv.setText(dataBeans.getPayName());
        incomeAccountTv.setText(dataBeans.getAccountNameType());
        // The related number, "others", remark and agent fields fall back to a fixed placeholder
        // when empty; the other fields are set as they come.
        String relateNumber = dataBeans.getRelateNumber();
        if (EmptyUtils.isNotEmpty(relateNumber)){
            aboutNumTv.setText(relateNumber);
        }else {
            aboutNumTv.setText("暂无");
        }
        incomeTypeTv.setText(dataBeans.getIncomeType());
        moneyTv.setText(dataBeans.getAccount());
        if (EmptyUtils.isNotEmpty(dataBeans.getOthers())){
            otherIdentifyingTv.setText(dataBeans.getOthers());
        }else {
            otherIdentifyingTv.setText("暂无");
        }
        tallyTimeTv.setText(dataBeans.getRecordTime());
        if (EmptyUtils.isNotEmpty(dataBeans.getRemark())){
            remarkTv.setText(dataBeans.getRemark());
        }else {
            remarkTv.setText("暂无");
        }
        if (EmptyUtils.isNotEmpty(dataBeans.getHandlerName())){
            agentTv.setText(dataBeans.getHandlerName());
        }else {
            agentTv.setText("暂无");
        }
        //项目名称
        programNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getEllipsisCount on the last line is above 0 only when the text was cut off; for
                // a value that fits, the count is 0 and a tap does nothing.
                if (programNameTv.getLayout().getEllipsisCount(programNameTv.getLineCount()-1)>0) {
                    // The dialog's close callback only dismisses it, whether or not confirm is
                    // true.
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getProgramName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("项目名称").show();
                }
            }
        });
        //付款人
        payManTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payManTv.getLayout().getEllipsisCount(payManTv.getLineCount()-1)>0){
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getPayName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("付款人").show();
                }
            }
        });

        //收入账号
        incomeAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incomeAccountTv.getLayout().getEllipsisCount(incomeAccountTv.getLineCount()-1)>0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getAccountNameType(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("收入账号").show();
                }
            }
        });

        //收入类型
        incomeTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incomeTypeTv.getLayout().getEllipsisCount(incomeTypeTv.getLineCount()-1)>0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getIncomeType(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("收入类型").show();
                }
            }
        });
        //记账时间
        tallyTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tallyTimeTv.getLayout().getEllipsisCount(tallyTimeTv.getLineCount()-1)>0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getRecordTime(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("记账时间").show();
                }
            }
        });
        //备注
        remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remarkTv.getLayout().getEllipsisCount(remarkTv.getLineCount()-1)>0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getRemark(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("备注").show();
                }
            }
        });


        //经办人
        agentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentTv.getLayout().getEllipsisCount(agentTv.getLineCount()-1)>0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getHandlerName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("经办人").show();
                }
            }
        });

    }

    /**
     * The header's back button closes the screen.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * No presenter is supplied for this screen; all work is done in the activity itself.
     */
    @Override
    public Object newP() {
        return null;
    }
}
