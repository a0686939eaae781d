package com.norridex.yiqi.listener;

public interface OnLoadCompleteListener {

    /**
     * Called when the PDF is loaded
     */
    void loadComplete(int nbPages);
}
