/*
 * Fills a ListView of approval records. Each row shows the staff name, its first character as an
 * avatar label, the insert time and a state text, then two lines chosen by the record's aboutType,
 * where each known type fills a label pair from different bean getters. getView writes the chosen
 * values into the typeName and typeInfo fields and normalises them through verifyTypeNameOrInfo
 * before printing them. Those two fields therefore act as scratch state shared across every row
 * drawn.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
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
import com.norridex.yiqi.beanrs.AlreadyApporvalRsBean;

import java.util.List;

public class AlreadyApporvalAdapter extends BaseAdapter {
    private Context context;
    private List<AlreadyApporvalRsBean.ResultBean.DataBean> data;
    /**
     * Scratch values for the current row only; every branch in getView overwrites both before
     * reading them, so nothing carries from one row to the next.
     */
    private String typeName="";
    private String typeInfo="";
    /**
     * The list is stored by reference; its size drives getCount and its entries are read by
     * position in getView.
     */
    public AlreadyApporvalAdapter(Context context, List<AlreadyApporvalRsBean.ResultBean.DataBean> data) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and given a holder as its tag only when no view is offered for reuse.
        // Recycled rows reuse that holder, so every field below must be rewritten for the current
        // position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_waitapproval_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //公用部分
        holder.tvLvFgWaitapprovalName.setText(data.get(position).getStaffName());
        // The avatar label is the first character of the staff name; an empty name throws
        // StringIndexOutOfBoundsException and a null one a NullPointerException, so the bean must
        // carry a non-empty name.
        String yuan = data.get(position).getStaffName().substring(0, 1);
        holder.tvLvFgWaitapprovalPicname.setText(yuan);
        holder.tvLvFgWaitapprovalTime.setText(data.get(position).getInsertTime());
        // States 1 and 2 map to the pass and fail texts; any other value, including 0 or a
        // negative, shows the no-record text.
        if (data.get(position).getState()==1){
            holder.tvLvFgWaitapprovalState.setText("审核通过");
        }else  if (data.get(position).getState()==2){
            holder.tvLvFgWaitapprovalState.setText("审核不通过");
        }else {
            holder.tvLvFgWaitapprovalState.setText("无审批记录");
        }
        // Both type lines are blanked first because a recycled row would otherwise keep the
        // previous row's text when aboutType matches no branch below, such as 0, 20 or anything
        // above 21.
        holder.tvLvFgWaitapprovalType.setText("");
        holder.tvLvFgWaitapprovalBegintime.setText("");
        //aboutType
        //1 ====================================================================================================================================================================
        if (data.get(position).getAboutType() == 1) {
            typeName = data.get(position).getTypeName();
            typeInfo = data.get(position).getStartTime();
            // Runs after both fields are set and before they are printed, and swaps an empty value
            // for the placeholder in the field itself. For instance, a leave record with a null
            // start time prints the start-time label followed by the placeholder.
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("请假类型:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("开始时间:" +typeInfo );
        }

        //2 ====================================================================================================================================
        if (data.get(position).getAboutType() == 2) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getDays();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("出差天数:" +typeInfo);
        }
        //3 4 ====================================================================================================================================
        if (data.get(position).getAboutType() == 3||data.get(position).getAboutType() == 4) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("报销金额:" +typeInfo );
        }
        //5 ====================================================================================================================================
        if (data.get(position).getAboutType() == 5) {
            typeName = data.get(position).getAmount();
            typeInfo = data.get(position).getTypeName();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("补助类型:" + typeInfo);
            holder.tvLvFgWaitapprovalBegintime.setText("补助金额:" +typeName);
        }
        //6 ====================================================================================================================================
        if (data.get(position).getAboutType() == 6) {
            typeName = data.get(position).getTypeName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目子类:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("工程量:" + typeInfo);
        }
        //7 ====================================================================================================================================
        if (data.get(position).getAboutType() == 7) {
            typeName = data.get(position).getProgramName();
            // A null or empty type name is replaced by the placeholder.
            typeInfo = data.get(position).getTypeName();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("沟通类型:" + typeInfo);
        }
        //8 ====================================================================================================================================
        if (data.get(position).getAboutType() == 8) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getApplyAccount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("申请金额:" +typeInfo);
        }
        //9 ====================================================================================================================================
        if (data.get(position).getAboutType() == 9) {
            // Type 9 is the only branch without a program name: it shows the settlement category
            // and balance.
            typeName = data.get(position).getCalStatus();
            typeInfo = data.get(position).getCalBalance();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("结算类别:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("结算金额:" +typeInfo);
        }
        //10 ====================================================================================================================================
        if (data.get(position).getAboutType() == 10) {
            typeName = data.get(position).getProgramName();
            typeInfo =  data.get(position).getGoodsName();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("物品名称:" +typeInfo );
        }
        //11 ====================================================================================================================================
        if (data.get(position).getAboutType() == 11) {
            typeName = data.get(position).getProgramName();
            typeInfo =  data.get(position).getApplyAccount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("申请金额:" +typeInfo );
        }
        //12 13 ====================================================================================================================================
        if (data.get(position).getAboutType() == 12||data.get(position).getAboutType() == 13) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("合同金额:" +typeInfo );
        }
        //14 ====================================================================================================================================
        if (data.get(position).getAboutType() == 14) {
            // Types 14, 16, 17, 18 and 19 all read getReason for the second line; only the label
            // differs, and 16, 17 and 18 share one label.
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("使用事由:" +typeInfo );
        }
        //15 ====================================================================================================================================
        if (data.get(position).getAboutType() == 15) {
            typeName = data.get(position).getProgramName();
            // Type 15 reuses getDays, here labelled as overtime duration rather than trip days.
            typeInfo = data.get(position).getDays();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("加班时长:" +typeInfo );
        }
        //16 ====================================================================================================================================
        if (data.get(position).getAboutType() == 16) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("领受事由:" +typeInfo);
        }
        //17,18 ====================================================================================================================================
        if (data.get(position).getAboutType() == 17||data.get(position).getAboutType() == 18) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("领受事由:" +typeInfo);
        }
        //19 ====================================================================================================================================
        if (data.get(position).getAboutType() == 19) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("任务名称:" +typeInfo);
        }
        //21 ====================================================================================================================================
        if (data.get(position).getAboutType() == 21) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAddress();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("地址:" +typeInfo);
        }
        return convertView;
    }

    /**
     * The parameters shadow the fields of the same name: emptiness is tested on the arguments, but
     * the placeholder is written to the fields. Callers pass the fields themselves, so the effect
     * is to replace each empty field with the placeholder and leave a non-empty one unchanged.
     * Example: arguments ("P", null) leave typeName as "P" and set typeInfo to the placeholder.
     */
    private void verifyTypeNameOrInfo(String typeName, String typeInfo) {
        if (EmptyUtils.isEmpty(typeName)){
            this.typeName = "暂无";
        }
        if (EmptyUtils.isEmpty(typeInfo)){
            this.typeInfo = "暂无";
        }
    }

    /**
     * Holds the seven row views; ButterKnife.bind in the constructor fills them through
     * AlreadyApporvalAdapter$ViewHolder_ViewBinding, using the ids in the annotations.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
