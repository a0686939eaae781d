/*
 * Turns a list of payment records into rows of the refund-query layout for an AdapterView,
 * recycling rows through a ViewHolder kept in each view's tag. Each bind fills twelve text fields.
 * Empty optional values are replaced by the placeholder 暂无 (none), and the bind installs tap
 * handlers. Most handlers open a titled dialog with the full text, but only when the tapped field
 * is visibly cut off. The related-number field instead hands its number to the
 * ShowAboutNumPopListener supplied at construction.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.QueryPaymentRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class QueryPaymentAdapter extends BaseAdapter {
    private Context context;
    private List<QueryPaymentRsBean.ResultBean.DataBean> dataBeans;
    /**
     * Supplied by the owner and called only from the related-number tap, with a non-empty number.
     */
    private ShowAboutNumPopListener showAboutNumPopListener;

    public QueryPaymentAdapter(Context context, List<QueryPaymentRsBean.ResultBean.DataBean> dataBeans, ShowAboutNumPopListener showAboutNumPopListener) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.showAboutNumPopListener = showAboutNumPopListener;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // Inflation and holder creation happen only for a fresh row. Reused rows get their
            // holder back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_query, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every getter re-indexes dataBeans by position. The tap handlers below also index at tap
        // time, so they read what the list holds at that index when tapped, not a snapshot.
        viewHolder.programNameTv.setText(dataBeans.get(position).getProgramName());
        viewHolder.incomeNumTv.setText(dataBeans.get(position).getNumber());
        viewHolder.payManTv.setText(dataBeans.get(position).getPayeeName());
        viewHolder.incomeAccountTv.setText(dataBeans.get(position).getBankName());
        viewHolder.payTypeTv.setText(dataBeans.get(position).getPayproject());
        // Read once into a final local so the display branch and the tap handler use the same
        // value.
        final String invoiceNumber = dataBeans.get(position).getRelateNumber();
        // EmptyUtils.isNotEmpty is false for null and for an empty string. For example, a null
        // number shows 暂无 in deepgray, while a real number shows in heavyblue.
        if (EmptyUtils.isNotEmpty(invoiceNumber)) {
            viewHolder.aboutNumTv.setText(invoiceNumber);
            viewHolder.aboutNumTv.setTextColor(context.getResources().getColor(R.color.heavyblue));
        } else {
            // The color is set in both branches because a recycled row would otherwise keep the
            // previous record's color.
            viewHolder.aboutNumTv.setText("暂无");
            viewHolder.aboutNumTv.setTextColor(context.getResources().getColor(R.color.deepgray));
        }
        viewHolder.incomeTypeTv.setText(dataBeans.get(position).getExpensetypeName());
        viewHolder.moneyTv.setText(dataBeans.get(position).getExpenseAccount());
        // Other identifiers, remark and handler name fall back to 暂无. The number, payee, account,
        // pay project, type, amount and record time are shown as returned.
        if(EmptyUtils.isNotEmpty(dataBeans.get(position).getOthers())){
            viewHolder.otherIdentifyingTv.setText(dataBeans.get(position).getOthers());
        }else {
            viewHolder.otherIdentifyingTv.setText("暂无");
        }
        viewHolder.tallyTimeTv.setText(dataBeans.get(position).getRecordTime());
        if(EmptyUtils.isNotEmpty(dataBeans.get(position).getRemark())){
            viewHolder.remarkTv.setText(dataBeans.get(position).getRemark());
        }else {
            viewHolder.remarkTv.setText("暂无");
        }
        if(EmptyUtils.isNotEmpty(dataBeans.get(position).getHandlerName())){
            viewHolder.agentTv.setText(dataBeans.get(position).getHandlerName());
        }else{
            viewHolder.agentTv.setText("暂无");
        }


        // Each field shows its full text in a dialog only when it is ellipsized
        viewHolder.programNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Layout layout = viewHolder.programNameTv.getLayout();
                if(layout.getEllipsisCount(viewHolder.programNameTv.getLineCount()-1)>0){
                    // The dialog text comes from the record again, not from the view.
                    new CommomDialog(context, R.style.dialog, dataBeans.get(position).getProgramName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("项目名称").show();
                }

            }
        });
        viewHolder.payManTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Layout layout = viewHolder.payManTv.getLayout();
                if(layout.getEllipsisCount(viewHolder.payManTv.getLineCount()-1)>0){
                    new CommomDialog(context, R.style.dialog, dataBeans.get(position).getPayeeName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("收款人").show();
                }

            }
        });
        viewHolder.incomeAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Layout layout = viewHolder.incomeAccountTv.getLayout();
                if(layout.getEllipsisCount(viewHolder.incomeAccountTv.getLineCount()-1)>0){
                    new CommomDialog(context, R.style.dialog, dataBeans.get(position).getBankName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("付款账户").show();
                }

            }
        });
        viewHolder.incomeTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Layout layout = viewHolder.incomeTypeTv.getLayout();
                if(layout.getEllipsisCount(viewHolder.incomeTypeTv.getLineCount()-1)>0){
                    // The dialog title here is 支付类型, although the field shows the expense type
                    // name.
                    new CommomDialog(context, R.style.dialog, dataBeans.get(position).getExpensetypeName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("支付类型").show();
                }
            }
        });
        viewHolder.remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Layout layout = viewHolder.remarkTv.getLayout();
                if(layout.getEllipsisCount(viewHolder.remarkTv.getLineCount()-1)>0){
                    new CommomDialog(context, R.style.dialog, dataBeans.get(position).getRemark(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });
        viewHolder.tallyTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Layout layout = viewHolder.tallyTimeTv.getLayout();
                if(layout.getEllipsisCount(viewHolder.tallyTimeTv.getLineCount()-1)>0){
                    new CommomDialog(context, R.style.dialog, dataBeans.get(position).getRecordTime(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("记账时间").show();
                }
            }
        });
        viewHolder.agentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Layout layout = viewHolder.agentTv.getLayout();
                if(layout.getEllipsisCount(viewHolder.agentTv.getLineCount()-1)>0){
                    new CommomDialog(context, R.style.dialog, dataBeans.get(position).getHandlerName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("经办人").show();
                }
            }
        });
        // No dialog here. The number is passed to the owner's callback only when it is non-empty,
        // so a row showing 暂无 ignores taps.
        viewHolder.aboutNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(EmptyUtils.isNotEmpty(invoiceNumber)){
                    showAboutNumPopListener.showPop(invoiceNumber);
                }
            }
        });
        // The income number, money, pay type and other-identifier fields get no listener, so taps
        // on them do nothing.
        return convertView;
    }

    /**
     * Implemented by the adapter's owner. It receives the related number from a tap, on the thread
     * that delivers view clicks.
     */
    public interface ShowAboutNumPopListener {
        void showPop(String invoiceNumber);
    }

    /**
     * Caches the row's twelve views. The fields are package-private so the binding class in the
     * same package can set them.
     */
    static class ViewHolder {

        @BindView(R.id.program_name_tv)
        TextView programNameTv;


@BindView(R.id.income_num_tv)
TextView incomeNumTv;
@BindView(R.id.pay_man_tv)
TextView payManTv;
@BindView(R.id.income_account_tv)
TextView incomeAccountTv;
@BindView(R.id.about_num_tv)
TextView aboutNumTv;
@BindView(R.id.income_type_tv)
TextView incomeTypeTv;
@BindView(R.id.money_tv)
TextView moneyTv;
@BindView(R.id.pay_type_tv)
TextView payTypeTv;
@BindView(R.id.tally_time_tv)
TextView tallyTimeTv;
@BindView(R.id.other_identifying_tv)
TextView otherIdentifyingTv;
@BindView(R.id.agent_tv)
TextView agentTv;
@BindView(R.id.remark_tv)
TextView remarkTv;

        ViewHolder(View view) {
            // Assigns every @BindView field through QueryPaymentAdapter$ViewHolder_ViewBinding,
            // failing here if the row layout lacks one of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
