/*
 * Lets the user pick one approval state and one request type, or, when started with isShow, a
 * staff member and a project, and returns the choices to the calling screen as result extras.
 * initView builds the two grids from fixed FilterBean lists and re-checks any selection passed in
 * by the caller. The staff row starts a chooser activity whose reply arrives in onActivityResult.
 * The project row asks the PFilter presenter for projects and shows them in a searchable popup.
 * getProListData, updataProList and updateProListFail set or refresh that project list, and
 * showProgramPPW needs proListBean to be set first.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.FilterAdapter;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.bean.FilterBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.present.PFilter;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterActivity extends XActivity<PFilter> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.gv_filter_state)
    GridView gvFilterState;
    @BindView(R.id.gv_filter_type)
    GridView gvFilterType;
    @BindView(R.id.tv_filter_sure)
    TextView tvFilterSure;
    @BindView(R.id.check_people_tv)
    TextView checkPeopleTv;
    @BindView(R.id.check_people_ll)
    LinearLayout checkPeopleLl;
    @BindView(R.id.program_name_tv)
    TextView programNameTv;
    @BindView(R.id.program_name_ll)
    LinearLayout programNameLl;
    @BindView(R.id.ll_filter_state)
    LinearLayout llFilterState;
    @BindView(R.id.check_info_ll)
    LinearLayout checkInfoLl;
    private boolean isShow;//是否显示审核人工号及项目编号
    private Context context;
    private FilterAdapter stateadapter;
    private FilterAdapter typeadapter;
    private List<FilterBean> statedata;
    private List<FilterBean> typedata;


    /**
     * Static, so the 700 ms double-click guard on the project row is shared by every instance of
     * this screen; see onViewClicked.
     */
    private static long lastProCliTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 700;
    private long currentTime;

    /**
     * Stays null until getProListData is called, and that null is what makes a tap on the project
     * row fetch projects instead of opening the popup.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private PopupWindow proPPW;
    private View proRootView;
    private View proView;
    private TextWatcher proSearchWatcher;
    /**
     * One map per project holding only the key name, in the same order as proListBean, so a single
     * list position indexes both lists.
     */
    private List<Map<String, String>> proListData;
    private ListView proLv;
    private Intent intent;
    private Bundle mBundle;
    public ShowSimpleItemAdapter programAdapter;
    private boolean isWait = false;
    private String programName = "";
    /**
     * Both stay null until the user picks a project or a staff member, and only non-null values
     * are added to the result intent.
     */
    private Integer programNum = null;
    private  final int STAFFCODE = 1;
    private Integer staffNum = null;
    private String staffName = "";

    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;
    /**
     * Null means no filter; stateSearch holds a position in statedata (0 to 2), while typeSearch
     * holds the code of a FilterBean, not its position.
     */
    private Integer stateSearch;
    private Integer typeSearch;

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }


    private void initView() {
        context = this;

        gvFilterState.setFocusable(false);
        gvFilterType.setFocusable(false);
        // Created before any request can start, since stopReflesh and the project-row click use
        // progressDialog without a null check.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();// 初始化圆形进度条

        proListData = new ArrayList<>();

        // The popup view and its list are inflated once here and reused by every showProgramPPW
        // call, which is why the search watcher there is swapped rather than added.
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);

        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);

        new TopMenuHeader(this)
                .init(true, "筛选", null)
                .setListener(this);

        // isShow swaps the state grid for the staff and project rows; the type grid stays visible
        // either way.
        isShow = getIntent().getBooleanExtra("isShow", false);
        isWait = getIntent().getBooleanExtra("isWait", false);
        if (isShow) {
            llFilterState.setVisibility(View.GONE);
            checkInfoLl.setVisibility(View.VISIBLE);
        }

        // getIntExtra returns -1 when the caller sent nothing, and -1 is then turned into null,
        // meaning no filter.
        typeSearch = getIntent().getIntExtra("typeSearch",-1);
        stateSearch = getIntent().getIntExtra("stateSearch",-1);

        if(typeSearch == -1){
            typeSearch = null;
        }
        if(stateSearch == -1){
            stateSearch = null;
        }

        statedata = new ArrayList<>();
        typedata = new ArrayList<>();

        // The state beans all carry code 0; this class records state selections by position, not
        // by code.
        FilterBean bean0 = new FilterBean("待审核", false, 0);
        FilterBean bean1 = new FilterBean("审核通过", false, 0);
        FilterBean bean2 = new FilterBean("审核不通过",false, 0);
        statedata.add(bean0);
        statedata.add(bean1);
        statedata.add(bean2);
        // The third argument is the code reported in typeSearch, and it differs from the list
        // position: 我用车 sits at position 12 but reports 14, and codes 13 and 20 are not used.
        FilterBean bean4 = new FilterBean("请假", false, 1);
        FilterBean bean5 = new FilterBean("出差", false, 2);
        FilterBean bean12 = new FilterBean("欢乐报", false, 3);
        FilterBean bean22 = new FilterBean("实时报", false, 4);
        FilterBean bean23 = new FilterBean("补助", false, 5);
        FilterBean bean8 = new FilterBean("报进度", false, 6);
        FilterBean bean13 = new FilterBean("我沟通", false, 7);
        FilterBean bean9 = new FilterBean("请款", false, 8);
        FilterBean bean10 = new FilterBean("结算", false, 9);
        FilterBean bean11 = new FilterBean("购买申请", false, 10);
        FilterBean bean19 = new FilterBean("开票申请", false, 11);
        FilterBean bean3 = new FilterBean("项目立项申请", false, 12);
        FilterBean bean14 = new FilterBean("我用车",false,14);
        FilterBean bean15 = new FilterBean("加班申请", false, 15);
        FilterBean bean6 = new FilterBean("借设备", false, 16);
        FilterBean bean18 = new FilterBean("借印件", false, 17);
        FilterBean bean17 = new FilterBean("借档案", false, 18);
        FilterBean bean7 = new FilterBean("任务书申请", false, 19);
        FilterBean bean21 = new FilterBean("补卡申请", false, 21);

        typedata.add(bean4);
        typedata.add(bean5);
        typedata.add(bean12);
        typedata.add(bean22);
        typedata.add(bean23);
        typedata.add(bean8);
        typedata.add(bean13);
        typedata.add(bean9);
        typedata.add(bean10);
        typedata.add(bean11);
        typedata.add(bean19);
        typedata.add(bean3);
        typedata.add(bean14);
        typedata.add(bean15);
        typedata.add(bean6);
        typedata.add(bean18);
        typedata.add(bean17);
        typedata.add(bean7);
        typedata.add(bean21);

        stateadapter = new FilterAdapter(context, statedata);
        typeadapter = new FilterAdapter(context, typedata);
        gvFilterState.setAdapter(stateadapter);
        gvFilterType.setAdapter(typeadapter);
        Common.setGridViewHeight(gvFilterState);
        Common.setGridViewHeight(gvFilterType);

        //回显传入的筛选状态
        if(EmptyUtils.isNotEmpty(typeSearch)){

            // EmptyUtils.isNotEmpty acts only as a null check on an Integer here. Matching is by
            // code: typeSearch 14 checks the 我用车 bean at position 12 and unchecks all the others,
            // while an unknown code leaves nothing checked.
            for (int i = 0; i < typedata.size(); i++) {

                if(typedata.get(i).getTypeInt() == typeSearch){
                    typedata.get(i).setChecked(true);
                }else {
                    typedata.get(i).setChecked(false);
                }

            }
            typeadapter.notifyDataSetChanged();
        }

        if(EmptyUtils.isNotEmpty(stateSearch)){

            for (int i = 0; i < statedata.size(); i++) {
                statedata.get(i).setChecked(false);
            }
            // stateSearch is used directly as an index, so the caller must pass 0, 1 or 2; for
            // example, 1 checks 审核通过.
            statedata.get(stateSearch).setChecked(true);
            stateadapter.notifyDataSetChanged();
        }


        // Single choice: every bean is unchecked before the tapped one is checked, and tapping
        // again keeps it checked, so a picked filter cannot be cleared back to null on this
        // screen.
        gvFilterState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < statedata.size(); i++) {
                    statedata.get(i).setChecked(false);
                }
                statedata.get(position).setChecked(true);
                stateadapter.notifyDataSetChanged();
                stateSearch = position;
            }
        });

        gvFilterType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < typedata.size(); i++) {
                    typedata.get(i).setChecked(false);
                }
                typedata.get(position).setChecked(true);
                typeadapter.notifyDataSetChanged();
                // Unlike the state grid, this stores the bean's code, so tapping position 12 sets
                // typeSearch to 14.
                typeSearch = typedata.get(position).getTypeInt();

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public PFilter newP() {
        return new PFilter(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Dismisses the loading dialog only if it is showing, so calling it twice, or with no request
     * running, does nothing extra.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.tv_filter_sure, R.id.check_people_ll, R.id.program_name_ll})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_filter_sure:

                intent = new Intent();
                // Integer arguments select Intent's Serializable overload of putExtra, so a null
                // selection is stored as a null extra instead of being unboxed.
                intent.putExtra("stateSearch", stateSearch);
                intent.putExtra("typeSearch", typeSearch);
                // The project and staff numbers are added only when chosen, so otherwise the
                // caller finds these keys absent.
                if(EmptyUtils.isNotEmpty(programNum)){
                    intent.putExtra("programNumber",programNum);
                }
                if(EmptyUtils.isNotEmpty(staffNum)){
                        intent.putExtra("staffNumber",staffNum);
                }

                // Result code 0 equals Activity.RESULT_CANCELED; the choices travel only in the
                // extras.
                setResult(0, intent);
                finish();

                break;

            case R.id.check_people_ll:
                // Asks the chooser for a single staff member; its reply comes back to
                // onActivityResult under request code STAFFCODE.
                this.intent = new Intent(context, ChooseCopyActivity.class);
                mBundle = new Bundle();
                mBundle.putString("oneOrMore", "onlyOne");
                this.intent.putExtras(mBundle);
                this.intent.putExtra("titleType", "请选择员工姓名");
                startActivityForResult(this.intent, STAFFCODE);

                break;
            case R.id.program_name_ll:
                // Taps within 700 ms of the last accepted one are ignored: with taps at 1000 and
                // 1500 ms only the first counts, since 500 is not greater than 700.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // The first accepted tap only starts a fetch with an empty keyword and leaves
                    // the progress dialog up; once getProListData has stored a list, later taps
                    // open the popup.
                    if (proListBean == null) {

                        HomeProjectSearchParam homeProjectSearchParam = new HomeProjectSearchParam(Common.cid, "");
                        String homeProsjectSearchJsonParam = JsonUtils.serialize(homeProjectSearchParam);
                        getP().getHomeProjectSearchBean(homeProsjectSearchJsonParam, false);

                    } else {

                        showProgramPPW();
                    }
                }


                break;
        }
    }


    public void showProgramPPW() {
        stopReflesh();
        // A new focusable, full-screen PopupWindow is created on each call around the shared
        // proView; being focusable lets the search EditText receive key input.
        proPPW = new PopupWindow(proView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_kaoqin, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);

        LinearLayout searchLl = (LinearLayout) proView.findViewById(R.id.search_ll);
        searchLl.setVisibility(View.VISIBLE);
        TextView titileTv = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        ImageView closeIv = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        final EditText seachEt = (EditText) proView.findViewById(R.id.search_et);

        titileTv.setText("项目编号");


        // Clearing the search box fires the text watcher below, so closing the popup also starts a
        // search with an empty keyword.
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                proPPW.dismiss();
                seachEt.setText("");
            }
        });

        // proListData is cleared and refilled, never reassigned, because it is the list object
        // handed to programAdapter in initView.
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("name", proListBean.get(i).getName());
            proListData.add(paramsMap);
        }
        programAdapter.notifyDataSetChanged();

        // The position indexes proListBean directly, which holds because proListData is built from
        // it in the same order; the number is kept for the result, and the name is shown in the
        // row.
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                programName = proListBean.get(position).getName();
                programNum = proListBean.get(position).getNumber();
                programNameTv.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });

        // proView is reused, so the previous watcher is removed before the new one is added;
        // otherwise each opening would stack another watcher and send one more search per
        // keystroke.
        seachEt.removeTextChangedListener(proSearchWatcher);
        seachEt.addTextChangedListener(proSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a search with the trimmed text, with the second argument true
                // here, unlike the initial fetch in onViewClicked.
                HomeProjectSearchParam homeProjectSearchParam = new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim());
                String homeProsjectSearchJsonParam = JsonUtils.serialize(homeProjectSearchParam);
                getP().getHomeProjectSearchBean(homeProsjectSearchJsonParam, true);

            }
        });
    }

    /**
     * Stores the list reference as given and closes the loading dialog; it does not open the
     * popup, so the user taps the project row again to see it.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> projectListBean) {
        stopReflesh();
        //设置项目名称集合
        proListBean = projectListBean;
    }

    /**
     * Replaces the contents of the stored list in place and rebuilds proListData from it, keeping
     * both lists aligned by position; proListBean must already have been set by getProListData.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        proListBean.clear();
        proListBean.addAll(list);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("name", proListBean.get(i).getName());
            proListData.add(paramsMap);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Empties both lists so the popup shows no rows; like updataProList, it needs proListBean to
     * be non-null.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null reply is taken as the staff choice, since STAFFCODE is the only request
        // this screen starts; the extra no must hold an integer string, because it is parsed into
        // staffNum.
        if(EmptyUtils.isNotEmpty(data)){
            staffName = data.getStringExtra("name");
            staffNum = Integer.parseInt(data.getStringExtra("no"));
            checkPeopleTv.setText(staffName);
        }
    }
}
