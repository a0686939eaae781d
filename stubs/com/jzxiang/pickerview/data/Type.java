// Stand-in for jzxiang TimePickerDialog's Type (JCenter only, not served here): which fields the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH, HOURS_MINS
}
