/*
 * Shows one day's attendance figures in two panels: a department panel with signed, unsigned, late
 * and field-work counts plus a ring chart, and a project panel with one project's signed count.
 * initView reads the shared Common grade and department fields, puts today's date in both date
 * labels, shows a progress dialog and asks the presenter for both statistics. The presenter
 * answers through updateDepartmentStatistic, updateProjectStatistic, updateDepartmentList and
 * updateProjectList, and each of these hides the dialog. Clicks open a date picker, a bottom popup
 * list for choosing a department or project, or a detail activity that carries the current date
 * and department id. While a popup is shown, worker threads step the window alpha between 1 and
 * about 0.7 through mHandler.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.DayStatisticDepartmentPeopleActivity;
import com.norridex.yiqi.activity.DayStatisticDepartmentProgramDetailActivity;
import com.norridex.yiqi.activity.DayStatisticProgramPeopleActivity;
import com.norridex.yiqi.activity.SignDayDetailActivity;
import com.norridex.yiqi.adapter.DepartmentListAdapter;
import com.norridex.yiqi.adapter.ProjectListAdapter;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.DepartmentDayStatisticRsBean;
import com.norridex.yiqi.beanrs.ProjectDayStatisticRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.present.statistic.PFragmentStatisticDay;
import com.norridex.yiqi.utils.DateUtils;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.ScreenUtils;
import com.norridex.yiqi.widget.AnnularChartView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Backed by the PFragmentStatisticDay presenter built in newP; every request goes through getP(),
 * and results come back through the public update methods below.
 */
public class StatisticDayFragment extends XFragment<PFragmentStatisticDay> {
    @BindView(R.id.iv_department_right_arrow)
    ImageView iv_department_right_arrow;
    @BindView(R.id.iv_project_right_arrow)
    ImageView iv_project_right_arrow;
    @BindView(R.id.tv_department_date)
    TextView tv_department_date;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.tv_sign_staff_value)
    TextView tv_sign_staff_value;
    @BindView(R.id.tv_sign_staff_base)
    TextView tv_sign_staff_base;
    @BindView(R.id.tv_unsign_count)
    TextView tv_unsign_count;
    @BindView(R.id.tv_late_count)
    TextView tv_late_count;
    @BindView(R.id.tv_outside_count)
    TextView tv_outside_count;
    @BindView(R.id.chartview_department)
    AnnularChartView chartview_department;
    @BindView(R.id.tv_department_project)
    TextView tv_department_project;
    @BindView(R.id.tv_project_date)
    TextView tv_project_date;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_project_sign_staff_value)
    TextView tv_project_sign_staff_value;
    @BindView(R.id.chartview_project)
    AnnularChartView chartview_project;
    @BindView(R.id.tv_sign_detail)
    TextView tv_sign_detail;
    @BindView(R.id.tv_project_sign_detail)
    TextView tv_project_sign_detail;
    @BindView(R.id.ll_unsign_count)
    LinearLayout ll_unsign_count;
    @BindView(R.id.ll_day_present)
    LinearLayout ll_day_present;
    @BindView(R.id.no_data_rl)
    RelativeLayout no_data_rl;
    /**
     * Rebuilt on every showNoticeTime call, so each picker starts at the current time again.
     */
    private TimePickerDialog tpDialog = null;
    /**
     * Used both for the date labels and for the strings sent to the presenter. Because it is the
     * same format, comparing a picked date with currentDepartmentDate works on equal strings.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared by the dim and brighten threads and changed only inside blocks synchronized on the
     * fragment. It starts at 1 and moves in steps of 0.01, so dimming to 0.7 takes about 30 steps.
     */
    private float bgAlpha = 1f;
    /**
     * The department date and id are sent with each department request and passed as extras to
     * every department detail activity.
     */
    private String currentDepartmentDate = null;
    private String currentDepartmentId = null;
    private String currentProjectDate = null;
    private String  currentProjectId= null;
    /**
     * Index into projectDayStatistic of the project now shown. A value of -1 means no project, and
     * the project detail click then does nothing.
     */
    private int currentProjectPosition=-1;

    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    /**
     * Set only by updateProjectStatistic when the list is non-empty. It feeds the project popup
     * and the detail intent.
     */
    private List<ProjectDayStatisticRsBean.ResultBean.DataBean> projectDayStatistic = null;
    /**
     * Built with no Looper argument, so it runs on the thread that creates the fragment. Worker
     * threads send what=1 with a Float, and the window attributes are then changed on that thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                backgroundAlpha((float) msg.obj);
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view inflated by the superclass. Until this runs,
        // those fields are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // A null grade and grade "2" take the same path: the statistics layout is hidden, no
        // progress dialog is created and no request is sent.
        if(Common.grade==null){
            ll_day_present.setVisibility(View.GONE);
            no_data_rl.setVisibility(View.VISIBLE);
        }else if(Common.grade.equals("2")){
            ll_day_present.setVisibility(View.GONE);
            no_data_rl.setVisibility(View.VISIBLE);
        }else {
            ll_day_present.setVisibility(View.VISIBLE);
            no_data_rl.setVisibility(View.GONE);
            // The dialog is only created on this branch. showProgressDialog and
            // hiddenProgressDialog use it later.
            progressDialog=new ProgressDialog(context);
            initProgressDialog=new InitProgressDialog(progressDialog);
            initProgressDialog.createProgressDialog();
            //选择部门 - 今日统计 - 初始化
            tv_department_date.setText(sf.format(new Date()));
            // Read back from the label so the stored date is exactly the formatted text the user
            // sees.
            currentDepartmentDate = tv_department_date.getText().toString();
            tv_department_name.setText(Common.depName);
            // The department panel starts with the user's own department from Common.
            currentDepartmentId = Common.depId;

            //选择项目 - 今日统计 - 初始化
            tv_project_date.setText(sf.format(new Date()));
            currentProjectDate = tv_project_date.getText().toString();
            // Placeholder ring shown until project data arrives. The slot order follows the
            // department chart below (late, unsigned, signed, outside), so only the signed slot is
            // filled.
            chartview_project.setData(new float[]{0, 0, 200, 0});
            // Grade "0" shows the department arrow, and onViewClicked lets only this grade open
            // the department list. Grade "1" hides the arrow.
            if (Common.grade.equals("0")) {
                iv_department_right_arrow.setVisibility(View.VISIBLE);
            } else if (Common.grade.equals("1")) {
                iv_department_right_arrow.setVisibility(View.GONE);
            }
            // A single dialog covers both requests; whichever answer comes first dismisses it.
            showProgressDialog();
            getP().getDayStatisticFromDepartment(currentDepartmentDate, currentDepartmentId);
            getP().getDayStatisticFromProject(currentProjectDate);
        }
    }

    @Override
    public PFragmentStatisticDay newP() {
        return new PFragmentStatisticDay(context);
    }

    /**
     * viewId is captured by the callback and decides which panel the picked date updates.
     */
    public void showNoticeTime(int viewId) {
        tpDialog = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                String text = getDateToString(millseconds);
                switch (viewId) {
                    case R.id.iv_department_date_right_arrow:
                    case R.id.tv_department_date://部门选择日期
                        // The department panel refetches only when the date really changed. The
                        // project branch below refetches even when the same date is picked again.
                        if (currentDepartmentDate == null || !currentDepartmentDate.equals(text)) {
                            currentDepartmentDate = text;
                            tv_department_date.setText(text);
                            showProgressDialog();
                            getP().getDayStatisticFromDepartment(currentDepartmentDate, currentDepartmentId);
                        }
                        break;
                    case R.id.iv_project_date_right_arrow:
                    case R.id.tv_project_date://项目选择日期
                        showProgressDialog();
                        tv_project_date.setText(text);
                        currentProjectDate = text;
                        getP().getDayStatisticFromProject(currentProjectDate);
                        break;
                }
            }

            // Turns the picker's milliseconds into text with the same sf pattern, so the
            // comparison above is string to string.
            public String getDateToString(long time) {
                Date d = new Date(time);
                return sf.format(d);
            }
        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间")
                .setYearText("年").setMonthText("月").setDayText("日")
                .setHourText("时").setMinuteText("分").setCyclic(false)
                .setMinMillseconds(DateUtils.dateToStamp("2008-01-01"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();

        // Shown through the activity's support fragment manager under the tag "all".
        tpDialog.show(getActivity().getSupportFragmentManager(), "all");
    }
    /**
     * One handler serves fourteen view ids. Detail navigation reads its counts from the label text
     * that the update methods filled in.
     */
    @OnClick({R.id.iv_department_date_right_arrow, R.id.tv_department_date, R.id.tv_department_name, R.id.iv_department_right_arrow,
            R.id.iv_project_date_right_arrow, R.id.tv_project_date, R.id.tv_project_name, R.id.iv_project_right_arrow,
            R.id.ll_unsign_count,R.id.ll_late_count,R.id.ll_outside_count,
            R.id.tv_department_project,R.id.tv_sign_detail,R.id.tv_project_sign_detail
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_detail:
                // The signed count is parsed from tv_sign_staff_value. If it is zero, a toast is
                // shown instead of opening the department people list.
                if(Integer.valueOf(tv_sign_staff_value.getText().toString())!=0){//前往部门的详细人员
                    Intent intent=new Intent(context, DayStatisticDepartmentPeopleActivity.class);
                    intent.putExtra("time",currentDepartmentDate);
                    intent.putExtra("departmentId",currentDepartmentId);
                    intent.putExtra("departmentName",tv_department_name.getText().toString());
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context,"当前无打卡人员",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_project_sign_detail:
                // Only runs when a project is selected. The whole bean at currentProjectPosition
                // is passed as a Serializable under "peopleList".
                if(currentProjectPosition!=-1){
                    Intent intent=new Intent(context, DayStatisticProgramPeopleActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("peopleList",projectDayStatistic.get(currentProjectPosition));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                break;
            case R.id.tv_department_project://部门 - 项目情况 - 前往部门详情
                // Uses the same signed-count check as tv_sign_detail, then opens the department's
                // project breakdown for the current date and id.
                if(Integer.valueOf(tv_sign_staff_value.getText().toString())!=0){
                    Intent intent=new Intent(context, DayStatisticDepartmentProgramDetailActivity.class);
                    intent.putExtra("time",currentDepartmentDate);
                    intent.putExtra("departmentId",currentDepartmentId);
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context,"当前无项目打卡人员",Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tv_department_date:
            case R.id.tv_project_date:
            case R.id.iv_department_date_right_arrow:
            case R.id.iv_project_date_right_arrow://选择统计日期
                // All four date controls share this path. showNoticeTime then tells the department
                // side from the project side by id.
                showNoticeTime(view.getId());
                break;
            case R.id.iv_project_right_arrow://选择项目
            case R.id.tv_project_name:
                // The project list is requested only when more than one project is stored. With
                // one project the arrow is also hidden by updateProjectStatistic.
                if(projectDayStatistic!=null&&projectDayStatistic.size()>1){
                    showProgressDialog();
                    getP().getProjectList();
                }
                break;
            case R.id.tv_department_name://选择部门
            case R.id.iv_department_right_arrow:
                // Only grade "0" may switch departments. The presenter answers with
                // updateDepartmentList.
                if (Common.grade.equals("0")) {
                    showProgressDialog();
                    getP().getDepartmentList();
                }
                break;
            case R.id.ll_unsign_count://跳转未打卡人员详情页面
                if(Integer.valueOf(tv_unsign_count.getText().toString())!=0){
                    Intent intent=new Intent(context, SignDayDetailActivity.class);
                    intent.putExtra("time",currentDepartmentDate);
                    intent.putExtra("departmentId",currentDepartmentId);
                    // The three counter branches open the same SignDayDetailActivity and differ
                    // only in the label they check and this type extra: "1" for unsigned, "2" for
                    // late and "3" for field work.
                    intent.putExtra("type","1");
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context,"当前无未打卡人员",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_outside_count: // 跳转外勤详情
                if(Integer.valueOf(tv_outside_count.getText().toString())!=0){
                    Intent intent=new Intent(context, SignDayDetailActivity.class);
                    intent.putExtra("time",currentDepartmentDate);
                    intent.putExtra("departmentId",currentDepartmentId);
                    intent.putExtra("type","3");
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context,"当前无未外勤人员",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_late_count: // 跳转迟到详情
                if(Integer.valueOf(tv_late_count.getText().toString())!=0){
                    Intent intent=new Intent(context, SignDayDetailActivity.class);
                    intent.putExtra("time",currentDepartmentDate);
                    intent.putExtra("departmentId",currentDepartmentId);
                    intent.putExtra("type","2");
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context,"当前无未迟到人员",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    //选择部门
    public void updateDepartmentList(List<ContactsRsBean.ResultBean.DataBean> departmentList) {
        // Presenter callback with the departments to choose from. The popup is as wide as the
        // screen and a quarter of the screen tall, for example 480 px on a 1920 px screen.
        hiddenProgressDialog();
        DepartmentListAdapter adapter = new DepartmentListAdapter(context, departmentList);
        View view = View.inflate(context, R.layout.dialog_fragment_bottom, null);
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ScreenUtils.getScreenHeight(context) / 4);
        popupWindow.setFocusable(true);
        // Together with setFocusable, a background drawable lets a tap outside the popup close it,
        // which then starts the brighten thread.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Raises bgAlpha by 0.01 every 4 ms until it reaches 1, posting each value to
                // mHandler. From 0.7 that is about 30 steps, roughly 120 ms.
                new Thread(new Runnable() {
                    public void run() {
                        while (bgAlpha < 1f) {
                            try {
                                Thread.sleep(4);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Takes the same lock as the dim thread, so the two threads never
                            // change bgAlpha in the same step.
                            synchronized (StatisticDayFragment.this) {
                                Message msg = mHandler.obtainMessage();
                                msg.what = 1;
                                bgAlpha += 0.01f;
                                msg.obj = bgAlpha;
                                mHandler.sendMessage(msg);
                            }
                        }
                    }
                }).start();
            }
        });
        popupWindow.setAnimationStyle(R.style.bottomDialog);
        // tv_department_name is used only to get a window to attach to; the popup itself sits at
        // the bottom of the screen.
        popupWindow.showAtLocation(tv_department_name, Gravity.BOTTOM, 0, 0);
        //弹出时背景逐渐变暗
        new Thread(new Runnable() {
            public void run() {
                while (bgAlpha > 0.7f) {
                    try {
                        Thread.sleep(7);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (StatisticDayFragment.this) {
                        if (!popupWindow.isShowing()) {
                            break;
                        }
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        bgAlpha -= 0.01f;
                        msg.obj = bgAlpha;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();
        ListView listView = view.findViewById(R.id.lv_department);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                // Choosing the department already shown just closes the popup. Any other choice
                // updates the label and id, then refetches for the current date.
                if (currentDepartmentId == null || !currentDepartmentId.equals(departmentList.get(position).getNumber())) {
                    tv_department_name.setText(departmentList.get(position).getName());
                    currentDepartmentId = departmentList.get(position).getNumber();
                    showProgressDialog();
                    getP().getDayStatisticFromDepartment(currentDepartmentDate, currentDepartmentId);
                }
            }
        });
    }
    //更新部门统计
    public void updateDepartmentStatistic(DepartmentDayStatisticRsBean.ResultBean.DataBean dataBean) {
        // A null bean sets every counter to "0", and the chart gets a signed slot only. The chart
        // order is late, unsigned, signed, outside: for example late 2, unsigned 1, signed 8 and
        // outside 0 give {2, 1, 8, 0}.
        if (dataBean != null) {
            tv_sign_staff_value.setText(String.valueOf(dataBean.getSignCount()));
            // The slash prefix makes the label read as a denominator after the signed count, for
            // example "8" followed by "/12".
            tv_sign_staff_base.setText("/" + String.valueOf(dataBean.getWorkPeopleCount()));
            tv_unsign_count.setText(String.valueOf(dataBean.getNoSignCount()));
            tv_late_count.setText(String.valueOf(dataBean.getBehindCount()));
            tv_outside_count.setText(String.valueOf(dataBean.getOutSideWorkCount()));
            chartview_department.setData(new float[]{Float.valueOf(dataBean.getBehindCount()), Float.valueOf(dataBean.getNoSignCount()), Float.valueOf(dataBean.getSignCount()), Float.valueOf(dataBean.getOutSideWorkCount())});
        } else {
            tv_sign_staff_value.setText("0");
            tv_sign_staff_base.setText("/" + "0");
            tv_unsign_count.setText("0");
            tv_late_count.setText("0");
            tv_outside_count.setText("0");
            chartview_department.setData(new float[]{0, 0, 100, 0});
        }
        // Dismissed after the labels are filled, whichever branch ran.
        hiddenProgressDialog();
    }

    //更新项目统计
    public void updateProjectStatistic(List<ProjectDayStatisticRsBean.ResultBean.DataBean> projectDayStatistic) {
        // A non-empty list shows its first entry and sets the position to 0. A null or empty list
        // shows the "not in a project" label, sets the position to -1 and hides the detail link.
        if (projectDayStatistic != null && projectDayStatistic.size() > 0) {
            this.projectDayStatistic = projectDayStatistic;
            tv_project_name.setText("("+projectDayStatistic.get(0).getProgramnum()+")"+projectDayStatistic.get(0).getProgramName());
            currentProjectId=projectDayStatistic.get(0).getProgramnum();
            // The arrow shows only with more than one project, matching the check in
            // onViewClicked.
            if(projectDayStatistic.size()>1){
                iv_project_right_arrow.setVisibility(View.VISIBLE);
            }else {
                iv_project_right_arrow.setVisibility(View.GONE);
            }
            tv_project_sign_staff_value.setText(String.valueOf(projectDayStatistic.get(0).getProgramCount()));
            currentProjectPosition=0;
            tv_project_sign_detail.setVisibility(View.VISIBLE);
        } else {
            tv_project_name.setText("未参与项目");
            iv_project_right_arrow.setVisibility(View.GONE);
            tv_project_sign_staff_value.setText("0");
            currentProjectPosition=-1;
            tv_project_sign_detail.setVisibility(View.GONE);
        }
        hiddenProgressDialog();
    }

    /**
     * Presenter callback after getProjectList. It takes no argument and lists the
     * projectDayStatistic stored earlier, so picking a project sends no new request.
     */
    public void updateProjectList() {
        hiddenProgressDialog();
        ProjectListAdapter adapter = new ProjectListAdapter(context, projectDayStatistic);
        View view = View.inflate(context, R.layout.dialog_fragment_bottom, null);
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Same quarter-screen bottom popup and dim/brighten threads as the department list,
        // anchored to tv_project_name.
        popupWindow.setHeight(ScreenUtils.getScreenHeight(context) / 4);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                new Thread(new Runnable() {
                    public void run() {
                        while (bgAlpha < 1f) {
                            try {
                                Thread.sleep(4);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            synchronized (StatisticDayFragment.this) {
                                Message msg = mHandler.obtainMessage();
                                msg.what = 1;
                                bgAlpha += 0.01f;
                                msg.obj = bgAlpha;
                                mHandler.sendMessage(msg);
                            }
                        }
                    }
                }).start();
            }
        });
        popupWindow.setAnimationStyle(R.style.bottomDialog);
        popupWindow.showAtLocation(tv_project_name, Gravity.BOTTOM, 0, 0);
        //弹出时背景逐渐变暗
        new Thread(new Runnable() {
            public void run() {
                while (bgAlpha > 0.7f) {
                    try {
                        Thread.sleep(7);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (StatisticDayFragment.this) {
                        if (!popupWindow.isShowing()) {
                            break;
                        }
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1;
                        bgAlpha -= 0.01f;
                        msg.obj = bgAlpha;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();
        // The list gets its adapter and click handler only when more than one project is stored;
        // otherwise the popup opens empty.
        if(projectDayStatistic!=null&&projectDayStatistic.size()>1){
            ListView listView = view.findViewById(R.id.lv_department);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking an entry swaps the name, count, id and position from the stored
                    // list; unlike the department list, there is no same-item check.
                    popupWindow.dismiss();
                    tv_project_name.setText( "("+projectDayStatistic.get(position).getProgramnum()+")"+projectDayStatistic.get(position).getProgramName());
                    tv_project_sign_staff_value.setText(projectDayStatistic.get(position).getProgramCount());
                    currentProjectId=projectDayStatistic.get(position).getProgramnum();
                    currentProjectPosition=position;
                }
            });
        }
    }
    /**
     * Dismisses the dialog only if it is showing, unlike hiddenProgressDialog, which always
     * dismisses it.
     */
    public void stopReflesh(){
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
    /**
     * Called on the handler's thread. It returns when the fragment is detached. The alpha applies
     * to the whole activity window behind the popup, where 1 is opaque and 0.7 is the dimmed
     * level.
     */
    private void backgroundAlpha(float bgAlpha) {
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
    @Override
    public int getLayoutId() {
        // The layout that the superclass inflates in onCreateView before ButterKnife binds it.
        return R.layout.fragment_statistic_day;
    }
    /**
     * Relies on the dialog that initView creates for grades other than null and "2".
     */
    private void  showProgressDialog(){
        progressDialog.show();
    }
    private void  hiddenProgressDialog(){
        progressDialog.dismiss();
    }
}
