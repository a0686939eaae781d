/*
 * Lets the user pick one of two sexes and returns the choice to the calling activity as a result,
 * using the integer code 1 for the male button and 2 for the female button in both directions.
 * initData pre-checks the button that matches the incoming "sex" extra. Tapping the edit button
 * maps the checked button back to its code and returns it with RESULT_OK.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;

public class EditSexActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.rgbtn_man)
    RadioButton rgbtnMan;
    @BindView(R.id.rgbtn_woman)
    RadioButton rgbtnWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.btn_edit_sex)
    Button btnEditSex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_sex;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        new TopMenuHeader(this).init(true, "修改性别", null).setListener(EditSexActivity.this);

        // 1 = male, 2 = female
        int sex = getIntent().getIntExtra("sex", 1);

        // A missing extra defaults to 1 and checks the male button. Any value other than 1 or 2
        // matches no case, so this code checks no button.
        switch (sex) {
            case 1:
                rgSex.check(rgbtnMan.getId());
                break;
            case 2:
                rgSex.check(rgbtnWoman.getId());
                break;
        }
    }

    /**
     * The header's right action has no effect on this screen.
     */
    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.btn_edit_sex)
    public void onViewClicked() {

        Intent intent = new Intent();

        // With nothing checked the id is -1 and no case matches, so the result is still RESULT_OK
        // but carries no "sex" extra.
        switch (rgSex.getCheckedRadioButtonId()) {

            case R.id.rgbtn_man:
                intent.putExtra("sex", 1);
                break;
            case R.id.rgbtn_woman:
                intent.putExtra("sex", 2);
                break;
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
