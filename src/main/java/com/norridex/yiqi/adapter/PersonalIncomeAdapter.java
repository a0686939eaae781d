/*
 * Feeds a ListView with one income row per staff member, taken from the caller's list. getView
 * reuses a recycled row through the ViewHolder kept in its tag, or inflates item_personal_income.
 * It then writes the staff number and name and seven money amounts, straight from the record's
 * getters, into the bound TextViews.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.PersonalIncomeRsBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalIncomeAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's list reference. Later changes the
     * caller makes to that list show up once the adapter is told to redraw.
     */
    private List<PersonalIncomeRsBean.ResultBean.DataBean> data = new ArrayList<>();
    private Context context;

    public PersonalIncomeAdapter(Context context,List<PersonalIncomeRsBean.ResultBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder =null;
        // The view is inflated only when there is none to recycle. Otherwise the holder comes back
        // from the tag, so each row's ids are looked up once.
        if (view==null) {
            view =LayoutInflater.from(context).inflate(R.layout.item_personal_income,null);
            viewHolder =new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder =(ViewHolder) view.getTag();
        }

        // The number is wrapped in parentheses, so 1024 shows as "(1024)".
        viewHolder.staffNumTv.setText("("+data.get(i).getStaffNumber()+")");
        viewHolder.staffNameTv.setText(data.get(i).getStaffName());
        // Each amount is shown as the getter returns it, with no formatting or summing here.
        // totalTv shows getTotalMoney rather than a sum of the other amounts.
        viewHolder.advanceTv.setText(data.get(i).getBorrowMoney());
        viewHolder.salaryTv.setText(data.get(i).getWageMoney());
        viewHolder.insuranceTv.setText(data.get(i).getInsuranceMoney());
        viewHolder.participationInprofitTv.setText(data.get(i).getStockMoney());
        viewHolder.bonusTv.setText(data.get(i).getRewardMoney());
        viewHolder.otherTv.setText(data.get(i).getOtherRewardMoney());
        viewHolder.totalTv.setText(data.get(i).getTotalMoney());
        return view;
    }

    /**
     * ButterKnife.bind fills these fields through PersonalIncomeAdapter$ViewHolder_ViewBinding,
     * which throws if the row layout lacks any id.
     */
    static
    class ViewHolder {
        @BindView(R.id.staff_num_tv)
        TextView staffNumTv;//员工号
        @BindView(R.id.staff_name_tv)
        TextView staffNameTv;//员工姓名
        @BindView(R.id.advance_tv)
        TextView advanceTv;//预支
        @BindView(R.id.salary_tv)
        TextView salaryTv;//基本工资
        @BindView(R.id.insurance_tv)
        TextView insuranceTv;//保险
        @BindView(R.id.participation_inprofit_tv)
        TextView participationInprofitTv;//参与利润
        @BindView(R.id.bonus_tv)
        TextView bonusTv;//分红
        @BindView(R.id.other_tv)
        TextView otherTv;//其他
        @BindView(R.id.total_tv)
        TextView totalTv;//合计

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
