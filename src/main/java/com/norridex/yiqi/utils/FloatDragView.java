/*
 * Moves the image with the finger: a press records the raw screen position, and each move adds the
 * change since the previous event to the view's translation, then stores the new position.
 */
package com.norridex.yiqi.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A floating button the user can drag around its parent. FragmentMessage only keeps a field of
 * this type.
 */
public class FloatDragView extends ImageView {

    /**
     * Raw screen coordinates of the previous event; view-local coordinates would shift as the view
     * itself moves under the finger.
     */
    private float lastX;
    private float lastY;

    public FloatDragView(Context context) {
        super(context);
    }

    public FloatDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        // The super call still gives click handling the events, and returning true keeps the whole
        // gesture with this view even if it is not clickable.
        super.onTouchEvent(event);
        return true;
    }
}
