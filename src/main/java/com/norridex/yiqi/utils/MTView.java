package com.norridex.yiqi.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line notice text that scrolls by itself (marquee) without needing the focus.
 */
public class MTView extends TextView {

    public MTView(Context context) {
        super(context);
        init();
    }

    public MTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    // The marquee runs only on a focused TextView
    @Override
    public boolean isFocused() {
        return true;
    }
}
