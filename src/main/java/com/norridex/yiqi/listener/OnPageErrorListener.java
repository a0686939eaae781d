package com.norridex.yiqi.listener;

public interface OnPageErrorListener {

    /**
     * Called if a page could not be rendered
     */
    void onPageError(int page, Throwable t);
}
