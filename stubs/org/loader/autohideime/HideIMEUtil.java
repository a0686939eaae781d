// Stand-in for AutoHideIME's HideIMEUtil (JCenter only, not served here): a touch outside the focused EditText hides the soft keyboard.
package org.loader.autohideime;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class HideIMEUtil {

    /** Moves the activity's content view into a frame that watches touches. */
    public static void wrap(Activity activity) {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        if (contentParent == null || contentParent.getChildCount() == 0) return;
        View content = contentParent.getChildAt(0);
        if (content instanceof AutoHideIMEFrameLayout) return;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        contentParent.removeView(content);
        AutoHideIMEFrameLayout frame = new AutoHideIMEFrameLayout(activity);
        frame.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentParent.addView(frame, params != null ? params : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static class AutoHideIMEFrameLayout extends FrameLayout {

        AutoHideIMEFrameLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View focus = findFocus();
                if (focus instanceof EditText && !isInside(focus, ev)) {
                    InputMethodManager imm =
                            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        private static boolean isInside(View view, MotionEvent ev) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
        }
    }
}
