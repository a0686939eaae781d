/*
 * Minimal screen that shows the task-management layout under the shared header titled 任务管理. It
 * does not use the base activity class the other screens use, so it sets its own content view and
 * builds the header in onCreate.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.os.Bundle;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

public class TaskControlActivity extends Activity implements TopMenuHeader.OnCommonBottomClick {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskcontrol);
        TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        topMenuHeader.init(true,"任务管理",null)
                .setListener(this);
    }
    @Override
    public void onBackClick() {
        // The header's back button just closes this activity.
        finish();
    }
    @Override
    public void onRightClick() {

    }
}
