/*
 * Shows a two-page task-monitoring screen, a project count and a personal count, and keeps the
 * pager, the two tab headers and a search box in step. Tab clicks and page swipes both pass
 * through switchApproval for the highlight and record the active page in tag. Typing in the search
 * box is debounced through a Handler. After 800 ms of no further edits, delayRun sends the current
 * text to both fragments, the active one first. initData must create delayRun after initView has
 * set up the watcher, since the watcher only posts whatever delayRun holds.
 */
package com.norridex.yiqi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.Fragment.PersonalProjectCountFragment;
import com.norridex.yiqi.Fragment.ProjectCountFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ScheduleStatePagerAdapter;
import com.norridex.yiqi.common.TopMenuHeader;

import org.loader.autohideime.HideIMEUtil;

/**
 * name：任务监控
 */
public class ScheduleStateActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    /**
     * Each tab has a label, an underline view and a clickable container; switchApproval recolors
     * the label and shows or hides the underline.
     */
    @BindView(R.id.tv_schedule_state_projectcount)
    TextView tvScheduleStateProjectcount;
    @BindView(R.id.v_schedule_state_projectcount)
    View vScheduleStateProjectcount;
    @BindView(R.id.rl_schedule_state_projectcount)
    RelativeLayout rlScheduleStateProjectcount;
    @BindView(R.id.tv_schedule_state_personalprojectcount)
    TextView tvScheduleStatePersonalprojectcount;
    @BindView(R.id.v_schedule_state_personalprojectcount)
    View vScheduleStatePersonalprojectcount;
    @BindView(R.id.rl_schedule_state_personalprojectcount)
    RelativeLayout rlScheduleStatePersonalprojectcount;
    @BindView(R.id.et_schedule_state_search)
    EditText etScheduleStateSearch;
    @BindView(R.id.ll_schedule_state_search)
    LinearLayout llScheduleStateSearch;
    @BindView(R.id.vp_schedule_state)
    ViewPager vpScheduleState;
    /**
     * Only 1 and 2 are assigned; delayRun reads it to choose which fragment to refresh first.
     */
    private int tag = 1;//1:项目进度统计    2:个人进度统计
    private ScheduleStatePagerAdapter scheduleStatePagerAdapter;
    /**
     * Shared between the text watcher and initData: the watcher cancels and reposts it, and
     * initData assigns it.
     */
    private Runnable delayRun;
    /**
     * Created at construction on the main thread, so posted runnables run on the UI thread and may
     * touch views and fragments.
     */
    private Handler handler = new Handler();
    private String editString;

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_state;
    }


    /**
     * Wires the header, pager adapter, search debounce and page listener; called from initData
     * before delayRun is assigned.
     */
    private void initView() {
        TopMenuHeader header = new TopMenuHeader(this);
        // The header calls back onBackClick and onRightClick on this activity.
        header.init(true, "任务监控", null).setListener(this);
        scheduleStatePagerAdapter = new ScheduleStatePagerAdapter(getSupportFragmentManager());
        vpScheduleState.setAdapter(scheduleStatePagerAdapter);

        etScheduleStateSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run restarts the 800 ms wait on each edit: typing at t=0
                // and t=300 ms cancels the first post, so one search runs at t=1100 ms.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString = s.toString();
                handler.postDelayed(delayRun, 800);
            }
        });

        vpScheduleState.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 and 1 fall through with no change, so the adapter is
                // expected to hold exactly two pages.
                switch (position) {
                    case 0:
                        switchApproval(0);
                        tag = 1;
                        break;
                    case 1:
                        switchApproval(1);
                        tag = 2;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wraps the activity so the soft keyboard is hidden when touching outside input fields,
        // via the HideIMEUtil library.
        HideIMEUtil.wrap(this);
        initView();
        // Reads the box's live text rather than editString, so the search uses whatever is shown
        // when the delay ends.
        delayRun = new Runnable() {
            @Override
            public void run() {
                // The casts assume adapter page 0 is a ProjectCountFragment and page 1 a
                // PersonalProjectCountFragment; any other order throws ClassCastException.
                if (tag == 1) {
                    ((ProjectCountFragment) scheduleStatePagerAdapter.getItem(0)).searchRefesh(etScheduleStateSearch.getText().toString());
                    ((PersonalProjectCountFragment) scheduleStatePagerAdapter.getItem(1)).searchRefesh(etScheduleStateSearch.getText().toString());
                }
                // Both fragments are refreshed in either case so the inactive tab is already
                // filtered when the user switches; only the order changes.
                if (tag == 2) {
                    ((PersonalProjectCountFragment) scheduleStatePagerAdapter.getItem(1)).searchRefesh(etScheduleStateSearch.getText().toString());
                    ((ProjectCountFragment) scheduleStatePagerAdapter.getItem(0)).searchRefesh(etScheduleStateSearch.getText().toString());
                }

            }
        };
    }

    @Override
    public Object newP() {
        // Returns no presenter; this screen does all its work in the activity.
        return null;
    }

    @Override
    public void onBackClick() {
        finish();
    }


    @Override
    public void onRightClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to this activity's layout.
        ButterKnife.bind(this);

    }

    /**
     * Only ids 0 and 1 change anything; page 0 is highlighted with heavyblue and an underline, and
     * the other tab goes black with its underline gone.
     */
    private void switchApproval(int id) {
        switch (id) {
            case 0:
                tvScheduleStateProjectcount.setTextColor(getResources().getColor(R.color.heavyblue));
                vScheduleStateProjectcount.setVisibility(View.VISIBLE);
                tvScheduleStatePersonalprojectcount.setTextColor(getResources().getColor(R.color.black));
                vScheduleStatePersonalprojectcount.setVisibility(View.GONE);
                break;
            case 1:
                tvScheduleStateProjectcount.setTextColor(getResources().getColor(R.color.black));
                vScheduleStateProjectcount.setVisibility(View.GONE);
                tvScheduleStatePersonalprojectcount.setTextColor(getResources().getColor(R.color.heavyblue));
                vScheduleStatePersonalprojectcount.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Handles taps on the two tab containers. setCurrentItem notifies the page listener when the
     * page changes, and that listener repeats the highlight and tag. The direct calls here still
     * set them when the tapped tab is already the current page.
     */
    @OnClick({R.id.rl_schedule_state_projectcount, R.id.rl_schedule_state_personalprojectcount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_schedule_state_projectcount:
                // 项目任务统计
                switchApproval(0);
                vpScheduleState.setCurrentItem(0);
                tag = 1;
                break;
            case R.id.rl_schedule_state_personalprojectcount:
                // 个人任务统计
                switchApproval(1);
                vpScheduleState.setCurrentItem(1);
                tag = 2;
                break;
        }
    }
}
