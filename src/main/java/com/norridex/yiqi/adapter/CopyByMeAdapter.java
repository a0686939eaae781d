/*
 * Fills a list of copied approval records, one row each: the staff name and its first character,
 * the approval state, the insert time, two summary lines chosen by aboutType, and a read or unread
 * label. getView reuses convertView through a ViewHolder stored in its tag, so every field of a
 * recycled row is rewritten on each call. The summary lines pass through the shared typeName and
 * typeInfo fields, which verifyTypeNameOrInfo rewrites in place.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.CopyByMeRsBean;

import java.util.List;

public class CopyByMeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held as passed, not copied, so changes to the caller's list show on the next refresh.
     * getCount requires it to be non-null.
     */
    private List<CopyByMeRsBean.ResultBean.DataBean> data;
    /**
     * Scratch fields shared by all rows. Each aboutType branch assigns both before reading them,
     * so values left over from an earlier row are never shown.
     */
    private String typeName = "";
    private String typeInfo = "";

    public CopyByMeAdapter(Context ctx, List<CopyByMeRsBean.ResultBean.DataBean> ben) {
        this.context = ctx;
        data = ben;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no view to recycle, the row layout is inflated without a parent and its holder is
        // kept in the tag. Later calls only read the tag back.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_waitapproval_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.tvLvFgWaitapprovalName.setText(data.get(position).getStaffName());
        // States 0, 1 and 2 map to pending, approved and rejected. Any other value, such as -1 or
        // 3, shows the no-record text.
        if (data.get(position).getState() == 0) {
            viewHolder.tvLvFgWaitapprovalState.setText("待审核");
        } else if (data.get(position).getState() == 1) {
            viewHolder.tvLvFgWaitapprovalState.setText("审核通过");
        } else if (data.get(position).getState() == 2) {
            viewHolder.tvLvFgWaitapprovalState.setText("审核不通过");
        } else {
            viewHolder.tvLvFgWaitapprovalState.setText("无审核记录");
        }
        // Takes the first character of the staff name as the avatar text, so the name must be
        // non-null and at least one character long.
        String nameA = data.get(position).getStaffName().substring(0, 1);
        viewHolder.tvLvFgWaitapprovalPicname.setText(nameA);
        viewHolder.tvLvFgWaitapprovalTime.setText(data.get(position).getInsertTime());
        // Each aboutType branch loads typeName and typeInfo, replaces empty values with the
        // placeholder, then writes both summary lines. Types 3 and 4, 12 and 13, and 17 and 18
        // share their labels. A type no branch covers leaves both lines empty.
        viewHolder.tvLvFgWaitapprovalType.setText("");
        // The reset matters because a recycled row would otherwise keep the previous item's
        // summary.
        viewHolder.tvLvFgWaitapprovalBegintime.setText("");
        // The aboutType checks are separate ifs, not else-ifs, but a row has one aboutType, so at
        // most one of them runs.
        if (data.get(position).getAboutType() == 1) {
            typeName = data.get(position).getTypeName();
            typeInfo = data.get(position).getStartTime();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("请假类型:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("开始时间:" + typeInfo);
        }
        if (data.get(position).getAboutType() == 2) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getDays();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("出差天数:" + typeInfo);
        }
        if (data.get(position).getAboutType() == 3 || data.get(position).getAboutType() == 4) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("报销金额:" + typeInfo);
        }
        // This branch swaps the roles: typeName holds the amount and typeInfo holds the subsidy
        // type. The labels read them crosswise, so if the amount is empty, the amount line shows
        // "补助金额:暂无".
        if (data.get(position).getAboutType() == 5) {
            typeName = data.get(position).getAmount();
            typeInfo = data.get(position).getTypeName();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("补助类型:" + typeInfo);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("补助金额:" + typeName);
        }
        if (data.get(position).getAboutType() == 6) {
            typeName = data.get(position).getTypeName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目子类:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("工程量:" + typeInfo);
        }
        if (data.get(position).getAboutType() == 7) {
            typeName = data.get(position).getProgramName();
            // A null type name is kept as null, so the empty check replaces it with the
            // placeholder.
            typeInfo = data.get(position).getTypeName();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("沟通类型:" + typeInfo);
        }

        if (data.get(position).getAboutType() == 8) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getApplyAccount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("申请金额:" + typeInfo);
        }
        if (data.get(position).getAboutType() == 9) {
            // Settlement rows take both lines from their cal fields rather than from the program
            // name.
            typeName = data.get(position).getCalStatus();
            typeInfo = data.get(position).getCalBalance();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("结算类别:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("结算金额:" + typeInfo);
        }
        if (data.get(position).getAboutType() == 10) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getGoodsName();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("物品名称:" + typeInfo);
        }
        if (data.get(position).getAboutType() == 11) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getApplyAccount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("申请金额:" + typeInfo);
        }

        if (data.get(position).getAboutType() == 12 || data.get(position).getAboutType() == 13) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("合同金额:" + typeInfo);
        }

        if (data.get(position).getAboutType() == 14) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("使用事由:" + typeInfo);
        }

        if (data.get(position).getAboutType() == 15) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getDays();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("加班时长:" + typeInfo);
        }

        if (data.get(position).getAboutType() == 16) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("领受事由:" + typeInfo);
        }

        if (data.get(position).getAboutType() == 17 || data.get(position).getAboutType() == 18) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("领受事由:" + typeInfo);
        }

        if (data.get(position).getAboutType() == 19) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName, typeInfo);
            viewHolder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            viewHolder.tvLvFgWaitapprovalBegintime.setText("任务名称:" + typeInfo);
        }
        // Only 0 counts as unread. Any other value shows the read label. The text colour is set in
        // both branches, so a recycled row never keeps the other state's colour.
        if (data.get(position).getIsRead() == 0) {
            viewHolder.readedOrNotTv.setText("未读");
            viewHolder.readedOrNotTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
        } else {
            viewHolder.readedOrNotTv.setText("已读");
            viewHolder.readedOrNotTv.setTextColor(ContextCompat.getColor(context, R.color.deepgray));
        }
        // Set to visible on every bind, whatever the layout or an earlier bind left it as.
        viewHolder.readedOrNotTv.setVisibility(View.VISIBLE);
        return convertView;
    }

    /*
     * 验证typeName 和 typeInfo是否为空
     */
    private void verifyTypeNameOrInfo(String typeName1, String typeInfo1) {
        if (EmptyUtils.isEmpty(typeName1)) {
            typeName = "暂无";
        }
        if (EmptyUtils.isEmpty(typeInfo1)) {
            typeInfo = "暂无";
        }
    }

    /**
     * Holds the eight row views, which ButterKnife fills by id so getView does not look them up on
     * every call.
     */
    static class ViewHolder {
        @BindView(R.id.tv_lv_fg_waitapproval_picname)
        TextView tvLvFgWaitapprovalPicname;
        @BindView(R.id.rl_lv_fg_waitapproval_pic)
        RelativeLayout rlLvFgWaitapprovalPic;
        @BindView(R.id.tv_lv_fg_waitapproval_name)
        TextView tvLvFgWaitapprovalName;
        @BindView(R.id.tv_lv_fg_waitapproval_type)
        TextView tvLvFgWaitapprovalType;
        @BindView(R.id.tv_lv_fg_waitapproval_begintime)
        TextView tvLvFgWaitapprovalBegintime;
        @BindView(R.id.tv_lv_fg_waitapproval_state)
        TextView tvLvFgWaitapprovalState;
        @BindView(R.id.tv_lv_fg_waitapproval_time)
        TextView tvLvFgWaitapprovalTime;
        @BindView(R.id.readed_or_not_tv)
        TextView readedOrNotTv;
        /**
         * The bind call needs every annotated id present in view, or it throws.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
