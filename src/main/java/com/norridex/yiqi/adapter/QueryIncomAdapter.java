/*
 * Binds one income record per list row. Optional text shows a 暂无 placeholder when empty, and the
 * related number is coloured by whether it is present. Tapping a text field whose last line is cut
 * off with an ellipsis opens a CommomDialog with the bean's full value. Tapping a non-empty
 * related number passes it to the ShowAboutNumPopListener given by the host. Listeners are
 * re-attached on every bind, so a recycled row always acts on its current bean.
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
import com.norridex.yiqi.beanrs.QueryIncomeRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.List;

public class QueryIncomAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference as passed in; count, items and rows are read from it directly.
     */
    private List<QueryIncomeRsBean.ResultBean.DataBean> data;
    /**
     * Called only from the related-number tap, and only with a non-empty number.
     */
    private ShowAboutNumPopListener showAboutNumPopListener;


    public QueryIncomAdapter(Context context, List<QueryIncomeRsBean.ResultBean.DataBean> data, ShowAboutNumPopListener showAboutNumPopListener) {
        this.context = context;
        this.data = data;
        this.showAboutNumPopListener = showAboutNumPopListener;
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
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates and tags a holder only for a fresh row; recycled rows reuse the tagged holder,
        // so every field is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recorded_query, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners capture this row's bean rather than reading the list again.
        final QueryIncomeRsBean.ResultBean.DataBean dataBeans = data.get(i);

        viewHolder.programNameTv.setText(dataBeans.getProgramName());
        viewHolder.incomeNumTv.setText(dataBeans.getNumber());
        viewHolder.payManTv.setText(dataBeans.getPayName());
        viewHolder.incomeAccountTv.setText(dataBeans.getAccountNameType());
        // Captured by the related-number listener, which re-checks it at tap time.
        final String relateNumber = dataBeans.getRelateNumber();
        // A present number is drawn in heavyblue; an empty one shows 暂无 in deepgray, and taps on
        // it do nothing.
        if (EmptyUtils.isNotEmpty(relateNumber)) {
            viewHolder.aboutNumTv.setText(relateNumber);
            viewHolder.aboutNumTv.setTextColor(context.getResources().getColor(R.color.heavyblue));
        } else {
            viewHolder.aboutNumTv.setText("暂无");
            viewHolder.aboutNumTv.setTextColor(context.getResources().getColor(R.color.deepgray));
        }

        // Income type, amount and record time are shown as-is with no placeholder.
        viewHolder.incomeTypeTv.setText(dataBeans.getIncomeType());
        viewHolder.moneyTv.setText(dataBeans.getAccount());
        if (EmptyUtils.isNotEmpty(dataBeans.getOthers())) {
            viewHolder.otherIdentifyingTv.setText(dataBeans.getOthers());
        } else {
            viewHolder.otherIdentifyingTv.setText("暂无");
        }

        viewHolder.tallyTimeTv.setText(dataBeans.getRecordTime());
        if (EmptyUtils.isNotEmpty(dataBeans.getRemark())) {
            viewHolder.remarkTv.setText(dataBeans.getRemark());
        } else {
            viewHolder.remarkTv.setText("暂无");
        }
        if (EmptyUtils.isNotEmpty(dataBeans.getHandlerName())) {
            viewHolder.agentTv.setText(dataBeans.getHandlerName());
        } else {
            viewHolder.agentTv.setText("暂无");
        }

        // Final alias of the holder that the anonymous listeners below can capture.
        final ViewHolder holder = viewHolder;

        viewHolder.programNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getEllipsisCount on the last line is above zero only when the text was truncated
                // with an ellipsis, so a name that fits opens nothing; a TextView without
                // ellipsizing always reports zero.
                if (holder.programNameTv.getLayout().getEllipsisCount(holder.programNameTv.getLineCount() - 1) > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getProgramName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            dialog.dismiss();
                        }
                    }).setTitle("项目名称");
                    dialog.show();
                }
            }
        });
        // Same truncation check for the payer name, with the dialog titled 付款人.
        viewHolder.payManTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.payManTv.getLayout().getEllipsisCount(holder.payManTv.getLineCount() - 1) > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getPayName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            dialog.dismiss();
                        }
                    }).setTitle("付款人");
                    dialog.show();
                }
            }
        });
        // Same pattern for the income account text.
        viewHolder.incomeAccountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.incomeAccountTv.getLayout().getEllipsisCount(holder.incomeAccountTv.getLineCount() - 1) > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getAccountNameType(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            dialog.dismiss();
                        }
                    }).setTitle("收入账号");
                    dialog.show();
                }
            }
        });
        // Same pattern for the income type.
        viewHolder.incomeTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.incomeTypeTv.getLayout().getEllipsisCount(holder.incomeTypeTv.getLineCount() - 1) > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getIncomeType(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            dialog.dismiss();
                        }
                    }).setTitle("收入类型");
                    dialog.show();
                }
            }
        });
        // Same pattern for the record time.
        viewHolder.tallyTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.tallyTimeTv.getLayout().getEllipsisCount(holder.tallyTimeTv.getLineCount() - 1) > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getRecordTime(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            dialog.dismiss();
                        }
                    }).setTitle("记账时间");
                    dialog.show();
                }
            }
        });
        // The dialog text is taken from the bean, not from the TextView, so a row showing the 暂无
        // placeholder would show the bean's own value.
        viewHolder.remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.remarkTv.getLayout().getEllipsisCount(holder.remarkTv.getLineCount() - 1) > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getRemark(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            dialog.dismiss();
                        }
                    }).setTitle("备注");
                    dialog.show();
                }
            }
        });
        // Same pattern for the handler name, which also falls back to 暂无 when empty.
        viewHolder.agentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.agentTv.getLayout().getEllipsisCount(holder.agentTv.getLineCount() - 1) > 0) {
                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, dataBeans.getHandlerName(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            dialog.dismiss();
                        }
                    }).setTitle("经办人");
                    dialog.show();
                }
            }
        });
        viewHolder.aboutNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checks the captured number so rows showing 暂无 never call the listener.
                if ((EmptyUtils.isNotEmpty(relateNumber))) {
                    showAboutNumPopListener.showPop(relateNumber);
                }
            }
        });


        return convertView;
    }

    /**
     * 展示关联单号弹窗
     */
    public interface ShowAboutNumPopListener {
        /**
         * Implemented by the host; receives the raw related-number string of the tapped row.
         */
        void showPop(String aboutNum);
    }


    /**
     * Views of one item_recorded_query row, filled by ButterKnife.bind.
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
        @BindView(R.id.other_identifying_tv)
        TextView otherIdentifyingTv;
        @BindView(R.id.tally_time_tv)
        TextView tallyTimeTv;
        @BindView(R.id.remark_tv)
        TextView remarkTv;
        @BindView(R.id.agent_tv)
        TextView agentTv;


        ViewHolder(View view) {
            // Fills every annotated field from the inflated row, failing if an id is missing or is
            // not a TextView.
            ButterKnife.bind(this, view);
        }

    }
}
