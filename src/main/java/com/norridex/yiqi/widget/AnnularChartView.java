/*
 * Draws a ring chart. onDraw sums the non-negative counts and gives each one a clockwise arc from
 * the top in proportion to its share, or draws one grey full circle when nothing is counted.
 * setData replaces the array and triggers a redraw.
 */
package com.norridex.yiqi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart of the day's attendance. setData takes four counts in the order late, unsigned,
 * signed, outside work; each gets a share of the ring in its own colour.
 */
public class AnnularChartView extends View {

    //迟到、未签到、已签到、外勤
    private static final int[] COLORS = {
            Color.rgb(0xff, 0xa5, 0x00),
            Color.rgb(0xf5, 0x5a, 0x4e),
            Color.rgb(0x2f, 0x8c, 0xf0),
            Color.rgb(0x4c, 0xd9, 0x64)
    };
    private static final int EMPTY_COLOR = Color.rgb(0xdd, 0xdd, 0xdd);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts as four zeros, so the chart is grey until setData runs; setData keeps the caller's
     * array itself.
     */
    private float[] data = new float[4];

    public AnnularChartView(Context context) {
        this(context, null);
    }

    public AnnularChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param data late, unsigned, signed and outside-work counts
     */
    public void setData(float[] data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        // Inset by half the stroke, so the thick stroke, centred on the radius, reaches the
        // smaller side without crossing it.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = 0;
        for (float value : data) {
            // A negative count counts as zero, both here and in the sweeps.
            total += Math.max(0, value);
        }
        if (total <= 0) {
            paint.setColor(EMPTY_COLOR);
            canvas.drawArc(oval, 0, 360, false, paint);
            return;
        }
        float start = -90;
        // Example: counts 1, 0, 3, 0 give a total of 4, so late sweeps 90 degrees from -90 and
        // signed sweeps 270 degrees from 0.
        for (int i = 0; i < data.length && i < COLORS.length; i++) {
            float sweep = 360 * Math.max(0, data[i]) / total;
            paint.setColor(COLORS[i]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
