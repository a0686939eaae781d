/*
 * Feeds a ListView with receivable rows, one per DataBean, filling a recycled row layout through a
 * ButterKnife ViewHolder. getView reuses the holder kept in the row's tag and derives four display
 * values that fall back to "/" under two separate conditions. It then writes all nineteen fields
 * and attaches click listeners to five text fields, each opening a CommomDialog with the full
 * value. The adapter reads the caller's list directly at every call.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.ReceivableCountRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class ReceivableCountAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and to create the dialogs.
     */
    private Context context;
    /**
     * Held by reference, not copied. getCount, getItem and the click listeners all read it
     * directly.
     */
    private List<ReceivableCountRsBean.ResultBean.DataBean> data;

    public ReceivableCountAdapter(Context context, List<ReceivableCountRsBean.ResultBean.DataBean> data) {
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
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle. In that case a row is inflated, its
        // holder is bound, and the holder is kept in the tag so later reuse skips the id lookups.
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout attributes from the XML are not
            // applied against the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_recever_bill, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ReceivableCountRsBean.ResultBean.DataBean dataBean = data.get(position);


        // Defaults only; one of the two branches below overwrites each of them.
        String jdys = "";
        String latenly_node = "";
        String ljys = "";
        String ysws = "";

        // A schedule equal to the string "0" replaces the schedule-based value and the latest node
        // with "/". Any other value, null included, shows the bean's own values.
        if ("0".equals(dataBean.getPrj_schedule())) {
            jdys = "/";
            latenly_node = "/";

        } else {
            jdys = dataBean.getJdys();
            latenly_node = dataBean.getLatelyNode();
        }
        // Tests the bean's raw latest node, not latenly_node, so the two checks are independent.
        // With schedule "0" and a non-empty node, jdys and the node show "/" while ljys and ysws
        // still show the bean's values. EmptyUtils treats both null and "" as empty.
        if (EmptyUtils.isEmpty(dataBean.getLatelyNode())) {
            ljys = "/";
            ysws = "/";
        } else {
            ljys = dataBean.getLjys();
            ysws = dataBean.getYsws();
        }


        // Example: program number 12 is shown as "(12)". A null number gives "(null)" through
        // string concatenation.
        viewHolder.programNumTv.setText("(" + dataBean.getProgramNumber() + ")");
        viewHolder.programNameTv.setText(dataBean.getContractName());
        viewHolder.customerIdTv.setText(dataBean.getCustomerId());
        viewHolder.amoutTv.setText(dataBean.getAmout());
        viewHolder.undertakeDepartTv.setText(dataBean.getUndertakeDepart());
        viewHolder.invoiceTotalCountTv.setText(dataBean.getInvoice_total_count());
        viewHolder.executeDepartTv.setText(dataBean.getExecuteDepart());
        viewHolder.incomeTotalCountTv.setText(dataBean.getIncome_total_count());
        viewHolder.leaderTv.setText(dataBean.getLeader());
        viewHolder.ljysTv.setText(ljys);
        viewHolder.businessMajorTv.setText(dataBean.getBusinessMajor());
        viewHolder.czysTv.setText(dataBean.getCzys());
        // Shows the raw schedule string, including "0" when the two columns above were replaced by
        // "/".
        viewHolder.prjScheduleTv.setText(dataBean.getPrj_schedule());
        viewHolder.jdysTv.setText(jdys);
        viewHolder.latelyNodeTv.setText(latenly_node);
        viewHolder.yswsTv.setText(ysws);
        viewHolder.financeLevelTv.setText(dataBean.getFinanceLevel());
        viewHolder.fpysTv.setText(dataBean.getFpys());
        viewHolder.phaseNoTv.setText(dataBean.getPhase_no());


        // Listeners are reassigned on every bind, so a recycled row never keeps a handler from its
        // previous position. Each handler reads data.get(position) at click time, so it shows
        // whatever the list holds at that index then.
        viewHolder.programNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog shows the full contract name under a fixed title. Closing it,
                // confirmed or not, only dismisses it.
                new CommomDialog(context, R.style.dialog, data.get(position).getContractName(), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();

                    }
                }).setTitle("项目名称").show();
            }
        });

        // Same pattern for the customer, the two departments and the latest node. Only the value
        // read and the title differ.
        viewHolder.customerIdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommomDialog(context, R.style.dialog, data.get(position).getCustomerId(), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();

                    }
                }).setTitle("发包单位").show();
            }
        });
        viewHolder.undertakeDepartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommomDialog(context, R.style.dialog, data.get(position).getUndertakeDepart(), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();

                    }
                }).setTitle("承揽部门").show();
            }
        });
        viewHolder.executeDepartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommomDialog(context, R.style.dialog, data.get(position).getExecuteDepart(), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();

                    }
                }).setTitle("执行部门").show();
            }
        });
        viewHolder.latelyNodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean's raw node, so the dialog shows the real value even when the row
                // displays "/" for schedule "0".
                new CommomDialog(context, R.style.dialog, data.get(position).getLatelyNode(), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();

                    }
                }).setTitle("收款节点").show();
            }
        });


        return convertView;
    }


    /**
     * Holds the row's views so getView avoids repeated lookups. ButterKnife fills the annotated
     * fields through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.program_num_tv)
        TextView programNumTv;
        @BindView(R.id.program_name_tv)
        TextView programNameTv;
        @BindView(R.id.customer_id_tv)
        TextView customerIdTv;
        @BindView(R.id.amout_tv)
        TextView amoutTv;
        @BindView(R.id.undertake_depart_tv)
        TextView undertakeDepartTv;
        @BindView(R.id.invoice_total_count_tv)
        TextView invoiceTotalCountTv;
        @BindView(R.id.execute_depart_tv)
        TextView executeDepartTv;
        @BindView(R.id.income_total_count_tv)
        TextView incomeTotalCountTv;
        @BindView(R.id.leader_tv)
        TextView leaderTv;
        @BindView(R.id.ljys_tv)
        TextView ljysTv;
        @BindView(R.id.business_major_tv)
        TextView businessMajorTv;
        @BindView(R.id.czys_tv)
        TextView czysTv;
        @BindView(R.id.prj_schedule_tv)
        TextView prjScheduleTv;
        @BindView(R.id.jdys_tv)
        TextView jdysTv;
        @BindView(R.id.lately_node_tv)
        TextView latelyNodeTv;
        @BindView(R.id.ysws_tv)
        TextView yswsTv;
        @BindView(R.id.finance_level_tv)
        TextView financeLevelTv;
        @BindView(R.id.fpys_tv)
        TextView fpysTv;
        @BindView(R.id.phase_no_tv)
        TextView phaseNoTv;

        ViewHolder(View view) {
            // The returned Unbinder is discarded, so the fields stay set for the holder's
            // lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
