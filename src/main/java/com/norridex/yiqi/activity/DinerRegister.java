/*
 * Meal registration screen with a header whose Back closes it and two images, lunch and dinner,
 * that act as a pair of radio buttons: tapping either marks it checked and the other unchecked.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

public class DinerRegister extends Activity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.iv_diner_lunch)
    ImageView ivDinerLunch;
    @BindView(R.id.iv_diner_dinner)
    ImageView ivDinerDinner;

    /**
     * true while lunch is the selected option and false once dinner is chosen; starts as lunch.
     */
    private boolean isChecked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diner_register);
        ButterKnife.bind(this);
        new TopMenuHeader(this).init(true, "用餐登记", null)
                .setListener(this);

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Tapping the option already selected sets the same images and flag again, so repeated taps
     * change nothing.
     */
    @OnClick({R.id.iv_diner_dinner, R.id.iv_diner_lunch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_diner_dinner:
                isChecked = false;
                ivDinerLunch.setImageResource(R.drawable.rb_incheck);
                ivDinerDinner.setImageResource(R.drawable.rb_checked);
                break;
            case R.id.iv_diner_lunch:
                isChecked = true;
                ivDinerLunch.setImageResource(R.drawable.rb_checked);
                ivDinerDinner.setImageResource(R.drawable.rb_incheck);
                break;
        }
    }
}
