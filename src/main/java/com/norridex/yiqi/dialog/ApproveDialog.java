/*
 * Shows an approval dialog with a title, a message, a submit view and a cancel view, and forwards
 * each tap to a listener the caller supplies. Callers set the texts and listeners before the
 * dialog is first shown, because onCreate copies the stored strings into the views only once,
 * through initView, then initData, then initEvent. Taps never dismiss the dialog here, so a
 * listener must do that itself.
 */
package com.norridex.yiqi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;

public class ApproveDialog extends Dialog {

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private String messageStr;
    private String title;
    private String noStr;
    private String yesStr;

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }


    /**
     * A null text keeps the earlier or layout text, but the listener is always replaced, so a null
     * listener makes the cancel tap do nothing.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * An empty or null yes text, left unset, makes initData hide the submit button entirely.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * Overrides Dialog.setTitle only to store the string; initData shows it, or a fixed default
     * caption when it is null or empty.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    private TextView submitTv, cancalTv;
    private TextView contentTv, titleTv;
    private LinearLayout submitLl;

    public ApproveDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_approve);
        setCanceledOnTouchOutside(true);
        // initView must run first, since initData and initEvent dereference the view fields it
        // fills.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        cancalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        if (messageStr != null) {
            contentTv.setText(messageStr);
        }

        // No yes text gives a single-button dialog: both the submit view and its container are set
        // GONE.
        if (EmptyUtils.isNotEmpty(yesStr)) {
            submitTv.setText(yesStr);
            submitTv.setVisibility(View.VISIBLE);
            submitLl.setVisibility(View.VISIBLE);
        } else {
            submitLl.setVisibility(View.GONE);
            submitTv.setVisibility(View.GONE);
        }

        // Unlike yesStr, an empty noStr is still applied and leaves the cancel view blank; only
        // null keeps the layout text.
        if (noStr != null) {
            cancalTv.setText(noStr);
        }

        if (EmptyUtils.isNotEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setText("不通过原因");
        }
    }

    private void initView() {
        submitTv = findViewById(R.id.submit_tv);
        cancalTv = findViewById(R.id.cancel_tv);
        contentTv = findViewById(R.id.content_tv);
        titleTv = findViewById(R.id.title_tv);
        submitLl = findViewById(R.id.submit_ll);
    }

    public void setMessage(String str) {
        messageStr = str;
    }
}
