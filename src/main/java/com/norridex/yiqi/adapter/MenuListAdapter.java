/*
 * Builds one row per menu group and wires that row's grid either to open screens or to send local
 * broadcasts. Each time getView binds a row, it sets the title, a new MenuGvAdapter and two
 * listeners, so a recycled row always acts on the group it now shows. A tap maps a code to an
 * activity through screenOf. The meal code and every long press are sent instead to
 * FragmentWork.LOCAL_BROADCAST as intents. The code for grid cell i is always group element i + 1,
 * because element 0 is the title.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.AllManagerMapActivity;
import com.norridex.yiqi.activity.ApplyProgramActivity;
import com.norridex.yiqi.activity.BalanceActivity;
import com.norridex.yiqi.activity.BorrowDatumActivity;
import com.norridex.yiqi.activity.BuyApplyActivity;
import com.norridex.yiqi.activity.CheckScoreActivity;
import com.norridex.yiqi.activity.CompanyNoticeActivity;
import com.norridex.yiqi.activity.EquipmentActivity;
import com.norridex.yiqi.activity.EquipmentstateActivity;
import com.norridex.yiqi.activity.ExpenseActivity;
import com.norridex.yiqi.activity.FaPiaoApply;
import com.norridex.yiqi.activity.IAskActivity;
import com.norridex.yiqi.activity.KaoQinActivity;
import com.norridex.yiqi.activity.LeaveApplyActivity;
import com.norridex.yiqi.activity.MoveWriteActivity;
import com.norridex.yiqi.activity.OverTimeActivity;
import com.norridex.yiqi.activity.OverTravelActivity;
import com.norridex.yiqi.activity.PlanReceivableActivity;
import com.norridex.yiqi.activity.PricestateActivity;
import com.norridex.yiqi.activity.ProjectApplyActivity;
import com.norridex.yiqi.activity.ProjectBudgetActivity;
import com.norridex.yiqi.activity.ProjectCheckActivity;
import com.norridex.yiqi.activity.ProjectStateActivity;
import com.norridex.yiqi.activity.ReceverBillActivity;
import com.norridex.yiqi.activity.RequestMoneyApplyActivity;
import com.norridex.yiqi.activity.ScheduleStateActivity;
import com.norridex.yiqi.activity.SignInActivity;
import com.norridex.yiqi.activity.StuffStateActivity;
import com.norridex.yiqi.activity.SubsidyActivity;
import com.norridex.yiqi.activity.TaskBookActivity;
import com.norridex.yiqi.activity.UseCarApplyActivity;
import com.norridex.yiqi.fragmenttabhost.FragmentWork;
import com.norridex.yiqi.utils.MyGridView;

import java.util.List;

/**
 * Menu groups of the work tab after the first (FragmentWork drops group 0, which its own grid
 * shows). Each row is a group [title, code, code, ...]: the title and a grid of its codes drawn by
 * MenuGvAdapter. A tap opens the code's screen as FragmentWork does, "007004" (我点餐) orders a meal;
 * a long press asks FragmentWork to remove the function from "我的地盘" or to add it there.
 */
public class MenuListAdapter extends BaseAdapter {

    /**
     * Title of the user's own group: a long press inside it asks for removal, and a long press in
     * any other group asks for addition.
     */
    private static final String MY_GROUP = "我的地盘";

    private Context context;
    /**
     * Each inner list holds its title first, then codes; the grid cells map to the codes in order.
     */
    private List<List<String>> menuList;

    public MenuListAdapter(Context context, List<List<String>> menuList) {
        this.context = context;
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the listeners below can capture this row's group. The listeners are replaced on
        // every bind, so a recycled row never keeps the group it showed before.
        final List<String> group = menuList.get(position);
        holder.menuGroupTitleTv.setText(group.get(0));
        // Set on every bind, so each group's grid shows four cells per line.
        holder.menuGroupGv.setNumColumns(4);
        // A new grid adapter is made for each bind and given the whole list together with this
        // row's position.
        holder.menuGroupGv.setAdapter(new MenuGvAdapter(context, menuList, position));
        holder.menuGroupGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Offset by one to skip the title. For example, in group [我的地盘, 001001, 003002],
                // tapping cell 1 reads 003002 and opens ExpenseActivity.
                String code = group.get(i + 1);
                // The meal code sends orderFood true on the work tab's local broadcast and
                // returns, so no activity starts from here.
                if ("007004".equals(code)) {
                    Intent intent = new Intent(FragmentWork.LOCAL_BROADCAST);
                    intent.putExtra("orderFood", true);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;
                }
                // Codes that screenOf does not know return null, and the tap then does nothing.
                Class<?> screen = screenOf(code);
                if (screen != null) {
                    context.startActivity(new Intent(context, screen));
                }
            }
        });
        holder.menuGroupGv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int i, long id) {
                // FragmentWork's receiver confirms, then type 1 removes and type 2 adds.
                Intent intent = new Intent(FragmentWork.LOCAL_BROADCAST);
                // For example, long-pressing 001001 in [我的地盘, 001001] sends type 1 with localCode
                // 001001, while the same code in any other group sends type 2.
                intent.putExtra("type", MY_GROUP.equals(group.get(0)) ? 1 : 2);
                intent.putExtra("localCode", group.get(i + 1));
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                // Returning true marks the long press as handled, so the grid does not also report
                // it as a tap.
                return true;
            }
        });
        return convertView;
    }

    /**
     * The screen of a menu code, as FragmentWork's grid opens it, plus 003006 补助; null for codes
     * without a screen.
     */
    private static Class<?> screenOf(String code) {
        // A switch on a String needs a non-null code, because null throws NullPointerException.
        // Codes with no case here, such as 007004, fall through to default.
        switch (code) {
            case "001001": return ProjectStateActivity.class;
            case "001002": return StuffStateActivity.class;
            case "001003": return EquipmentstateActivity.class;
            case "001004": return ScheduleStateActivity.class;
            case "001005": return PricestateActivity.class;
            case "001006": return ProjectBudgetActivity.class;
            case "001007": return PlanReceivableActivity.class;
            case "001008": return AllManagerMapActivity.class;
            case "003001": return RequestMoneyApplyActivity.class;
            case "003002": return ExpenseActivity.class;
            case "003003": return FaPiaoApply.class;
            case "003005": return ReceverBillActivity.class;
            case "003006": return SubsidyActivity.class;
            case "004001": return EquipmentActivity.class;
            case "004002": return UseCarApplyActivity.class;
            case "004003": return BuyApplyActivity.class;
            case "004004": return BorrowDatumActivity.class;
            case "005001": return KaoQinActivity.class;
            case "005002": return LeaveApplyActivity.class;
            case "005003": return OverTimeActivity.class;
            case "005004": return OverTravelActivity.class;
            case "005006": return SignInActivity.class;
            case "006001": return ApplyProgramActivity.class;
            case "006002": return ProjectCheckActivity.class;
            case "006003": return CheckScoreActivity.class;
            case "006004": return TaskBookActivity.class;
            case "006005": return ProjectApplyActivity.class;
            case "006006": return BalanceActivity.class;
            case "007001": return MoveWriteActivity.class;
            case "007002": return IAskActivity.class;
            case "007003": return CompanyNoticeActivity.class;
            default: return null;
        }
    }

    /**
     * Holds the title and grid so that recycling skips the id lookups.
     */
    static class ViewHolder {
        @BindView(R.id.menu_group_title_tv)
        TextView menuGroupTitleTv;
        @BindView(R.id.menu_group_gv)
        MyGridView menuGroupGv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
