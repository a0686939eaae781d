/*
 * Lays adapter items side by side in one row and scrolls them by shifting their left edges by
 * scrollOffset. Each layout pass removes every child, asks the adapter for fresh views and
 * positions them. A touch move changes scrollOffset and requests a new layout, so scrolling is
 * done by relayout. The observer relayouts when the adapter's data change, and setAdapter resets
 * the scroll to the start.
 */
package com.norridex.yiqi.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out in one row, scrolled sideways with the finger. Every item is built on each
 * layout (no recycling), which suits the short lists it shows (the chosen people).
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Pixels the row is shifted left, kept between 0 and contentWidth minus the view width.
     */
    private int scrollOffset;
    /**
     * Width of all items plus left and right padding, set at the end of onLayout and read by
     * onTouchEvent to bound scrolling.
     */
    private int contentWidth;
    /**
     * lastX is the previous position, used for the scroll step; downX is where the gesture began,
     * used for the slop test.
     */
    private float lastX;
    private float downX;
    private final int touchSlop;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        scrollOffset = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height is used as given. Otherwise, when there are items, the first item's
        // unconstrained height plus padding is used, capped by an AT_MOST size. Example: a 48px
        // item with 4px padding each side gives 56, and AT_MOST 50 makes it 50.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && adapter != null && adapter.getCount() > 0) {
            // Wrap content: as tall as the first item
            View first = adapter.getView(0, null, this);
            first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        // Every child gets exactly the inner height; a positive layout width is kept exactly,
        // while wrap or match width lets the child choose its own width.
        int childHeight = bottom - top - getPaddingTop() - getPaddingBottom();
        int x = getPaddingLeft();
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
            int widthSpec = params.width > 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            // Example: with left padding 8, items 100 wide and scrollOffset 150, the second item
            // is laid out at 8 + 100 - 150 = -42.
            int childLeft = x - scrollOffset;
            child.layout(childLeft, getPaddingTop(), childLeft + child.getMeasuredWidth(), getPaddingTop() + childHeight);
            x += child.getMeasuredWidth();
        }
        contentWidth = x + getPaddingRight();
        // If the content shrank, the offset is pulled back to the new maximum, and another layout
        // is requested so the children move with it.
        int maxOffset = Math.max(0, contentWidth - (right - left));
        if (scrollOffset > maxOffset) {
            scrollOffset = maxOffset;
            requestLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both positions are set on the press, because once a child takes the ACTION_DOWN,
                // onTouchEvent never sees it and starts from this lastX after intercepting.
                downX = ev.getX();
                lastX = downX;
                return false;
            case MotionEvent.ACTION_MOVE:
                // A sideways drag scrolls the row; a tap stays with the item
                return Math.abs(ev.getX() - downX) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int maxOffset = Math.max(0, contentWidth - getWidth());
                // Moving the finger left raises the offset: going from lastX 200 to 170 adds 30,
                // then the result is clamped to 0..maxOffset.
                int offset = scrollOffset + (int) (lastX - ev.getX());
                scrollOffset = Math.max(0, Math.min(maxOffset, offset));
                lastX = ev.getX();
                requestLayout();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
