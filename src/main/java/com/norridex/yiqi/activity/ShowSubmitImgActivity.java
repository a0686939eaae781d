/*
 * Full-screen pager that shows submitted photos, starting at a chosen one, with a page counter and
 * an exit control. The launching intent supplies the start position, the photo count and a
 * parcelable photo bean. The count and bean go to the adapter, and the counter updates on each
 * page change. Both exit paths close without a transition animation.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.SubmitImgAdapter;
import com.norridex.yiqi.bean.PhotoGatherBean;
import com.norridex.yiqi.utils.NoScrollViewPager;

public class ShowSubmitImgActivity extends XActivity {

    @BindView(R.id.readImage)
    NoScrollViewPager readImage;
    @BindView(R.id.exit_tv)
    TextView exitTv;
    @BindView(R.id.pic_num_tv)
    TextView picNumTv;
    private SubmitImgAdapter submitImgAdapter;
    private int count = 0;
    private Intent intent;
    private int position = 0;
    private PhotoGatherBean photoGatherBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_submit_img;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//强制为全屏
        intent = getIntent();
        initView();
    }

    private void initView() {
        // Missing position or count extras default to 0.
        position = intent.getIntExtra("position", 0);
        count = intent.getIntExtra("count", 0);
        photoGatherBean = intent.getParcelableExtra("data");
        submitImgAdapter = new SubmitImgAdapter(context, count, photoGatherBean);
        readImage.setAdapter(submitImgAdapter);
        //跳转到指定位置
        readImage.setCurrentItem(position);
        //设置为当前页数
        picNumTv.setText((position + 1) + "/" + count);
        readImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads the total from the adapter, so after any page change the counter follows
                // whatever count the adapter reports.
                picNumTv.setText((position + 1) + "/" + readImage.getAdapter().getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.exit_tv)
    public void onViewClicked() {
        finish();
        // Called right after finish so the screen closes with no animation; onBackPressed does the
        // same for the system back key.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
