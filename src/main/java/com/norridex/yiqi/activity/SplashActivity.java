/*
 * Runs an intro pager of four full-size images that moves forward every 3 seconds. After the last
 * page it waits 3 more seconds and then calls the presenter's firstLaunch. Two Runnables on one
 * Handler share the position field and the isAutoPlay flag with the page listener, and the
 * listener decides which of them is pending. Dragging pauses the automatic step, and onDestroy
 * removes both callbacks. launchLoginActivity opens the login screen and closes this one.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.present.PSplash;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends XActivity<PSplash> {

    @BindView(R.id.vp_main)
    ViewPager vpMain;


    private Handler handler1 = new Handler();
    public int position;
    private boolean isAutoPlay;
    /**
     * Four drawables, so the pager has four pages and the last index is 3.
     */
    private int[] img = {R.drawable.startpicture1, R.drawable.startpicture2, R.drawable.startpicture3, R.drawable.startpicture4};
    private List<ImageView> imageList;

    /**
     * The task never reposts itself. setCurrentItem triggers onPageSelected, and that reposts it,
     * so page 0 moves to 1 after 3 s, then to 2, then to 3.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            if (isAutoPlay) {
                position++;
                vpMain.setCurrentItem(position);
            }
        }
    };

    /**
     * Posted only from the last page; it hands control to PSplash.firstLaunch.
     */
    private Runnable finshPage = new Runnable() {
        @Override
        public void run() {
            getP().firstLaunch();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public PSplash newP() {
        return new PSplash(this);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void launchLoginActivity() {
        startActivity(new Intent(context, LoginActivity.class));
        // No enter animation for the login screen; the splash leaves with out_to_left, and finish
        // removes it from the back stack.
        overridePendingTransition(0, R.anim.out_to_left);
        finish();
    }

    private void initView() {
        imageList = new ArrayList<>();
        // One ImageView per drawable, made once; instantiateItem reuses the view for that
        // position, and destroyItem detaches it so it can be added again.
        for (int i = 0; i < img.length; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageList.add(imageView);
        }

        vpMain.setAdapter(new MyVPAdapter());
        vpMain.setCurrentItem(0);
        isAutoPlay = true;
        handler1.postDelayed(task, 3000);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SplashActivity.this.position = position;
                // Reaching index 3 stops the automatic step and schedules finshPage. Going back to
                // an earlier page cancels a pending finshPage and restarts the 3 s step from that
                // page.
                if (position == img.length - 1) {
                    isAutoPlay = false;
                    handler1.postDelayed(finshPage, 3000);
                } else {
                    isAutoPlay = true;
                    if (null != task) {
                        handler1.removeCallbacks(task);
                    }
                    if (null != finshPage) {
                        handler1.removeCallbacks(finshPage);
                    }
                    handler1.postDelayed(task, 3000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // While the user drags, a pending task does nothing; settling or idle turns the
                // automatic step back on.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isAutoPlay = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isAutoPlay = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        isAutoPlay = true;
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        // Both Runnables are removed so neither moves the pager nor calls the presenter after the
        // activity is destroyed.
        handler1.removeCallbacks(task);
        handler1.removeCallbacks(finshPage);
        super.onDestroy();
    }

    class MyVPAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return img.length;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = imageList.get(position);
            imageView.setImageResource(img[position]);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
