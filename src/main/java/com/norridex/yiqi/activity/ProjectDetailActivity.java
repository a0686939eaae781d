/*
 * Shows a fixed layout under a header; the header's back button closes the screen and its right
 * button does nothing.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.os.Bundle;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

public class ProjectDetailActivity extends Activity implements TopMenuHeader.OnCommonBottomClick{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectdetail);
        TopMenuHeader menuHeader = new TopMenuHeader(this);
        menuHeader.init(true, "项目详情", null).setListener(this);
    }
    @Override
    public void onBackClick() {
        finish();
    }
    @Override
    public void onRightClick() {

    }
}
