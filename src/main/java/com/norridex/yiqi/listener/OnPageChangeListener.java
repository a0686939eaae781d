package com.norridex.yiqi.listener;

public interface OnPageChangeListener {

    /**
     * Called when the page has changed
     */
    void onPageChanged(int page, int pageCount);
}
