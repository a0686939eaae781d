/*
 * Shows one user's attendance statistics for a month and lets the user switch months. Setup fills
 * the header from values held in Common, shows the current month as yyyy-MM, and sends that month
 * to the presenter as a serialized SignMonthStaticsParam. Tapping the info row opens a year-month
 * picker, which sends the same request for the chosen month. subSuccess takes a month's data,
 * writes each count with its unit suffix, and rebuilds four expandable detail lists: contracts,
 * rest days, late times and early-leave times. Each list's header row toggles it, and the open
 * state is tracked in one boolean per list.
 */
package com.norridex.yiqi.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.SignMyMonthStaticsRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.SignMonthStaticsParam;
import com.norridex.yiqi.present.statistic.PFragmentStatisticMy;
import com.norridex.yiqi.utils.CircleTransform;
import com.norridex.yiqi.utils.DPUtil;
import com.norridex.yiqi.utils.DateUtils;
import com.norridex.yiqi.utils.JsonUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 考勤统计，我的考勤
 */
public class StatisticMyFragment extends XFragment<PFragmentStatisticMy> {
    /**
     * Avatar that initView fills from Common.headImgUrl with a circular crop.
     */
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_attendance_day_value)
    TextView tv_attendance_day_value;
    @BindView(R.id.tv_check_on_times_value)
    TextView tv_check_on_times_value;
    @BindView(R.id.tv_sign_times_value)
    TextView tv_sign_times_value;
    @BindView(R.id.tv_rest_day_value)
    TextView tv_rest_day_value;
    @BindView(R.id.tv_leave_times_value)
    TextView tv_leave_times_value;
    @BindView(R.id.tv_late_times_value)
    TextView tv_late_times_value;
    @BindView(R.id.tv_leave_early_times_value)
    TextView tv_leave_early_times_value;
    @BindView(R.id.tv_miss_times_value)
    TextView tv_miss_times_value;
    @BindView(R.id.tv_absenteeism_day_value)
    TextView tv_absenteeism_day_value;
    @BindView(R.id.tv_work_outside_times_value)
    TextView tv_work_outside_times_value;
    @BindView(R.id.tv_work_overtime_times_value)
    TextView tv_work_overtime_times_value;
    /**
     * Actual work time. It sits beside tv_require_value, which subSuccess prefixes with "/", so
     * the pair reads as actual/required.
     */
    @BindView(R.id.tv_real_value)
    TextView tv_real_value;
    @BindView(R.id.tv_require_value)
    TextView tv_require_value;
    @BindView(R.id.tv_pass_rate_value)
    TextView tv_pass_rate_value;
    /**
     * Header row for the contract list. subSuccess gives it a click listener only when the list
     * comes back non-empty.
     */
    @BindView(R.id.rl_project)
    RelativeLayout rl_project;
    @BindView(R.id.rl_late_times)
    RelativeLayout rl_late_times;
    @BindView(R.id.rl_leave_early_times)
    RelativeLayout rl_leave_early_times;
    @BindView(R.id.rl_rest_day)
    RelativeLayout rl_rest_day;
    //科目动态显示
    @BindView(R.id.ll_program_detail)
    LinearLayout ll_program_detail;
    //迟到次数动态显示
    @BindView(R.id.ll_rest_late_times_detail)
    LinearLayout ll_rest_late_times_detail;
    //早退次数动态显示
    @BindView(R.id.ll_leave_early_times_detail)
    LinearLayout ll_leave_early_times_detail;
    //休息日假期动态显示
    @BindView(R.id.ll_rest_day_detail)
    LinearLayout ll_rest_day_detail;
    /**
     * Contract count; subSuccess appends the suffix 个, so a count of 3 shows as "3个".
     */
    @BindView(R.id.tv_project_value)
    TextView tv_project_value;
    /**
     * Replaced by a new dialog on every showNoticeTime call; an earlier dialog is not reused.
     */
    private TimePickerDialog tpDialog = null;
    /**
     * Year-month pattern shared by initView and the picker callback. The text it produces is both
     * shown in tv_date and sent as the month in the request.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
    /**
     * Month at setup time; the picker never changes it.
     */
    private String nowTime = "";
    /**
     * Month most recently requested. It starts equal to nowTime and is overwritten each time the
     * picker returns a date.
     */
    private String wantTime = "";
    //动态显示科目是否打开
    private boolean isProjectOpen = false;
    /**
     * Each flag records whether its detail list was last toggled open. Loading a non-empty list
     * does not reset its flag, so a list left open stays open after the month changes.
     */
    private boolean isRestDayOpen = false;
    private boolean isLateTimeOpen = false;
    private boolean isLeaveEarlyOpen = false;
    /**
     * Each arrow is shown only while its matching list has at least one entry, and hidden when
     * that list is null or empty.
     */
    @BindView(R.id.iv_project_right_arrow)
    ImageView iv_project_right_arrow;
    @BindView(R.id.iv_rest_day_right_arrow)
    ImageView iv_rest_day_right_arrow;
    @BindView(R.id.iv_late_times_right_arrow)
    ImageView iv_late_times_right_arrow;
    @BindView(R.id.iv_leave_early_times_right_arrow)
    ImageView iv_leave_early_times_right_arrow;

    /**
     * The layout must contain every id bound in this class; otherwise binding fails when a
     * required view is looked up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistic_my;
    }

    /**
     * getP() returns this presenter, and the statistics requests go through it.
     */
    @Override
    public PFragmentStatisticMy newP() {
        return new PFragmentStatisticMy(context);
    }

    /**
     * Delegates straight to initView, so the first request for the current month goes out as soon
     * as setup runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {//初始化View和数据
        initView();
    }

    private void initView() {
        // Picasso shows emijo_light while the avatar loads and keeps it if the load fails;
        // CircleTransform crops the loaded image.
        Picasso.with(context)
                .load(Common.headImgUrl)
                .placeholder(R.drawable.emijo_light)
                .error(R.drawable.emijo_light)
                .transform(new CircleTransform())
                .into(iv_head);
        tv_name.setText(Common.userName);
        tv_department.setText(Common.depName);
        // The label and nowTime each format their own new Date(), and wantTime is then set to
        // match nowTime.
        tv_date.setText(sf.format(new Date()));
        nowTime = sf.format(new Date());
        wantTime = nowTime;
        //查询个人考勤统计
        String pa = JsonUtils.serialize(new SignMonthStaticsParam(Common.cid, Common.uid, nowTime));
        getP().getSignMyMonthStatics(pa);
    }

    /**
     * Binds the annotated fields to the view the base class returns. Those fields are null until
     * this has run, so the methods that use them depend on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Builds a fresh picker and shows it. The earliest allowed date is
     * DateUtils.dateToStamp("2008-01-01"), the wheels start at the current time, and
     * Type.YEAR_MONTH limits the choice to a year and a month.
     */
    public void showNoticeTime() {
        tpDialog = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                // The selected millis are formatted through sf. The label and wantTime are updated
                // before the request, so the label shows the new month before any data for it is
                // shown.
                String text = getDateToString(millseconds);
                tv_date.setText(text);
                wantTime = text;
                String pa = JsonUtils.serialize(new SignMonthStaticsParam(Common.cid, Common.uid, wantTime));
                getP().getSignMyMonthStatics(pa);
            }

            public String getDateToString(long time) {
                Date d = new Date(time);
                return sf.format(d);
            }
        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间")
                .setYearText("年").setMonthText("月").setDayText("日").setHourText("时").setMinuteText("分")
                .setCyclic(false).setMinMillseconds(DateUtils.dateToStamp("2008-01-01")).setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue)).setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black)).setWheelItemTextSize(12)
                .build();
        // Shown through the activity's support fragment manager under the tag "all"; getActivity()
        // must be non-null, so the fragment has to be attached.
        tpDialog.show(getActivity().getSupportFragmentManager(), "all");
    }

    /**
     * rl_my_info is the only id routed here, so the switch has a single case.
     */
    @OnClick({R.id.rl_my_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_info:
                showNoticeTime();
                break;
        }
    }

    /**
     * Both data and data.getCount() must be non-null, because both are dereferenced without a
     * check. Each count is joined to a unit suffix: 天 for days, 次 for times, 个 for items. The four
     * lists follow one pattern: clear, then either add one row per item or hide the list and its
     * arrow.
     */
    public void subSuccess(SignMyMonthStaticsRsBean.ResultBean.DataBean data) {
        tv_project_value.setText(data.getCount().getProgramCount() + "个");
        // Clearing first means loading a second month replaces the previous rows instead of
        // appending to them.
        ll_program_detail.removeAllViews();
        // A null list and an empty list are handled the same way: the list and arrow are hidden
        // and the open flag is reset.
        if (data.getProgramsList() != null) {
            if (data.getProgramsList().size() != 0) {
                for (SignMyMonthStaticsRsBean.ResultBean.DataBean.ProgramsListItem programsListItem : data.getProgramsList()) {
                    // This runs on every pass; the net effect is that the arrow is visible
                    // whenever at least one item exists.
                    iv_project_right_arrow.setVisibility(View.VISIBLE);
                    TextView name = new TextView(context);
                    name.setText(programsListItem.getContractName());
                    name.setTextColor(getResources().getColor(R.color.deepgray));
                    name.setTextSize(14);
                    name.setLines(1);
                    name.setEllipsize(TextUtils.TruncateAt.END);
                    // Padding is 10dp left and right, 5dp top and 0 bottom, converted to pixels
                    // through DPUtil.dip2px.
                    name.setPadding(DPUtil.dip2px(context, 10), DPUtil.dip2px(context, 5), DPUtil.dip2px(context, 10), 0);
                    ll_program_detail.addView(name);
                    // Assigned once per item, each assignment replacing the last. All are
                    // identical, so the row ends up with a single toggle.
                    rl_project.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Visibility is not set when a non-empty list loads, so after a reload
                            // the list stays in whatever state the last toggle or reset left it.
                            if (isProjectOpen) {
                                ll_program_detail.setVisibility(View.GONE);
                                isProjectOpen = false;
                            } else {
                                ll_program_detail.setVisibility(View.VISIBLE);
                                isProjectOpen = true;
                            }
                        }
                    });
                }
            } else {
                ll_program_detail.setVisibility(View.GONE);
                isProjectOpen = false;
                iv_project_right_arrow.setVisibility(View.GONE);
            }
        } else {
            ll_program_detail.setVisibility(View.GONE);
            isProjectOpen = false;
            iv_project_right_arrow.setVisibility(View.GONE);
        }
        // Sign-day count in days; sign-in and sign counts in times.
        tv_attendance_day_value.setText(data.getCount().getSignDayCount() + "天");
        tv_sign_times_value.setText(data.getCount().getSignInCount() + "次");
        tv_check_on_times_value.setText(data.getCount().getSignCount() + "次");
        tv_rest_day_value.setText(data.getCount().getRestDay() + "天");
        // Rest-day rows are rebuilt here using the same clear, fill or hide pattern.
        ll_rest_day_detail.removeAllViews();
        if (data.getRestDayList() != null) {
            if (data.getRestDayList().size() != 0) {
                // Each rest day is a plain string and is shown exactly as received.
                for (String stringInfo : data.getRestDayList()) {
                    iv_rest_day_right_arrow.setVisibility(View.VISIBLE);
                    TextView restday = new TextView(context);
                    restday.setText(stringInfo);
                    restday.setTextColor(getResources().getColor(R.color.deepgray));
                    restday.setTextSize(14);
                    restday.setLines(1);
                    restday.setEllipsize(TextUtils.TruncateAt.END);
                    restday.setPadding(DPUtil.dip2px(context, 10), DPUtil.dip2px(context, 5), DPUtil.dip2px(context, 10), 0);
                    ll_rest_day_detail.addView(restday);
                    rl_rest_day.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isRestDayOpen) {
                                ll_rest_day_detail.setVisibility(View.GONE);
                                isRestDayOpen = false;
                            } else {
                                ll_rest_day_detail.setVisibility(View.VISIBLE);
                                isRestDayOpen = true;
                            }
                        }
                    });
                }
            } else {
                ll_rest_day_detail.setVisibility(View.GONE);
                isRestDayOpen = false;
                iv_rest_day_right_arrow.setVisibility(View.GONE);
            }
        } else {
            ll_rest_day_detail.setVisibility(View.GONE);
            isRestDayOpen = false;
            iv_rest_day_right_arrow.setVisibility(View.GONE);
        }
        // Leave is counted in days, while lateness on the next line is counted in times.
        tv_leave_times_value.setText(data.getCount().getLevaeCount() + "天");
        tv_late_times_value.setText(data.getCount().getLateCount() + "次");
        // Each late row shows the item's getTime() text.
        ll_rest_late_times_detail.removeAllViews();
        if (data.getLateCountList() != null) {
            if (data.getLateCountList().size() != 0) {
                for (SignMyMonthStaticsRsBean.ResultBean.DataBean.LateCountListItem lateCountListItem : data.getLateCountList()) {
                    iv_late_times_right_arrow.setVisibility(View.VISIBLE);
                    TextView lateTime = new TextView(context);
                    lateTime.setText(lateCountListItem.getTime());
                    lateTime.setTextColor(getResources().getColor(R.color.deepgray));
                    lateTime.setTextSize(14);
                    lateTime.setLines(1);
                    lateTime.setEllipsize(TextUtils.TruncateAt.END);
                    lateTime.setPadding(DPUtil.dip2px(context, 10), DPUtil.dip2px(context, 5), DPUtil.dip2px(context, 10), 0);
                    ll_rest_late_times_detail.addView(lateTime);
                    rl_late_times.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isLateTimeOpen) {
                                ll_rest_late_times_detail.setVisibility(View.GONE);
                                isLateTimeOpen = false;
                            } else {
                                ll_rest_late_times_detail.setVisibility(View.VISIBLE);
                                isLateTimeOpen = true;
                            }
                        }
                    });
                }
            } else {
                ll_rest_late_times_detail.setVisibility(View.GONE);
                isLateTimeOpen = false;
                iv_late_times_right_arrow.setVisibility(View.GONE);
            }
        } else {
            ll_rest_late_times_detail.setVisibility(View.GONE);
            isLateTimeOpen = false;
            iv_late_times_right_arrow.setVisibility(View.GONE);
        }
        tv_leave_early_times_value.setText(data.getCount().getLeaceEarlyCount() + "次");
        // Early-leave rows are rebuilt from each item's getTime() text.
        ll_leave_early_times_detail.removeAllViews();
        if (data.getLeaveEarlyCountList() != null) {
            if (data.getLeaveEarlyCountList().size() != 0) {
                for (SignMyMonthStaticsRsBean.ResultBean.DataBean.LeaveEarlyCountListItem leaveEarlyCountListItem : data.getLeaveEarlyCountList()) {
                    iv_leave_early_times_right_arrow.setVisibility(View.VISIBLE);
                    TextView leaveTime = new TextView(context);
                    leaveTime.setText(leaveEarlyCountListItem.getTime());
                    leaveTime.setTextColor(getResources().getColor(R.color.deepgray));
                    leaveTime.setTextSize(14);
                    leaveTime.setLines(1);
                    leaveTime.setEllipsize(TextUtils.TruncateAt.END);
                    leaveTime.setPadding(DPUtil.dip2px(context, 10), DPUtil.dip2px(context, 5), DPUtil.dip2px(context, 10), 0);
                    ll_leave_early_times_detail.addView(leaveTime);
                    rl_leave_early_times.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isLeaveEarlyOpen) {
                                ll_leave_early_times_detail.setVisibility(View.GONE);
                                isLeaveEarlyOpen = false;
                            } else {
                                ll_leave_early_times_detail.setVisibility(View.VISIBLE);
                                isLeaveEarlyOpen = true;
                            }
                        }
                    });
                }
            } else {
                ll_leave_early_times_detail.setVisibility(View.GONE);
                isLeaveEarlyOpen = false;
                iv_leave_early_times_right_arrow.setVisibility(View.GONE);
            }
        } else {
            ll_leave_early_times_detail.setVisibility(View.GONE);
            isLeaveEarlyOpen = false;
            iv_leave_early_times_right_arrow.setVisibility(View.GONE);
        }
        // The remaining counters have no detail list; each is only written with its suffix.
        tv_miss_times_value.setText(data.getCount().getMissingCardCount() + "次");
        tv_absenteeism_day_value.setText(data.getCount().getAbsenteeismCount() + "天");
        tv_work_outside_times_value.setText(data.getCount().getOutofOfficeCount() + "次");
        tv_work_overtime_times_value.setText(data.getCount().getOvertimeCount() + "次");
        // Actual time and pass rate are passed to setText as returned, with no suffix added.
        tv_real_value.setText(data.getCount().getActualWorkTime());
        tv_require_value.setText("/" + data.getCount().getWorkTimeTotal());
        tv_pass_rate_value.setText(data.getCount().getPassRate());
    }

}
