/*
 * Lists vehicle lend records, one row each with program name, receiver, lend type, reason,
 * mileage, money, address, remark, audit state, time and a picture link. getView recycles rows
 * through a tagged ViewHolder and maps the string codes carLendState and auditState to labels. A
 * rejected audit state becomes a tappable link to its reason. Taps on the remark and address open
 * the full text in a dialog only when it is cut short with an ellipsis. The picture link copies
 * the record's image URLs into the shared imaUrl list before starting ShowYourPicActivity.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ShowYourPicActivity;
import com.norridex.yiqi.beanrs.DeviceLendRecordRsBean;
import com.norridex.yiqi.dialog.CommomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarRecordAdapter extends BaseAdapter {

    private Context context;
    private List<DeviceLendRecordRsBean.ResultBean.DataBean> dataBeans;
    /**
     * Scratch list shared by all rows, cleared and refilled on each picture tap; as an ArrayList
     * it can be passed as a Serializable extra.
     */
    private List<String> imaUrl = new ArrayList<>();

    public CarRecordAdapter(Context context, List<DeviceLendRecordRsBean.ResultBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vehicle_management_details, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept in the view's tag so recycled rows reuse their looked-up views.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.programNameTv.setText(dataBeans.get(position).getProgramName());

        String userName = dataBeans.get(position).getReceiveName();
        // A null or empty receiver name shows the placeholder 暂无.
        viewHolder.operateTv.setText(EmptyUtils.isNotEmpty(userName) ?userName:"暂无");

        String operateTypeStr = "";
        // Codes "1", "2" and "3" map to return, lend and other; any other code leaves the label
        // empty, and a null code makes the String switch throw NullPointerException.
        switch (dataBeans.get(position).getCarLendState()){
            case "1":
                operateTypeStr = "还车";
                break;
            case "2":
                operateTypeStr = "借车";
                break;
            case "3":
                operateTypeStr = "其它";
                break;
        }
        viewHolder.operateTypeTv.setText(operateTypeStr);
        viewHolder.useReasonTv.setText(dataBeans.get(position).getLendReson());
        viewHolder.mileageTv.setText(dataBeans.get(position).getMileage());
        String money = EmptyUtils.isNotEmpty(dataBeans.get(position).getMoney())?dataBeans.get(position).getMoney():"暂无";
        viewHolder.moneyTv.setText(money);
        viewHolder.addressTv.setText(dataBeans.get(position).getAddress());
        String remark = EmptyUtils.isNotEmpty(dataBeans.get(position).getRemark())?dataBeans.get(position).getRemark():"暂无";
        viewHolder.remarkTv.setText(remark);

        String auditStateStr = "";
        // Cleared first so a recycled row that last showed a rejected record does not keep its
        // reason click.
        viewHolder.aduitTypeTv.setOnClickListener(null);
        switch (dataBeans.get(position).getAuditState()){
            case "0":
                // States "0" and "1" use black text; only "2" turns the label heavyblue and
                // clickable.
                viewHolder.aduitTypeTv.setTextColor(context.getResources().getColor(R.color.black));
                auditStateStr = "待审核";
                break;
            case "1":
                viewHolder.aduitTypeTv.setTextColor(context.getResources().getColor(R.color.black));
                auditStateStr = "通过";
                break;
            case "2":
                viewHolder.aduitTypeTv.setTextColor(context.getResources().getColor(R.color.heavyblue));
                auditStateStr = "不通过";
                viewHolder.aduitTypeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The reason dialog opens only when the record has a non-empty reason;
                        // otherwise the tap does nothing.
                        if (EmptyUtils.isNotEmpty(dataBeans.get(position).getNoReason())) {
                            new CommomDialog(context, R.style.dialog, dataBeans.get(position).getNoReason(), new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                }
                            }).setTitle("不通过原因").show();
                        }
                    }
                });
                break;

        }
        viewHolder.aduitTypeTv.setText(auditStateStr);
        viewHolder.timeTv.setText(dataBeans.get(position).getLendtime());
        // The picture link shows only when the record's image list is non-empty.
        if (EmptyUtils.isNotEmpty(dataBeans.get(position).getImageurl())) {
            viewHolder.lookPicTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lookPicTv.setVisibility(View.GONE);
        }
        viewHolder.lookPicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: a record with two image URLs leaves imaUrl holding exactly those two,
                // whatever an earlier tap put there.
                imaUrl.clear();
                for (int i = 0; i < dataBeans.get(position).getImageurl().size(); i++) {
                    imaUrl.add(dataBeans.get(position).getImageurl().get(i));
                }
                Intent intent = new Intent(context, ShowYourPicActivity.class);
                intent.putExtra("data", (Serializable) imaUrl);
                context.startActivity(intent);
            }
        });

        viewHolder.remarkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int lineCount = viewHolder.remarkTv.getLineCount();
                // A last line with a non-zero ellipsis count means the text was cut short, so only
                // then is the full text shown in a dialog.
                int ellipsisCount = viewHolder.remarkTv.getLayout().getEllipsisCount(lineCount - 1);
                if (ellipsisCount > 0) {
                    //有省略号
                    new CommomDialog(context, R.style.dialog, viewHolder.remarkTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("备注").show();
                }
            }
        });

        viewHolder.addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int lineCount = viewHolder.addressTv.getLineCount();
                // Same truncation test as the remark, applied to the address text.
                int ellipsisCount = viewHolder.addressTv.getLayout().getEllipsisCount(lineCount - 1);

                if (ellipsisCount > 0) {
                    //有省略号
                    new CommomDialog(context, R.style.dialog, viewHolder.addressTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("使用地点").show();
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills all twelve annotated TextView fields from the
     * inflated item_vehicle_management_details view.
     */
    static class ViewHolder {
        @BindView(R.id.program_no_tv)
        TextView programNoTv;
        @BindView(R.id.program_name_tv)
        TextView programNameTv;
        @BindView(R.id.operate_tv)
        TextView operateTv;
        @BindView(R.id.operate_type_tv)
        TextView operateTypeTv;
        @BindView(R.id.use_reason_tv)
        TextView useReasonTv;
        @BindView(R.id.mileage_tv)
        TextView mileageTv;
        @BindView(R.id.money_tv)
        TextView moneyTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.remark_tv)
        TextView remarkTv;
        @BindView(R.id.aduit_type_tv)
        TextView aduitTypeTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.look_pic_tv)
        TextView lookPicTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
