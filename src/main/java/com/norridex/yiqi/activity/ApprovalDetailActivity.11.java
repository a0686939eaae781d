package com.norridex.yiqi.activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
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
import com.norridex.yiqi.adapter.InvoiceListAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.InvoiceApplyInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Detail screen for one approval request that lists the approval timeline and the copy recipients,
 * and lets the approver edit two fields while the request is still waiting.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    @BindView(R.id.left_program_type_tv)
    TextView leftProgramTypeTv;
    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;
    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;
    @BindView(R.id.funds_number_tv)
    TextView fundsNumberTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.program_type_tv)
    TextView programTypeTv;
    @BindView(R.id.apply_reason_et)
    EditText applyReasonEt;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;
    @BindView(R.id.funds_number_ll)
    LinearLayout fundsNumberLl;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;
    @BindView(R.id.customer_name_ll)
    LinearLayout customerNameLl;
    @BindView(R.id.program_type_ll)
    LinearLayout programTypeLl;
    @BindView(R.id.apply_reason_ll)
    LinearLayout applyReasonLl;

    @BindView(R.id.reservice_info_tv)
    TextView reserviceInfoTv;
    @BindView(R.id.invoice_remark_tv)
    TextView invoiceRemarkTv;
    @BindView(R.id.invoice_almoney_amount_tv)
    TextView invoiceAlmoneyAmountTv;
    @BindView(R.id.invoice_contract_amount_tv)
    TextView invoiceContractAmountTv;
    @BindView(R.id.invoice_unit_tv)
    TextView invoiceUnitTv;
    @BindView(R.id.rebate_tv)
    TextView rebateTv;
    @BindView(R.id.is_anchored_tv)
    TextView isAnchoredTv;
    @BindView(R.id.applied_tv)
    TextView appliedTv;
    @BindView(R.id.alter_reason_tv)
    TextView alterReasonTv;
    @BindView(R.id.alter_account_tv)
    TextView alterAccountTv;
    @BindView(R.id.contract_type_tv)
    TextView contractTypeTv;
    @BindView(R.id.apply_account_et)
    EditText applyAccountEt;
    @BindView(R.id.apply_account_ll)
    LinearLayout applyAccountLl;
    @BindView(R.id.reservice_info_ll)
    LinearLayout reserviceInfoLl;
    @BindView(R.id.invoice_remark_ll)
    LinearLayout invoiceRemarkLl;
    @BindView(R.id.invoice_almoney_amount_ll)
    LinearLayout invoiceAlmoneyAmountLl;
    @BindView(R.id.invoice_contract_amount_ll)
    LinearLayout invoiceContractAmountLl;
    @BindView(R.id.invoice_unit_ll)
    LinearLayout invoiceUnitLl;
    @BindView(R.id.rebate_ll)
    LinearLayout rebateLl;
    @BindView(R.id.is_anchored_ll)
    LinearLayout isAnchoredLl;
    @BindView(R.id.applied_ll)
    LinearLayout appliedLl;
    @BindView(R.id.contract_type_ll)
    LinearLayout contractTypeLl;
    @BindView(R.id.kaipiao_mingxi_tv)
    TextView kaipiaoMingxiTv;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;


    private CopyInfoListAdapter copyListAdapter;
    private int id;
    private int aduitResult;
    private int aboutType;
    private String aduitName = Common.userName;
    private String staffName, appReason, waitTime;
    private boolean isWaitState, isCc;
    private String nothing, eNumber, applyreason, applyaccount, startbyme, proposer, result, topType, waitAduit;
    private List<InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean> invoiceListBean;
    private List<CcinfoListBean> ccInfoList;
    private InvoiceListAdapter invoiceListAdapter;
    private InputMethodManager imm;

    private Intent intent;

    /**
     * Fills the screen from the invoice application result. It touches views, so it must run on
     * the UI thread. The audit and copy lists are appended to, not replaced, so a second call
     * would show their entries twice.
     */
    public void getInvoiceApplyInfoSuccess(final InvoiceApplyInfoRsBean.ResultBean.DataBean dataBean) {
        proposer = dataBean.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // The avatar shows the first character of the staff name, so this needs a non-empty name.
        tvApprovaldetailPicname.setText(proposer.substring(0, 1));

        String insertTime = dataBean.getInsertTime();
        eNumber = dataBean.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(dataBean.getENumber());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(insertTime);
        fundsNumberLl.setVisibility(View.VISIBLE);
        fundsNumberTv.setText(dataBean.getFundsNumber());
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(dataBean.getProgramName());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(dataBean.getDepartName());
        customerNameLl.setVisibility(View.VISIBLE);
        customerNameTv.setText(dataBean.getCustomerName());
        programTypeLl.setVisibility(View.VISIBLE);
        leftProgramTypeTv.setText("开票科目");
        programTypeTv.setText(dataBean.getProgramType());
        contractTypeLl.setVisibility(View.VISIBLE);
        contractTypeTv.setText(dataBean.getContractType());
        applyReasonLl.setVisibility(View.VISIBLE);
        // Keeps the field focusable and clickable but hides the cursor. TYPE_NULL stops the
        // keyboard from opening until edit mode turns it back on.
        applyReasonEt.setCursorVisible(false);
        applyReasonEt.requestFocus();
        applyReasonEt.setClickable(true);
        applyReasonEt.setInputType(InputType.TYPE_NULL);
        appReason = dataBean.getApplyReason();
        if (EmptyUtils.isNotEmpty(appReason)) {
            // Long reasons are cut for display: a 15-character reason shows its first 11
            // characters plus "...". The full text stays in appReason.
            if (appReason.length() > 11) {
                applyReasonEt.setText(appReason.substring(0, 11) + "...");
            } else {
                applyReasonEt.setText(appReason);
            }
        } else {
            applyReasonEt.setHint(nothing);
        }
        applyAccountLl.setVisibility(View.VISIBLE);
        applyAccountEt.setText(dataBean.getApplyAccount());
        appliedLl.setVisibility(View.VISIBLE);
        appliedTv.setText(dataBean.getApplied());
        isAnchoredLl.setVisibility(View.VISIBLE);
        String anchored;
        if ("1".equals(dataBean.getIsAnchored())) {
            anchored = "是";
            rebateLl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(dataBean.getRebate())) {
                rebateTv.setText(dataBean.getRebate());
            } else {
                rebateTv.setText(nothing);
            }
        } else {
            anchored = "否";
            rebateLl.setVisibility(View.GONE);
        }
        isAnchoredTv.setText(anchored);
        invoiceUnitLl.setVisibility(View.VISIBLE);
        invoiceUnitTv.setText(dataBean.getBelongCompanyName());
        invoiceContractAmountLl.setVisibility(View.VISIBLE);
        invoiceContractAmountTv.setText(dataBean.getContractAccount());
        invoiceAlmoneyAmountLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getReceiveAccount())) {
            invoiceAlmoneyAmountTv.setText(dataBean.getReceiveAccount());
        } else {
            invoiceAlmoneyAmountTv.setText(nothing);
        }

        invoiceRemarkLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getRemark())) {
            invoiceRemarkTv.setText(dataBean.getRemark());
        } else {
            invoiceRemarkTv.setText(nothing);
        }

        reserviceInfoLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(dataBean.getReceiveInfo())) {
            reserviceInfoTv.setText(dataBean.getReceiveInfo());
        } else {
            reserviceInfoTv.setText(nothing);
        }

        // Stores the full reason, not the possibly truncated text shown in the field.
        applyreason = appReason;
        applyaccount = applyAccountEt.getText().toString();

        kaipiaoMingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, RemindInfoActivity.class);
                intent.putExtra("remark", dataBean.getRemark());
                intent.putExtra("data", (Serializable) dataBean.getImgUrl());
                intent.putExtra("type", "detail");
                startActivity(intent);
            }
        });
        if (isWaitState) {
            alterReasonTv.setVisibility(View.VISIBLE);
            alterReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button label doubles as the mode flag: "修改" means view mode and "确定"
                    // means edit mode.
                    if (alterReasonTv.getText().toString().equals("修改")) {
                        applyReasonEt.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                        // Puts back the full reason, because the field may show only the truncated
                        // form.
                        applyReasonEt.setText(appReason);
                        applyReasonEt.setEnabled(true);
                        applyReasonEt.requestFocus();
                        applyReasonEt.setCursorVisible(true);
                        applyReasonEt.setSelection(applyReasonEt.getText().toString().length());
                        // The field was created with TYPE_NULL, so the keyboard has to be shown by
                        // hand. imm must be set before this click can happen.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterReasonTv.setText("确定");
                        alterReasonTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {

                        // An empty reason is rejected and the field stays in edit mode.
                        if (EmptyUtils.isEmpty(applyReasonEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的专票信息");
                            return;
                        }
                        // The edited text becomes the new full reason and is truncated again for
                        // display in the same way.
                        appReason = applyReasonEt.getText().toString();
                        if (appReason.length() > 11) {
                            applyReasonEt.setText(appReason.substring(0, 11) + "...");
                        } else {
                            applyReasonEt.setText(appReason);
                        }
                        imm.hideSoftInputFromWindow(applyReasonEt.getWindowToken(), 0); //强制隐藏键盘
                        applyReasonEt.setEnabled(false);
                        applyreason = appReason;
                        alterReasonTv.setText("修改");
                        alterReasonTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
        if (isWaitState) {

            Common.setPricePoint(applyAccountEt);
            alterAccountTv.setVisibility(View.VISIBLE);
            alterAccountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alterAccountTv.getText().toString().equals("修改")) {
                        applyAccountEt.setEnabled(true);
                        applyAccountEt.requestFocus();
                        applyAccountEt.setCursorVisible(true);
                        applyAccountEt.setSelection(applyAccountEt.getText().toString().length());
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // The label switches to "确定" in red while the field is editable.
                        alterAccountTv.setText("确定");
                        alterAccountTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    } else {
                        if (EmptyUtils.isEmpty(applyAccountEt.getText().toString())) {
                            ToastUtils.showShort("请输入修改后的报账金额");
                            return;
                        }
                        if (isDouble(applyAccountEt.getText().toString())) {
                            double applyaccountDouble = Double.parseDouble(applyAccountEt.getText().toString());
                            // Rewrites the field with the parsed value, so "12" becomes "12.0".
                            applyAccountEt.setText(applyaccountDouble + "");
                        } else {
                            ToastUtils.showShort("报账金额格式不正确，请进行修改");
                        }
                        imm.hideSoftInputFromWindow(applyAccountEt.getWindowToken(), 0); //强制隐藏键盘
                        applyAccountEt.setEnabled(false);
                        applyaccount = applyAccountEt.getText().toString();
                        alterAccountTv.setText("修改");
                        alterAccountTv.setTextColor(ContextCompat.getColor(context, R.color.heavyblue));
                    }
                }
            });
        }
        // For a request started by this user or copied to them, the timeline is shown only if it
        // has done or pending audits. For an approver it is always shown.
        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(dataBean.getAduitList()) || EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }
        //抄送列表
        if (EmptyUtils.isNotEmpty(dataBean.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(dataBean.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        aduitResult = dataBean.getAduitResult();
        // A missing wait time keeps the earlier value instead of clearing it.
        if (EmptyUtils.isNotEmpty(dataBean.getWaitTime())) {
            waitTime = dataBean.getWaitTime();
        }
        // The timeline starts with the applicant as state 3 at the submit time, followed by the
        // finished audits, then the pending auditors as state 4.
        InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean proposerBean = new InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, proposer);
        invoiceListBean.add(0, proposerBean);
        invoiceListBean.addAll(dataBean.getAduitList());
        if (EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            for (int i = 0; i < dataBean.getWaitAduitList().size(); i++) {
                // Each pending entry must be a HappyReportRsBean WaitAduitListBean, or the cast
                // throws. It uses the submit time as its time.
                InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean waitAuditeBean = new InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", dataBean.getInsertTime(), 4, ((HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean) dataBean.getWaitAduitList().get(i)).getAduitName());
                // Adding at size() appends, which keeps the pending auditors in server order after
                // the finished audits.
                invoiceListBean.add(invoiceListBean.size(), waitAuditeBean);
            }
        }

        // If only the applicant entry exists, a pending entry is added for the current user with
        // an empty time, so the timeline never ends at the applicant.
        if (invoiceListBean.size() == 1) {
            InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean WaitaAduitBean = new InvoiceApplyInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName);
            invoiceListBean.add(1, WaitaAduitBean);
        }

        // Result 2 sets up the header and collects each state-2 entry as "name: reason" followed
        // by a newline.
        if (aduitResult == 2) {

            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(invoiceListBean)) {
                for (int i = 0; i < invoiceListBean.size(); i++) {
                    if (2 == (invoiceListBean.get(i).getState())) {
                        result += invoiceListBean.get(i).getAduitName() + ": " + invoiceListBean.get(i).getNoReason() + "\n";

                    }
                }
            }
        }

        // The adapter is built only after the timeline list is complete, so it gets the final
        // entries and the wait values set above.
        invoiceListAdapter = new InvoiceListAdapter(context, invoiceListBean, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(invoiceListAdapter);
        // Must run after setAdapter, since the height is measured from the adapter's rows.
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }
}
