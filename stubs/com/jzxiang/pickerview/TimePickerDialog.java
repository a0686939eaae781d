// Stand-in for jzxiang TimePickerDialog 0.x (JCenter only, not served here): a DialogFragment over the framework DatePicker/TimePicker.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Shows a DatePicker (types ALL, YEAR_MONTH_DAY, YEAR_MONTH) and/or a TimePicker (ALL, HOURS_MINS)
 * set to the current millis; the sure button hands the chosen millis to the callback. Colours,
 * wheel texts and sizes of the upstream wheels are accepted and not used.
 */
public class TimePickerDialog extends DialogFragment {

    private OnDateSetListener callBack;
    private String cancelString = "取消";
    private String sureString = "确定";
    private String titleString;
    private long minMillseconds;
    private long maxMillseconds;
    private long currentMillseconds = System.currentTimeMillis();
    private Type type = Type.ALL;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentMillseconds);

        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker;
        if (type != Type.HOURS_MINS) {
            datePicker = new DatePicker(getActivity());
            if (minMillseconds > 0) datePicker.setMinDate(minMillseconds);
            if (maxMillseconds > 0) datePicker.setMaxDate(maxMillseconds);
            datePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                    current.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        } else {
            datePicker = null;
        }
        final TimePicker timePicker;
        if (type == Type.ALL || type == Type.HOURS_MINS) {
            timePicker = new TimePicker(getActivity());
            timePicker.setIs24HourView(true);
            timePicker.setHour(current.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(current.get(Calendar.MINUTE));
            content.addView(timePicker);
        } else {
            timePicker = null;
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(titleString)
                .setView(content)
                .setNegativeButton(cancelString, null)
                .setPositiveButton(sureString, (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.setTimeInMillis(currentMillseconds);
                    if (datePicker != null) {
                        chosen.set(datePicker.getYear(), datePicker.getMonth(),
                                type == Type.YEAR_MONTH ? 1 : datePicker.getDayOfMonth());
                    }
                    if (timePicker != null) {
                        chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        chosen.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    chosen.set(Calendar.SECOND, 0);
                    chosen.set(Calendar.MILLISECOND, 0);
                    if (callBack != null) {
                        callBack.onDateSet(TimePickerDialog.this, chosen.getTimeInMillis());
                    }
                })
                .create();
    }

    public static class Builder {

        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            dialog.cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            dialog.sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.titleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            return this;
        }

        public Builder setMonthText(String month) {
            return this;
        }

        public Builder setDayText(String day) {
            return this;
        }

        public Builder setHourText(String hour) {
            return this;
        }

        public Builder setMinuteText(String minute) {
            return this;
        }

        /**
         * Ignored in this stub: the framework pickers shown here scroll as they always do, whereas
         * upstream this flag makes the wheels wrap around from the last item to the first.
         */
        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
