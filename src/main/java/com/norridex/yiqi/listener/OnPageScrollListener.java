package com.norridex.yiqi.listener;

public interface OnPageScrollListener {

    /**
     * Called when the user use scrolling to change pages
     */
    void onPageScrolled(int page, float positionOffset);
}
