/*
 * Shows one department's attendance figures for a month: counts of programs, late, early-leave,
 * missed-card, outside-sign, overtime and leave staff, plus the department's attendance head
 * count. initData uses Common.grade to choose between the figures panel and the no-data view. When
 * the figures are shown, it requests the current month from the presenter. The month picker and
 * the department popup each build a new SignMonthStaticsParam from Common.cid, Common.uid, a
 * yyyy-MM month and currentDepartmentId, so wantTime and currentDepartmentId are the state shared
 * by every request and every detail screen. subSuccess and updateDepartmentList take response
 * beans and render them.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.SignMonthStaticsDetailActivity;
import com.norridex.yiqi.activity.SignProgramDetailActivity;
import com.norridex.yiqi.adapter.DepartmentListAdapter;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.SignMonthStaticsRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.SignMonthStaticsParam;
import com.norridex.yiqi.present.statistic.PFragmentStatisticMonth;
import com.norridex.yiqi.utils.DateUtils;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.ScreenUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Its views are bound by ButterKnife in onCreateView, and its presenter comes from newP.
 */
public class StatisticMonthFragment extends XFragment<PFragmentStatisticMonth> {

    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_project_value)
    TextView tv_project_value;
    @BindView(R.id.tv_check_on_staff_count)
    TextView tv_check_on_staff_count;
    @BindView(R.id.tv_late_staff_value)
    TextView tv_late_staff_value;
    @BindView(R.id.tv_leave_early_staff_value)
    TextView tv_leave_early_staff_value;
    @BindView(R.id.tv_miss_staff_value)
    TextView tv_miss_staff_value;
    @BindView(R.id.tv_work_outside_staff_value)
    TextView tv_work_outside_staff_value;
    @BindView(R.id.tv_work_overtime_staff_value)
    TextView tv_work_overtime_staff_value;
    @BindView(R.id.tv_leave_staff_value)
    TextView tv_leave_staff_value;

    @BindView(R.id.no_data_rl)
    RelativeLayout no_data_rl;
    @BindView(R.id.ll_month_present)
    LinearLayout ll_month_present;
    /**
     * Month of the first load, in yyyy-MM form. It is set once in initData and read only by that
     * request.
     */
    private String nowTime = "";
    /**
     * Month currently shown, changed by the picker. It is sent as the "time" extra to detail
     * screens and reused when the department changes; it stays "" if initData takes a no-data
     * branch.
     */
    private String wantTime = "";
    private TimePickerDialog tpDialog = null;
    /**
     * Month-only pattern: any instant in the third month of a year formats as "<year>-03". It is
     * shared by the first load, the header and the picker callback.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
    /**
     * Created in initView, so the show and dismiss helpers expect initView to have run first.
     */
    private ProgressDialog progressDialog;
    /**
     * Window alpha for the dim effect. The two popup threads step it under the fragment's monitor,
     * between about 0.7 (dimmed) and 1 (normal).
     */
    private float bgAlpha = 1f;
    /**
     * Department number sent with each request. It starts as Common.depId in initView and changes
     * only when a different department is picked.
     */
    private String currentDepartmentId = null;
    //弹出框时窗口背景透明度渐变
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                backgroundAlpha((float) msg.obj);
            }
        }
    };
    @BindView(R.id.rl_department_name)
    RelativeLayout rl_department_name;
    @BindView(R.id.down_arrow_department)
    ImageView down_arrow_department;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is bound here, so @BindView fields are usable only
        // after this call.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no grade known, only the no-data view is shown and no request is made.
        if (Common.grade == null) {
            ll_month_present.setVisibility(View.GONE);
            no_data_rl.setVisibility(View.VISIBLE);
        }else {
            // Grade "2" also gets the no-data view. Any other grade sees the figures and triggers
            // the first load.
            if (Common.grade.equals("2")) {
                ll_month_present.setVisibility(View.GONE);
                no_data_rl.setVisibility(View.VISIBLE);
            }else {
                ll_month_present.setVisibility(View.VISIBLE);
                no_data_rl.setVisibility(View.GONE);
                // initView must run before the param is built, because it sets currentDepartmentId
                // from Common.depId.
                initView();
                // wantTime starts equal to this month, so detail screens opened before any picker
                // choice use the current month.
                nowTime  = sf.format(new Date());
                wantTime = nowTime;
                String json = JsonUtils.serialize(new SignMonthStaticsParam(
                        Common.cid,
                        Common.uid,
                        nowTime,
                        currentDepartmentId
                ));
                getP().getSignMonthStaticsBean(json);
            }
        }

    }


    /**
     * The department drop-down arrow is shown only for grade "0", which is also the only grade
     * that onViewClicked lets open the department list.
     */
    private void initView() {
        tv_department_name.setText(Common.depName);
        tv_date.setText(sf.format(new Date()));
        progressDialog = new ProgressDialog(context);
        currentDepartmentId = Common.depId;
        if (Common.grade.equals("0")) {
            down_arrow_department.setVisibility(View.VISIBLE);
        } else if (Common.grade.equals("1")) {
            down_arrow_department.setVisibility(View.GONE);
        }
    }

    @Override
    public PFragmentStatisticMonth newP() {
        return new PFragmentStatisticMonth(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistic_month;

    }


    /**
     * Builds a year-month picker that starts at the current time, with a lower bound taken from
     * DateUtils.dateToStamp. On confirm, the chosen month is shown in tv_date, stored as wantTime
     * and requested for the current department.
     */
    public void showNoticeTime() {
        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                        String text = getDateToString(millseconds);
                        tv_date.setText(text);
                        wantTime = text;
                        String json = JsonUtils.serialize(new SignMonthStaticsParam(
                                Common.cid,
                                Common.uid,
                                text,
                                currentDepartmentId
                        ));
                        getP().getSignMonthStaticsBean(json);
                    }

                    // Truncates the chosen millisecond timestamp to its yyyy-MM month in the
                    // default time zone.
                    public String getDateToString(long time) {
                        Date d = new Date(time);
                        return sf.format(d);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(DateUtils.dateToStamp("2008-01-01"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();
        tpDialog.show(getActivity().getSupportFragmentManager(), "all");
    }


    /**
     * rl_department opens the month picker, and rl_department_name opens the department list. The
     * remaining rows open a detail screen with a "type" code and the displayed month from
     * wantTime.
     */
    @OnClick({R.id.rl_department, R.id.rl_project, R.id.rl_late_staff, R.id.rl_miss_staff, R.id.rl_work_outside_staff,
              R.id.rl_leave_early_staff, R.id.rl_work_overtime_staff, R.id.rl_leave_staff, R.id.rl_department_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_department:
                showNoticeTime();
                break;
            case R.id.rl_department_name:
                // Only grade "0" may switch departments; for any other grade the tap does nothing.
                // The dialog shown here is closed in updateDepartmentList.
                if (Common.grade.equals("0")) {
                    showProgressDialog();
                    getP().getDepartmentList();
                }
                break;
            // Programs open SignProgramDetailActivity with type "1"; the staff rows use their own
            // activity and their own codes.
            case R.id.rl_project: {
                Intent intent = new Intent(context, SignProgramDetailActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("time",wantTime);
                startActivity(intent);
            }
            break;
            // Staff rows share SignMonthStaticsDetailActivity and differ only in type: late 1,
            // early leave 2, missing card 3, outside 4, overtime 5, leave 6.
            case R.id.rl_late_staff: {
                Intent intent = new Intent(context, SignMonthStaticsDetailActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("time", wantTime);
                startActivity(intent);
            }
            break;
            case R.id.rl_miss_staff: {
                Intent intent = new Intent(context, SignMonthStaticsDetailActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("time", wantTime);
                startActivity(intent);
            }
            break;
            case R.id.rl_work_outside_staff: {
                Intent intent = new Intent(context, SignMonthStaticsDetailActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("time", wantTime);
                startActivity(intent);
            }
            break;
            case R.id.rl_leave_early_staff: {
                Intent intent = new Intent(context, SignMonthStaticsDetailActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("time", wantTime);
                startActivity(intent);
            }
            break;
            case R.id.rl_work_overtime_staff: {
                Intent intent = new Intent(context, SignMonthStaticsDetailActivity.class);
                intent.putExtra("type", "5");
                intent.putExtra("time", wantTime);
                startActivity(intent);
            }
            break;
            case R.id.rl_leave_staff: {
                Intent intent = new Intent(context, SignMonthStaticsDetailActivity.class);
                intent.putExtra("type", "6");
                intent.putExtra("time", wantTime);
                startActivity(intent);
            }
            break;
        }
    }


    /**
     * Dismisses only if showing, so it can be called even when no loading dialog was opened.
     */
    public void stopReflesh () {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 关闭加载框
     */
    private void hiddenProgressDialog(){
        progressDialog.dismiss();
    }





    /**
     * 更新部门列表
     */
    public void updateDepartmentList(List<ContactsRsBean.ResultBean.DataBean> departmentList) {
        // Closes the dialog opened by the rl_department_name tap before the popup appears.
        hiddenProgressDialog();

        final DepartmentListAdapter adapter= new DepartmentListAdapter(context, departmentList);
        View mPopView= View.inflate(context, R.layout.dialog_fragment_bottom, null);
        //1 创建PopupWindow
        final PopupWindow popupWindow = new PopupWindow(mPopView);
        //2 设置宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A quarter of the screen height, for example 480 px on a 1920 px tall screen; the width
        // fills the screen.
        popupWindow.setHeight(ScreenUtils.getScreenHeight(context)/4);
        //3 可获取焦点
        popupWindow.setFocusable(true);
        //4 设置背景透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //5 关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //背景逐渐恢复
                new Thread(new Runnable() {
                    public void run() {
                        while (true) {
                            try {
                                Thread.sleep(4);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Holding the fragment's monitor keeps this read, step and post
                            // sequence from interleaving with the dimming thread's.
                            synchronized (StatisticMonthFragment.this) {
                                // The check comes before the increment, so a window already at
                                // full alpha gets no further message.
                                if (bgAlpha >= 1f) break;
                                Message message =
                                        mHandler.obtainMessage();
                                message.what = 1;
                                bgAlpha += 0.01f;
                                message.obj = bgAlpha;
                                mHandler.sendMessage(message);
                            }
                        }
                    }
                }).start();
            }
        });
        //设置底部弹出动画
        popupWindow.setAnimationStyle(R.style.bottomDialog);
        //6 设置位置,显示在屏幕底部
        popupWindow.showAtLocation(tv_department_name, Gravity.BOTTOM,0,0);
        //添加背景变暗事件
        new Thread(new Runnable() {
            public void run() {
                // Steps alpha down 0.01 every 7 ms while it is above 0.7 and the popup is showing,
                // posting each value to mHandler.
                while (true) {
                    try {
                        Thread.sleep(7);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (StatisticMonthFragment.this) {
                        // Dimming also stops as soon as the popup is dismissed, so the restore
                        // thread takes over. From 1 it takes about 30 steps of 7 ms, roughly 210
                        // ms, to reach 0.7.
                        if (bgAlpha <= 0.7f || !popupWindow.isShowing()) break;
                        Message message =
                                mHandler.obtainMessage();
                        message.what = 1;
                        bgAlpha -= 0.01f;
                        message.obj = bgAlpha;
                        mHandler.sendMessage(message);
                    }
                }
            }
        }).start();
        // The list lives in the popup's own layout, so it is looked up on mPopView rather than on
        // the fragment view.
        ListView lv_department= (ListView) mPopView.findViewById(R.id.lv_department);
        //设置adapter
        lv_department.setAdapter(adapter);
        //设置items点击事件
        lv_department.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing first fires the dismiss listener, which starts the restore-alpha
                // thread.
                popupWindow.dismiss();
                // Picking the department already shown only closes the popup. A different one
                // updates the header and reloads with wantTime, so the month chosen in the picker
                // is kept.
                if (currentDepartmentId == null || !currentDepartmentId.equals(departmentList.get(position).getNumber())) {
                    tv_department_name.setText(departmentList.get(position).getName());
                    currentDepartmentId = departmentList.get(position).getNumber();
                    showProgressDialog();
                    String json = JsonUtils.serialize(new SignMonthStaticsParam(
                            Common.cid,
                            Common.uid,
                            wantTime,
                            currentDepartmentId
                    ));
                    getP().getSignMonthStaticsBean(json);
                }
            }
        });
    }

    /**
     * 设置窗口背景透明度
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Alpha messages can arrive after the fragment is detached; with no activity there is no
        // window to change.
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Closes the loading dialog if a department change opened it, then renders the figures.
     */
    public void subSuccess (SignMonthStaticsRsBean.ResultBean.DataBean dataBean) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        updateUI(dataBean);
    }

    //接收到数据之后更新ui
    public void updateUI(SignMonthStaticsRsBean.ResultBean.DataBean dataBean) {
        // A null bean leaves the previous figures on screen.
        if (dataBean == null) return;
        // Counts get a unit suffix, 个 for programs and 人 for people, so a late count of 3 shows as
        // "3人".
        tv_project_value.setText(dataBean.getProgramCount() + "个");
        tv_late_staff_value.setText(dataBean.getLateCount() + "人");
        tv_leave_early_staff_value.setText(dataBean.getLeaveEarlyCount() + "人");
        tv_miss_staff_value.setText(dataBean.getMissingCardCount() + "人");
        tv_work_outside_staff_value.setText(dataBean.getOutSignCount() + "人");
        tv_work_overtime_staff_value.setText(dataBean.getOvertimeCount() + "人");
        tv_leave_staff_value.setText(dataBean.getLeaveCount() + "人");
        // The head count is embedded in a label, so 25 shows as "考勤人数25人".
        tv_check_on_staff_count.setText("考勤人数" + dataBean.getDeptSignCount() + "人");
    }

    /**
     * 显示加载框
     */
    private void showProgressDialog(){
        // Dismissed by hiddenProgressDialog, stopReflesh or subSuccess.
        progressDialog.show();
    }
}
