package com.norridex.yiqi.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name FragmentWork's layout uses for a full-height grid; same as MyGridView.
 */
public class NoScrollGridView extends MyGridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
