/*
 * Builds a modal dialog entirely in code, with no layout resource. onCreate puts a bold title, a
 * scrolling body text and a row of two equal text buttons into one vertical layout and sets it as
 * the content. Both buttons share a single click handler, which reports to OnCloseListener by
 * checking whether the clicked view is the stored confirm button. setTitle works before or after
 * the view exists, because it keeps the title in a field and also updates the title view once that
 * view is built.
 */
package com.norridex.yiqi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows a title and a full text (mostly the whole value of a shortened list cell) with "取消" and
 * "确定" buttons. Each calls the listener (confirm = true for "确定"); the listener dismisses.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private String content;
    private String title;
    private OnCloseListener listener;
    private TextView titleTv;
    /**
     * Kept so that onClick can tell the confirm button from the cancel button by identity.
     */
    private TextView submitTv;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Returns this so it can be chained after the constructor. Before onCreate, titleTv is null,
     * so only the field is set, and buildView reads that field later.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        if (titleTv != null) {
            titleTv.setText(title);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside does nothing. The back key still cancels the dialog, because
        // setCancelable keeps its default, and that path does not call the listener.
        setCanceledOnTouchOutside(false);
        setContentView(buildView());
    }

    private View buildView() {
        Context context = getContext();
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(dp(280));

        titleTv = new TextView(context);
        // Falls back to "提示" when no title was set before the view was built.
        titleTv.setText(title == null ? "提示" : title);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(padding, padding, padding, dp(8));
        root.addView(titleTv);

        ScrollView scrollView = new ScrollView(context);
        TextView contentTv = new TextView(context);
        contentTv.setText(content);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTv.setTextColor(Color.DKGRAY);
        contentTv.setPadding(padding, 0, padding, padding);
        scrollView.addView(contentTv);
        // The body sits in a ScrollView with weight 1, so it takes the leftover height and scrolls
        // when the text is longer than the space it gets.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelTv = makeButton(context, "取消", Color.GRAY);
        submitTv = makeButton(context, "确定", Color.rgb(0x2f, 0x8c, 0xf0));
        // Zero width plus weight 1 on each button splits the row into two equal halves.
        buttons.addView(cancelTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submitTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private TextView makeButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(12), 0, dp(12));
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Compares references, so confirm is true only for submitTv, and any other view counts
            // as cancel.
            listener.onClick(this, v == submitTv);
        }
    }

    /**
     * Converts dp to whole pixels using the screen density, rounded to nearest. For example, 16 dp
     * at density 2.75 gives 16 * 2.75 + 0.5 = 44.5, which the cast cuts to 44.
     */
    private int dp(float value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
