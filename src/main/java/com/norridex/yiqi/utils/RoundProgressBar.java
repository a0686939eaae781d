/*
 * Draws a progress ring on a canvas. The constructor sets up three paints scaled by screen
 * density. setProgress clamps the value and invalidates. onDraw paints a full grey circle, a blue
 * arc proportional to progress, and the whole-number percentage centred.
 */
package com.norridex.yiqi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress: a grey ring, a blue arc for the progress (0-100, from the top, clockwise) and
 * the percentage in the middle.
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts at 0 and is kept in 0..MAX by setProgress.
     */
    private float progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.rgb(0xdd, 0xdd, 0xdd));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(Color.rgb(0x2f, 0x8c, 0xf0));
        textPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /**
     * @param progress 0-100; values outside are kept to that range
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by a full stroke width from the smaller side, so the stroke, centred on the
        // radius, stays inside the view. Example: a 100x80px view at density 2 gives stroke 8 and
        // radius 40 - 8 = 32.
        float radius = size / 2f - stroke;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // -90 starts at the top, and progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360 * progress / MAX, false, progressPaint);
        String text = (int) progress + "%";
        // Moving the baseline by half of ascent plus descent centres the text vertically on cy.
        float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, cx, textY, textPaint);
    }
}
