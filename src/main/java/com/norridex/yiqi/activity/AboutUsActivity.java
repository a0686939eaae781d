/*
 * Shows an about screen with a title bar, the app's version name, a fixed update line and three
 * rows. Two of the rows open the private-policy and service-rules screens, and the third only
 * shows a toast. It extends a plain Activity, so it sets its own layout before binding views.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.utils.APKVersionCodeUtils;

public class AboutUsActivity extends Activity implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.belong_rules_ll)
    LinearLayout belongRulesLl;
    @BindView(R.id.service_rules_ll)
    LinearLayout serviceRulesLl;
    @BindView(R.id.private_rules_ll)
    LinearLayout privateRulesLl;
    @BindView(R.id.tv_aboutus_versionname)
    TextView tvAboutusVersionname;
    @BindView(R.id.tv_aboutus_lastupdatetime)
    TextView tvAboutusLastupdatetime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up the views
        // inside it.
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        new TopMenuHeader(this)
                .init(true, "关于我们", null)
                .setListener(this);
        // The version name comes from APKVersionCodeUtils; concatenating with "" turns a null
        // result into the text "null" instead of throwing.
        tvAboutusVersionname.setText("当前版本: " +
                ("" + APKVersionCodeUtils.getVerName(this)));
        // Fixed text, not read from the installed package.
        tvAboutusLastupdatetime.setText("更新日期: 2019年8月12日");
    }


    /**
     * A single handler serves all three rows and chooses what to do from the clicked view's id.
     */
    @OnClick({R.id.belong_rules_ll, R.id.private_rules_ll, R.id.service_rules_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.belong_rules_ll:
                // This row only shows a short toast and opens no screen.
                ToastUtils.showShort("功能开发中，敬请期待！");
                break;
            case R.id.private_rules_ll:
                startActivity(new Intent(AboutUsActivity.this, PrivatePolicyActivity.class));
                break;
            case R.id.service_rules_ll:
                startActivity(new Intent(AboutUsActivity.this, ServiceRulesActivity.class));
                break;
        }
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
