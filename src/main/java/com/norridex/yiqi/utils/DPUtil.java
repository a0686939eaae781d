/*
 * Turns dp into pixels by screen density, rounding: 10dp at density 1.5 gives 15.
 */
package com.norridex.yiqi.utils;

import android.content.Context;

public class DPUtil {

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
