/*
 * Hosts three scoring pages in a ViewPager with a row of tabs above them and a search box. Tapping
 * a tab and swiping between pages both lead to switchApproval, which colours the chosen tab and
 * shows its underline while dimming the other two. The search bar is visible only while page 0 is
 * selected. Text typed into the search box is handed, after a delay, to the ProjectScoreFragment
 * at adapter position 0.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.Fragment.ProjectScoreFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.CheckScorePagerAdapter;
import com.norridex.yiqi.common.TopMenuHeader;

import org.loader.autohideime.HideIMEUtil;

/**
 * 考核评分界面
 */
public class CheckScoreActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.rl_checkscore_projectscore)
    RelativeLayout rlCheckscoreProjectscore;
    @BindView(R.id.tv_checkscore_projectscore)
    TextView tvCheckscoreProjectscore;
    @BindView(R.id.v_checkscore_projectscore)
    View vCheckscoreProjectscore;
    @BindView(R.id.rl_checkscore_jixiao)
    RelativeLayout rlCheckscoreJixiao;
    @BindView(R.id.tv_checkscore_jixiao)
    TextView tvCheckscoreJixiao;
    @BindView(R.id.v_checkscore_jixiao)
    View vCheckscoreJixiao;
    @BindView(R.id.rl_checkscore_personalscore)
    RelativeLayout rlCheckscorePersonalscore;
    @BindView(R.id.tv_checkscore_personalscore)
    TextView tvCheckscorePersonalscore;
    @BindView(R.id.v_checkscore_personalscore)
    View vCheckscorePersonalscore;

    @BindView(R.id.vp_checkscore)
    ViewPager vpCheckscore;
    @BindView(R.id.query_et)
    EditText queryEt;
    @BindView(R.id.rl_checkscore_query)
    RelativeLayout rlCheckscoreQuery;
    /**
     * Supplies the three pages; its item 0 must be a ProjectScoreFragment, since the search
     * callback casts it to that type.
     */
    private CheckScorePagerAdapter fragmentAdapter;
    @BindView(R.id.ll_checkscore_query)
    RelativeLayout llCheckscoreQuery;

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkscore;
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        HideIMEUtil.wrap(this);
        TopMenuHeader header = new TopMenuHeader(this);
        header.init(true, "考核评分", null).setListener(this);
        initView();
    }

    private void initView() {

        // Built on the support fragment manager, so the pages are support-library fragments.
        fragmentAdapter = new CheckScorePagerAdapter(getSupportFragmentManager());
        vpCheckscore.setAdapter(fragmentAdapter);

        queryEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each text change posts its own search to run 800 ms later. The query is read from
            // the field when the runnable runs, not when the change happened, so runs that fire
            // after typing stops all see the latest text.
            @Override
            public void afterTextChanged(Editable editable) {
                // A Handler created here uses the current thread's looper; text watcher callbacks
                // arrive on the main thread, so the search also runs there.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Throws ClassCastException if the adapter's first item is not a
                        // ProjectScoreFragment.
                        ProjectScoreFragment projectScoreFragment = (ProjectScoreFragment) fragmentAdapter.getItem(0);
                        projectScoreFragment.SerachData(queryEt.getText().toString());
                    }
                }, 800);
            }
        });

        vpCheckscore.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Fires for swipes and for the setCurrentItem calls made by tab clicks, keeping the
            // tab highlight in step with the page shown.
            @Override
            public void onPageSelected(int i) {
                // Only page 0 keeps the search bar, because the search is wired to the fragment at
                // position 0; positions outside 0–2 change nothing.
                switch (i) {
                    case 0:
                        //项目评分
                        rlCheckscoreQuery.setVisibility(View.VISIBLE);
                        switchApproval(0);
                        break;
                    case 1:
                        //绩效评分
                        rlCheckscoreQuery.setVisibility(View.GONE);
                        switchApproval(1);
                        break;

                    case 2:
                        //个人评分
                        rlCheckscoreQuery.setVisibility(View.GONE);
                        switchApproval(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Takes a page index. For example, 1 makes the second tab heavyblue with its underline visible
     * and turns tabs 0 and 2 black with their underlines gone. Any other index leaves all the tabs
     * unchanged.
     */
    private void switchApproval(int position) {
        switch (position) {
            case 0:
                tvCheckscoreProjectscore.setTextColor(getResources().getColor(R.color.heavyblue));
                vCheckscoreProjectscore.setVisibility(View.VISIBLE);
                tvCheckscoreJixiao.setTextColor(getResources().getColor(R.color.black));
                vCheckscoreJixiao.setVisibility(View.GONE);
                tvCheckscorePersonalscore.setTextColor(getResources().getColor(R.color.black));
                vCheckscorePersonalscore.setVisibility(View.GONE);
                break;

            case 1:
                tvCheckscoreProjectscore.setTextColor(getResources().getColor(R.color.black));
                vCheckscoreProjectscore.setVisibility(View.GONE);
                tvCheckscoreJixiao.setTextColor(getResources().getColor(R.color.heavyblue));
                vCheckscoreJixiao.setVisibility(View.VISIBLE);
                tvCheckscorePersonalscore.setTextColor(getResources().getColor(R.color.black));
                vCheckscorePersonalscore.setVisibility(View.GONE);
                break;

            case 2:
                tvCheckscoreProjectscore.setTextColor(getResources().getColor(R.color.black));
                vCheckscoreProjectscore.setVisibility(View.GONE);
                tvCheckscoreJixiao.setTextColor(getResources().getColor(R.color.black));
                vCheckscoreJixiao.setVisibility(View.GONE);
                tvCheckscorePersonalscore.setTextColor(getResources().getColor(R.color.heavyblue));
                vCheckscorePersonalscore.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        // Reports RESULT_CANCELED to a caller that started this screen for a result.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Calling switchApproval here as well as through the page change updates the tabs even when
     * the tapped page is already current, a case in which onPageSelected does not fire. A click on
     * ll_checkscore_query matches no case and does nothing here.
     */
    @OnClick({R.id.rl_checkscore_projectscore, R.id.rl_checkscore_jixiao,  R.id.rl_checkscore_personalscore, R.id.ll_checkscore_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_checkscore_projectscore:
                //项目评分
                switchApproval(0);
                vpCheckscore.setCurrentItem(0);
                break;

            case R.id.rl_checkscore_jixiao:
                //绩效评分
                switchApproval(1);
                vpCheckscore.setCurrentItem(1);
                break;

            case R.id.rl_checkscore_personalscore:
                //个人评分
                switchApproval(2);
                vpCheckscore.setCurrentItem(2);
                break;

        }
    }


}
