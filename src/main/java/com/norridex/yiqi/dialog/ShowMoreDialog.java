/*
 * Plain Dialog subclass that only offers a constructor with the default theme and one taking a
 * theme resource id.
 */
package com.norridex.yiqi.dialog;

import android.app.Dialog;
import android.content.Context;

public class ShowMoreDialog extends Dialog {
    /**
     * 只有一个参数，即Context的构造函数
     *
     * @param context
     */
    public ShowMoreDialog(Context context) {
        super(context);
    }

    /**
     * 有2个参数，一个是Context，另一个是主题样式
     *
     * @param context
     * @param theme
     */
    public ShowMoreDialog(Context context, int theme) {
        super(context, theme);

    }
}
