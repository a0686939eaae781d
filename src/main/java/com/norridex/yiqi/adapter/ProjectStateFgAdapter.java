/*
 * Feeds a ListView with one row per project record. getCount and getItem read straight from the
 * list passed to the constructor. getView inflates or reuses a row and fills its text fields from
 * the record. It also computes a remaining-money figure from three amount strings and turns four
 * deposit flags into fixed texts. Finally it attaches a click handler that opens a dialog with the
 * full project name when the name is cut off. Row views are looked up once and cached in a
 * ViewHolder kept as each row's tag.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.ProjectStateFragmentRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.text.DecimalFormat;
import java.util.List;

public class ProjectStateFgAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and to host the name dialog.
     */
    private Context context;
    /**
     * Kept by reference, not copied. Positions given to getItem and getView index directly into
     * it, so a null list fails in getCount.
     */
    private List<ProjectStateFragmentRsBean.ResultBean.DataBean> data;
    private FollowListener followListener;

    public ProjectStateFgAdapter(Context context, List<ProjectStateFragmentRsBean.ResultBean.DataBean> data,FollowListener followListener) {
        this.context = context;
        this.data = data;
        this.followListener=followListener;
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
        // The id is just the row index, so it follows the position rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use of a row slot: inflate the layout, bind its views once through the holder, and
        // store the holder as the view's tag so reuse skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_projectstate_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled row: the tag set in the branch above already holds this view's holder.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvLvFgProjectstateItemProjectname.setText(data.get(position).getProgramName());
        // The number is wrapped in parentheses, e.g. A12 becomes "(A12)".
        holder.tvLvFgProjectstateItemProjectno.setText("(" + data.get(position).getProgramNumber() + ")");
        holder.tvLvFgProjectstateItemProjecttype.setText(data.get(position).getAmout());
        holder.tvLvFgProjectstateItemYikaifapiao.setText(data
                .get(position).getInvoice_total_count());
        // This string and the next two are shown as they are and are also parsed below to compute
        // the remaining money.
        String income_total_count =data
                .get(position).getIncome_total_count();
        holder.tvLvFgProjectstateItemYishoujine.setText(income_total_count);
        String expense_total_count = data.get(position).getExpense_total_count();
        holder.tvLvFgProjectstateItemProjectpricecount.setText(expense_total_count);
        String noImprest = data
                .get(position).getNoImprest();
        holder.tvLvFgProjectstateItemWeihuanbeiyongjin.setText(noImprest);
        holder.tvLvFgProjectstateItemDays.setText(data
                .get(position).getTotal_days());
        holder.tvLvFgProjectstateItemGenzongstate.setText(data
                .get(position).getFinanceLevelString());
        // The score is shown with a unit suffix appended after the value.
        holder.tvLvFgProjectstateItemScore.setText(data
                .get(position).getProgramScore() + "分");
        holder.tvLvFgProjectstateItemHetongstate.setText(data
                .get(position).getMaterialKeep());
        String prjSchedule = data
                .get(position).getPrjSchedule();
        // EmptyUtils.isNotEmpty is false for both null and "", and either case shows the fixed
        // placeholder text instead.
        holder.assessProgressTv.setText(EmptyUtils.isNotEmpty(prjSchedule)?prjSchedule : "暂无数据");
        holder.aduitMoneyTv.setText(data
                .get(position).getCheckTotal());
        holder.allowMoneyTv.setText(data
                .get(position).getCheckedTotal());
        // Remaining money is income minus expense minus noImprest; e.g. "100", "30" and "10.456"
        // give 59.544. Each string must hold a number: parseDouble throws NullPointerException on
        // null and NumberFormatException on other text, which aborts getView for the row.
        Double moneyOver = Double.parseDouble(income_total_count)-Double.parseDouble(expense_total_count)-Double.parseDouble(noImprest);
        String moneyOverString = moneyOver.toString();
        // Double.toString gives e.g. "59.544" or "70.0". The "#.##" pattern keeps at most two
        // decimals and drops trailing zeros, turning these into "59.54" and "70".
        if (moneyOverString.contains(".")) {
            DecimalFormat df = new DecimalFormat("#.##");
            moneyOverString = df.format(moneyOver);
        }
        holder.overflowMoneyTv.setText(moneyOverString);
        //注意 这里返回来的数据是String类型
        String payDeposit = data
                .get(position).getPayDeposit();
        // A flag counts as set only when it is exactly the string "1". Null, "0" or any other
        // value shows the negative text, and the same rule holds for the three flags below.
        holder.tvLvFgProjectstateItemBottom1.setText(
                "1".equals(payDeposit) ? "已支付保证金" : "未支付保证金");
        String backDeposit = data
                .get(position).getBackDeposit();
        holder.tvLvFgProjectstateItemBottom2.setText(
                "1".equals(backDeposit) ? "已退还保证金" : "未退还保证金");
        String payHonour = data
                .get(position).getPayHonour();
        holder.tvLvFgProjectstateItemBottom3.setText(
                "1".equals(payHonour) ? "已支付履约金" : "未支付履约金");
        String backHonour = data
                .get(position).getBackHonour();
        holder.tvLvFgProjectstateItemBottom4.setText(
                "1".equals(backHonour) ? "已退还履约金" : "未退还履约金");
        // Show the full project name in a dialog when it is ellipsized
        holder.tvLvFgProjectstateItemProjectname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ellipsis count of the last line tells whether the name was cut. Only a
                // positive count opens the dialog with the full text; a name that fits makes the
                // click do nothing.
                Layout layout = holder.tvLvFgProjectstateItemProjectname.getLayout();
                int lines = holder.tvLvFgProjectstateItemProjectname.getLineCount();
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    // The close listener ignores confirm and dismisses the dialog whichever button
                    // was pressed.
                    new CommomDialog(context, R.style.dialog, holder.tvLvFgProjectstateItemProjectname.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();

                        }
                    }).setTitle("项目名称").show();
                }
            }
        });
        // A nonzero isFollow selects the followed drawable and zero selects the follow drawable;
        // the visibility set is the same in both branches.
        if (data.get(position).getIsFollow() != 0) {
            holder.followIv.setVisibility(View.GONE);
            holder.followIv.setImageResource(R.drawable.followed);
        } else {
            holder.followIv.setVisibility(View.GONE);
            holder.followIv.setImageResource(R.drawable.follow);
        }
        return convertView;
    }

    /**
     * Caches one row's views so getView on a reused row only sets text and listeners, without new
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tv_lv_fg_projectstate_item_projectname)
        TextView tvLvFgProjectstateItemProjectname;
        @BindView(R.id.tv_lv_fg_projectstate_item_projectno)
        TextView tvLvFgProjectstateItemProjectno;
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
        @BindView(R.id.tv_lv_fg_projectstate_item_days)
        TextView tvLvFgProjectstateItemDays;
        @BindView(R.id.tv_lv_fg_projectstate_item_genzongstate)
        TextView tvLvFgProjectstateItemGenzongstate;
        @BindView(R.id.tv_lv_fg_projectstate_item_score)
        TextView tvLvFgProjectstateItemScore;
        @BindView(R.id.tv_lv_fg_projectstate_item_hetongstate)
        TextView tvLvFgProjectstateItemHetongstate;
        @BindView(R.id.tv_lv_fg_projectstate_item_bottom1)
        TextView tvLvFgProjectstateItemBottom1;
        @BindView(R.id.tv_lv_fg_projectstate_item_bottom2)
        TextView tvLvFgProjectstateItemBottom2;
        @BindView(R.id.tv_lv_fg_projectstate_item_bottom3)
        TextView tvLvFgProjectstateItemBottom3;
        @BindView(R.id.tv_lv_fg_projectstate_item_bottom4)
        TextView tvLvFgProjectstateItemBottom4;
        @BindView(R.id.follow_iv)
        ImageView followIv;
        @BindView(R.id.overflow_money_tv)
        TextView overflowMoneyTv;
        @BindView(R.id.aduit_money_tv)
        TextView aduitMoneyTv;
        @BindView(R.id.allow_money_tv)
        TextView allowMoneyTv;
        @BindView(R.id.assess_progress_tv)
        TextView assessProgressTv;

        /**
         * Binding runs once per inflated row. The ids here must match the lookups in the binding
         * class, or binding throws.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback taking a program id, the row position and a follow flag. The adapter receives it
     * through the constructor.
     */
    public interface FollowListener {
        void onFollow(String programId, int position, int isFollow);
    }
}
