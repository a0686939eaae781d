/*
 * Fragment form for filing a project check application. The user picks or types a project number,
 * the PProjectCheckApply presenter fetches that project's details, and the details are copied into
 * display views. Approvers and CC recipients come back from ChooseCopyActivity, and submit
 * serializes every field into one JSON request. Typing in the number field is debounced by 800 ms
 * through delayRun on one Handler, and detailBean or olderBean keeps the last loaded project so
 * the same number can be reused without a new query. For re-editing, getOlderInfo must run before
 * submit so isEdit, id and isReturn reach the request and subSuccess.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderEndRsBean;
import com.norridex.yiqi.beanrs.PriceTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectTypeRsBean;
import com.norridex.yiqi.beanrs.QueryProgramDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectCheckApplyParam;
import com.norridex.yiqi.param.QueryProgramDetailParam;
import com.norridex.yiqi.present.PProjectCheckApply;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectCheckApplyFragment extends XFragment<PProjectCheckApply> {

    @BindView(R.id.ll_fg_projectcheck_searchproject)
    LinearLayout llFgProjectcheckSearchproject;
    @BindView(R.id.et_fg_project_check_apply_projectno)
    EditText etFgProjectCheckApplyProjectno;
    @BindView(R.id.tv_fg_project_check_apply_projectname)
    TextView tvFgProjectCheckApplyProjectname;
    @BindView(R.id.tv_fg_project_check_apply_projecttype)
    TextView tvFgProjectCheckApplyProjecttype;
    @BindView(R.id.tv_fg_project_check_apply_chenglanbumen)
    TextView tvFgProjectCheckApplyChenglanbumen;
    @BindView(R.id.tv_fg_project_check_apply_zhixingbumen)
    TextView tvFgProjectCheckApplyZhixingbumen;
    @BindView(R.id.tv_fg_project_check_apply_leader)
    TextView tvFgProjectCheckApplyLeader;
    @BindView(R.id.tv_fg_project_check_apply_shangwufuze)
    TextView tvFgProjectCheckApplyShangwufuze;
    @BindView(R.id.et_fg_project_check_apply_hetongprice)
    TextView etFgProjectCheckApplyHetongprice;
    @BindView(R.id.tv_fg_project_check_apply_pricetype)
    TextView tvFgProjectCheckApplyPricetype;
    @BindView(R.id.et_fg_project_check_apply_yikaifapiao)
    TextView etFgProjectCheckApplyYikaifapiao;
    @BindView(R.id.et_fg_project_check_apply_yishoumoeney)
    TextView etFgProjectCheckApplyYishoumoeney;
    @BindView(R.id.et_fg_project_check_apply_projectpricecount)
    TextView etFgProjectCheckApplyProjectpricecount;
    @BindView(R.id.et_fg_project_check_apply_projectgaikuang)
    TextView etFgProjectCheckApplyProjectgaikuang;

    @BindView(R.id.et_fg_project_check_apply_weihuanbeiyongjin)
    TextView etFgProjectCheckApplyWeihuanbeiyongjin;
    @BindView(R.id.et_fg_project_check_apply_weikaoqintianshu)
    TextView etFgProjectCheckApplyWeikaoqintianshu;
    @BindView(R.id.ll_fg_project_check_apply_shenpiren)
    LinearLayout llFgProjectCheckApplyShenpiren;
    @BindView(R.id.ll_fg_project_check_apply_chaosongren)
    LinearLayout llFgProjectCheckApplyChaosongren;
    @BindView(R.id.tv_fg_project_check_apply_shenpiren)
    TextView tvFgProjectCheckApplyShenpiren;
    @BindView(R.id.tv_fg_project_check_apply_chaosongren)
    TextView tvFgProjectCheckApplyChaosongren;
    @BindView(R.id.ll_fg_project_check_apply_projecttype)
    LinearLayout llFgProjectCheckApplyProjecttype;
    @BindView(R.id.bt_fg_project_check_apply_submit)
    Button btFgProjectCheckApplySubmit;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.et_fg_project_check_apply_remark)
    EditText etFgProjectCheckApplyRemark;
    /**
     * Wraps progressDialog and builds it once in initData. progressDialog itself is shown on
     * submit and dismissed by subSuccess or subFalse.
     */
    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;
    /**
     * Comma-joined approver numbers, as built in getOlderEnd or returned by request 4 in
     * onActivityResult. They are sent as one string on submit, so a non-empty value is what marks
     * an approver as chosen when the chooser is opened again.
     */
    private String shenpirenNo = "";
    /**
     * Comma-joined CC numbers, filled the same way as shenpirenNo but by request 5. They may stay
     * empty at submit, because only the approver field is required.
     */
    private String chaosongrenNo = "";
    private String shenpirenName = "";
    private String chaosonrenName = "";
    /**
     * Project type list handed over by setProjectType; showProjectTypePPW reads it and needs it
     * non-null.
     */
    private ProjectTypeRsBean.ResultBean projectTypeData;
    /**
     * One list model shared by the project type, price type and department pickers. Each picker
     * clears and refills it before building its own SimpleAdapter.
     */
    private List<Map<String, String>> guiShuCompanyList;
    /**
     * The coded values below (projectTypeNum through priceTypeNum) are what submit sends, while
     * the views show only the matching names. Each one is filled by a detail load, an old-record
     * load, a picker or an activity result.
     */
    private String projectTypeNum = "";
    private int shangwuFuzeNum;
    private ContactsRsBean.ResultBean buMenData;
    private String chenglanBuMenNum = "";
    private String zhixingBuMenNum = "";
    private int projectLeaderNum;
    private PriceTypeRsBean.ResultBean priceTypebean;
    private String priceTypeNum = "";
    private Intent intent;
    /**
     * True only after getOlderInfo; it makes subSuccess also finish the detail and started-by-me
     * activities.
     */
    private Boolean isReturn = false;
    /**
     * Sent on submit: 0 for a new application, 1 once getOlderInfo has run; id is null until then.
     */
    private int isEdit = 0;
    private Integer id = null;
    /**
     * Rows for programAdapter, one map per project under key "name", kept in the same order as
     * proListBean. A list click index can therefore be used on proListBean directly.
     */
    private List<Map<String, String>> proListData;
    /**
     * Popup content inflated once in initView and reused by every showProgramPPW call, so its list
     * and search field keep their listeners between openings.
     */
    private View proView;
    public ShowSimpleItemAdapter programAdapter;
    private ListView proLv;
    private PopupWindow proPPW;
    private View proRootView;
    /**
     * Last watcher put on the popup's search field. It is kept so the next showProgramPPW can
     * remove it before adding a new one.
     */
    private TextWatcher searchWatcher;
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    /**
     * Main-thread handler that posts and cancels delayRun. onDestroy drops anything it still has
     * pending.
     */
    private Handler handler = new Handler();
    /**
     * Number and name of the project last loaded from the picker, a detail reply or an old record.
     * delayRun compares the typed text with programNumber to decide whether a cached bean can be
     * reused.
     */
    private String programNumber = "";
    private String programName = "";
    /**
     * Caches of the last loaded project. Each loader stores its own bean and nulls the other, so
     * after any load at most one of the two is non-null.
     */
    private QueryProgramDetailRsBean.ResultBean.DataBean detailBean = null;
    private OlderEndRsBean.ResultBean.DataBean olderBean = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 初始化progressDialog
         */
        progressDialog = new ProgressDialog(context);
        // The dialog is built here but not shown; the submit branch of onViewClicked shows it.
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        // initView adds the number watcher before delayRun exists. Its null check keeps
        // removeCallbacks from running on a null Runnable if text changes this early.
        initView();

        // Debounced body run 800 ms after the last edit of the project number. It clears the
        // detail views, reuses a cached bean, or sends a detail query.
        delayRun = new Runnable() {
            @Override
            public void run() {
                // With an empty number, every detail view is blanked and gets the placeholder
                // hint. The project overview and remark are left as they are.
                if (TextUtils.isEmpty(etFgProjectCheckApplyProjectno.getText())) {
                    tvFgProjectCheckApplyProjectname.setText("");
                    tvFgProjectCheckApplyProjectname.setHint("暂无数据");
                    tvFgProjectCheckApplyProjecttype.setText("");
                    tvFgProjectCheckApplyProjecttype.setHint("暂无数据");
                    tvFgProjectCheckApplyChenglanbumen.setText("");
                    tvFgProjectCheckApplyChenglanbumen.setHint("暂无数据");
                    tvFgProjectCheckApplyZhixingbumen.setText("");
                    tvFgProjectCheckApplyZhixingbumen.setHint("暂无数据");
                    tvFgProjectCheckApplyLeader.setText("");
                    tvFgProjectCheckApplyLeader.setHint("暂无数据");
                    tvFgProjectCheckApplyShangwufuze.setText("");
                    tvFgProjectCheckApplyShangwufuze.setHint("暂无数据");
                    etFgProjectCheckApplyHetongprice.setText("");
                    etFgProjectCheckApplyHetongprice.setHint("暂无数据");
                    tvFgProjectCheckApplyPricetype.setText("");
                    tvFgProjectCheckApplyPricetype.setHint("暂无数据");
                    etFgProjectCheckApplyYikaifapiao.setText("");
                    etFgProjectCheckApplyYikaifapiao.setHint("暂无数据");
                    etFgProjectCheckApplyYishoumoeney.setText("");
                    etFgProjectCheckApplyYishoumoeney.setHint("暂无数据");
                    etFgProjectCheckApplyProjectpricecount.setText("");
                    etFgProjectCheckApplyProjectpricecount.setHint("暂无数据");
                    etFgProjectCheckApplyWeihuanbeiyongjin.setText("");
                    etFgProjectCheckApplyWeihuanbeiyongjin.setHint("暂无数据");
                    etFgProjectCheckApplyWeikaoqintianshu.setText("");
                    etFgProjectCheckApplyWeikaoqintianshu.setHint("暂无数据");
                } else {
                    // Re-entering the number already loaded skips the network. For example, after
                    // the picker loads 15, typing 1 then 15 again reapplies detailBean through
                    // getDetailSuccess. After getOlderEnd, olderBean matches and the run returns
                    // so the restored values stay.
                    if (editString.equals(programNumber)) {
                        if (EmptyUtils.isNotEmpty(detailBean)) {
                            getDetailSuccess(detailBean);
                            handler.removeCallbacks(delayRun);
                            return;
                        } else if (EmptyUtils.isNotEmpty(olderBean)) {
                            handler.removeCallbacks(delayRun);
                            return;
                        }
                    }
                    // The text goes through parseDouble and is then truncated to int, so "15" and
                    // "15.9" both query 15. Text that isn't a number makes parseDouble throw
                    // NumberFormatException.
                    QueryProgramDetailParam detailParam = new QueryProgramDetailParam(Common.cid, (int) Double.parseDouble(etFgProjectCheckApplyProjectno.getText().toString()));
                    String param = JsonUtils.otherSerialize(detailParam);
                    getP().getQueryProgramDetail(param);
                }
            }
        };
    }

    /**
     * Latest text of the number field, stored by its watcher just before delayRun is posted and
     * compared with programNumber inside delayRun.
     */
    private String editString;

    private void initView() {
        /**
         * 设置过滤表情
         */
        NoEmojiUtils utils = new NoEmojiUtils();
        // Emoji filter for the project overview. setFilters replaces any filters the layout gave
        // that view.
        InputFilter[] emojiFilters = {utils.verityEmoji()};
        /**
         * 设置过滤字数
         */
        int MAX_TEXT_LENGTH = 100;
        etFgProjectCheckApplyProjectgaikuang.setFilters(emojiFilters);
        // The remark gets both the emoji filter and a 100-character length cap. Its watcher below
        // shows the count against that same cap.
        etFgProjectCheckApplyRemark.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(MAX_TEXT_LENGTH) {}});

        proListData = new ArrayList<Map<String, String>>();
        // Inflated once here with a null parent, so the popup view is built before any data
        // arrives and the same ListView and adapter serve every opening.
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = proView.findViewById(R.id.lv_ppw_commontype);

        programAdapter = new ShowSimpleItemAdapter(context,proListData);
        proLv.setAdapter(programAdapter);
        //归属单位列表
        guiShuCompanyList = new ArrayList<Map<String, String>>();
        // Debounces typing in the number field. Each change cancels the pending delayRun and posts
        // it again, so only a pause of 800 ms triggers a lookup.
        etFgProjectCheckApplyProjectno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Stored before posting so delayRun compares the text that was current when the
                // last change happened.
                editString = editable.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });


        etFgProjectCheckApplyRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length counter only while the remark has text. For example, "abc"
                // shows "3/100"; once the remark is cleared the counter is hidden but keeps its
                // layout space.
                String text = s.toString();
                if (EmptyUtils.isNotEmpty(text)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(text.length() + "/"+MAX_TEXT_LENGTH);
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });


    }

    /**
     * 获取到项目列表收据
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> dataBeans) {
        // Keeps the presenter's list object itself as proListBean. updataProList later clears and
        // refills that same object, so it must not run before this setter.
        proListBean = dataBeans;
    }
    /**
     *更新项目列表数据
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> dataBeans) {
        // Replaces the search results in place, then rebuilds the display rows from them. This
        // keeps the list shown in the open popup aligned index by index with proListBean.
        proListBean.clear();
        proListBean.addAll(dataBeans);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * On a failed search both the beans and the rows are emptied, so the popup shows an empty list
     * rather than stale results.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Prepares re-editing of an earlier application. It marks the form as an edit of record id and
     * asks the presenter for the old data, which comes back through getOlderEnd. The fixed first
     * argument is passed as given.
     */
    public void getOlderInfo(int id) {
        isReturn = true;
        isEdit = 1;
        this.id = id;
        OlderApplyParam param = new OlderApplyParam(13, id, Common.uid, Common.cid);
        String olderEndParam = JsonUtils.serialize(param);
        getP().getOlderEnd(olderEndParam);
        LogUtils.e("返回进来了=======");
    }


    /**
     * 显示项目编号popwindow
     */
    public void showProgramPPW() {
        // A new focusable full-screen PopupWindow is created on every call, but it wraps the
        // shared proView.
        proPPW = new PopupWindow(proView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        // A fresh copy of the fragment layout, not attached to any window, is passed only as the
        // anchor view for showAtLocation.
        proRootView = LayoutInflater.from(context).inflate(R.layout.fragment_project_check_apply, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout searchLl = proView.findViewById(R.id.search_ll);
        searchLl.setVisibility(View.VISIBLE);
        final EditText seachEt = proView.findViewById(R.id.search_et);
        ImageView closeView = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        TextView titleTv = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("项目编号");
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });

        // Rows are rebuilt from proListBean on each opening, so the list starts from the latest
        // stored results.
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
        // Selecting a row loads that project at once. The name and number come from proListBean at
        // the same index as the clicked row.
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                programName = proListBean.get(i).getName();
                programNumber = "" + proListBean.get(i).getNumber();
                // This setText also fires the debounced watcher, whose run is dropped here. The
                // detail query below is sent at once, without waiting for it.
                etFgProjectCheckApplyProjectno.setText(programNumber);
                handler.removeCallbacks(delayRun);
                seachEt.setText("");
                proPPW.dismiss();
                QueryProgramDetailParam detailParam = new QueryProgramDetailParam(Common.cid, (int) Double.parseDouble(etFgProjectCheckApplyProjectno.getText().toString()));
                String param = JsonUtils.otherSerialize(detailParam);
                getP().getQueryProgramDetail(param);
            }
        });

        // seachEt belongs to the reused proView, so the previous watcher is removed first; without
        // that, every opening would add one more search request per keystroke.
        seachEt.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit of the search text sends a search with the trimmed text and flag
                // true; the first load in onViewClicked uses flag false with an empty keyword.
                HomeProjectSearchParam param = new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim());
                String s = JsonUtils.serialize(param);
                getP().getHomeProjectSearchBean(s, true);
            }
        };
        seachEt.addTextChangedListener(searchWatcher);
    }


    /**
     * 重新编辑-获取数据成功
     */
    public void getOlderEnd(OlderEndRsBean.ResultBean.DataBean dataBean) {
        LogUtils.e("获取数据成功l了==========");
        // Storing olderBean and clearing detailBean makes the delayed run caused by the setText
        // below match programNumber and return without a query, so the values restored here stay.
        olderBean = dataBean;
        detailBean = null;
        programNumber = "" + dataBean.getNumber();
        programName = dataBean.getName();
        etFgProjectCheckApplyProjectno.setText(programNumber);
        tvFgProjectCheckApplyProjectname.setText(programName);
        tvFgProjectCheckApplyProjecttype.setText(dataBean.getProgramtypeName());
        projectTypeNum = dataBean.getProgramtype();
        tvFgProjectCheckApplyChenglanbumen.setText(dataBean.getUndertakeDepartName());
        chenglanBuMenNum = dataBean.getUndertakeDepart();
        tvFgProjectCheckApplyZhixingbumen.setText(dataBean.getExecuteDepartName());
        zhixingBuMenNum = dataBean.getExecuteDepart();
        tvFgProjectCheckApplyLeader.setText(dataBean.getLeaderName());
        projectLeaderNum = dataBean.getLeader();
        tvFgProjectCheckApplyShangwufuze.setText(dataBean.getBusinessMajorName());
        shangwuFuzeNum = dataBean.getBusinessMajor();
        // Each coded value is stored next to its display name, because submit sends the codes, not
        // the text in the views.
        etFgProjectCheckApplyHetongprice.setText(dataBean.getAmout());
        // The amount type fills the price type field and priceTypeNum.
        tvFgProjectCheckApplyPricetype.setText(dataBean.getAmoutTypeName());
        priceTypeNum = dataBean.getAmoutType();
        etFgProjectCheckApplyYikaifapiao.setText(dataBean.getInvoice_total_count());
        etFgProjectCheckApplyYishoumoeney.setText(dataBean.getIncome_total_count());
        etFgProjectCheckApplyProjectpricecount.setText(dataBean.getExpense_total_count());
        etFgProjectCheckApplyProjectgaikuang.setText(dataBean.getWorkDesc());
        if(EmptyUtils.isNotEmpty(dataBean.getRemark())){
            etFgProjectCheckApplyRemark.setText(dataBean.getRemark());
        }

        // Names and numbers are appended with a trailing comma to whatever the fields already
        // hold, then the last comma is cut. For example, auditors A (7) and B (9) starting from
        // empty give "A,B" and "7,9". The cut runs only when the list is non-empty, so the strings
        // are never shortened below what they held.
        if (EmptyUtils.isNotEmpty(dataBean.getAduitList())) {
            for (int i = 0; i < dataBean.getAduitList().size(); i++) {
                shenpirenName = shenpirenName + dataBean.getAduitList().get(i).getName() + ",";
                shenpirenNo = shenpirenNo + dataBean.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        if (EmptyUtils.isNotEmpty(dataBean.getCcInfoList())) {
            for (int i = 0; i < dataBean.getCcInfoList().size(); i++) {
                chaosonrenName = chaosonrenName + dataBean.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo = chaosongrenNo + dataBean.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosonrenName = chaosonrenName.substring(0, chaosonrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        tvFgProjectCheckApplyChaosongren.setText(chaosonrenName);
        tvFgProjectCheckApplyShenpiren.setText(shenpirenName);
    }

    /**
     * The fields from number to total_days hold the last detail reply. getDetailSuccess fills them
     * and then copies them into the views.
     */
    private int number;


    private String name;
    private String workDesc;
    private String programType;
    private String undertakeDepart;
    private String executeDepart;
    private String leader;
    private String businessMajor;
    private String amout;
    private String amoutType;
    private String invoice_total_count;
    private String income_total_count;
    private String expense_total_count;
    private String noImprest;
    private String total_days;
    /**
     * Assigned in initData after initView; also read by the item click in showProgramPPW to drop
     * the run caused by its own setText.
     */
    private Runnable delayRun;

    /**
     * 根据编号-获取详细信息成功
     */
    public void getDetailSuccess(QueryProgramDetailRsBean.ResultBean.DataBean dataBean) {
        // Caching the reply and nulling olderBean lets delayRun reapply this bean when the same
        // number is typed again.
        detailBean = dataBean;
        olderBean = null;
        // Uses Integer.parseInt on the current field text, which is stricter than the parseDouble
        // used for the query: text such as "15.0" throws NumberFormatException here.
        number = Integer.parseInt(etFgProjectCheckApplyProjectno.getText().toString());
        name = dataBean.getName();
        programName = dataBean.getName();
        // Stores the trimmed field text as programNumber, so a later untrimmed edit with spaces
        // will not match it in delayRun.
        programNumber = etFgProjectCheckApplyProjectno.getText().toString().trim();
        workDesc = dataBean.getWorkDesc();
        programType = dataBean.getProgramType();
        projectTypeNum = dataBean.getProgramTypeNumber();
        undertakeDepart = dataBean.getUndertakeDepart();
        chenglanBuMenNum = dataBean.getUndertakeDepartNumber();
        executeDepart = dataBean.getExecuteDepart();
        zhixingBuMenNum = dataBean.getExecuteDepartNumber();
        leader = dataBean.getLeader();
        projectLeaderNum = dataBean.getLeaderNumber();
        businessMajor = dataBean.getBusinessMajor();
        shangwuFuzeNum = dataBean.getBusinessMajorNumber();
        amout = dataBean.getAmout();
        amoutType = dataBean.getAmoutType();
        priceTypeNum = dataBean.getAmoutTypeNumber();
        invoice_total_count = dataBean.getInvoice_total_count();
        income_total_count = dataBean.getIncome_total_count();
        expense_total_count = dataBean.getExpense_total_count();
        noImprest = dataBean.getNoImprest();
        total_days = dataBean.getTotal_days();
        tvFgProjectCheckApplyProjectname.setText(name);
        tvFgProjectCheckApplyProjecttype.setText(programType);
        tvFgProjectCheckApplyChenglanbumen.setText(undertakeDepart);
        tvFgProjectCheckApplyZhixingbumen.setText(executeDepart);
        tvFgProjectCheckApplyLeader.setText(leader);
        tvFgProjectCheckApplyShangwufuze.setText(businessMajor);
        etFgProjectCheckApplyHetongprice.setText(amout);
        tvFgProjectCheckApplyPricetype.setText(amoutType);
        etFgProjectCheckApplyYikaifapiao.setText(invoice_total_count);
        etFgProjectCheckApplyYishoumoeney.setText(income_total_count);
        etFgProjectCheckApplyProjectpricecount.setText(expense_total_count);
        etFgProjectCheckApplyWeihuanbeiyongjin.setText(noImprest);
        etFgProjectCheckApplyWeikaoqintianshu.setText(total_days);
        etFgProjectCheckApplyProjectgaikuang.setText(workDesc);
    }

    /**
     * Called when a detail query fails. It blanks every detail view and sets the placeholder
     * hints, so the submit checks stop at the project name with a request for a correct project
     * number.
     */
    public void getDetailFail() {
        tvFgProjectCheckApplyProjectname.setText("");
        tvFgProjectCheckApplyProjectname.setHint("暂无数据");
        tvFgProjectCheckApplyProjecttype.setText("");
        tvFgProjectCheckApplyProjecttype.setHint("暂无数据");
        tvFgProjectCheckApplyChenglanbumen.setText("");
        tvFgProjectCheckApplyChenglanbumen.setHint("暂无数据");
        tvFgProjectCheckApplyZhixingbumen.setText("");
        tvFgProjectCheckApplyZhixingbumen.setHint("暂无数据");
        tvFgProjectCheckApplyLeader.setText("");
        tvFgProjectCheckApplyLeader.setHint("暂无数据");
        tvFgProjectCheckApplyShangwufuze.setText("");
        tvFgProjectCheckApplyShangwufuze.setHint("暂无数据");
        etFgProjectCheckApplyHetongprice.setText("");
        etFgProjectCheckApplyHetongprice.setHint("暂无数据");
        tvFgProjectCheckApplyPricetype.setText("");
        tvFgProjectCheckApplyPricetype.setHint("暂无数据");
        etFgProjectCheckApplyProjectgaikuang.setText("");
        etFgProjectCheckApplyProjectgaikuang.setHint("暂无概况");
        etFgProjectCheckApplyYikaifapiao.setText("");
        etFgProjectCheckApplyYikaifapiao.setHint("暂无数据");
        etFgProjectCheckApplyYishoumoeney.setText("");
        etFgProjectCheckApplyYishoumoeney.setHint("暂无数据");
        etFgProjectCheckApplyProjectpricecount.setText("");
        etFgProjectCheckApplyProjectpricecount.setHint("暂无数据");
        etFgProjectCheckApplyWeihuanbeiyongjin.setText("");
        etFgProjectCheckApplyWeihuanbeiyongjin.setHint("暂无数据");
        etFgProjectCheckApplyWeikaoqintianshu.setText("");
        etFgProjectCheckApplyWeikaoqintianshu.setHint("暂无数据");
        etFgProjectCheckApplyProjectgaikuang.setText("");
        etFgProjectCheckApplyProjectgaikuang.setHint("暂无概况");
    }


    /**
     * The three setters below only store picker data from the presenter; each matching show...PPW
     * method reads it and needs it to be set first.
     */
    public void setProjectType(ProjectTypeRsBean.ResultBean beans) {
        projectTypeData = beans;
    }


    public void setBumenData(ContactsRsBean.ResultBean beans) {
        //部门
        buMenData = beans;
    }

    public void getPriceTypeBean(PriceTypeRsBean.ResultBean bean) {
        //价格类型
        priceTypebean = bean;
    }


    /**
     * Presenter factory for XFragment; getP() in this class returns the instance built here.
     */
    @Override
    public PProjectCheckApply newP() {
        return new PProjectCheckApply(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId. ButterKnife then binds the
        // @BindView fields and @OnClick handlers to that view, and must do so before initData
        // touches the fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after the base teardown releases the bound views. Callbacks that reach the fields
     * after this point would find them unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Set in onCreateView and used in onDestroyView; it holds the ButterKnife binding for this
     * fragment's view.
     */
    Unbinder unbinder;

    /**
     * One handler for every click bound here; the switch acts on the search row, the approver and
     * CC rows and submit, and any other id falls to default.
     */
    @OnClick({R.id.ll_fg_project_check_apply_projecttype, R.id.tv_fg_project_check_apply_chenglanbumen, R.id.tv_fg_project_check_apply_zhixingbumen, R.id.tv_fg_project_check_apply_leader, R.id.tv_fg_project_check_apply_shangwufuze, R.id.tv_fg_project_check_apply_pricetype, R.id.ll_fg_project_check_apply_shenpiren, R.id.ll_fg_project_check_apply_chaosongren,
            R.id.bt_fg_project_check_apply_submit, R.id.ll_fg_projectcheck_searchproject})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_fg_projectcheck_searchproject:
                // Throttles the project search row. lastProCliTime is static, so the 700 ms window
                // is shared by every instance. For example, clicks at 1000 and 1500 ms give 500,
                // not over 700, and the second is ignored; a click at 1800 gives 800 and is
                // handled.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    // 处理点击操作
                    lastProCliTime = currentTime;

                    // Before any project list is stored, the click only asks the presenter for the
                    // full list with an empty keyword; the popup is shown on later clicks once
                    // proListBean is set.
                    if (proListBean == null) {
                        HomeProjectSearchParam param = new HomeProjectSearchParam(Common.cid, "");
                        String s = JsonUtils.serialize(param);
                        getP().getHomeProjectSearchBean(s, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.ll_fg_project_check_apply_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);
                // When approvers already exist, the current numbers and the typed project number
                // go to the chooser as extras. The typed number also replaces programNumber when
                // it is non-empty.
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etFgProjectCheckApplyProjectno.getText().toString())) {
                        programNumber = etFgProjectCheckApplyProjectno.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                // Request code 4 is matched in onActivityResult, which stores the returned
                // approver numbers and names.
                startActivityForResult(intent, 4);

                break;
            // Same flow as the approver row, for CC recipients under request code 5.
            case R.id.ll_fg_project_check_apply_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etFgProjectCheckApplyProjectno.getText().toString())) {
                        programNumber = etFgProjectCheckApplyProjectno.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 5);
                break;
            case R.id.bt_fg_project_check_apply_submit:
                // Checks run in order and the first empty field stops submission. The project
                // number has its own message, and all detail views from name to unrecorded days
                // share one message asking for a correct number, because they are filled only by a
                // project load.
                if (etFgProjectCheckApplyProjectno.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入项目编号");
                } else if (EmptyUtils.isEmpty(tvFgProjectCheckApplyProjectname.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(tvFgProjectCheckApplyProjecttype.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(tvFgProjectCheckApplyChenglanbumen.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(tvFgProjectCheckApplyZhixingbumen.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(tvFgProjectCheckApplyLeader.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(tvFgProjectCheckApplyShangwufuze.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(etFgProjectCheckApplyHetongprice.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(tvFgProjectCheckApplyPricetype.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(etFgProjectCheckApplyYikaifapiao.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(etFgProjectCheckApplyYishoumoeney.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(etFgProjectCheckApplyProjectpricecount.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(etFgProjectCheckApplyWeihuanbeiyongjin.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(etFgProjectCheckApplyWeikaoqintianshu.getText().toString())) {
                    ToastUtils.showShort("请输入正确的项目编号");
                } else if (EmptyUtils.isEmpty(tvFgProjectCheckApplyShenpiren.getText().toString())) {
                    ToastUtils.showShort("请选择审批人");
                } else {
                    // The dialog stays up until subSuccess or subFalse dismisses it.
                    progressDialog.show();
                    // Sends the coded type, department, leader and business values rather than the
                    // displayed names, and parses the project number with Integer.parseInt. isEdit
                    // and id are 0 and null for a new application, or 1 and the record id after
                    // getOlderInfo.
                    ProjectCheckApplyParam projectCheckApplyParam = new ProjectCheckApplyParam(etFgProjectCheckApplyRemark.getText().toString(),chaosongrenNo,shenpirenNo,etFgProjectCheckApplyProjectgaikuang.getText().toString(),null, priceTypeNum, etFgProjectCheckApplyHetongprice.getText().toString(), etFgProjectCheckApplyProjectpricecount.getText().toString(), etFgProjectCheckApplyYishoumoeney.getText().toString(), etFgProjectCheckApplyWeikaoqintianshu.getText().toString(), shangwuFuzeNum, projectLeaderNum, zhixingBuMenNum, chenglanBuMenNum, etFgProjectCheckApplyWeihuanbeiyongjin.getText().toString(), projectTypeNum, tvFgProjectCheckApplyProjectname.getText().toString(), etFgProjectCheckApplyYikaifapiao.getText().toString(), Integer.parseInt(etFgProjectCheckApplyProjectno.getText().toString()), Common.uid, Common.cid, isEdit, id);
                    String s = JsonUtils.serialize(projectCheckApplyParam);
                    getP().submitProjecCheckApply(s);
                }
                break;
            default:

        }
    }

    /**
     * A null Intent leaves the current choice untouched for every code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 parse the returned "no" extra into an int code; codes 4 and 5 keep it as a
        // string, which may be comma-joined.
        if (requestCode == 1) {
            if (data != null) {
                String name = data.getStringExtra("name");
                String number = data.getStringExtra("no");
                // parseInt throws NumberFormatException if "no" is missing or not an integer.
                projectLeaderNum = Integer.parseInt(number);
                tvFgProjectCheckApplyLeader.setText(name);
            }
        }
        if (requestCode == 2) {
            if (data != null) {
                String name = data.getStringExtra("name");
                String number = data.getStringExtra("no");
                shangwuFuzeNum = Integer.parseInt(number);
                tvFgProjectCheckApplyShangwufuze.setText(name);
            }
        }
        if (requestCode == 4) {
            if (data != null) {
                String name = data.getStringExtra("name");
                // The returned numbers replace shenpirenNo completely, unlike getOlderEnd, which
                // appends to it.
                shenpirenNo = data.getStringExtra("no");
                tvFgProjectCheckApplyShenpiren.setText(name);
            }
        }
        if (requestCode == 5) {
            if (data != null) {
                String name = data.getStringExtra("name");
                chaosongrenNo = data.getStringExtra("no");
                tvFgProjectCheckApplyChaosongren.setText(name);

            }
        }

    }


    /**
     * 项目类型popwindow
     */
    public void showProjectTypePPW() {
        // Builds a new popup on each call from projectTypeData. That data must be set through
        // setProjectType first, or the loop below throws NullPointerException.
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_commontype,
                null);
        final PopupWindow popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        // The anchor is a detached copy of a different fragment layout and is used only to reach
        // showAtLocation; the same pattern repeats in the other two pickers.
        View rootview = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_ppw_common_close);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("项目类型");
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //设置listview数据
        ListView lv = (ListView) view.findViewById(R.id.lv_ppw_commontype);
        // The shared guiShuCompanyList is rebuilt for this picker, so its rows follow
        // projectTypeData.getData() index for index.
        guiShuCompanyList.clear();
        //设置listView数据
        for (int i = 0; i < projectTypeData.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", projectTypeData.getData().get(i).getName());
            guiShuCompanyList.add(map);
        }
        String[] froms = {"typeName"};
        int[] tos = {R.id.tv_lv_ppw_commontype_item};
        SimpleAdapter adapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, froms, tos);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked index selects both the stored code and the shown name from the same
                // entry.
                projectTypeNum = projectTypeData.getData().get(i).getNumber();
                tvFgProjectCheckApplyProjecttype.setText(projectTypeData.getData().get(i).getName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 金额方式popwindow
     */
    public void showPriceTypePPW() {
        // Same popup pattern as the project type picker, reading priceTypebean, which
        // getPriceTypeBean must have set.
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_commontype,
                null);
        final PopupWindow popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        View rootview = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_ppw_common_close);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("金额方式");
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //设置listview数据
        ListView lv = (ListView) view.findViewById(R.id.lv_ppw_commontype);
        // Refills the list shared with the other pickers, so indexes match
        // priceTypebean.getData().
        guiShuCompanyList.clear();
        //设置listView数据
        for (int i = 0; i < priceTypebean.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", priceTypebean.getData().get(i).getName());
            guiShuCompanyList.add(map);
        }
        String[] froms = {"typeName"};
        int[] tos = {R.id.tv_lv_ppw_commontype_item};
        SimpleAdapter adapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, froms, tos);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // priceTypeNum is what submit sends; the view keeps only the name.
                priceTypeNum = priceTypebean.getData().get(i).getNumber();
                tvFgProjectCheckApplyPricetype.setText(priceTypebean.getData().get(i).getName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 部门popwindow
     */
    public void showBuMenPPW(int flag) {
        // One department popup serves two fields: flag 1 sets the undertaking department, flag 2
        // the executing one. buMenData from setBumenData must be set first.
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_commontype,
                null);
        final PopupWindow popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        View rootview = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_ppw_common_close);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("部门");
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //设置listview数据
        ListView lv = (ListView) view.findViewById(R.id.lv_ppw_commontype);
        // Rows are rebuilt from buMenData, so the click index below maps to the same department
        // entry.
        guiShuCompanyList.clear();
        //设置listView数据
        for (int i = 0; i < buMenData.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", buMenData.getData().get(i).getName());
            guiShuCompanyList.add(map);
        }
        String[] froms = {"typeName"};
        int[] tos = {R.id.tv_lv_ppw_commontype_item};
        SimpleAdapter adapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, froms, tos);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Department numbers are turned into strings because both department codes are
                // kept as strings. With any flag other than 1 or 2, a click changes nothing and
                // the popup stays open.
                if (flag == 1) {
                    chenglanBuMenNum = String.valueOf(buMenData.getData().get(i).getNumber());
                    tvFgProjectCheckApplyChenglanbumen.setText(buMenData.getData().get(i).getName());
                    popupWindow.dismiss();
                }
                if (flag == 2) {
                    zhixingBuMenNum = String.valueOf(buMenData.getData().get(i).getNumber());
                    tvFgProjectCheckApplyZhixingbumen.setText(buMenData.getData().get(i).getName());
                    popupWindow.dismiss();
                }
            }
        });
    }

    //双击时间间隔
    private static long lastProCliTime;// 上一次点击的时间
    /**
     * lastProCliTime, just above, is static and outlives this fragment, while currentTime is only
     * scratch space for the latest click.
     */
    private long currentTime;// 这一次点击时间
    /**
     * Minimum gap in milliseconds between handled clicks on the project search row; only a larger
     * gap counts.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;

    /**
     * 提交项目核查申请成功
     */
    public void subSuccess() {
        // Closes the dialog opened by submit before the screen finishes.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Gives the host activity result code 0 before it finishes.
        getActivity().setResult(0);
        // In re-edit mode the static detail and started-by-me activity references are finished as
        // well, which closes those screens along with this one.
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            getActivity().finish();
        } else {
            getActivity().finish();
        }
        ToastUtils.showShort("提交成功");
    }

    /**
     * 提交项目核查申请失败
     */
    public void subFalse(String errorInfo) {
        // Dismisses the submit dialog so the user can correct the form and retry.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Adds the server text after a colon only when there is some. For example, errorInfo
        // "timeout" shows "提交失败:timeout", while null or empty shows "提交失败" alone.
        ToastUtils.showShort("提交失败"+ (EmptyUtils.isNotEmpty(errorInfo)?":"+errorInfo:""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayRun so it cannot run against the views after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Layout inflated by the base class in onCreateView before ButterKnife binds the fields.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_check_apply;
    }
}
