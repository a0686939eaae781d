/*
 * Shows the registration layout and, when the submit button is pressed, starts MainTabActivity.
 * Nothing entered in the form is read or sent before navigating.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.norridex.yiqi.R;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;

/**
 * 用户注册
 */
public class RegisterActivity extends Activity {
    /**
     * Set to the activity itself so the click listener can build its Intent.
     */
    private Context mContext;
    private Button btTiJiao;//提交注册信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_register);
        initView();
    }

    private void initView() {
        mContext = this;

        btTiJiao = (Button) findViewById(R.id.bt_register_tijiao);
        // The activity is not finished, so pressing back from MainTabActivity returns here.
        btTiJiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到MainTabActivity
                startActivity(new Intent(mContext, MainTabActivity.class));
            }
        });
    }

}
