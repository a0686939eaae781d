package com.norridex.yiqi.listener;

import android.view.MotionEvent;

/**
 * Listener for response to user tap events
 */
public interface OnTapListener {
    /**
     * Called on the onTap callback.
     * @param e Motion event
     *
     * @return true if the event is handled from the listener.
     */
    boolean onTap(MotionEvent e);
}
