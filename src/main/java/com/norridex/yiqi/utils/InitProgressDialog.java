package com.norridex.yiqi.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Sets up the "loading" dialog the screens show while a request runs.
 */
public class InitProgressDialog {

    private Context context;
    private ProgressDialog progressDialog;

    public InitProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public InitProgressDialog(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    /**
     * Spinner with "正在加载....." that a touch outside does not close; back cancels it.
     */
    public void createProgressDialog() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }
}
