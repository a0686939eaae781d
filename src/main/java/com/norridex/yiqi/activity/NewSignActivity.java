/*
 * Two-tab screen with tabs labelled 打卡 and 统计: a tab host built from the label and icon arrays
 * sits over a pager filled by SignInFragmentPagerAdapter. A tab change maps the tab id back to a
 * position through ids and moves the pager there. A page change moves the tab back, so the two
 * stay in step. Activity results that carry data are passed on to the adapter's current fragment.
 */
package com.norridex.yiqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.Fragment.SignFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.SignInFragmentPagerAdapter;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.fragmenttabhost.FragmentMessages;
import com.norridex.yiqi.utils.MyFragmentTabHost;
import com.norridex.yiqi.utils.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

import org.loader.autohideime.HideIMEUtil;

public class NewSignActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    private LayoutInflater layoutInflater;
    /**
     * Icons and labels are paired by index. The tab loop counts mTextViewArray and indexes
     * mImageViewArray with the same index, so both arrays need the same length.
     */
    private int[] mImageViewArray = new int[]{R.drawable.tab_message_btn, R.drawable.tab_project_btn};
    private String[] mTextViewArray = new String[]{"打卡", "统计"};
    /**
     * A fixed-size list view of the labels, used to turn a tab id back into its position. A
     * duplicated label would always map to its first index.
     */
    private List<String> ids = Arrays.asList(mTextViewArray);
    private SignInFragmentPagerAdapter mainTabFragmentPagerAdapter = new SignInFragmentPagerAdapter(this.getSupportFragmentManager());
    private MyFragmentTabHost mTabHost;
    private NoScrollViewPager viewPager;
    private SignFragment fragmentSign;

    private FragmentMessages fragmentMessages;
    private int isExist = 0;

    private Runnable delayRun;
    /**
     * Created on the thread that constructs the activity; onBackClick clears all of its pending
     * work.
     */
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.main_tab_layout;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        HideIMEUtil.wrap(this);

        initView();
    }

    @Override
    public void onBackClick() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * 此方法用于恢复窗口的不透明度
     */
    private void lighton() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.alpha = 1f;
        mWindow.setAttributes(mParams);
    }

    /**
     * 此方法用于降低窗口的不透明度
     */
    private void lightoff() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.alpha = 0.6f;
        mWindow.setAttributes(mParams);
    }

    private void initView() {
        this.layoutInflater = LayoutInflater.from(this);
        this.mTabHost = (MyFragmentTabHost) this.findViewById(android.R.id.tabhost);
        this.viewPager = (NoScrollViewPager) this.findViewById(R.id.vp_main_tab);
        viewPager.setNoScroll(true);
        this.viewPager.setAdapter(mainTabFragmentPagerAdapter);
        // setup must run before any addTab, since it gives the tab host its fragment manager and
        // content container.
        this.mTabHost.setup(this, this.getSupportFragmentManager(), android.R.id.tabcontent);
        this.mTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);

        int count = mTextViewArray.length;

        for (int i = 0; i < count; i++) {
            //为每一个Tab按钮设置图标，文字和内容
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextViewArray[i]).setIndicator(this.getTabItemView(i));
            //将Tab按钮添加进Tab选项卡中
            mTabHost.addTab(tabSpec, Fragment.class, null);
        }
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // indexOf returns -1 only for ids not in the list. Only the two labels are ever
                // added, so position is 0 or 1.
                int position = ids.indexOf(tabId);
                viewPager.setCurrentItem(position);
                // TabHost ignores a request for the tab that is already current, so this call and
                // the one in onPageSelected do not retrigger each other.
                mTabHost.setCurrentTab(position);
                if (position == 0) {
                    // The cast assumes the adapter's first page is a SignFragment and throws
                    // ClassCastException otherwise.
                    fragmentSign = (SignFragment) mainTabFragmentPagerAdapter.getItem(0);
                }

            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip on the page the pager has moved to.
                mTabHost.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 给Tab按钮设置图标和文字
     */
    private View getTabItemView(int index) {
        // Inflated without a parent; the tab widget attaches it when the spec is added.
        View view = layoutInflater.inflate(R.layout.tab_item_view, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        imageView.setImageResource(mImageViewArray[index]);

        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(mTextViewArray[index]);

        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For an Intent, EmptyUtils only checks for null, so results returned without an Intent
        // are not forwarded.
        if (EmptyUtils.isNotEmpty(data)) {
            // Forwards the result, after the activity's own handling in super, to whichever
            // fragment the adapter reports as current.
            mainTabFragmentPagerAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
