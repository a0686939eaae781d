/*
 * Shows a list of items waiting for approval. Each row gets an initial from the staff name, the
 * full name, two summary lines, the insert time and a fixed pending label. The item's aboutType
 * chooses the labels and source fields of the summary lines. getView inflates a row or reuses a
 * recycled one, with ViewHolder caching its six TextViews through Butter Knife. Each type branch
 * passes its values through the shared fields typeName and typeInfo. verifyTypeNameOrInfo rewrites
 * those fields when they are empty, so a branch must assign both fields before calling it and read
 * them only afterwards.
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

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.WaitApporvalRsBean;

import java.util.List;

public class WaitApporvalAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored as given, not copied, so later edits to the caller's list appear on the next getCount
     * or getView.
     */
    private List<WaitApporvalRsBean.ResultBean.DataBean> data;

    public WaitApporvalAdapter(Context context, List<WaitApporvalRsBean.ResultBean.DataBean> data) {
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
        // The id is just the position, so it belongs to whatever item currently sits at that
        // index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // On a recycled row the holder comes back from the tag. Every TextView is therefore
        // rewritten below, or it would keep the previous row's text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_waitapproval_item, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The first character of the staff name is the avatar text, for example a three-character
        // name yields only its first character.
        String firstName = data.get(position).getStaffName().substring(0,1);
        holder.tvLvFgWaitapprovalPicname.setText(firstName);
        holder.tvLvFgWaitapprovalName.setText(data.get(position).getStaffName());

        // Every aboutType branch writes the same two TextViews. For types no branch covers (such
        // as 20), both are left empty.
        holder.tvLvFgWaitapprovalType.setText("");
        holder.tvLvFgWaitapprovalBegintime.setText("");
        // These ifs are not chained with else, but each one tests different aboutType values, so
        // at most one runs per row. Types 3/4, 12/13 and 17/18 share a branch, and 17/18 produce
        // the same labels as 16.
        if(data.get(position).getAboutType()==1){
            typeName = data.get(position).getTypeName();
            typeInfo = data.get(position).getStartTime();
            // The call must come after both assignments, because it only replaces a field that is
            // already empty; setText then reads the updated fields.
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("请假类型:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("开始时间:"+typeInfo);
        }
        if(data.get(position).getAboutType()==2){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getDays();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("出差天数:"+typeInfo);
        }
        if(data.get(position).getAboutType()==3||data.get(position).getAboutType()==4){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("报销金额:"+typeInfo);
        }
        // Here the roles are swapped: typeName holds the amount and typeInfo the type name. The
        // first line therefore prints typeInfo and the second prints typeName. For example, an
        // empty amount with type "X" shows type X and amount 暂无.
        if(data.get(position).getAboutType()==5){
            typeName = data.get(position).getAmount();
            typeInfo = data.get(position).getTypeName();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("补助类型:"+typeInfo);
            holder.tvLvFgWaitapprovalBegintime.setText("补助金额:"+typeName);
        }
        if(data.get(position).getAboutType()==6){
            typeName = data.get(position).getTypeName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目子类:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("工程量:"+typeInfo);
        }
        if(data.get(position).getAboutType()==7){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getTypeName();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("沟通类型:"+typeInfo);
        }
        if(data.get(position).getAboutType()==8){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getApplyAccount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("申请金额:"+typeInfo);
        }
        if(data.get(position).getAboutType()==9){
            // Unlike the other branches, type 9 reads the settlement status and balance instead of
            // a program or type name.
            typeName = data.get(position).getCalStatus();
            typeInfo = data.get(position).getCalBalance();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("结算类别:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("结算金额:"+typeInfo);
        }
        if(data.get(position).getAboutType()==10){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getGoodsName();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("物品名称:"+typeInfo);
        }
        if(data.get(position).getAboutType()==11){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getApplyAccount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("申请金额:"+typeInfo);
        }
        if(data.get(position).getAboutType()==12||data.get(position).getAboutType()==13){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("合同金额:"+typeInfo);
        }
        if(data.get(position).getAboutType()==14){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("使用事由:"+typeInfo);
        }
        if(data.get(position).getAboutType()==15){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getDays();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("加班时长:"+typeInfo);
        }
        if(data.get(position).getAboutType()==16){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("领受事由:"+typeInfo);
        }
        if(data.get(position).getAboutType()==17||data.get(position).getAboutType()==18){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("领受事由:"+typeInfo);
        }
        if(data.get(position).getAboutType()==19){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("任务名称:"+typeInfo);
        }
        if(data.get(position).getAboutType()==21){
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAddress();
            verifyTypeNameOrInfo(typeName,typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:"+typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("地址:"+typeInfo);
        }
        // The insert time is shown exactly as the bean returns it. The state line is the same
        // pending text for every row, whatever the item holds.
        holder.tvLvFgWaitapprovalTime.setText(data.get(position).getInsertTime());
        holder.tvLvFgWaitapprovalState.setText("待审核");
        return convertView;
    }

    /**
     * Shared by all getView calls rather than kept per row. They carry one row's values only
     * between a branch's assignments and its setText calls.
     */
    private String typeName = "";
    private String typeInfo = "";

    // Replaces an empty type name or info with a "none" placeholder
    private void  verifyTypeNameOrInfo(String name,String info){
        // Reassigning the parameter alone would not reach the caller, since Java passes references
        // by value. The method therefore also writes the field, which works only because callers
        // pass typeName and typeInfo themselves. For example, name "" gives typeName "暂无", while a
        // name such as "A" leaves the field unchanged.
        if(EmptyUtils.isEmpty(name)){
            name = "暂无";
            typeName = name;
        }
        if(EmptyUtils.isEmpty(info)){
                info = "暂无";
                typeInfo = info;
        }
    }

    /**
     * Created once per inflated row and kept as that row's tag. Its fields are valid from
     * construction until the row is discarded.
     */
    static class ViewHolder {
        @BindView(R.id.tv_lv_fg_waitapproval_picname)
        TextView tvLvFgWaitapprovalPicname;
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
            // Fills all six fields from the row view in one call, failing if the item layout lacks
            // any of the bound ids or if one of those views is not a TextView.
            ButterKnife.bind(this, view);
        }

    }
}
