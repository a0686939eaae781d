package com.norridex.yiqi.listener;

public interface OnRenderListener {

    /**
     * Called once the PDF is rendered for the first time
     */
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
