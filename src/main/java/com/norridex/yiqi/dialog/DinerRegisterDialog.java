/*
 * Shows a single-action dialog whose one confirm view forwards taps to an optional listener;
 * touching outside does not cancel it.
 */
package com.norridex.yiqi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norridex.yiqi.R;

public class DinerRegisterDialog extends Dialog {

    private Context context;
    private View view;
    private onYesOnClickListener yesOnClickListener;
    private TextView tvDialogDinerRegisterOk;

    public DinerRegisterDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and kept in the view field, so initView finds its child through
        // this root.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_diner_register, null);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        initView();
    }

    public void initView() {
        tvDialogDinerRegisterOk = (TextView) view.findViewById(R.id.tv_dialog_diner_register_ok);
        tvDialogDinerRegisterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it can be set before or after showing;
                // without one the tap does nothing and the dialog stays open.
                if (yesOnClickListener != null) {
                    yesOnClickListener.onYesClick();
                }
            }
        });
    }

    public void setYesOnClickListener(onYesOnClickListener yesOnClickListener) {
        this.yesOnClickListener = yesOnClickListener;
    }


    public interface onYesOnClickListener {
        void onYesClick();
    }


}
