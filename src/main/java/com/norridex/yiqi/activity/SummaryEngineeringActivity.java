/*
 * Hosts two pages, a summary page and an evaluation page, in a pager that cannot be swiped, so the
 * only way to switch is a tap on one of two tabs. initData reads the launch extras taskId, type
 * and staffNumber once. Each tab switch passes them, along with a shared progress dialog, to that
 * page's fragment. The evaluation page also gets the chosen period code. The header's right button
 * opens a popup of five periods, and picking one stores its code in timeType and reloads the
 * evaluation fragment.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.norridex.yiqi.Fragment.FragmentEngineering;
import com.norridex.yiqi.Fragment.Fragment_Summary;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.SummaryPagerAdapter;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.present.PSumEngineer;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SummaryEngineeringActivity extends XActivity<PSumEngineer> implements TopMenuHeader.OnCommonBottomClick{

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.v_summary)
    View vSummary;
    @BindView(R.id.rl_summary)
    RelativeLayout rlSummary;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.v_evaluation)
    View vEvaluation;
    @BindView(R.id.rl_evaluation)
    RelativeLayout rlEvaluation;
    @BindView(R.id.vp_summary_content)
    NoScrollViewPager vpSummaryContent;
    @BindView(R.id.choose_summary_or_evaluation_ll)
    LinearLayout chooseSummaryOrEvaluationLl;

    private SummaryPagerAdapter pagerAdapter;
    private InitProgressDialog initProgressDialog;
    private Fragment_Summary fragSumary;
    private FragmentEngineering fragEngin;
    private ProgressDialog progressDialog;
    private Intent intent;
    /**
     * Launch extras read in initData; staffNumber also decides whether the tab bar is shown.
     */
    private String taskId,staffNumber;
    /**
     * -1 when the launching intent has no "type" extra.
     */
    private int type;
    /**
     * listData holds the rows the popup shows, and mdata holds the name and code of each period.
     * Both keep the same order, so a row position indexes mdata.
     */
    private List<Map<String,String>> listData;
    private List<Map<String,String>> mdata;
    private PopupWindow popupWindow;
    /**
     * Period code sent to the evaluation page. It starts at "1", the code paired with the first
     * name.
     */
    private String timeType="1";
    /**
     * Parallel arrays: the name at index i pairs with the code at index i, and the codes do not
     * follow index order. Index 3 (本季度) pairs with "5" and index 4 (本年) with "4".
     */
    private String[] timeTypeName ={"昨日","本周","本月","本季度","本年"},
            timeTypeNum ={"1","2","3","5","4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Swiping is turned off, so the page changes only through the tab handlers below, which
        // also refresh the fragment and the tab styling.
        vpSummaryContent.setNoScroll(true);
        mdata=new ArrayList<Map<String, String>>();
        listData=new ArrayList<Map<String, String>>();
        new TopMenuHeader(this).init(true,"工程量汇总",null).setListener(this);
        pagerAdapter = new SummaryPagerAdapter(getSupportFragmentManager());
        vpSummaryContent.setAdapter(pagerAdapter);
        intent = getIntent();
        taskId = intent.getStringExtra("taskId");
        type = intent.getIntExtra("type",-1);
        staffNumber = intent.getStringExtra("staffNumber");
        // A non-empty staffNumber hides the tab bar, leaving only the summary page reachable; a
        // null or empty value shows it.
        chooseSummaryOrEvaluationLl.setVisibility(EmptyUtils.isNotEmpty(staffNumber)?View.GONE:View.VISIBLE);
        // The casts assume the adapter returns a Fragment_Summary at position 0 and a
        // FragmentEngineering at position 1; any other type there throws ClassCastException.
        fragSumary = ((Fragment_Summary) pagerAdapter.getItem(0));
        fragEngin = ((FragmentEngineering) pagerAdapter.getItem(1));
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(context,progressDialog);
        initProgressDialog.createProgressDialog();
        // Builds mdata from the two arrays, giving five maps such as {timeTypeNum=1,
        // timeTypeName=昨日}.
        for (int i =0;i<timeTypeName.length;i++){
            Map<String,String> map =new HashMap<String, String>();
            map.put("timeTypeNum",timeTypeNum[i]);
            map.put("timeTypeName",timeTypeName[i]);
            mdata.add(map);
        }
        // Runs last because it needs the fragments, the dialog and the launch extras set above.
        initView();

    }

    private void initView() {
        vpSummaryContent.setCurrentItem(0);
        switchApproval(0);
        fragSumary.reflushView(taskId,type,staffNumber,progressDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_summary_engineering;
    }

    @Override
    public PSumEngineer newP() {
        return new PSumEngineer(context);
    }

    @OnClick({R.id.rl_summary, R.id.rl_evaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_summary:
                vpSummaryContent.setCurrentItem(0);
                switchApproval(0);
                fragSumary.reflushView(taskId,type,staffNumber,progressDialog);
                break;
            case R.id.rl_evaluation:
                vpSummaryContent.setCurrentItem(1);
                switchApproval(1);
                // The evaluation page also receives timeType, so it reloads with the period last
                // picked in the popup, or with "1" before any pick.
                fragEngin.reflushView(taskId,type,timeType,progressDialog);
                break;
        }
    }
    @Override
    public void onBackClick() {
        finish();
    }
    @Override
    public void onRightClick() {
        showChoosePPW();
    }

    /**
     * Each case rebuilds the header with a different third argument, then highlights the chosen
     * tab's text and shows only its underline view. Positions other than 0 and 1 change nothing.
     */
    private void switchApproval(int position) {
        switch (position){
            case 0:
                new TopMenuHeader(this).init(true,"工程量汇总","").setListener(this);
                tvSummary.setTextColor(getResources().getColor(R.color.heavyblue));
                vSummary.setVisibility(View.VISIBLE);
                tvEvaluation.setTextColor(getResources().getColor(R.color.black));
                vEvaluation.setVisibility(View.GONE);
                break;
            case 1:
                new TopMenuHeader(this).init(true,"工程量汇总","5").setListener(this);
                tvSummary.setTextColor(getResources().getColor(R.color.black));
                vSummary.setVisibility(View.GONE);
                tvEvaluation.setTextColor(getResources().getColor(R.color.heavyblue));
                vEvaluation.setVisibility(View.VISIBLE);
                break;
        }
    }

    //PopupWindow 筛选时间类型
    public void showChoosePPW(){
        // A new popup and list are created on every open; the popupWindow field keeps only the
        // latest one, for onDestroy.
        View contentView =  LayoutInflater.from(context).inflate(R.layout.ppw_iask_date, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that setOutsideTouchable lets a tap outside dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        ListView listView = (ListView) contentView.findViewById(R.id.lv_ppw_iask);
        // Cleared first, so reopening the popup does not append the five names a second time.
        if (listData!=null)
            listData.clear();
        for (int i =0;i<mdata.size();i++){
            Map<String,String> map =new HashMap<String, String>();
            map.put("typeName",mdata.get(i).get("timeTypeName"));
            listData.add(map);
        }
        listView.setAdapter(new SimpleAdapter(context,listData,
                R.layout.lv_ppw_commontype_item,new String[]{"typeName"},new int[]{R.id.tv_lv_ppw_commontype_item}));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mdata because listData was filled from mdata in the same order;
                // tapping the fourth row sets timeType to "5". The evaluation fragment reloads
                // even while the summary tab is shown.
                timeType = mdata.get(position).get("timeTypeNum");
                fragEngin.reflushView(taskId,type,timeType,progressDialog);
                popupWindow.dismiss();
            }
        });
        //监听popupwindow的dismiss事件，以使背景颜色恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup closes, whether by a pick or by
                // an outside tap.
                backgroundAlpha(1f);
            }
        });
        //改变背景颜色
        backgroundAlpha(0.5f);
        // Shown as a dropdown beneath tvHeaderRight, after the window was dimmed to half opacity
        // just above.
        popupWindow.showAsDropDown(tvHeaderRight);
    }

    /**
     * Sets the alpha of the whole activity window: 1 is opaque, 0.5 is the dimmed state while the
     * popup is up.
     */
    public void backgroundAlpha (float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a popup that is still showing, so it is not left attached to a window that is
        // being destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}
