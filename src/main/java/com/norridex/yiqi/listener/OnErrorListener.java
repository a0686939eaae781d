package com.norridex.yiqi.listener;

public interface OnErrorListener {

    /**
     * Call if an error occurs while loading the PDF
     */
    void onError(Throwable t);
}
