/*
 * Runs the screen where a user fills in and submits a leave request: project number with a name
 * and manager lookup, leave type, reason, start and end times, approvers and cc recipients.
 * Actions build a JSON string and hand it to the PLeaveApply presenter, and the public methods
 * that take response beans fill the form or the caches. A launch intent carrying "result" switches
 * to resubmitting an earlier request, which is then loaded through getOlderleaver; without it the
 * screen loads project number history instead. The fields programNumber, requestedNumber,
 * programInfoBean and olderBean are shared between the debounced number watcher and the response
 * methods, and decide when a typed number needs a new lookup.
 */
package com.norridex.yiqi.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.LeaveTypeRsBean;
import com.norridex.yiqi.beanrs.OlderLeaverRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.LingShouParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SubmitLeaveApplyParam;
import com.norridex.yiqi.present.PLeaveApply;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

/**
 * The generic parameter ties the screen to its PLeaveApply presenter, and the header interface
 * routes the top bar's back and right buttons to onBackClick and onRightClick.
 */
public class LeaveApplyActivity extends XActivity<PLeaveApply> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.bt_leaveapply_submit)
    Button btLeaveapplySubmit;
    @BindView(R.id.et_leaveapply_projectNo)
    EditText etLeaveapplyProjectNo;
    @BindView(R.id.et_leaveapply_whyleave)
    EditText etLeaveapplyWhyleave;
    @BindView(R.id.ll_leaveapply_begintime)
    LinearLayout llLeaveapplyBegintime;
    @BindView(R.id.ll_leaveapply_chaosongren)
    LinearLayout llLeaveapplyChaosongren;
    @BindView(R.id.ll_leaveapply_endtime)
    LinearLayout llLeaveapplyEndtime;
    @BindView(R.id.ll_leaveapply_leavetype)
    LinearLayout llLeaveapplyLeavetype;
    @BindView(R.id.ll_leaveapply_searchproject)
    LinearLayout llLeaveapplySearchproject;
    @BindView(R.id.ll_leaveapply_shenpiren)
    LinearLayout llLeaveapplyShenpiren;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_leaveapply_begintime)
    TextView tvLeaveapplyBegintime;
    @BindView(R.id.tv_leaveapply_chaosongren)
    TextView tvLeaveapplyChaosongren;
    @BindView(R.id.tv_leaveapply_endtime)
    TextView tvLeaveapplyEndtime;
    @BindView(R.id.tv_leaveapply_leavetype)
    TextView tvLeaveapplyLeavetype;
    @BindView(R.id.tv_leaveapply_projectName)
    TextView tvLeaveapplyProjectName;
    @BindView(R.id.tv_leaveapply_projectmanager)
    TextView tvLeaveapplyProjectmanager;
    @BindView(R.id.tv_leaveapply_shenpiren)
    TextView tvLeaveapplyShenpiren;

    /**
     * Starts as the launching intent and is later overwritten with the chooser intents built in
     * onViewClicked.
     */
    private Intent intent;
    /**
     * Leave types; while null, a tap on the leave type row fetches them, and once set the same tap
     * opens the picker.
     */
    private LeaveTypeRsBean.ResultBean data;
    private PopupWindow popupWindow;
    /**
     * The project picker popup is rebuilt on every opening but always wraps the same proView, so
     * the list and adapter persist.
     */
    private PopupWindow proPPW;
    private ListView proLv;
    /**
     * Rows for the leave type list use the key "typeName", and project rows use "name", matching
     * what each adapter reads.
     */
    private List<Map<String, String>> listData;
    private List<Map<String, String>> proListData;
    /**
     * Comma-joined selections; an empty string means nothing was chosen, and the chooser only gets
     * the previous selection when these are non-empty.
     */
    private String chaosongrenNo = "";
    private String shenpirenNo = "";
    private String chaosongrenName = "";
    private String shenpirenName = "";
    /**
     * Leave type number sent on submit, taken from the picker or from the earlier request being
     * edited.
     */
    private String type;
    private ProgressDialog progressDialog;
    private TimePickerDialog tpDialog = null;
    /**
     * Formats picker times; showNoticeTime drops the trailing ":ss" before display, so the shown
     * text is "yyyy-MM-dd HH:mm".
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The intent default -1 is turned into null below, so new requests send a null id.
     */
    private Integer id = null;
    /**
     * Rejection text from the caller; being non-empty is what switches the screen into
     * resubmission mode.
     */
    private String result;
    private boolean isReturn = false;
    /**
     * Null until the first project search returns, and list positions in the picker index straight
     * into it.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private Handler handler = new Handler();
    /**
     * 0 for a new request, 1 for a resubmission; sent as is in SubmitLeaveApplyParam.
     */
    private int isEdit = 0;
    /**
     * Earlier request used as a cache for the project name and manager; programInfoBean and
     * olderBean are set in turn, each assignment clearing the other.
     */
    private OlderLeaverRsBean.ResultBean.DataBean olderBean = null;
    private Intent intentData = new Intent();
    /**
     * Last accepted lookup reply; programNumber records which field text it belongs to.
     */
    private ProjectNameAndNumRsBean.ResultBean programInfoBean = null;
    private String programNumber = "";
    private String programName = "";
    /**
     * Text of the number most recently sent for lookup; setProjectName drops replies whose field
     * text no longer matches it.
     */
    private String requestedNumber = "";
    /**
     * Kept so showProgramPPW can remove it before adding a new one, since the reused search field
     * would otherwise add one more watcher, and one more search per keystroke, on each opening.
     */
    private TextWatcher proSearchWatcher;

    // 项目编号修改监听
    private String editString;
    /**
     * Debounced project lookup, posted 800 ms after each edit of the number field.
     */
    private Runnable delayRun;
    public ShowSimpleItemAdapter programAdapter;

    public static final int MIN_CLICK_DELAY_TIME = 700;
    private long currentTime;
    /**
     * Static, so these stamps are shared by every instance of the screen; each of the two guarded
     * rows has its own.
     */
    private static long lastClickTime;
    private static long lastProCliTime;
    /**
     * proView is inflated once in initView, so the picker keeps its adapter and list between
     * openings.
     */
    private View proRootView;
    private View proView;


    @Override
    public PLeaveApply newP() {
        return new PLeaveApply(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Wraps the activity with the autohideime helper, which hides the soft keyboard on touches
        // outside input fields.
        HideIMEUtil.wrap(this);
        final TopMenuHeader topMenuHeader = new TopMenuHeader(this);
        topMenuHeader.init(true, "请假申请", null).setListener(this);
        // initView attaches the number watcher before delayRun is assigned, so the watcher checks
        // delayRun for null before removing it.
        initView();
        // 编号停止输入后查询项目信息
        delayRun = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(editString)) {
                    tvLeaveapplyProjectName.setText("");
                    tvLeaveapplyProjectName.setHint("暂无数据");
                    tvLeaveapplyProjectmanager.setText("");
                    tvLeaveapplyProjectmanager.setHint("暂无数据");
                    return;
                } else if (programNumber.equals(editString)) {
                    if (EmptyUtils.isNotEmpty(programInfoBean)) {
                        setProjectName(programInfoBean);
                        // Also drops any further pending post of delayRun, so the cached values
                        // are not shown twice.
                        handler.removeCallbacks(delayRun);
                        return;
                    } else if (EmptyUtils.isNotEmpty(olderBean)) {
                        tvLeaveapplyProjectName.setText(olderBean.getProjectName());
                        tvLeaveapplyProjectmanager.setText(olderBean.getProjectManager());
                        handler.removeCallbacks(delayRun);
                        return;
                    }
                }
                String numS = etLeaveapplyProjectNo.getText().toString();
                // The text is parsed as a double and truncated, so "12.7" becomes 12 in the
                // request, while requestedNumber keeps "12.7" for the reply check.
                double numD = Double.parseDouble(numS);
                int numI = (int) numD;
                requestedNumber = numS;
                String str = JsonUtils.otherSerialize(new ProjectNoAndNameParam(numI, Common.cid));
                getP().getProjectName(str);
            }

        };
    }

    private void initView() {
        // The adapter is bound once to proListData, so later clear, refill and
        // notifyDataSetChanged calls update the picker in place.
        proListData = new ArrayList<>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);

        // Keeps emoji out of the leave reason.
        etLeaveapplyWhyleave.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        createProgressDialog();
        listData = new ArrayList<>();
        intent = getIntent();
        id = intent.getIntExtra("id", -1);
        if (id == -1) {
            id = null;
        }
        result = intent.getStringExtra("result");

        // Resubmission mode: the header gets a right button that shows the rejection reason, and
        // the earlier request is fetched to prefill the form.
        if (EmptyUtils.isNotEmpty(result)) {
            new TopMenuHeader(this).init(true, "请假申请", "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            String str = JsonUtils.serialize(new OlderApplyParam(1, id, Common.uid, Common.cid));
            getP().getOlderleaver(str);
        } else {
            // A new request starts from the user's project number history instead.
            ProjectNumHistoryParam projectNumHistoryParam = new ProjectNumHistoryParam(Common.uid, 5);
            String str = JsonUtils.serialize(projectNumHistoryParam);
            getP().getProjectNumHistory(str);
        }

        etLeaveapplyProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 保证只有一条任务处于等待之中
                if (null != delayRun) {
                    handler.removeCallbacks(delayRun);
                }
                // 重新存储编辑框中的文字
                editString = s.toString();
                // 设置检测等待时间800毫秒
                handler.postDelayed(delayRun, 800);

            }
        });
    }


    /**
     * Keeps the given list itself, so later searches clear and refill that same list; it only
     * stops the spinner and does not open the picker.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> resultBeans) {
        stopShow();
        this.proListBean = resultBeans;
    }

    /**
     * Refills proListBean in place so a tapped position still indexes the row shown; proListBean
     * must already be non-null.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> dataBeans) {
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
     * A failed search empties both lists so the picker shows no stale rows.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }


    public void getLeaveTypeBean(LeaveTypeRsBean.ResultBean resultBean) {
        progressDialog.dismiss();
        data = resultBean;
    }

    public void getLeaveTypeBeanFalse() {
        progressDialog.dismiss();
        ToastUtils.showShort("暂无数据");
    }

    /**
     * Makes the lookup response the only cached source by clearing olderBean. programNumber is
     * taken from the field text; a reply is dropped unless the field still shows the number last
     * requested (delayRun's re-show of the cached bean is not a reply).
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        progressDialog.dismiss();
        // Example: a lookup is sent for "1203" and the user edits the field to "120" before the
        // reply arrives; "120" is not "1203" and the bean is not the cached one, so the reply is
        // ignored.
        if (resultBean != programInfoBean && !etLeaveapplyProjectNo.getText().toString().equals(requestedNumber)) {
            return;
        }
        programInfoBean = resultBean;
        olderBean = null;
        programNumber = etLeaveapplyProjectNo.getText().toString();
        programName = resultBean.getProgramName();
        tvLeaveapplyProjectName.setText(programName);
        tvLeaveapplyProjectmanager.setText(resultBean.getLeaderName());
    }

    /**
     * Clears only the displayed name and manager; the caches and programNumber stay as they were.
     */
    public void setNoProInfo() {
        tvLeaveapplyProjectName.setText("");
        tvLeaveapplyProjectmanager.setText("");
    }

    /*
     * 显示选择时间对话框
     */
    public void showNoticeTime(final int type) {
        // type 1 fills the start time, type 2 the end time, and any other value changes nothing.
        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String noticeTime = getDateToString(millseconds);
                        if (type == 1) {
                            // Cutting three characters turns the 19-character "yyyy-MM-dd
                            // HH:mm:ss" into 16 characters, and this shown text is exactly what
                            // submit sends.
                            tvLeaveapplyBegintime.setText(noticeTime.substring(0, noticeTime.length() - 3));// 去掉秒
                        }
                        if (type == 2) {
                            tvLeaveapplyEndtime.setText(noticeTime.substring(0, noticeTime.length() - 3));
                            // 去掉秒
                        }
                    }

                    private String getDateToString(long time) {
                        Date d = new Date(time);
                        return sf.format(d);
                    }
                })
                .setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择时间").setYearText("年")
                .setMonthText("月").setDayText("日").setHourText("时").setMinuteText("分").setCyclic(false)
                .setMinMillseconds(dateToStamp("2008-01-01"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.ALL).setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black)).setWheelItemTextSize(12).build();
        tpDialog.show(getSupportFragmentManager(), "all");
    }

    /**
     * 日期字符串转换成时间戳
     *
     * @param date_str 字符串日期
     * @return
     */
    public long dateToStamp(String date_str) {
        // Parses the date alone, so the stamp is midnight of that day in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(date_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 显示审批人名字，去掉末尾一个字符
     *
     * @param name 名字
     */
    public void setShenPiRen(String name) {


        // Drops one trailing character, e.g. "A,B," becomes "A,B".
        tvLeaveapplyShenpiren.setText(name.substring(0, name.length() - 1));
    }

    public void showProgramPPW() {
        // Dismisses the spinner shown by the click handler before opening the popup.
        stopShow();
        proPPW = new PopupWindow(proView, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        // A newly inflated copy of the activity layout is passed as the parent for showAtLocation;
        // the popup fills the screen from the bottom.
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_leaveapply, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout searchLayout = proView.findViewById(R.id.search_ll);
        searchLayout.setVisibility(View.VISIBLE);
        final EditText seachEt = proView.findViewById(R.id.search_et);
        TextView title = proView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("项目编号");
        ImageView close_iv = proView.findViewById(R.id.iv_ppw_common_close);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });
        // Rows are rebuilt from proListBean on each opening so the picker shows the latest search
        // results.
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";
                // setText also fires the number watcher, so delayRun runs 800 ms later;
                // requestedNumber is set first so the lookup sent below passes the reply check.
                etLeaveapplyProjectNo.setText(programNumber);
                requestedNumber = programNumber;
                seachEt.setText("");
                proPPW.dismiss();

                String str = JsonUtils.serialize(new ProjectNoAndNameParam(proListBean.get(position).getNumber(), Common.cid));
                getP().getProjectName(str);
            }
        });
        // Removing the previous watcher first keeps exactly one search watcher on the reused
        // field.
        seachEt.removeTextChangedListener(proSearchWatcher);
        seachEt.addTextChangedListener(proSearchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a search with the trimmed keyword; the flag is true here and
                // false for the first load from the search row.
                HomeProjectSearchParam homeProjectSearchParam = new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim());
                String str = JsonUtils.serialize(homeProjectSearchParam);
                getP().getHomeProjectSearchBean(str, true);
            }
        });
    }

    //显示PopupWindow
    public void showPPW() {
        // Builds a fresh popup and list each time from data.getData(), so data must be non-null,
        // which the leave type click guarantees.
        stopShow();
        View conentView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(conentView, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(conentView);
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_leaveapply, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ImageView close_iv = conentView.findViewById(R.id.iv_ppw_common_close);
        TextView title = conentView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("请假类型");
        close_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ListView typeLv = conentView.findViewById(R.id.lv_ppw_commontype);
        listData.clear();
        for (int i = 0; i < data.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", data.getData().get(i).getName());
            listData.add(map);
        }

        SimpleAdapter adapter = new SimpleAdapter(context, listData, R.layout.lv_ppw_commontype_item,
                new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        typeLv.setAdapter(adapter);
        typeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The number goes into type for submission, and the name is shown in the leave
                // type row.
                type = data.getData().get(position).getNumber();
                tvLeaveapplyLeavetype.setText(data.getData().get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leaveapply;
    }

    @Override
    public void onBackClick() {
        // The back button closes the screen and reports RESULT_CANCELED to the caller.
        finish();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onRightClick() {
        // The right header button exists only in resubmission mode, and shows the rejection text
        // in a dialog titled as the refusal reason.
        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, result,
                new CommomDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("拒绝原因");
        commomDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.ll_leaveapply_shenpiren, R.id.ll_leaveapply_endtime, R.id.ll_leaveapply_begintime,
            R.id.ll_leaveapply_chaosongren, R.id.bt_leaveapply_submit, R.id.ll_leaveapply_leavetype,
            R.id.ll_leaveapply_searchproject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_leaveapply_shenpiren:
                // The same chooser serves approvers (request 1) and cc (request 2); the previous
                // picks and the project number are passed only when something was already chosen.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etLeaveapplyProjectNo.getText().toString())) {
                        // Copies the field text into programNumber, which also moves the cache key
                        // delayRun compares against.
                        programNumber = etLeaveapplyProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 1);

                break;
            case R.id.ll_leaveapply_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etLeaveapplyProjectNo.getText().toString())) {
                        programNumber = etLeaveapplyProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_leaveapply_endtime:
                showNoticeTime(2);
                break;
            case R.id.ll_leaveapply_begintime:
                showNoticeTime(1);
                break;
            case R.id.ll_leaveapply_leavetype:
                // Taps within 700 ms of the last accepted one are ignored; e.g. accepted at 1000,
                // a tap at 1500 (500 apart) is dropped, one at 1800 (800 apart) is taken.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    // 超过点击间隔后再将lastClickTime重置为当前点击时间
                    lastClickTime = currentTime;
                    progressDialog.show();
                    // The spinner shown here is closed by getLeaveTypeBean or
                    // getLeaveTypeBeanFalse after a fetch, or by stopShow inside showPPW.
                    if (data == null) {
                        progressDialog.show();
                        String str = JsonUtils.serialize(new LingShouParam(Common.cid, ""));
                        getP().getLeaveType(str);
                    } else {
                        showPPW();
                    }
                }
                break;
            case R.id.ll_leaveapply_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    // 超过点击间隔后再将lastProCliTime重置为当前点击时间
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // With no results cached yet, a search with an empty keyword is sent;
                    // otherwise the picker opens on the cached list.
                    if (proListBean == null) {
                        HomeProjectSearchParam homeProjectSearchParam = new HomeProjectSearchParam(Common.cid, "");
                        String str = JsonUtils.serialize(homeProjectSearchParam);
                        getP().getHomeProjectSearchBean(str, false);
                    } else {
                        showProgramPPW();
                    }
                }

                break;

            case R.id.bt_leaveapply_submit:
                // Checks run in order and the first failure shows its toast and stops; the leave
                // type check compares against the row's placeholder text.
                if ("".equals(etLeaveapplyProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(tvLeaveapplyProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if ("请选择".equals(tvLeaveapplyLeavetype.getText().toString())) {
                    ToastUtils.showShort("请选择请假类型");
                    return;
                }
                if ("".equals(etLeaveapplyWhyleave.getText().toString())) {
                    ToastUtils.showShort("请输入请假事由");
                    return;
                }
                if ("".equals(tvLeaveapplyBegintime.getText().toString())) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                if ("".equals(tvLeaveapplyEndtime.getText().toString())) {
                    ToastUtils.showShort("请选择预计结束时间");
                    return;
                }
                // Submission goes on only when Common.compareDate1 returns -1 for (start, end);
                // any other result shows the start-before-end toast.
                if (Common.compareDate1(tvLeaveapplyBegintime.getText().toString(),
                        tvLeaveapplyEndtime.getText().toString()) != -1) {
                    ToastUtils.showShort("开始时间要在结束时间之前");
                    return;
                }
                // An approver is required; cc recipients are optional and may be sent as an empty
                // string.
                if (TextUtils.isEmpty(tvLeaveapplyShenpiren.getText())) {
                    ToastUtils.showShort("请选择审批人");
                    return;
                }
                progressDialog.show();

                // id stays null for new requests and isEdit is 1 for resubmissions, so the same
                // call handles both.
                String str = JsonUtils.serialize(new SubmitLeaveApplyParam(type, Common.cid, Common.uid, chaosongrenNo,
                        shenpirenNo, tvLeaveapplyEndtime.getText().toString(), tvLeaveapplyBegintime.getText().toString(),
                        etLeaveapplyWhyleave.getText().toString(), tvLeaveapplyProjectmanager.getText().toString(),
                        tvLeaveapplyProjectName.getText().toString(), etLeaveapplyProjectNo.getText().toString(), isEdit, id));
                getP().submitLeaveApply(str);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as backing out of the chooser, are ignored; request codes 1
        // and 2 read the "no" and "name" extras into the approver and cc fields.
        if (requestCode == 1 && null != data) {
            shenpirenNo = data.getStringExtra("no");
            shenpirenName = data.getStringExtra("name");
            tvLeaveapplyShenpiren.setText(shenpirenName);
        }
        if (requestCode == 2 && null != data) {
            chaosongrenNo = data.getStringExtra("no");
            chaosongrenName = data.getStringExtra("name");
            tvLeaveapplyChaosongren.setText(chaosongrenName);
        }
        if (requestCode == 5 && null != data) {
            intentData = data;
            String proName = data.getStringExtra("projectName");
            // A missing "projectNo" gives 0; the setText fires the number watcher and so a delayed
            // lookup.
            int proNum = data.getIntExtra("projectNo", 0);
            etLeaveapplyProjectNo.setText(proNum + "");
            tvLeaveapplyProjectName.setText(proName);

        }


    }

    /**
     * 创建加载框
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be cancelled by back or outside touches; the key listener below
        // cancels it on back itself and consumes every key.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });
    }

    public void stopShow() {
        progressDialog.dismiss();
    }

    public void success() {
        if (isReturn) {
            // In resubmission mode this also finishes the two screens held in static fields, which
            // must be non-null then.
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        } else {
            finish();
        }
        setResult(RESULT_CANCELED);
    }

    public void subFalse(String msg) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Example: msg "timeout" gives "提交失败:timeout"; an empty msg gives just "提交失败".
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(msg) ? ":" + msg : ""));
    }

    public void getOlderLeaver(OlderLeaverRsBean.ResultBean.DataBean dataBean) {
        // Making olderBean the cache and clearing programInfoBean lets the watcher fired by the
        // setText below show these values without a lookup, since programNumber already matches.
        olderBean = dataBean;
        programInfoBean = null;
        programName = dataBean.getProjectName();
        programNumber = dataBean.getProjectCode();
        etLeaveapplyProjectNo.setText(programNumber);
        tvLeaveapplyProjectName.setText(programName);
        tvLeaveapplyProjectmanager.setText(dataBean.getProjectManager());
        tvLeaveapplyLeavetype.setText(dataBean.getLeaveTypeName());
        type = dataBean.getLeaveType();
        etLeaveapplyWhyleave.setText(dataBean.getReason());
        tvLeaveapplyBegintime.setText(dataBean.getStartTime());
        tvLeaveapplyEndtime.setText(dataBean.getEndTime());

        // Names and numbers are joined with commas and the last comma is cut, e.g. A and B give
        // "A,B," and then "A,B"; they append to the current field values, which start empty.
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
                chaosongrenName = chaosongrenName + dataBean.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo = chaosongrenNo + dataBean.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosongrenName = chaosongrenName.substring(0, chaosongrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        tvLeaveapplyShenpiren.setText(shenpirenName);
        tvLeaveapplyChaosongren.setText(chaosongrenName);
    }

    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean dataBean) {
        // Both caches are cleared, and requestedNumber is set before the lookup so its reply
        // passes the check in setProjectName, which then fills programInfoBean.
        olderBean = null;
        programInfoBean = null;
        programName = dataBean.getProgramName();
        programNumber = dataBean.getProgramNumber() + "";
        etLeaveapplyProjectNo.setText(programNumber);
        tvLeaveapplyProjectName.setText(programName);
        requestedNumber = programNumber;
        String str = JsonUtils.serialize(new ProjectNoAndNameParam(dataBean.getProgramNumber(), Common.cid));
        getP().getProjectName(str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayRun so no lookup runs after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
