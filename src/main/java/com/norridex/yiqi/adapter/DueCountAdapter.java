/*
 * Supplies a list view with one row per due-payment record. getView reuses a recycled row when one
 * is passed in, reading its ViewHolder back from the view tag; otherwise it inflates
 * item_should_pay and binds a new holder. It then copies nine fields of the record at that
 * position into the row's TextViews. Four of those views get click listeners that open a
 * CommomDialog with the full text and a fixed title, but only when the view's last line is cut off
 * with an ellipsis. The list given to the constructor is stored as is and read on every call.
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
import com.norridex.yiqi.beanrs.DueCountRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class DueCountAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and to build the dialogs.
     */
    private Context context;
    /**
     * Row i shows element i of this list; getCount, getItem and getView all index straight into
     * it, so it must not be null.
     */
    private List<DueCountRsBean.ResultBean.DataBean>data;

    public DueCountAdapter(Context context, List<DueCountRsBean.ResultBean.DataBean>data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so a row's id changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // view is null when no recycled row is available. The tag set here is what the else branch
        // reads back, so every inflated row carries its holder before it can be reused.
        if (view==null){
            // Inflating with a null parent means no parent layout params are applied to the row's
            // root.
            view= LayoutInflater.from(context).inflate(R.layout.item_should_pay,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
        holder.programNameTv.setText(data.get(position).getProgramName());
        holder.shouldPayNumTv.setText(data.get(position).getNumber());
        holder.receiveManTv.setText(data.get(position).getPayName());
        holder.payTypeTv.setText(data.get(position).getExpensetypeName());
        holder.shouldPayAccountTv.setText(data.get(position).getNeedpayAccount());
        holder.hadPayAccountTv.setText(data.get(position).getNowpayAccount());
        holder.tallyTimeTv.setText(data.get(position).getRecordTime());
        // A null or empty remark shows fixed placeholder text instead. Because every case sets a
        // value, a recycled row never keeps the previous record's remark.
        if (EmptyUtils.isNotEmpty(data.get(position).getRemark())){
            holder.otherIdentifyingTv.setText(data.get(position).getRemark());
        }else{
            holder.otherIdentifyingTv.setText("暂无");
        }
        holder.payStateTv.setText(data.get(position).getStatus());

        // Listeners are set again on every call so that, on a recycled row, they capture the
        // current position rather than the one from its last use.
        holder.programNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last line is checked, because that is where truncation shows. Example:
                // a one-line label whose text is cut reports getEllipsisCount(0) > 0, so the
                // dialog opens; if the text fits, the count is 0 and the click does nothing.
                int ellipsisCount=holder.programNameTv.getLayout().getEllipsisCount(holder.programNameTv.getLineCount() - 1);
                if (ellipsisCount>0) {
                    new CommomDialog(context, R.style.dialog, data.get(position).getProgramName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Confirm and cancel both just close the dialog.
                            dialog.dismiss();
                        }
                    }).setTitle("项目名称").show();
                }
            }
        });
        // Uses the same ellipsis check as the project name, here for the record time.
        holder.tallyTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount=holder.tallyTimeTv.getLayout().getEllipsisCount(holder.tallyTimeTv.getLineCount() - 1);
                if (ellipsisCount>0) {
                    new CommomDialog(context, R.style.dialog, data.get(position).getRecordTime(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("记账时间").show();
                }
            }
        });
        // The check measures the text on screen, which may be the placeholder, while the dialog
        // shows the raw remark.
        holder.otherIdentifyingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount=holder.otherIdentifyingTv.getLayout().getEllipsisCount(holder.otherIdentifyingTv.getLineCount() - 1);
                if (ellipsisCount>0) {
                    new CommomDialog(context, R.style.dialog, data.get(position).getRemark(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("其它说明").show();
                }
            }
        });
        // Uses the same pattern for the payee name.
        holder.receiveManTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int ellipsisCount=holder.receiveManTv.getLayout().getEllipsisCount(holder.receiveManTv.getLineCount() - 1);
                if (ellipsisCount>0) {
                    new CommomDialog(context, R.style.dialog, data.get(position).getPayName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("收款人").show();
                }
            }
        });
        return view;
    }


    /**
     * Holds a row's nine TextViews. It is created once per inflated row and reused through the
     * view tag.
     */
    static class ViewHolder {
        @BindView(R.id.program_name_tv)
        TextView programNameTv;
        @BindView(R.id.should_pay_num_tv)
        TextView shouldPayNumTv;
        @BindView(R.id.receive_man_tv)
        TextView receiveManTv;
        @BindView(R.id.pay_type_tv)
        TextView payTypeTv;
        @BindView(R.id.should_pay_account_tv)
        TextView shouldPayAccountTv;
        @BindView(R.id.had_pay_account_tv)
        TextView hadPayAccountTv;
        @BindView(R.id.tally_time_tv)
        TextView tallyTimeTv;
        @BindView(R.id.other_identifying_tv)
        TextView otherIdentifyingTv;
        @BindView(R.id.pay_state_tv)
        TextView payStateTv;

        /**
         * ButterKnife.bind fills each annotated field from view using the id on that field.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
