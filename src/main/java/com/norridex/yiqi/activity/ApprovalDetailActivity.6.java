package com.norridex.yiqi.activity;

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
import com.norridex.yiqi.adapter.SubsidyAduitListAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.HappyReportRsBean;
import com.norridex.yiqi.beanrs.fourteenType.SubsidyRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import java.util.List;

/**
 * 补助 、报销、单据审批详情
 */

public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener{

    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;
    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;
    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;
    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;
    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.type_name_ll)
    LinearLayout typeNameLl;
    @BindView(R.id.type_name_tv)
    TextView typeNameTv;
    @BindView(R.id.buzhu_kemu_ll)
    LinearLayout buzhuKemuLl;
    @BindView(R.id.buzhu_kemu_tv)
    TextView buzhuKemuTv;
    @BindView(R.id.amount_ll)
    LinearLayout amountLl;
    @BindView(R.id.invoice_remark_ll)
    LinearLayout invoiceRemarkLl;
    @BindView(R.id.invoice_remark_tv)
    TextView invoiceRemarkTv;
    @BindView(R.id.car_address_ll)
    LinearLayout carAddressLl;
    @BindView(R.id.car_address_tv)
    TextView carAddressTv;
    @BindView(R.id.alter_subsidy_tv)
    TextView alterSubsidyTv;
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;

    private String topType;

    private String staffName;
    private boolean isWaitState;
    private boolean isCc;
    private String nothing;
    private List<CcinfoListBean> ccInfoList;
    private CopyInfoListAdapter copyListAdapter;
    private String eNumber;
    private List<SubsidyRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    private String waitTime;

    private int aboutType;
    private String waitAduit;

    private int id;
    private SubsidyAduitListAdapter subsidyAduitListAdapter;
    private int aduitResult;
    private String startbyme;
    private String proposer;

    private InputMethodManager imm;
    private String money;
    private String result;
    /**
     * Taken from Common.userName once, when the activity instance is created.
     */
    private String aduitName = Common.userName;

    /**
     * Fills the detail view from the loaded subsidy data and, when pending, lets the approver edit
     * the amount.
     */
    public void getSubsidyInfoSuccess(SubsidyRsBean.ResultBean.DataBean data) {

        proposer = data.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // The staff name must be non-null and at least one character long, or substring throws;
        // its first character is the avatar text.
        String substring = proposer.substring(0, 1);
        tvApprovaldetailPicname.setText(substring);
        String insertTime = data.getInsertTime();
        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(data.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(insertTime);
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());
        typeNameLl.setVisibility(View.VISIBLE);
        typeNameTv.setText(data.getTypeName());
        buzhuKemuLl.setVisibility(View.VISIBLE);
        buzhuKemuTv.setText(data.getFinanceSubjectName());
        amountLl.setVisibility(View.VISIBLE);
        amountEt.setText(data.getAmount());
        invoiceRemarkLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(data.getRemark())) {
            invoiceRemarkTv.setText(data.getRemark());
        } else {
            invoiceRemarkTv.setText(nothing);
        }
        carAddressLl.setVisibility(View.VISIBLE);

        if (EmptyUtils.isNotEmpty(data.getAddress())) {
            carAddressTv.setText(data.getAddress());
        } else {
            carAddressTv.setText(nothing);
        }

        money = amountEt.getText().toString();

        if (isWaitState) {    //点击进来是待审批
            Common.setPricePoint(amountEt);

            alterSubsidyTv.setVisibility(View.VISIBLE); //显示
            alterSubsidyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button label doubles as the edit state: "修改" means the amount is locked,
                    // "确定" means it is being edited.
                    if(alterSubsidyTv.getText().toString().equals("修改")){

                        amountEt.setEnabled(true);
                        amountEt.requestFocus();// 取得焦点
                        amountEt.setCursorVisible(true);//光标可见

                        amountEt.setSelection(amountEt.getText().toString().length());//设置光标的位置--末尾

                        // imm must be assigned before this button is clicked.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                        alterSubsidyTv.setText("确定");   //显示确定
                        alterSubsidyTv.setTextColor(ContextCompat.getColor(context,R.color.booldred));

                    }else {

                        if(EmptyUtils.isEmpty(amountEt.getText().toString())){

                            ToastUtils.showShort("请输入修改后的补助金额");
                            return;
                        }

                        if(!isDouble(amountEt.getText().toString())){
                            ToastUtils.showShort("补助金额格式不正确，请进行修改");
                            return;
                        }
                        // The typed value is round-tripped through Double, so "12" is shown and
                        // kept as "12.0" and "3.50" as "3.5".
                        Double aDouble = Double.parseDouble(amountEt.getText().toString());
                        amountEt.setText(aDouble+"");
                        imm.hideSoftInputFromWindow(amountEt.getWindowToken(), 0);
                        amountEt.setEnabled(false);


                        // money holds the amount used on approval; it changes only when an edit is
                        // confirmed, not on every keystroke.
                        money = amountEt.getText().toString(); //同意时金额

                        alterSubsidyTv.setText("修改");   //显示修改
                        alterSubsidyTv.setTextColor(ContextCompat.getColor(context,R.color.heavyblue));


                    }

                }
            });
        }

        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime())) {
            waitTime = data.getWaitTime(); //待审批时间
        }

        // Requests started by me, or copied to me, show the audit list only when there are
        // finished or waiting audits; otherwise the list is always shown.
        if (EmptyUtils.isNotEmpty(startbyme) || isCc) { //点击进来是审批已发起
            if (EmptyUtils.isNotEmpty(data.getAduitList()) || EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE); //显示审批列表
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE); //显示审批列表
        }

        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            // This appends without clearing, so each call adds the copy entries again.
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            // The height is recomputed after the data changes so that all copy rows are measured.
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        // Rows are ordered as the proposer first (state 3), then finished audits, then pending
        // approvers (state 4).
        aduitListBeans.add(0, new SubsidyRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, proposer));
        // getAduitList() must not be null here, since addAll throws on a null collection.
        aduitListBeans.addAll(data.getAduitList());

        if (EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            for (int i = 0; i <data.getWaitAduitList().size() ; i++) {
                aduitListBeans.add(aduitListBeans.size(),
                        new SubsidyRsBean.ResultBean.DataBean.AduitListBean("", data.getInsertTime(), 4,
                        ((HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean) data.getWaitAduitList().get(i)).getAduitName()));
            }
        }

        // When only the proposer row exists, a pending row for the current user is added so the
        // list shows who acts next.
        if(aduitListBeans.size()==1){
            aduitListBeans.add(1, new SubsidyRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }

        // Result 2 sets up the top header, and each row with state 2 adds "name: reason" plus a
        // newline to result.
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, staffName, topType).setListener(this);
            if(EmptyUtils.isNotEmpty(aduitListBeans)){
                for (int i = 0; i < aduitListBeans.size(); i++) {
                    if (2 == aduitListBeans.get(i).getState()) {
                        result = result + aduitListBeans.get(i).getAduitName() + ": " + aduitListBeans.get(i).getNoReason() + "\n";
                    }
                }
            }

        }

        // The adapter is built only after aduitListBeans is fully assembled, and the height is set
        // afterwards so every row is measured.
        subsidyAduitListAdapter = new SubsidyAduitListAdapter(context, aduitListBeans, id, startbyme, aduitResult, waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(subsidyAduitListAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);

    }

}
