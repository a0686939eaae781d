package com.norridex.yiqi.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date helpers for the time pickers.
 */
public class DateUtils {

    /**
     * 日期字符串（yyyy-MM-dd）转换成时间戳
     *
     * @return milliseconds of that day's start, or 0 when the text is not a date
     */
    public static long dateToStamp(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
