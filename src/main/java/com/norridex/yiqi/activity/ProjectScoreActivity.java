/*
 * Shows a titled page whose project row opens ProjectQueryActivity; initView does nothing yet, and
 * the header back button closes the page. The query screen is started without a "type" extra, so
 * its getType stays 0 and it sends no query.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

/**
 * 项目评分
 */
public class ProjectScoreActivity extends Activity implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.ll_projectscore_project)
    LinearLayout llProjectscoreProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectscore);
        ButterKnife.bind(this);
        new TopMenuHeader(this).init(true, "项目评分", null).setListener(this);
        initView();
    }

    private void initView() {
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @OnClick(R.id.ll_projectscore_project)
    public void onViewClicked() {
        // No extras are passed, so the query screen gets a null type and an isCar of -1.
        startActivity(new Intent(ProjectScoreActivity.this, ProjectQueryActivity.class));
    }
}
