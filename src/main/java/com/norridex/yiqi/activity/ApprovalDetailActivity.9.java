package com.norridex.yiqi.activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CopyInfoListAdapter;
import com.norridex.yiqi.adapter.QueryAcoutAdapter;
import com.norridex.yiqi.beanrs.fourteenType.QueryAcountInfoRsBean;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;

/**
 * Screen that shows one settlement approval: its field rows, the chain of approvers and the copied
 * people. It is filled by getQueryAccountInfoSuccess, which is called with the query result.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick, AgreeDailogFragment.AgreeDailogFragment_Listener {

    private int id;

    private int aboutType;

    private QueryAcoutAdapter queryAcoutAdapter;

    private int aduitResult;

    private CopyInfoListAdapter copyListAdapter;

    private String staffName;

    @BindView(R.id.examine_num_ll)
    LinearLayout examineNumLl;
    @BindView(R.id.examine_num_tv)
    TextView examineNumTv;
    @BindView(R.id.thing_name_et)
    EditText thingNameEt;

    @BindView(R.id.lv_apporvaldetail)
    ListView lvApporvaldetail;

    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.end_year_ll)
    LinearLayout endYearLl;
    @BindView(R.id.end_year_tv)
    TextView endYearTv;
    @BindView(R.id.end_type_ll)
    LinearLayout endTypeLl;
    @BindView(R.id.end_type_tv)
    TextView endTypeTv;
    @BindView(R.id.pro_type_ll)
    LinearLayout proTypeLl;
    @BindView(R.id.pro_type_tv)
    TextView proTypeTv;
    @BindView(R.id.apply_num_ll)
    LinearLayout applyNumLl;
    @BindView(R.id.apply_num_tv)
    TextView applyNumTv;
    @BindView(R.id.copy_detail_ll)
    LinearLayout copyDetailLl;
    @BindView(R.id.lv_copydetail)
    ListView lvCopyDetail;
    @BindView(R.id.settlement_wokeload_ll)
    LinearLayout settlementWokeloadLl;
    @BindView(R.id.settlement_wokeload_tv)
    TextView settlementWokeloadTv;
    @BindView(R.id.settlement_unit_ll)
    LinearLayout settlementUnitLl;
    @BindView(R.id.settlement_unit_tv)
    TextView settlementUnitTv;
    @BindView(R.id.settlement_difficulty_coefficient_ll)
    LinearLayout settlementDifficultyCoefficientLl;
    @BindView(R.id.settlement_difficulty_coefficient_tv)
    TextView settlementDifficultyCoefficientTv;
    @BindView(R.id.settlement_ratio_ll)
    LinearLayout settlementRatioLl;
    @BindView(R.id.settlement_ratio_tv)
    TextView settlementRatioTv;
    @BindView(R.id.settlement_contract_value_ll)
    LinearLayout settlementContractValueLl;
    @BindView(R.id.settlement_contract_value_tv)
    TextView settlementContractValueTv;
    @BindView(R.id.settlement_expenditure_ll)
    LinearLayout settlementExpenditureLl;
    @BindView(R.id.settlement_expenditure_tv)
    TextView settlementExpenditureTv;
    @BindView(R.id.settlement_begin_time_ll)
    LinearLayout settlementBeginTimeLl;
    @BindView(R.id.settlement_begin_time_tv)
    TextView settlementBeginTimeTv;
    @BindView(R.id.settlement_end_time_ll)
    LinearLayout settlementEndTimeLl;
    @BindView(R.id.settlement_end_time_tv)
    TextView settlementEndTimeTv;
    @BindView(R.id.settlement_system_unit_price_ll)
    LinearLayout settlementSystemUnitPriceLl;
    @BindView(R.id.settlement_system_unit_price_tv)
    TextView settlementSystemUnitPriceTv;
    @BindView(R.id.settlement_really_unit_price_ll)
    LinearLayout settlementReallyUnitPriceLl;
    @BindView(R.id.settlement_really_unit_price_tv)
    TextView settlementReallyUnitPriceTv;
    @BindView(R.id.settlement_project_score_ll)
    LinearLayout settlementProjectScoreLl;
    @BindView(R.id.settlement_project_score_tv)
    TextView settlementProjectScoreTv;
    @BindView(R.id.settlement_person_score_ll)
    LinearLayout settlementPersonScoreLl;
    @BindView(R.id.settlement_person_score_tv)
    TextView settlementPersonScoreTv;
    @BindView(R.id.settlement_output_value_ll)
    LinearLayout settlementOutputValueLl;
    @BindView(R.id.settlement_output_value_tv)
    TextView settlementOutputValueTv;
    @BindView(R.id.settlement_profit_ll)
    LinearLayout settlementProfitLl;
    @BindView(R.id.settlement_profit_tv)
    TextView settlementProfitTv;
    @BindView(R.id.settlement_apportionment_expenses_ll)
    LinearLayout settlementApportionmentExpensesLl;
    @BindView(R.id.settlement_apportionment_expenses_tv)
    TextView settlementApportionmentExpensesTv;
    @BindView(R.id.settlement_end_amount_ll)
    LinearLayout settlementEndAmountLl;
    @BindView(R.id.settlement_end_amount_tv)
    TextView settlementEndAmountTv;
    @BindView(R.id.end_remarke_ll)
    LinearLayout endRemarkeLl;
    @BindView(R.id.end_remarke_tv)
    TextView endRemarkeTv;

    /**
     * Fills the settlement detail views from the query result and builds the approval and copy lists.
     */
    public void getQueryAccountInfoSuccess(QueryAcountInfoRsBean.ResultBean.DataBean dataBean) {
        proposer = dataBean.getStaffName();
        tvApprovaldetailName.setText(proposer);
        // The avatar text is the first character of the staff name. A null or empty name throws
        // here, so the name must hold at least one character.
        tvApprovaldetailPicname.setText(proposer.substring(0,1));


        String insertTime = dataBean.getInsertTime();
        eNumber = dataBean.getENumber();
        examineNumLl.setVisibility(View.VISIBLE);
        examineNumTv.setText(dataBean.getENumber());
        undertakeDepartLl.setVisibility(View.VISIBLE);
        undertakeDepartTv.setText(dataBean.getDepartName());
        thingNameLl.setVisibility(View.VISIBLE);
        thingNameLeftTv.setText("项目编号");
        thingNameEt.setText(dataBean.getProgramNumber()+"");
        nameLl.setVisibility(View.VISIBLE);
        nameTv.setText(dataBean.getProgramName());
        endYearLl.setVisibility(View.VISIBLE);
        endYearTv.setText(dataBean.getCalYear());
        endTypeLl.setVisibility(View.VISIBLE);
        String calStatus = dataBean.getCalStatus();
        // A null calStatus throws. Only codes A, B and C are turned into labels; any other code is
        // shown as it stands.
        if (calStatus.equals("A")) {
            calStatus = "集体结算";
        } else if (calStatus.equals("B")) {
            calStatus = "集结分配";
        } else if (calStatus.equals("C")) {
            calStatus = "个人直领";
        }
        endTypeTv.setText(calStatus);
        proTypeLl.setVisibility(View.VISIBLE);
        proTypeTv.setText(dataBean.getProgramType());
        applyNumLl.setVisibility(View.GONE);
        applyNumTv.setText(dataBean.getStaffNumber() + "");
        settlementWokeloadLl.setVisibility(View.VISIBLE);
        settlementWokeloadTv.setText(dataBean.getWorkship());
        settlementUnitLl.setVisibility(View.VISIBLE);
        settlementUnitTv.setText(dataBean.getUnit());
        settlementDifficultyCoefficientLl.setVisibility(View.VISIBLE);
        settlementDifficultyCoefficientTv.setText(dataBean.getProgramRatio());
        settlementRatioLl.setVisibility(View.VISIBLE);
        settlementRatioTv.setText(dataBean.getWeight());
        settlementContractValueLl.setVisibility(View.VISIBLE);
        settlementContractValueTv.setText(dataBean.getContractCount());
        settlementExpenditureLl.setVisibility(View.VISIBLE);
        settlementExpenditureTv.setText(dataBean.getTaxCount());
        settlementBeginTimeLl.setVisibility(View.VISIBLE);
        // A null or empty begin time shows the nothing placeholder instead. The same rule is used
        // below for output value, shared expense and balance.
        if (!EmptyUtils.isNotEmpty(dataBean.getBegintime())) {
            settlementBeginTimeTv.setText(nothing);
        } else {
            settlementBeginTimeTv.setText(dataBean.getBegintime());
        }
        settlementEndTimeLl.setVisibility(View.VISIBLE);
        // The end time row shows the request's insert time.
        settlementEndTimeTv.setText(dataBean.getInsertTime());
        settlementSystemUnitPriceLl.setVisibility(View.VISIBLE);
        settlementSystemUnitPriceTv.setText(dataBean.getUnitprice());
        settlementReallyUnitPriceLl.setVisibility(View.VISIBLE);
        settlementReallyUnitPriceTv.setText(dataBean.getCalprice());
        settlementProjectScoreLl.setVisibility(View.VISIBLE);
        settlementProjectScoreTv.setText(dataBean.getProgramScore());
        settlementPersonScoreLl.setVisibility(View.VISIBLE);
        settlementPersonScoreTv.setText(dataBean.getSelfScore());
        settlementOutputValueLl.setVisibility(View.VISIBLE);
        if (!EmptyUtils.isNotEmpty(dataBean.getContractValue())) {
            settlementOutputValueTv.setText(nothing);
        } else{
            settlementOutputValueTv.setText(dataBean.getContractValue());
        }
        settlementProfitLl.setVisibility(View.GONE);
        settlementProfitTv.setText(dataBean.getIncomePercent());
        settlementApportionmentExpensesLl.setVisibility(View.VISIBLE);
        if (!EmptyUtils.isNotEmpty(dataBean.getShareExpense())) {
            settlementApportionmentExpensesTv.setText(nothing);
        } else {
            settlementApportionmentExpensesTv.setText(dataBean.getShareExpense());
        }
        settlementEndAmountLl.setVisibility(View.VISIBLE);
        if (!EmptyUtils.isNotEmpty(dataBean.getCalBalance())) {
            settlementEndAmountTv.setText(nothing);
        } else {
            settlementEndAmountTv.setText(dataBean.getCalBalance());
        }
        endRemarkeLl.setVisibility(View.VISIBLE);
        endRemarkeTv.setText(EmptyUtils.isNotEmpty(dataBean.getRemark()) ? dataBean.getRemark(): "暂无");
        // When startbyme is non-empty or isCc is set, the approval list shows only if there are
        // finished or pending approvers. In every other case it always shows.
        if (EmptyUtils.isNotEmpty(startbyme) || isCc) {
            if (EmptyUtils.isNotEmpty(dataBean.getAduitList()) || EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
                lvApporvaldetail.setVisibility(View.VISIBLE);
            } else {
                lvApporvaldetail.setVisibility(View.GONE);
            }
        } else {
            lvApporvaldetail.setVisibility(View.VISIBLE);
        }

        if (EmptyUtils.isNotEmpty(dataBean.getCcinfoList())) {
            copyDetailLl.setVisibility(View.VISIBLE);
            // Copy entries are appended to ccInfoList, never replaced, so each call adds to what
            // is already there. The list is re-measured after the change so it shows every row.
            ccInfoList.addAll(dataBean.getCcinfoList());
            copyListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(lvCopyDetail);
        }

        // The audit result is read before the list is built, because both the header check and the
        // adapter depend on it.
        aduitResult = dataBean.getAduitResult();
        if (EmptyUtils.isNotEmpty(dataBean.getWaitTime())) {
            waitTime = dataBean.getWaitTime();
        }
        // The applicant goes first, followed by the finished and the pending approvers
        queryInfoRsBean.add(0, new QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean("", insertTime, 3, proposer));
        queryInfoRsBean.addAll(dataBean.getAduitList());
        if (EmptyUtils.isNotEmpty(dataBean.getWaitAduitList())) {
            for (int i = 0; i < dataBean.getWaitAduitList().size(); i++) {
                // Adding at size() appends, so pending approvers keep their order after the
                // finished ones. Each one gets state 4 and takes the request's insert time as its
                // time.
                queryInfoRsBean.add(queryInfoRsBean.size(), new QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean("", dataBean.getInsertTime(), 4, dataBean.getWaitAduitList().get(i).getAduitName()));
            }
        }
        // If the result had no finished and no pending approvers, only the applicant is in the
        // list. A placeholder pending entry (state 4, empty time, aduitName) is then put at index
        // 1, so the chain never shows the applicant alone.
        if (queryInfoRsBean.size() == 1) {
            queryInfoRsBean.add(1, new QueryAcountInfoRsBean.ResultBean.DataBean.AduitListBean("", "", 4, aduitName));
        }
        // For aduitResult 2 the header is built with staffName and topType. Every entry in state 2
        // adds a "name: reason" line to result. Nothing resets result here, so a second call adds
        // its lines after the first call's lines.
        if (aduitResult == 2) {
            new TopMenuHeader(ApprovalDetailActivity.this).init(true, staffName, topType).setListener(this);
            if (EmptyUtils.isNotEmpty(queryInfoRsBean)) {
                for (int i = 0; i < queryInfoRsBean.size(); i++) {
                    if (2 == queryInfoRsBean.get(i).getState()) {
                        result = result + queryInfoRsBean.get(i).getAduitName() + ": " + queryInfoRsBean.get(i).getNoReason() + "\n";
                    }
                }
            }
        }
        // The adapter is created only after the list is complete, and a new one replaces any
        // earlier adapter on each call. The height is measured after setAdapter, because measuring
        // needs the adapter's rows.
        queryAcoutAdapter = new QueryAcoutAdapter(context, queryInfoRsBean, id, startbyme, aduitResult,
                waitTime, waitAduit, aboutType);
        lvApporvaldetail.setAdapter(queryAcoutAdapter);
        setListViewHeightBasedOnChildren(lvApporvaldetail);
    }
}
