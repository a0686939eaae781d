/*
 * Hosts two list pages for project data in a non-swipeable pager and keeps them in step with one
 * search box and one year filter. The search action, a year popup, two tab headers and callbacks
 * from each fragment all end in a refresh or page request on one or both fragments. Each request
 * carries the search text, the shared year string and the shared progress dialog. The tab headers
 * and the callbacks reset the year to empty, and a keyboard search does so too whenever its text
 * is non-empty. The highlight of the four header labels is set separately by switchApproval, so
 * every route that changes the page also picks the matching label.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.norridex.yiqi.Fragment.ProjectRegisterFragment;
import com.norridex.yiqi.Fragment.ProjectStateFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ProjectStatePagerAdapter;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

public class ProjectStateActivity extends XActivity implements
        TopMenuHeader.OnCommonBottomClick, ProjectStateFragment.onDataGetListener
        , ProjectRegisterFragment.onGetProjectDataListener {
    /**
     * Set once in initView. Every search, year pick, tab click and cross-fragment callback reaches
     * the pages only through these two references.
     */
    private ProjectStateFragment fragmentProjState;
    private ProjectRegisterFragment fragmentRegister;
    /**
     * One dialog is handed to every refresh and page request. Within this class only the keyboard
     * search action shows it.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.et_projectstate_search)
    EditText etProjectstateSearch;
    @BindView(R.id.ll_projectstate_search)
    LinearLayout llProjectstateSearch;
    @BindView(R.id.tv_projectstate_projectstate)
    TextView tvProjectstateProjectstate;
    @BindView(R.id.rl_projectstate_projectstate)
    RelativeLayout rlProjectstateProjectstate;
    @BindView(R.id.tv_projectstate_projectregister)
    TextView tvProjectstateProjectregister;
    @BindView(R.id.rl_projectstate_projectregister)
    RelativeLayout rlProjectstateProjectregister;
    @BindView(R.id.v_projectstate_projectstate)
    View vProjectstateProjectstate;
    @BindView(R.id.v_projectstate_projectregister)
    View vProjectstateProjectregister;
    @BindView(R.id.vp_projectstate)
    NoScrollViewPager vpProjectstate;
    @BindView(R.id.tv_project_budget)
    TextView tvProjectBudget;
    @BindView(R.id.v_project_budget)
    View vProjectBudget;
    @BindView(R.id.rl_project_budget)
    RelativeLayout rlProjectBudget;
    @BindView(R.id.tv_plan_receivable)
    TextView tvPlanReceivable;
    @BindView(R.id.v_plan_receivable)
    View vPlanReceivable;
    @BindView(R.id.rl_plan_receivable)
    RelativeLayout rlPlanReceivable;

    private PopupWindow popupWindow;
    /**
     * Year strings for the popup, newest first. The same index is used to read back the picked
     * year in the item click handler.
     */
    private List<String> mdata;
    /**
     * Rows for the popup's SimpleAdapter, one map per year under the key "typeName". They are
     * rebuilt from mdata each time the popup opens.
     */
    private List<Map<String,String>> listData;

    private int programNum1 = -1;
    private int programNum2 = -2;

    private Handler handler = new Handler();
    private Runnable delayRun1;
    private String editString;

    private ProjectStatePagerAdapter projectStatePagerAdapter;
    private String date = null;
    /**
     * Year filter sent with every request. It holds the current year for the first load, the popup
     * sets it to the picked year, and tab clicks, fragment callbacks and a non-empty keyword
     * search set it to empty.
     */
    private String year = "";
    private int pagePosition = 1;

    private InitProgressDialog initProgressDialog;

    private void initView() {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        new TopMenuHeader(this).init(true, "项目动态", "2").setListener(this);
        projectStatePagerAdapter = new ProjectStatePagerAdapter(getSupportFragmentManager());
        vpProjectstate.setAdapter(projectStatePagerAdapter);
        // The adapter must return the register fragment at index 0 and the state fragment at index
        // 1, otherwise these casts throw ClassCastException. The two are taken from the pager,
        // attached here, so that after a recreation they are the fragments the manager restored
        // and shows. Later calls reuse these two instances.
        projectStatePagerAdapter.startUpdate(vpProjectstate);
        fragmentRegister = (ProjectRegisterFragment) projectStatePagerAdapter.instantiateItem(vpProjectstate, 0);
        fragmentProjState = (ProjectStateFragment) projectStatePagerAdapter.instantiateItem(vpProjectstate, 1);
        projectStatePagerAdapter.finishUpdate(vpProjectstate);
        vpProjectstate.setNoScroll(true);

        // "%tY" formats the date's year as a four-digit string, so the Integer.parseInt calls
        // below always receive digits.
        year = String.format("%tY", new Date());

        listData = new ArrayList<>();
        mdata = new ArrayList<String>();

        // Five entries: the current year Y at index 0, then Y-1 down to Y-4 at index 4.
        mdata.add(0, year);
        mdata.add(1, "" + (Integer.parseInt(year) - 1));
        mdata.add(2, "" + (Integer.parseInt(year) - 2));
        mdata.add(3, "" + (Integer.parseInt(year) - 3));
        mdata.add(4, "" + (Integer.parseInt(year) - 4));

        etProjectstateSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning false for other
                // actions lets the EditText apply its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etProjectstateSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    LogUtils.e("点击了搜索---------");
                    // A keyword search drops the year filter and refreshes both pages. With empty
                    // text nothing is reloaded, so no progress dialog is shown either.
                    if (EmptyUtils.isNotEmpty(etProjectstateSearch.getText().toString())) {
                        // Both pages are refreshed with the same text and the same emptied year,
                        // so they stay consistent after a search.
                        progressDialog.show();
                        year = "";
                        fragmentProjState.searchRefesh(etProjectstateSearch.getText().toString(), year, progressDialog);
                        fragmentRegister.searchRefesh(etProjectstateSearch.getText().toString(), year, progressDialog);
                    }

                    return true;
                }
                return false;
            }
        });
        // The initial state pairs label 0 with page 0, the register fragment. Only that page is
        // loaded at start, using the current year and the trimmed text of the box.
        switchApproval(0);
        vpProjectstate.setCurrentItem(0);
        pagePosition = 1;
        fragmentRegister.searchRefesh(etProjectstateSearch.getText().toString().trim(), year, progressDialog);

    }


    /**
     * 显示日期选择框
     */
    public void showDatePPW() {
        // A new PopupWindow is built on every open, and the previous one is not reused. The item
        // click and dismiss handlers always refer to the latest one through the field.
        View view = LayoutInflater.from(context).inflate(R.layout.ppw_iask_date, null);
        popupWindow = new PopupWindow(view);
        //设置窗体的大小
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // With outside touches enabled, tapping outside the popup dismisses it. That path and an
        // item click both end in onDismiss, which restores the alpha.
        popupWindow.setOutsideTouchable(true);
        //-----------------------初始化ListView-----------------------
        ListView listView = (ListView) view.findViewById(R.id.lv_ppw_iask);
        //防止数据的重复加载
        if (listData != null) {
            // The list field outlives each popup, so without this clear a second open would show
            // ten rows instead of five.
            listData.clear();
        }
        for (int i = 0; i < mdata.size(); i++) {
            Map<String,String> mapData = new HashMap<String,String>();
            mapData.put("typeName",mdata.get(i));
            listData.add(mapData);
        }

        SimpleAdapter adapter = new SimpleAdapter(context, listData
                , R.layout.lv_ppw_commontype_item
                , new String[]{"typeName"}
                , new int[]{R.id.tv_lv_ppw_commontype_item}
        );
        listView.setAdapter(adapter);
        //添加监听器
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mdata directly because listData was filled in the same
                // order. Position 0 picks the current year, position 4 the oldest.
                year = mdata.get(position);
                // A year pick keeps the current search text, untrimmed, and refreshes both pages,
                // but it neither shows the dialog nor changes the selected tab.
                fragmentRegister.searchRefesh(etProjectstateSearch.getText().toString(), year, progressDialog);
                fragmentProjState.searchRefesh(etProjectstateSearch.getText().toString(), year, progressDialog);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The window is dimmed before the popup appears and undimmed in onDismiss. The two calls
        // must stay paired, or the screen stays at half opacity.
        backgroundAlpha(0.5f);
        popupWindow.showAsDropDown(tvHeaderRight);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // The attributes are changed on the activity's own window, so the whole screen behind the
        // popup dims, not only one view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置隐藏虚拟键盘
        HideIMEUtil.wrap(this);
        //初始化页面
        initView();

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        //调用设置popupwindow点击日期框显示的东西
        showDatePPW();
    }

    @Override
    public void onDataGet(int pageNum, ProgressDialog progressDialog) {
        year = "";
        fragmentRegister.getProjectNumber(pageNum, year, progressDialog);
        vpProjectstate.setCurrentItem(0);
        switchApproval(0);

    }

    @Override
    public void onGetProjectData(int pagenum, ProgressDialog pDialog) {
        year = "";
        fragmentProjState.getProjectNumber(pagenum, year, pDialog);
        vpProjectstate.setCurrentItem(1);
        switchApproval(1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click method after the base class has created the
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    public Object newP() {
        // No presenter is created for this activity.
        return null;
    }
    @OnClick({R.id.rl_projectstate_projectstate, R.id.rl_projectstate_projectregister, R.id.rl_project_budget, R.id.rl_plan_receivable})
    public void onViewClicked(View view) {
        // The project-state header maps to page 0 and refreshes the register fragment. The
        // register header maps to page 1 and refreshes the state fragment. The budget and
        // receivable layouts are wired to this method but have no case, so their clicks change
        // nothing.
        switch (view.getId()) {
            case R.id.rl_projectstate_projectregister:
                year = "";
                switchApproval(1);
                vpProjectstate.setCurrentItem(1);
                fragmentProjState.searchRefesh(etProjectstateSearch.getText().toString(), year, progressDialog);
                break;
            case R.id.rl_projectstate_projectstate:
                year = "";
                switchApproval(0);
                vpProjectstate.setCurrentItem(0);
                fragmentRegister.searchRefesh(etProjectstateSearch.getText().toString(), year, progressDialog);
                break;
        }
    }

    /**
     * 根据选中的标签切换标题颜色和下划线
     *
     */
    private void switchApproval(int index) {
        // Each case colours one of the four labels heavyblue and shows its underline, and it turns
        // the other three black and hides their underlines. Any index outside 0 to 3 leaves the
        // header unchanged.
        switch (index) {
            case 0:
                tvProjectstateProjectstate.setTextColor(getResources().getColor(R.color.heavyblue));
                vProjectstateProjectstate.setVisibility(View.VISIBLE);
                tvProjectstateProjectregister.setTextColor(getResources().getColor(R.color.black));
                vProjectstateProjectregister.setVisibility(View.GONE);
                tvProjectBudget.setTextColor(getResources().getColor(R.color.black));
                vProjectBudget.setVisibility(View.GONE);
                tvPlanReceivable.setTextColor(getResources().getColor(R.color.black));
                vPlanReceivable.setVisibility(View.GONE);
                break;
            case 1:
                tvProjectstateProjectstate.setTextColor(getResources().getColor(R.color.black));
                vProjectstateProjectstate.setVisibility(View.GONE);
                tvProjectstateProjectregister.setTextColor(getResources().getColor(R.color.heavyblue));
                vProjectstateProjectregister.setVisibility(View.VISIBLE);
                tvProjectBudget.setTextColor(getResources().getColor(R.color.black));
                vProjectBudget.setVisibility(View.GONE);
                tvPlanReceivable.setTextColor(getResources().getColor(R.color.black));
                vPlanReceivable.setVisibility(View.GONE);
                break;
            case 2:
                tvProjectstateProjectstate.setTextColor(getResources().getColor(R.color.black));
                vProjectstateProjectstate.setVisibility(View.GONE);
                tvProjectstateProjectregister.setTextColor(getResources().getColor(R.color.black));
                vProjectstateProjectregister.setVisibility(View.GONE);
                tvProjectBudget.setTextColor(getResources().getColor(R.color.heavyblue));
                vProjectBudget.setVisibility(View.VISIBLE);
                tvPlanReceivable.setTextColor(getResources().getColor(R.color.black));
                vPlanReceivable.setVisibility(View.GONE);
                break;
            case 3:
                tvProjectstateProjectstate.setTextColor(getResources().getColor(R.color.black));
                vProjectstateProjectstate.setVisibility(View.GONE);
                tvProjectstateProjectregister.setTextColor(getResources().getColor(R.color.black));
                vProjectstateProjectregister.setVisibility(View.GONE);
                tvProjectBudget.setTextColor(getResources().getColor(R.color.black));
                vProjectBudget.setVisibility(View.GONE);
                tvPlanReceivable.setTextColor(getResources().getColor(R.color.heavyblue));
                vPlanReceivable.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 点击编辑框外收软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down can close the keyboard. The check runs before normal dispatch, so the
        // touched view still receives the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = getCurrentFocus();
            if (isShouldHideInput(focusView, ev)) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                    focusView.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // For every other action the window's view tree gets the event first, and the activity's
        // own dispatch runs only when no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据获取到的EditText的长宽,高度.然后根据我们触摸的位置的X.Y坐标来判断用户是否想要输入
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        // Hides only when an EditText has focus and the touch lies outside its window rectangle.
        // Example: left 100, top 200, width 300 and height 80 give right 400 and bottom 280. A
        // touch at (150, 250) returns false, and a touch at (150, 300) returns true.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge, such as x equal to 100,
            // counts as outside and closes the keyboard.
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_projectstate;
    }
}
