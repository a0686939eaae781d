package com.norridex.yiqi.activity;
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
import com.norridex.yiqi.adapter.EventsListAdapter;
import com.norridex.yiqi.adapter.PleaseMoneyListAdapter;
import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.beanrs.fourteenType.EventsInfoRsBean;
import com.norridex.yiqi.beanrs.fourteenType.PleaseMoneyRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Approval detail activity. Fills the detail views and the approval flow lists
 * from event and payment-request data, and wires the related click handlers.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener{
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.alter_over_count_tv)
    TextView alterOverCountTv;
    @BindView(R.id.changge_ll)
    TextView changgeLl;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;
    @BindView(R.id.customer_name_ll)
    LinearLayout customerNameLl;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.forward_tv)
    TextView forwardTv;
    @BindView(R.id.insert_time_ll)
    LinearLayout insertTimeLl;
    @BindView(R.id.insert_time_tv)
    TextView insertTimeTv;
    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    @BindView(R.id.money_applyNumber_ll)
    LinearLayout moneyApplyNumberLl;
    @BindView(R.id.money_applyNumber_tv)
    TextView moneyApplyNumberTv;
    @BindView(R.id.money_kemu_ll)
    LinearLayout moneyKemuLl;
    @BindView(R.id.money_kemu_tv)
    TextView moneyKemuTv;
    @BindView(R.id.money_mingxi_tv)
    TextView moneyMingxiTv;
    @BindView(R.id.money_remark_ll)
    LinearLayout moneyRemarkLl;
    @BindView(R.id.money_remark_tv)
    TextView moneyRemarkTv;
    @BindView(R.id.money_result_ll)
    LinearLayout moneyResultLl;
    @BindView(R.id.money_result_tv)
    TextView moneyResultTv;
    @BindView(R.id.movewrite_identification_one_ll)
    LinearLayout movewriteIdentificationOneLl;
    @BindView(R.id.movewrite_identification_one_tv)
    TextView movewriteIdentificationOneTv;
    @BindView(R.id.movewrite_identification_three_ll)
    LinearLayout movewriteIdentificationThreeLl;
    @BindView(R.id.movewrite_identification_three_tv)
    TextView movewriteIdentificationThreeTv;
    @BindView(R.id.movewrite_identification_two_ll)
    LinearLayout movewriteIdentificationTwoLl;
    @BindView(R.id.movewrite_identification_two_tv)
    TextView movewriteIdentificationTwoTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.over_count_et)
    EditText overCountEt;
    @BindView(R.id.over_count_ll)
    LinearLayout overCountLl;
    @BindView(R.id.over_count_tv)
    TextView overCountTv;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.report_time_ll)
    LinearLayout reportTimeLl;
    @BindView(R.id.report_time_tv)
    TextView reportTimeTv;
    @BindView(R.id.tv_approvaldetail_name)
    TextView tvApprovaldetailName;
    @BindView(R.id.tv_approvaldetail_picname)
    TextView tvApprovaldetailPicname;
    @BindView(R.id.undertake_depart_ll)
    LinearLayout undertakeDepartLl;
    @BindView(R.id.undertake_depart_tv)
    TextView undertakeDepartTv;
    @BindView(R.id.yidongmingxi_tv)
    TextView yidongmingxiTv;
    private boolean isCc;
    private boolean isWaitState;
    private String staffName,waitTime,isState,aduitName=Common.userName,eNumber,applyaccount,result;
    private String nothing;
    private String proposer;
    private int aduitResult,id,aboutType;
    private InputMethodManager imm;
    private Intent intent;
    private List<EventsInfoRsBean.ResultBean.DataBean.AduitListBean> eventsListBean;
    private List<PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean> pleaseListBean;
    private List<CcinfoListBean> ccInfoList;
    private CopyInfoListAdapter copyListAdapter;
    private EventsListAdapter eventsListAdapter;
    private PleaseMoneyListAdapter pleaseMoneyListAdapter;
    private String startbyme;
    private String waitAduit;
    private String topType;

    /**
     * Fills the event detail views and the approval flow list from one event response. It also
     * sets the state that later clicks use: proposer, eNumber, aduitResult and waitTime.
     */
    public void getEventsInfoSuccess(EventsInfoRsBean.ResultBean.DataBean data) {

        String staffName=data.getStaffName();
        proposer=staffName;
        tvApprovaldetailName.setText(staffName);
        // The first character of the name is used as the avatar text, so staffName needs at least
        // one character.
        String substring = staffName.substring(0, 1);
        tvApprovaldetailPicname.setText(substring);
        //获取到单据编号
        String insertTime = data.getInsertTime();
        eNumber = data.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(data.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        reportTimeLl.setVisibility(View.VISIBLE);
        reportTimeTv.setText(insertTime);
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());
        customerNameLl.setVisibility(View.VISIBLE);
        changgeLl.setText("沟通类型");
        customerNameTv.setText(data.getTypeName());
        addressLl.setVisibility(View.VISIBLE);
        addressTv.setText(data.getAdress());
        remarkLl.setVisibility(View.VISIBLE);
        // An empty or missing remark shows the placeholder text held in nothing.
        if (EmptyUtils.isNotEmpty(data.getRemark())){
            remarkTv.setText(data.getRemark());
        }else {
            remarkTv.setText(nothing);
        }

        yidongmingxiTv.setVisibility(View.VISIBLE);

        movewriteIdentificationOneLl.setVisibility(View.VISIBLE);
        movewriteIdentificationTwoLl.setVisibility(View.VISIBLE);
        movewriteIdentificationThreeLl.setVisibility(View.VISIBLE);

        if (EmptyUtils.isNotEmpty(data.getOtherone())){
            movewriteIdentificationOneTv.setText(data.getOtherone());
        }else {
            movewriteIdentificationOneTv.setText(nothing);
        }
        if (EmptyUtils.isNotEmpty(data.getOthertwo())){
            movewriteIdentificationTwoTv.setText(data.getOthertwo());
        }else {
            movewriteIdentificationTwoTv.setText(nothing);
        }
        if (EmptyUtils.isNotEmpty(data.getOtherthree())){
            movewriteIdentificationThreeTv.setText(data.getOtherthree());
        }else {
            movewriteIdentificationThreeTv.setText(nothing);
        }

        yidongmingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(context,RemindInfoActivity.class);
                intent.putExtra("remark",data.getRemark());
                // The image list is cast to Serializable so it can go into the Intent. The list
                // object must really be Serializable, or the cast throws.
                intent.putExtra("data",(Serializable)data.getImgUrl());
                intent.putExtra("type","detail");
                startActivity(intent);
            }
        });

        // When startbyme is empty and this is not a copy view, the flow list is always shown.
        // Otherwise it is hidden only when both the audit list and the waiting list are empty.
        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }else if (!EmptyUtils.isNotEmpty(data.getAduitList()) && !EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            lvApporvaldetail.setVisibility(View.GONE);
        }else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }

        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            // Cc entries are appended to what ccInfoList already holds and are never replaced. The
            // adapter is told to refresh only after the list has changed.
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            // The forward button is shown only when isState is "0". Its click listener below is
            // attached in every case.
            if ("0".equals(isState)) {
                forwardTv.setVisibility(View.VISIBLE);
            }
            // The list height is recomputed after the rows change so that it matches the new row
            // count.
            ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvCopyDetail);
        }
        forwardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the cc staff names with commas and then drops the last comma. For example,
                // ["A", "B"] becomes "A,B".
                String copyName="";
                for(int i=0;i<data.getCcinfoList().size();i++){
                    copyName=copyName+data.getCcinfoList().get(i).getStaffName()+",";
                }
                String c=copyName.substring(0,copyName.length()-1);
                intent = new Intent(context, ChooseCopyActivity.class);
                // The id is sent as a String extra, not an int.
                intent.putExtra("aboutId",id+"");
                intent.putExtra("ccName",c);
                intent.putExtra("isCc",isCc);
                startActivity(intent);
            }
        });
        aduitResult = data.getAduitResult();
        // waitTime keeps its earlier value when the response has none.
        if (EmptyUtils.isNotEmpty(data.getWaitTime()))
            waitTime = data.getWaitTime();
        // The flow list is built in a fixed order. Row 0 is a made-up entry for the applicant,
        // with state 3 and the submission time. The real audit rows follow, then one state-4 row
        // for each auditor still waiting. For example, 2 audit rows and 1 waiting auditor give 4
        // rows.
        eventsListBean.add(0,new EventsInfoRsBean.ResultBean.DataBean.AduitListBean("",insertTime,3,staffName));
        eventsListBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList()))
            for (int i=0;i<data.getWaitAduitList().size();i++)
                eventsListBean.add(eventsListBean.size(),
                        new EventsInfoRsBean.ResultBean.DataBean.AduitListBean("",data.getInsertTime(),4,data.getWaitAduitList().get(i).getAduitName()));
        // A size of 1 means only the applicant row is present: no audit rows and no waiting
        // auditors. One pending state-4 row for aduitName (which starts as Common.userName) is
        // then added, so the list always shows a next step.
        if (eventsListBean.size()==1) {
            eventsListBean.add(1, new EventsInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // When aduitResult is 2, each state-2 row adds a line "name: reason\n" to result, in list
        // order. For example, one rejecting auditor A with reason R adds "A: R\n".
        if (aduitResult == 2) {
            // This passes the field this.staffName, not the local name read from data above.
            new TopMenuHeader(this).init(true, this.staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(eventsListBean))
                for (int i = 0; i < eventsListBean.size(); i++)
                    if (2 == eventsListBean.get(i).getState())
                        result = result + eventsListBean.get(i).getAduitName() + ": " + eventsListBean.get(i).getNoReason() + "\n";

        }
        // A new adapter is built from the finished list. The list has to be complete before this
        // line runs.
        eventsListAdapter = new EventsListAdapter(context, eventsListBean,id,startbyme,aduitResult,waitTime,waitAduit,aboutType);
        lvApporvaldetail.setAdapter(eventsListAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

    /**
     * Fills the payment-request views and the approval flow list. In the waiting state it lets the
     * user edit the amount, and the confirmed value is kept in applyaccount.
     */
    public void getPleaseMonetSuccess(PleaseMoneyRsBean.ResultBean.DataBean data) {
        String staffName= data.getStaffName();
        proposer=staffName;
        tvApprovaldetailName.setText(staffName);

        String substring = staffName.substring(0, 1);
        tvApprovaldetailPicname.setText(substring);
        //获取到单据编号
        String insertTime = data.getInsertTime();
        eNumber = data.getENumber();
        moneyApplyNumberLl.setVisibility(View.VISIBLE);
        moneyApplyNumberTv.setText(data.getApplyNumber());
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(data.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(data.getDepartName());
        insertTimeLl.setVisibility(View.VISIBLE);
        insertTimeTv.setText(insertTime);
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(data.getProgramName());

        moneyResultLl.setVisibility(View.VISIBLE);
        moneyResultTv.setText(data.getApplyReason());

        moneyKemuLl.setVisibility(View.VISIBLE);
        moneyKemuTv.setText(data.getFinanceSubjectName());

        overCountLl.setVisibility(View.VISIBLE);
        overCountTv.setText("金额");
        overCountEt.setText(data.getApplyAccount());

        moneyRemarkLl.setVisibility(View.VISIBLE);
        if (EmptyUtils.isNotEmpty(data.getRemark())){
            moneyRemarkTv.setText(data.getRemark());
        }else {
            moneyRemarkTv.setText(nothing);
        }

        // applyaccount starts as the amount shown in the field. It changes only after an edited
        // amount passes validation.
        applyaccount =overCountEt.getText().toString();
        moneyMingxiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(context,RemindInfoActivity.class);
                intent.putExtra("remark",data.getRemark());
                intent.putExtra("data",(Serializable)data.getImgUrl());
                intent.putExtra("type","detail");
                startActivity(intent);
            }
        });

        // The amount can be edited only in the waiting state. The button's label decides what a
        // click does: "修改" opens editing, and "确定" validates and saves.
        if (isWaitState){
            Common.setPricePoint(overCountEt);
            alterOverCountTv.setVisibility(View.VISIBLE);
            alterOverCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alterOverCountTv.getText().toString().equals("修改")){
                        overCountEt.setEnabled(true);
                        overCountEt.requestFocus();
                        overCountEt.setCursorVisible(true);// 重新显示光标
                        overCountEt.setSelection(overCountEt.getText().toString().length());
                        // Shows the soft keyboard for the field that was just focused.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        alterOverCountTv.setText("确定");
                        alterOverCountTv.setTextColor(ContextCompat.getColor(context,R.color.booldred));
                    }else {
                        // An empty or non-numeric amount returns early. Editing stays open and
                        // applyaccount keeps its previous value.
                        if (EmptyUtils.isEmpty(overCountEt.getText().toString())){
                            ToastUtils.showShort("请输入修改后的金额");
                            return;
                        }
                        if (!isDouble(overCountEt.getText().toString())){
                            ToastUtils.showShort("请款金额格式不正确，请进行修改");
                            return;
                        }
                        // The amount is written back in Double's text form. For example, "12"
                        // becomes "12.0" and "12.50" becomes "12.5".
                        Double aDouble = Double.parseDouble(overCountEt.getText().toString());
                        overCountEt.setText(aDouble+"" );
                        imm.hideSoftInputFromWindow(overCountEt.getWindowToken(), 0);
                        overCountEt.setEnabled(false);
                        // Reads the normalized text back, so applyaccount matches what the field
                        // now shows.
                        applyaccount =overCountEt.getText().toString();
                        alterOverCountTv.setText("修改");
                        alterOverCountTv.setTextColor(ContextCompat.getColor(context,R.color.heavyblue));
                    }

                }
            });

        }


        if (!EmptyUtils.isNotEmpty(startbyme) && !isCc) {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }else if (!EmptyUtils.isNotEmpty(data.getAduitList()) && !EmptyUtils.isNotEmpty(data.getWaitAduitList())) {
            lvApporvaldetail.setVisibility(View.GONE);
        }else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }


        // The payment-request path fills the copy list the same way but never shows the forward
        // button.
        if (EmptyUtils.isNotEmpty(data.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            ccInfoList.addAll(data.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        aduitResult = data.getAduitResult();
        if (EmptyUtils.isNotEmpty(data.getWaitTime()))
            waitTime = data.getWaitTime();
        // Same order as the event flow: the applicant row first, then audit rows, then waiting
        // auditors.
        pleaseListBean.add(0,new PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean("",insertTime,3,staffName));
        pleaseListBean.addAll(data.getAduitList());
        if (EmptyUtils.isNotEmpty(data.getWaitAduitList()))
            for (int i=0;i<data.getWaitAduitList().size();i++)
                pleaseListBean.add(pleaseListBean.size(),
                        new PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean("",data.getInsertTime(),4,data.getWaitAduitList().get(i).getAduitName()));
        // The placeholder pending row is added only when nothing followed the applicant row.
        if (pleaseListBean.size()==1) {
            pleaseListBean.add(1, new PleaseMoneyRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        if (aduitResult == 2) {
            new TopMenuHeader(this).init(true, this.staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(pleaseListBean))
                for (int i = 0; i < pleaseListBean.size(); i++)
                    if (2 == pleaseListBean.get(i).getState())
                        result = result + pleaseListBean.get(i).getAduitName() + ": " + pleaseListBean.get(i).getNoReason() + "\n";

        }
        pleaseMoneyListAdapter = new PleaseMoneyListAdapter(context, pleaseListBean,id,startbyme,aduitResult,waitTime,waitAduit,aboutType);
        lvApporvaldetail.setAdapter(pleaseMoneyListAdapter);
        ApprovalDetailActivity.setListViewHeightBasedOnChildren(lvApporvaldetail);
    }

}
