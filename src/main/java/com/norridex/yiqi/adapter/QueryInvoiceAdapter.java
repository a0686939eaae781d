/*
 * Feeds an AdapterView one row per invoice record from the list given at construction, and shows
 * eleven fields of that record as text. getView inflates the row layout only when no recycled view
 * is offered, keeps a ViewHolder in the view's tag, and reads it back on reuse. Every call
 * therefore rebinds all texts and replaces all tap handlers for the new position. The tap handlers
 * open a titled dialog with a field's text. The list is stored by reference, so the adapter reads
 * whatever the caller's list currently holds.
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

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.QueryInvoiceRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class QueryInvoiceAdapter extends BaseAdapter {
    private Context context;
    private List<QueryInvoiceRsBean.ResultBean.DataBean> dataBeans;
    /**
     * Scratch text for the receivable column. It is overwritten on every getView call before it is
     * read, so nothing carries over between rows.
     */
    private String isOrNot;

    public QueryInvoiceAdapter(Context context, List<QueryInvoiceRsBean.ResultBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        // The count is read live from the shared list, so changes to that list affect the next
        // layout pass.
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the record, if the list
        // is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final QueryInvoiceAdapter.ViewHolder viewHolder;
        // A new row and holder are made only when nothing is recycled. The else branch depends on
        // the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_query_ticket, null);
            viewHolder = new QueryInvoiceAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (QueryInvoiceAdapter.ViewHolder) convertView.getTag();
        }
        // Captured as final so the tap handlers below read this record, the one this row is bound
        // to now.
        final QueryInvoiceRsBean.ResultBean.DataBean data = dataBeans.get(position);
        viewHolder.tallyTimeTv.setText(data.getTime());
        viewHolder.programNameTv.setText(data.getProgramName());
        viewHolder.invoiceUnitTv.setText(data.getInvoiceUnit());
        viewHolder.payUnitTv.setText(data.getPaymentUnit());
        viewHolder.priceTv.setText(data.getMoney());
        viewHolder.taxRateTv.setText(data.getTaxRate());
        viewHolder.taxPriceTv.setText(data.getTaxation());
        viewHolder.remarkTv.setText(data.getRemark());
        // Concatenation turns the number into text, so it is not passed to a numeric setText
        // overload.
        viewHolder.invoiceNumTv.setText(data.getProgramNumber() + "");
        // A receivable flag of 0 shows 否 (no). Any other value, for example 1 or 2, shows 是 (yes).
        if (data.getIsReceivables() == 0) {
            isOrNot = "否";
        } else {
            isOrNot = "是";
        }
        viewHolder.isReseviceTv.setText(isOrNot);
        viewHolder.handlerNameTv.setText(data.getHandlerName());

        // Handlers are set again on every bind, so a recycled row never keeps the previous
        // record's handler.
        viewHolder.tallyTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only show the full text when the last line is ellipsized
                Layout layout = viewHolder.tallyTimeTv.getLayout();
                // getEllipsisCount returns how many characters are cut off that line. For a
                // one-line view the index is 0, and a count of 0 means the text fits, so the tap
                // does nothing.
                if (layout.getEllipsisCount(viewHolder.tallyTimeTv.getLineCount() - 1) > 0) {
                    // The text is read back from the view, which holds data.getTime() set above.
                    new CommomDialog(context, R.style.dialog, viewHolder.tallyTimeTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Both buttons just close the dialog, and confirm is ignored.
                            dialog.dismiss();
                        }
                    }).setTitle("记账时间").show();
                }
            }
        });
        // Unlike the time field, the handlers from here on open their dialog on every tap, whether
        // or not the text is cut off, and take the text from data instead of the view.
        viewHolder.programNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomDialog(context, R.style.dialog, data.getProgramName(), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("项目名称").show();
            }
        });
        viewHolder.invoiceUnitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    new CommomDialog(context, R.style.dialog, data.getInvoiceUnit(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("开票单位").show();
            }
        });
        viewHolder.payUnitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    new CommomDialog(context, R.style.dialog, data.getPaymentUnit(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("付款单位").show();
            }
        });
        viewHolder.remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    new CommomDialog(context, R.style.dialog, data.getRemark(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
            }
        });
        viewHolder.handlerNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    new CommomDialog(context, R.style.dialog, data.getHandlerName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("经办人").show();
            }
        });
        return convertView;
    }

    /**
     * Keeps the row's views so recycled rows skip repeated lookups. The fields are package-private
     * so the binding class in this package can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.program_name_tv)
        TextView programNameTv;
        @BindView(R.id.invoice_num_tv)
        TextView invoiceNumTv;
        @BindView(R.id.tax_rate_tv)
        TextView taxRateTv;
        @BindView(R.id.tally_time_tv)
        TextView tallyTimeTv;
        @BindView(R.id.tax_price_tv)
        TextView taxPriceTv;
        @BindView(R.id.invoice_unit_tv)
        TextView invoiceUnitTv;
        @BindView(R.id.remark_tv)
        TextView remarkTv;
        @BindView(R.id.pay_unit_tv)
        TextView payUnitTv;
        @BindView(R.id.is_resevice_tv)
        TextView isReseviceTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.handler_name_tv)
        TextView handlerNameTv;

        ViewHolder(View view) {
            // Fills every @BindView field through QueryInvoiceAdapter$ViewHolder_ViewBinding, so a
            // missing id fails here when the row is first inflated.
            ButterKnife.bind(this, view);
        }
    }
}
