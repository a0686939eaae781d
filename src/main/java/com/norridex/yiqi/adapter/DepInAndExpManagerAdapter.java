/*
 * Builds one list row per department record, reusing row views through a holder kept in each
 * view's tag. getView fills the department fields from depInAndExpBean and, for partner groups,
 * the partner block from partnerData at the same position, so the two lists are tied only by
 * index. The department list alone sets the row count, so partnerData may be shorter, and rows
 * past its end show no partner block.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.DepInAndExpRsBean;

import java.util.List;

/**
 * Income and expense per department, as IAskActivity shows a single one: department, manager,
 * income, expense and overflow. When isPartner is "1" (partner group), the row also shows the
 * partner figures at the same index of partnerData.
 */
public class DepInAndExpManagerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Row source: its size is the row count, so it must not be null when the list asks for
     * getCount.
     */
    private List<DepInAndExpRsBean.ResultBean.DataBean.DetailDataBean> depInAndExpBean;
    /**
     * Compared with "1" only; any other value, null included, hides the partner block on every
     * row.
     */
    private String isPartner;
    /**
     * May be null or shorter than the department list; it is read at the same position as the
     * department row.
     */
    private List<DepInAndExpRsBean.ResultBean.DataBean.PartnerDetailDataBean> partnerData;

    public DepInAndExpManagerAdapter(Context context, List<DepInAndExpRsBean.ResultBean.DataBean.DetailDataBean> depInAndExpBean,
                                     String isPartner, List<DepInAndExpRsBean.ResultBean.DataBean.PartnerDetailDataBean> partnerData) {
        // The lists are kept by reference, not copied, so the host can change them and then call
        // notifyDataSetChanged.
        this.context = context;
        this.depInAndExpBean = depInAndExpBean;
        this.isPartner = isPartner;
        this.partnerData = partnerData;
    }

    @Override
    public int getCount() {
        return depInAndExpBean.size();
    }

    @Override
    public Object getItem(int position) {
        return depInAndExpBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound; a recycled one brings back the holder stored in
        // its tag below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dep_in_and_exp, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DepInAndExpRsBean.ResultBean.DataBean.DetailDataBean bean = depInAndExpBean.get(position);
        holder.depNameTv.setText(bean.getDepName());
        // Each value is joined after its label by string concatenation, so a null value shows as
        // the text "null".
        holder.depManagerTv.setText("负责人：" + bean.getDepManagePsnName());
        holder.depIncomeTv.setText("收入：" + bean.getInComeTotol());
        holder.depExpenseTv.setText("支出：" + bean.getExpenseTotol());
        holder.depOverflowTv.setText("溢出：" + bean.getMoneyOverflow());
        // All three checks must pass. For example, with 5 departments and 3 partner entries,
        // positions 0 to 2 show partner figures and positions 3 and 4 hide the block.
        if ("1".equals(isPartner) && partnerData != null && position < partnerData.size()) {
            DepInAndExpRsBean.ResultBean.DataBean.PartnerDetailDataBean partner = partnerData.get(position);
            holder.partnerLl.setVisibility(View.VISIBLE);
            holder.executionTv.setText("执行可分配：" + partner.getExecutionAssignable());
            holder.contractsTv.setText("合同可分配：" + partner.getContractsDistributable());
            holder.contractsOutTv.setText("合同费用：" + partner.getContractExpense());
            holder.executionOutTv.setText("执行费用：" + partner.getExecuteExpense());
            holder.platformOutTv.setText("平台费用：" + partner.getPlatformExpense());
            holder.wholeOutTv.setText("总溢出：" + partner.getTotalSpillover());
        } else {
            // Needed because rows are recycled: a view that last showed partner figures would
            // otherwise keep the block visible.
            holder.partnerLl.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.dep_name_tv)
        TextView depNameTv;
        @BindView(R.id.dep_manager_tv)
        TextView depManagerTv;
        @BindView(R.id.dep_income_tv)
        TextView depIncomeTv;
        @BindView(R.id.dep_expense_tv)
        TextView depExpenseTv;
        @BindView(R.id.dep_overflow_tv)
        TextView depOverflowTv;
        @BindView(R.id.partner_ll)
        LinearLayout partnerLl;
        @BindView(R.id.execution_tv)
        TextView executionTv;
        @BindView(R.id.contracts_tv)
        TextView contractsTv;
        @BindView(R.id.contracts_out_tv)
        TextView contractsOutTv;
        @BindView(R.id.execution_out_tv)
        TextView executionOutTv;
        @BindView(R.id.platform_out_tv)
        TextView platformOutTv;
        @BindView(R.id.whole_out_tv)
        TextView wholeOutTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
