package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.adapter.HappyListAdapter;
import com.norridex.yiqi.adapter.NowTimeListAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.NowTimeReportRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Fills the approval detail screen with report data, for both the happy and now-time report types,
 * and builds the approval and copy lists.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    private int aboutType;
    @BindView(R.id.account_time_ll)
    LinearLayout accountTimeLl;
    @BindView(R.id.account_time_tv)
    TextView accountTimeTv;
    private int aduitResult;
    @BindView(R.id.alter_amount_tv)
    TextView alterAmountTv;
    @BindView(R.id.amount_money_et)
    EditText amountMoneyEt;
    @BindView(R.id.amount_money_ll)
    LinearLayout amountMoneyLl;
    @BindView(R.id.buy_count_et)
    EditText buyCountEt;
    @BindView(R.id.buy_count_left_tv)
    TextView buyCountLeftTv;
    @BindView(R.id.buy_count_ll)
    LinearLayout buyCountLl;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;
    private CopyInfoListAdapter copyListAdapter;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.examine_text_tv)
    TextView examineTextTv;
    @BindView(R.id.expensetype_name_ll)
    LinearLayout expensetypeNameLl;
    @BindView(R.id.expensetype_name_tv)
    TextView expensetypeNameTv;
    @BindView(R.id.happy_kemu_ll)
    LinearLayout happyKemuLl;
    @BindView(R.id.happy_kemu_tv)
    TextView happyKemuTv;
    private HappyListAdapter happyListAdapter;
    private int id;
    private InputMethodManager imm;
    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;
    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;
    private Intent intent;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    @BindView(R.id.mingxi_tv)
    TextView mingxiTv;
    @BindView(R.id.money_count_tv)
    TextView moneyCountTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    private NowTimeListAdapter nowTimeListAdapter;
    @BindView(R.id.pay_way_tv)
    TextView payWayTv;
    @BindView(R.id.report_address_ll)
    LinearLayout reportAddressLl;
    @BindView(R.id.report_address_tv)
    TextView reportAddressTv;
    @BindView(R.id.ticket_num_ll)
    LinearLayout ticketNumLl;
    @BindView(R.id.ticket_num_tv)
    TextView ticketNumTv;
    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;
    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;
    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;
    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;
    private String aduitName = Common.userName;
    private String staffName;
    private String waitTime;
    private boolean isWaitState;
    private boolean isCc;
    private String eNumber;
    private String amount;
    private String startbyme;
    private String proposer;
    private String result;
    private String examineNum;
    private String waitAduit;
    private List<HappyReportRsBean.ResultBean.DataBean.AduitListBean> happyListBean;
    private List<NowTimeReportRsBean.ResultBean.DataBean.AduitListBean> nowTimeListBean;
    private List<CcinfoListBean> ccInfoList;
    private String topType;

    /**
     * Fills the screen from a happy-report response. The staff name must be non-empty, since its
     * first character is taken for the avatar text.
     */
    public void getHappyReportSuccess(HappyReportRsBean.ResultBean.DataBean data) {
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // Throws if the staff name is empty; the single character is the avatar label.
        String picName = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(picName);
        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(eNumber);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(data.getInsertTime());
        accountTimeLl.setVisibility(View.VISIBLE);
        accountTimeTv.setText(data.getRecordtime());
        expensetypeNameLl.setVisibility(View.VISIBLE);
        payWayTv.setText("支付方式");
        expensetypeNameTv.setText(data.getExpensetypeName());
        happyKemuLl.setVisibility(View.VISIBLE);
        happyKemuTv.setText(data.getFinanceSubjectName());
        mingxiTv.setText("图片查看");
        amountMoneyLl.setVisibility(View.VISIBLE);
        moneyCountTv.setText("报账金额");
        amountMoneyEt.setText(data.getAmount());
        // Holds the amount as first shown; it changes only when an edit is confirmed below.
        amount = amountMoneyEt.getText().toString();
        // The amount is editable only while the report is waiting on approval; otherwise the field
        // stays as loaded.
        if (isWaitState) {
            Common.setPricePoint(amountMoneyEt);
            alterAmountTv.setVisibility(View.VISIBLE);
            alterAmountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label's text is the toggle state: "修改" means the field is locked, and
                    // tapping starts editing.
                    if (alterAmountTv.getText().toString().equals("修改")) {
                        amountMoneyEt.setEnabled(true);
                        amountMoneyEt.requestFocus();
                        amountMoneyEt.setCursorVisible(true);
                        // Puts the cursor after the last character so typing extends the current
                        // amount.
                        amountMoneyEt.setSelection(amountMoneyEt.getText().toString().length());// 将光标移至文字末尾
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterAmountTv.setText("确定");
                        alterAmountTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        // An empty amount returns early, leaving the field enabled and the label
                        // on "确定" so the user can keep typing.
                        if (EmptyUtils.isEmpty(amountMoneyEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的报账金额");
                            return;
                        } else{
                            if (isDouble(amountMoneyEt.getText().toString())) {
                                // Parsing and writing back normalizes the text, e.g. "12" becomes
                                // "12.0".
                                double value = Double.parseDouble(amountMoneyEt.getText().toString());
                                amountMoneyEt.setText(value + "");
                            } else {
                                ToastUtils.showShort("报账金额格式不正确，请进行修改");
                            }
                        }
                        // The keyboard is hidden before the field is disabled, using the field's
                        // own window token.
                        imm.hideSoftInputFromWindow(amountMoneyEt.getWindowToken(),0);
                        amountMoneyEt.setEnabled(false);
                        // The confirmed text becomes the stored amount.
                        amount = amountMoneyEt.getText().toString();
                        alterAmountTv.setText("修改");
                        alterAmountTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
        mingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("remark", data.getRemark());
                intent.putExtra("data", (Serializable) data.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });

        // Copy recipients are appended and the copy list is re-measured so its height fits the new
        // row count.
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        aduitResult = data.getAduitResult();
        // A previous wait time is kept when the response has none.
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        }
        // Row 0 is always the proposer, in state 3 with the submit time, ahead of the audit rows
        // from the response.
        happyListBean.add(0, new HappyReportRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        happyListBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                // Waiting approvers are appended after the finished audits as state 4 rows,
                // reusing the submit time.
                happyListBean.add(happyListBean.size(), new HappyReportRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4, ((HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean) data.getWaitAduitList().get(i)).getAduitName()));
            }
        }
        // A size of 1 means only the proposer row exists, so the current user is added as a
        // pending approver and the list never shows the proposer alone.
        if (happyListBean.size() == 1) {
            happyListBean.add(1, new HappyReportRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // For audit result 2 the top header is rebuilt, and every state 2 row adds a line "name:
        // reason" to the result text.
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(happyListBean)) {
                for (int i = 0; i < happyListBean.size(); i++) {
                    if (2 == happyListBean.get(i).getState()) {
                        result = result + happyListBean.get(i).getAduitName() + ": " + happyListBean.get(i).getNoReason()
                                + "\n";
                    }
                }
            }
        }
        // The adapter is built only after the list is complete, so the height below counts all
        // rows.
        happyListAdapter = new HappyListAdapter(context, happyListBean, id, startbyme, aduitResult, waitTime, waitAduit,aboutType);
        lvApporvaldetail.setAdapter(happyListAdapter);
        // Measured after setAdapter, because the height comes from the adapter's rows.
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Fills the screen from a now-time report response. It builds the approval list the same way
     * as the happy report, with a proposer row first, then audits, then waiting approvers. The
     * staff name must be non-empty.
     */
    public void getNowTimeReportSuccess(NowTimeReportRsBean.ResultBean.DataBean data) {
        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // Throws if the staff name is empty; the single character is the avatar label.
        String picName = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(picName);
        eNumber = data.geteNumber();
        examineNum = data.getResiumNum();
        examineNumLl.setVisibility(View.VISIBLE);
        // The number row shows the reimbursement number here instead of the examine number, and
        // the label is changed to match.
        examineTextTv.setText("报销编号");
        examineNumTv.setText(examineNum);
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());   //节目名称
        buyCountLl.setVisibility(View.VISIBLE);
        // The buy-count row is reused to show the report time, so its left label is replaced.
        buyCountLeftTv.setText("报账时间");
        buyCountEt.setText(data.getInsertTime());  //报账时间

        reportAddressLl.setVisibility(View.VISIBLE);
        reportAddressTv.setText(data.getAdress());   //报账地址

        expensetypeNameLl.setVisibility(View.VISIBLE);
        payWayTv.setText("支付方式");
        expensetypeNameTv.setText(data.getExpensetypeName());    //支付方式

        happyKemuLl.setVisibility(View.VISIBLE);
        happyKemuTv.setText(data.getFinanceSubjectName());    //科目名字
        mingxiTv.setText("图片查看");
        amountMoneyLl.setVisibility(View.VISIBLE);
        moneyCountTv.setText("报账金额");
        amountMoneyEt.setText(data.getCount());
        ticketNumLl.setVisibility(View.VISIBLE);   //票据数量
        ticketNumTv.setText(data.getAccountNum());

        mingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("type", "baozhang");
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });

        // Show the full address in a dialog when it is cut off in the text view
        reportAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the last line is checked, since a cut-off address shows its ellipsis there.
                // The layout exists once the view has been drawn, which has happened by the time
                // it can be tapped.
                int ellipsisCount = reportAddressTv.getLayout().getEllipsisCount(reportAddressTv.getLineCount() - 1);
                // The dialog opens only when text is actually cut off; a fully visible address
                // ignores the tap.
                if (ellipsisCount > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, reportAddressTv.getText().toString(),
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.setTitle("报账地址").show();
                }
            }
        });
        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime();
        }
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        } else {
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        }
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        // Row 0 is always the proposer, in state 3 with the submit time.
        nowTimeListBean.add(0, new NowTimeReportRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 3, proposer));
        nowTimeListBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i < data.getWaitAduitList().size(); i++) {
                nowTimeListBean.add(nowTimeListBean.size(), new NowTimeReportRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4, ((HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean) data.getWaitAduitList().get(i)).getAduitName()));
            }
        }
        // A size of 1 means there are no audit or waiting rows, so the current user is added as a
        // pending approver.
        if (nowTimeListBean.size() == 1) {
            nowTimeListBean.add(1, new NowTimeReportRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // For audit result 2 the top header is rebuilt, and the reasons from state 2 rows are
        // gathered into the result text.
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(nowTimeListBean)) {
                for (int i = 0; i < nowTimeListBean.size(); i++) {
                    if (2 == nowTimeListBean.get(i).getState()) {
                        result = result + nowTimeListBean.get(i).getAduitName() + ": " + nowTimeListBean.get(i).getNoReason()
                                + "\n";
                    }
                }
            }
        }
        nowTimeListAdapter = new NowTimeListAdapter(context, nowTimeListBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(nowTimeListAdapter);
        // Measured after the adapter is set so the list height matches its rows.
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }
}
