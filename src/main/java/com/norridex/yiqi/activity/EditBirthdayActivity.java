/*
 * Lets the user pick a birthday with a year-month-day wheel dialog and returns it to the caller.
 * The incoming "birthday" extra pre-fills the label, and the label sets the picker's starting
 * date. The picker writes its choice back to the label, and the confirm button returns the date as
 * the "birthday" extra with RESULT_OK. The picker's formatter and dateToStamp both use the
 * yyyy-MM-dd pattern, so a date written by the picker can be parsed back.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 个人信息修改生日
 */

public class EditBirthdayActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    /**
     * Holds the incoming extra; it is used only to pre-fill the label.
     */
    private String birthday = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_birthday;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        topMenuHeader.init(true, "修改生日", null).setListener(this);
        birthday = getIntent().getStringExtra("birthday");
        // A missing or empty extra leaves the label as the layout defines it.
        if (EmptyUtils.isNotEmpty(birthday)) {
            tvBirthday.setText(birthday);
        }

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @OnClick({R.id.btn_edit_sex, R.id.ll_birthday})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // The caller receives the label text exactly as it is shown.
            case R.id.btn_edit_sex:
                Intent intent = new Intent();
                String birthday = tvBirthday.getText().toString();
                // Nothing is returned until a date is picked or pre-filled; with an empty label a
                // prompt appears and the screen stays open.
                if (EmptyUtils.isNotEmpty(birthday)) {
                    intent.putExtra("birthday", birthday);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShortSafe("请选择生日");
                }
                break;

            case R.id.ll_birthday:
                showNoticeTime();
                break;

        }
    }


    public void showNoticeTime() {
        // The picker opens on the shown date if there is one, otherwise on the current time.
        String tvDate = tvBirthday.getText().toString();
        Long timeLong;
        if (EmptyUtils.isNotEmpty(tvDate)) {
            timeLong = dateToStamp(tvDate);
        } else {
            timeLong = System.currentTimeMillis();
        }

        // The selectable range runs from 1950-01-01 to the current moment, so a future date cannot
        // be picked. The wheels do not wrap around and show year, month and day only.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = getDateToString(millseconds);
                        tvBirthday.setText(text);
                    }

                    // Formats in the default time zone with the same pattern dateToStamp parses,
                    // so a pick of 1990-05-20 shows as "1990-05-20" and parses back to that day.
                    public String getDateToString(long time) {
                        Date d = new Date(time);
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        return sf.format(d);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(dateToStamp("1950-01-01"))
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(timeLong)
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();

        // The tag "all" names the dialog fragment in the support fragment manager.
        mDialogAll.show(getSupportFragmentManager(), "all");
    }

    /**
     * Turns a yyyy-MM-dd string into epoch milliseconds at local midnight; for example,
     * "1950-01-01" becomes the start of that day in the default time zone.
     */
    public long dateToStamp(String s) {
        long ts = 0;
        Date dt = null;
        SimpleDateFormat dfdateStart = new SimpleDateFormat("yyyy-MM-dd");

        try {
            dt = dfdateStart.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ts = dt.getTime();
        return ts;
    }

}
