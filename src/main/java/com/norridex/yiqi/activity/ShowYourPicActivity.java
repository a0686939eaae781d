/*
 * Shows a full-screen, swipeable gallery of images passed in the launching intent, either as a
 * list of URL strings under "data" or as a serialized list of URIs under "uriList". initData sets
 * full-screen mode and then builds the pager, so the views must already be bound by then. The
 * pager opens on the intent's "position" and a counter shows the current page and total, updated
 * on every page change. Leaving by back press or the exit label finishes with no transition
 * animation.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.MyViewPagerAdapter;
import com.norridex.yiqi.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShowYourPicActivity extends XActivity {

    @BindView(R.id.readImage)
    NoScrollViewPager readImage;
    @BindView(R.id.pic_num_tv)
    TextView picNumTv;
    @BindView(R.id.exit_tv)
    TextView exitTv;

    private MyViewPagerAdapter adapter;
    private Intent intent;

    private List<String> imagUrl = null;
    private List<Uri> uriList = null;

    private int position = 0;

    /**
     * No presenter is used, so this returns null.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
    }

    private void initView() {
        intent = getIntent();
        // The empty list is replaced on the next line by the extra, which is null when the intent
        // has no "uriList".
        uriList = new ArrayList<>();
        uriList = (List<Uri>) intent.getSerializableExtra("uriList");
        position = intent.getIntExtra("position", 0);
        imagUrl = getIntent().getStringArrayListExtra("data");
        LogUtils.e("图片数据===========" + new Gson().toJson(imagUrl));

        // EmptyUtils treats a null list as empty, so a missing extra just skips this branch.
        if (EmptyUtils.isNotEmpty(imagUrl)) {
            adapter = new MyViewPagerAdapter(context, imagUrl, "");
            readImage.setAdapter(adapter);
        }

        // When both lists are present, this second adapter replaces the URL adapter, so URIs win.
        if (EmptyUtils.isNotEmpty(uriList)) {
            adapter = new MyViewPagerAdapter(context, uriList);
            readImage.setAdapter(adapter);
        }

        // A "position" outside the adapter's range is clamped by ViewPager, but the counter below
        // still uses the raw value.
        readImage.setCurrentItem(position);
        // count the pages actually shown, whether they come from URLs or URIs
        int count = readImage.getAdapter() != null ? readImage.getAdapter().getCount() : 0;
        // Example: position 2 with five pages gives "3/5"; with no adapter set it reads "1/0".
        picNumTv.setText(position + 1 + "/" + count);
        readImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected index is zero-based, so page 0 shows as "1/n".
                picNumTv.setText(i + 1 + "/" + readImage.getAdapter().getCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate, so views are found in the layout the base class has
        // already set.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_your_pic;
    }


    @OnClick(R.id.exit_tv)
    public void onViewClicked() {
        // Same no-animation exit as onBackPressed.
        finish();
        overridePendingTransition(0, 0);
    }
}
