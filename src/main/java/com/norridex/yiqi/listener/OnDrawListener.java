package com.norridex.yiqi.listener;

import android.graphics.Canvas;

/**
 * Listener for the onDraw callback.
 */
public interface OnDrawListener {

    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
