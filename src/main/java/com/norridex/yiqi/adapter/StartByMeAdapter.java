/*
 * Feeds a ListView with approval requests, one row per bean in the list given to the constructor.
 * getView inflates or reuses a row and fills the fields every row shares: staff name, the name's
 * first character as an avatar, insert time and a review-state label. It then picks two
 * type-specific lines by aboutType, plus payment or invoice markers for some types. For each row
 * those two values pass through the shared typeName and typeInfo fields, where
 * verifyTypeNameOrInfo swaps blanks for a placeholder before they are displayed.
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
import com.norridex.yiqi.beanrs.StartByMeRsBean;

import java.util.List;

public class StartByMeAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is kept as the caller's reference, so count and row content always follow its
     * current contents; it must not be null, or getCount throws.
     */
    private List<StartByMeRsBean.ResultBean.DataBean> data;
    /**
     * Scratch fields written anew for each row inside getView; their values mean something only
     * during that one call.
     */
    private String typeName = "";
    private String typeInfo = "";

    public StartByMeAdapter(Context context, List<StartByMeRsBean.ResultBean.DataBean> data) {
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
        // The row id is just the position, so it does not follow a bean if the list is reordered.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Rows whose isHaveAudit is 0 report view type 1 and all others type 0; for example, a
        // bean with isHaveAudit 2 gives 0.
        if (data.get(position).getIsHaveAudit() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so only newly inflated rows pay
        // for the view lookups in ViewHolder.
        if (convertView == null) {
            // The row is inflated with no parent, so it attaches no layout params from the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_waitapproval_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvLvFgWaitapprovalName.setText(data.get(position).getStaffName());
        // Takes the name's first character for the avatar; a null name throws a
        // NullPointerException and an empty one a StringIndexOutOfBoundsException, so every bean
        // needs a non-empty staff name.
        String name = data.get(position).getStaffName().substring(0, 1);
        holder.tvLvFgWaitapprovalPicname.setText(name);
        holder.tvLvFgWaitapprovalTime.setText(data.get(position).getInsertTime());
        // State 0 reads pending, 1 approved and 2 rejected; any other value, such as -1, shows the
        // no-record label.
        if (data.get(position).getState() == 0) {
            holder.tvLvFgWaitapprovalState.setText("待审核");
        } else if (data.get(position).getState() == 1) {
            holder.tvLvFgWaitapprovalState.setText("审核通过");
        } else if (data.get(position).getState() == 2) {
            holder.tvLvFgWaitapprovalState.setText("审核未通过");
        } else {
            holder.tvLvFgWaitapprovalState.setText("无审核记录");
        }
        // The type checks are separate if statements, but each tests different aboutType values,
        // so at most one branch runs per row. A type with no branch, such as 20, sets none of the
        // type lines or markers.
        if (data.get(position).getAboutType() == 1) {//请假
            typeName = data.get(position).getTypeName();
            typeInfo = data.get(position).getStartTime();
            // Only the fields' current values are passed in, and the method writes any placeholder
            // back into the fields. The setText calls below must therefore read the fields after
            // this call, not the getter results.
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("请假类型:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("开始时间:" + typeInfo);
            // Rows are recycled, so the payment views are hidden explicitly here; otherwise a
            // reused row could still show a paid marker from an earlier reimbursement row.
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        if (data.get(position).getAboutType() == 2) {//出差
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getDays();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("出差天数:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        // For types 3 and 4, payment markers appear only once approved (state 1). isPay 1 shows a
        // gray paid label plus the pay number. Any other isPay shows a red unpaid label and hides
        // the number. Every other state hides both views.
        if (data.get(position).getAboutType() == 3 || data.get(position).getAboutType() == 4) {//报销
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("报销金额:" + typeInfo);
            if (data.get(position).getState() == 1) {
                if (data.get(position).getIsPay() == 1) {
                    holder.readedOrNotTv.setVisibility(View.VISIBLE);
                    holder.readedOrNotTv.setText("已支付");
                    holder.readedOrNotTv.setTextColor(ContextCompat.getColor(context, R.color.deepgray));
                    holder.ticketNumTv.setVisibility(View.VISIBLE);
                    holder.ticketNumTv.setText(data.get(position).getPayNumber());
                } else {
                    holder.readedOrNotTv.setVisibility(View.VISIBLE);
                    holder.readedOrNotTv.setText("未支付");
                    holder.readedOrNotTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    holder.ticketNumTv.setVisibility(View.GONE);
                }
            } else {
                holder.readedOrNotTv.setVisibility(View.GONE);
                holder.ticketNumTv.setVisibility(View.GONE);
            }
        }

        // The roles are crossed here: typeName holds the amount and typeInfo the type name. The
        // subsidy-type label therefore prints typeInfo and the amount label prints typeName.
        if (data.get(position).getAboutType() == 5) {//补助
            typeName = data.get(position).getAmount();
            typeInfo = data.get(position).getTypeName();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("补助类型:" + typeInfo);
            holder.tvLvFgWaitapprovalBegintime.setText("补助金额:" + typeName);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        if (data.get(position).getAboutType() == 6) {//工程量
            typeName = data.get(position).getTypeName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目子类:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("工程量:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        if (data.get(position).getAboutType() == 7) {//沟通
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getTypeName();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("沟通类型:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        // Uses the same approved-then-paid marker logic as types 3 and 4, but the shown amount
        // comes from applyAccount instead of amount.
        if (data.get(position).getAboutType() == 8) {//支出
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getApplyAccount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("申请金额:" + typeInfo);
            if (data.get(position).getState() == 1) {
                if (data.get(position).getIsPay() == 1) {
                    holder.readedOrNotTv.setVisibility(View.VISIBLE);
                    holder.readedOrNotTv.setText("已支付");
                    holder.readedOrNotTv.setTextColor(ContextCompat.getColor(context, R.color.deepgray));
                    holder.ticketNumTv.setVisibility(View.VISIBLE);
                    holder.ticketNumTv.setText(data.get(position).getPayNumber());
                } else {
                    holder.readedOrNotTv.setVisibility(View.VISIBLE);
                    holder.readedOrNotTv.setText("未支付");
                    holder.readedOrNotTv.setTextColor(ContextCompat.getColor(context, R.color.booldred));
                    holder.ticketNumTv.setVisibility(View.GONE);
                }
            } else {
                holder.readedOrNotTv.setVisibility(View.GONE);
                holder.ticketNumTv.setVisibility(View.GONE);
            }

        }
        if (data.get(position).getAboutType() == 9) {//结算
            typeName = data.get(position).getCalStatus();
            typeInfo = data.get(position).getCalBalance();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("结算类别:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("结算金额:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        if (data.get(position).getAboutType() == 10) {//物品
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getGoodsName();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("物品名称:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        // For type 11, an approved row shows an invoiced label without a pay number, so
        // ticketNumTv is hidden whatever the state.
        if (data.get(position).getAboutType() == 11) {//开票
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getApplyAccount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("申请金额:" + typeInfo);
            if (data.get(position).getState() == 1) {
                holder.readedOrNotTv.setVisibility(View.VISIBLE);
                holder.readedOrNotTv.setText("已开票");
                holder.readedOrNotTv.setTextColor(ContextCompat.getColor(context, R.color.deepgray));
            } else {
                holder.readedOrNotTv.setVisibility(View.GONE);
            }
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        // Types 12 and 13 share one layout showing the project name and the contract amount.
        if (data.get(position).getAboutType() == 12 || data.get(position).getAboutType() == 13) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAmount();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("合同金额:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        if (data.get(position).getAboutType() == 14) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("使用事由:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        if (data.get(position).getAboutType() == 15) {//加班
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getDays();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("加班时长:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        if (data.get(position).getAboutType() == 16) {//领用
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("领受事由:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        // Types 17 and 18 use the same labels and getters as type 16.
        if (data.get(position).getAboutType() == 17 || data.get(position).getAboutType() == 18) {
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("领受事由:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        if (data.get(position).getAboutType() == 19) {//任务
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getReason();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("任务名称:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        // Type 21 shows the project name with the address as its second line.
        if (data.get(position).getAboutType() == 21) {//外出
            typeName = data.get(position).getProgramName();
            typeInfo = data.get(position).getAddress();
            verifyTypeNameOrInfo(typeName, typeInfo);
            holder.tvLvFgWaitapprovalType.setText("项目名称:" + typeName);
            holder.tvLvFgWaitapprovalBegintime.setText("地址:" + typeInfo);
            holder.readedOrNotTv.setVisibility(View.GONE);
            holder.ticketNumTv.setVisibility(View.GONE);
        }
        // The row returned is either the newly inflated one or the recycled convertView, now
        // filled for this position.
        return convertView;
    }

    // Replaces empty values in the typeName/typeInfo fields with a placeholder
    private void verifyTypeNameOrInfo(String typeName, String typeInfo) {
       // The checks read the parameters while the writes go to the fields, and a non-empty value
       // leaves its field untouched. For example, a null program name with days "3" leaves
       // typeName as the placeholder and typeInfo as "3".
       if(EmptyUtils.isEmpty(typeName)){
           this.typeName = "暂无";
       }
        if(EmptyUtils.isEmpty(typeInfo)){
            this.typeInfo = "暂无";
        }
    }

    /**
     * One holder per inflated row, kept in the row's tag so reused rows skip the id lookups.
     */
    public static class ViewHolder {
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
        @BindView(R.id.ticket_num_tv)
        TextView ticketNumTv;

        ViewHolder(View view) {
            // Butter Knife fills the annotated fields through the generated
            // StartByMeAdapter$ViewHolder_ViewBinding class, and fails if any bound id is missing
            // from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
