package com.norridex.yiqi.fragmenttabhost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.MainTabFragmentPagerAdapter;
import com.norridex.yiqi.utils.MyFragmentTabHost;
import com.norridex.yiqi.utils.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * Main screen after login: the four pages of MainTabFragmentPagerAdapter (work, messages,
 * contacts, my) in a pager without swiping, switched by the tab bar at the bottom. Same tab-host
 * code as NewSignActivity.
 */
public class MainTabActivity extends XActivity {
    private LayoutInflater layoutInflater;
    /**
     * Parallel arrays: index i describes tab i, in the adapter's page order.
     */
    private int[] mImageViewArray = new int[]{R.drawable.tab_project_btn, R.drawable.tab_message_btn, R.drawable.bumen_choose, R.drawable.company};
    private String[] mTextViewArray = new String[]{"工作", "消息", "通讯录", "我的"};
    /**
     * Tab ids are the labels, so indexOf turns a tab id back into its position.
     */
    private List<String> ids = Arrays.asList(mTextViewArray);
    private MainTabFragmentPagerAdapter mainTabFragmentPagerAdapter = new MainTabFragmentPagerAdapter(this.getSupportFragmentManager());
    private MyFragmentTabHost mTabHost;
    private NoScrollViewPager viewPager;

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
        initView();
    }

    private void initView() {
        this.layoutInflater = LayoutInflater.from(this);
        this.mTabHost = (MyFragmentTabHost) this.findViewById(android.R.id.tabhost);
        this.viewPager = (NoScrollViewPager) this.findViewById(R.id.vp_main_tab);
        // Pages change only through the tabs.
        viewPager.setNoScroll(true);
        this.viewPager.setAdapter(mainTabFragmentPagerAdapter);
        this.mTabHost.setup(this, this.getSupportFragmentManager(), android.R.id.tabcontent);
        this.mTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);

        int count = mTextViewArray.length;
        for (int i = 0; i < count; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextViewArray[i]).setIndicator(this.getTabItemView(i));
            // The tab content is the pager page; the tab host only holds an empty fragment.
            mTabHost.addTab(tabSpec, Fragment.class, null);
        }
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                int position = ids.indexOf(tabId);
                viewPager.setCurrentItem(position);
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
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
        View view = layoutInflater.inflate(R.layout.tab_item_view, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        imageView.setImageResource(mImageViewArray[index]);

        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(mTextViewArray[index]);

        return view;
    }

    /**
     * FragmentMessages starts the QR scanner from this activity (verifyStoragePermissions), so the
     * scan result arrives here and is handed to the page on screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment current = mainTabFragmentPagerAdapter.getCurrentFragment();
        if (EmptyUtils.isNotEmpty(data) && current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }
}
