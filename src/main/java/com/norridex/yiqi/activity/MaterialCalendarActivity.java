/*
 * Lets the user pick a begin date and an end date with a year-month-day wheel picker. On confirm,
 * it returns the dates to the calling activity as the "beginTime" and "endTime" extras with result
 * code 0. Each date row opens a new picker. The chosen time is formatted with sf and cut to its
 * yyyy-MM-dd part before being shown. There is no presenter, and the header's back action finishes
 * without setting a result.
 */
package com.norridex.yiqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MaterialCalendarActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick{


    @BindView(R.id.tv_materialcalendar_begintime)
    TextView tvMaterialcalendarBegintime;
    @BindView(R.id.ll_materialcalendar_begintime)
    LinearLayout llMaterialcalendarBegintime;
    @BindView(R.id.tv_materialcalendar_endtime)
    TextView tvMaterialcalendarEndtime;
    @BindView(R.id.ll_materialcalendar_endtime)
    LinearLayout llMaterialcalendarEndtime;
    @BindView(R.id.tv_materialcalendar_ok)
    TextView tvMaterialcalendarOk;
    private Context context;
    /**
     * Replaced each time a picker is opened; only the latest dialog is kept.
     */
    private TimePickerDialog tpDialog = null;
    /**
     * Only the first 10 characters of this format are used, which are exactly its yyyy-MM-dd part.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    @Override
    public int getLayoutId() {
        return R.layout.activity_materialcalendar;
    }

    @Override
    public Object newP() {
        // No presenter is created, so getP is not used by this activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initView() {
        context = this;
        new TopMenuHeader(this).init(true,"选择时间",null).setListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @OnClick({R.id.ll_materialcalendar_begintime, R.id.ll_materialcalendar_endtime, R.id.tv_materialcalendar_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_materialcalendar_begintime://开始时间
                // The int tells the picker callback which text view to fill: 1 for begin, 2 for
                // end.
                showNoticeTime(1);
                break;
            case R.id.ll_materialcalendar_endtime://结束时间
                showNoticeTime(2);
                break;
            case R.id.tv_materialcalendar_ok://确定
                String beginTimeText = tvMaterialcalendarBegintime.getText().toString();
                String endTimeText = tvMaterialcalendarEndtime.getText().toString();
                // The choice is rejected only when both dates are set and compareDate returns
                // anything but -1. If either text is empty, the check is skipped and the empty
                // text is returned as is.
                if (EmptyUtils.isNotEmpty(beginTimeText) && EmptyUtils.isNotEmpty(endTimeText)
                        && Common.compareDate(beginTimeText,endTimeText) != -1){
                    ToastUtils.showShort("请选择正确时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("beginTime",beginTimeText);
                intent.putExtra("endTime",endTimeText);
                // Confirming sends code 0 with a data intent, while the back action finishes
                // without one, so callers can tell them apart by the intent.
                setResult(0,intent);
                finish();
                break;
        }
    }
    public void showNoticeTime(final int type){

        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = getDateToString(millseconds);
                        if (type==1){
                            // The substring keeps "yyyy-MM-dd" and drops the time-of-day part.
                            tvMaterialcalendarBegintime.setText(text.substring(0,10));
                        }
                        if (type==2){
                            tvMaterialcalendarEndtime.setText(text.substring(0,10));
                        }
                    }
                    public String getDateToString(long time) {
                        Date d = new Date(time);
                        return sf.format(d);
                    }
                }).setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(dateToStamp("2008-01-01"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.YEAR_MONTH_DAY)

                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();
        // The dialog is shown as a fragment under the tag "all".
        tpDialog.show(getSupportFragmentManager(), "all");

    }

    //此方法用于将时间转为时间戳
    public long dateToStamp(String timeStr) {
        // timeStr must match yyyy-MM-dd. If parsing fails, date stays null and the getTime call
        // below throws.
        SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simp.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    @Override
    public void onBackClick() {
        // Leaves without calling setResult, so no dates are returned.
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
