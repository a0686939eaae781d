/*
 * Collects, checks and submits a business-trip application, and can also load an earlier
 * application back into the form for editing. When the intent carries a non-empty "result" extra,
 * the old record is fetched through getOlderBusinessTra and copied into the fields by
 * getOlderLeaver. Otherwise the project from history is fetched through getProjectNumHistory and
 * shown by setProjectNumHistory. Typing a project number is debounced by delayRun, which asks
 * getProjectName for the name and manager. A popup list, fed by getHomeProjectSearchBean, also
 * lets the user pick a project. programNumber, programName and leaderName cache the last resolved
 * project, so the debounce can skip a request when the number has not changed. Submit checks the
 * fields in order, sends SubmitBusTravelApply, and then ends in subSuccess or subFalse.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderBusinessTraRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SubmitBusTravelApply;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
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

public class BusinessTravelActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.et_businesstravel_projectNo)
    EditText etBusinesstravelProjectNo;
    @BindView(R.id.et_businesstravel_projectName)
    TextView etBusinesstravelProjectName;
    @BindView(R.id.tv_businesstravel_projectleader)
    TextView tvBusinesstravelProjectleader;
    @BindView(R.id.et_businesstravel_address)
    EditText etBusinesstravelAddress;
    @BindView(R.id.et_businesstravel_whybuss)
    EditText etBusinesstravelWhybuss;
    @BindView(R.id.tv_businesstravel_begintime)
    TextView tvBusinesstravelBegintime;
    @BindView(R.id.tv_businesstravel_endtime)
    TextView tvBusinesstravelEndtime;
    @BindView(R.id.et_businesstravel_days)
    EditText etBusinesstravelDays;
    @BindView(R.id.tv_businesstravel_shenpiren)
    TextView tvBusinesstravelShenpiren;
    @BindView(R.id.tv_businesstravel_chaosongren)
    TextView tvBusinesstravelChaosongren;
    @BindView(R.id.et_businesstravel_remark)
    EditText etBusinesstravelRemark;
    @BindView(R.id.bt_businesstravel_submit)
    Button btBusinesstravelSubmit;
    @BindView(R.id.ll_businesstravel_begintime)
    LinearLayout llBusinesstravelBegintime;
    @BindView(R.id.ll_businesstravel_endtime)
    LinearLayout llBusinesstravelEndtime;
    @BindView(R.id.ll_businesstravel_shenpiren)
    LinearLayout llBusinesstravelShenpiren;
    @BindView(R.id.ll_businesstravel_chaosongren)
    LinearLayout llBusinesstravelChaosongren;
    @BindView(R.id.ll_businesstravel_searchproject)
    LinearLayout llBusinesstravelSearchproject;


    /**
     * Holds the "no" extra returned for request code 1. When an old application is loaded, it
     * holds a comma-joined list of numbers instead.
     */
    private String chaosongrenNo = "";
    /**
     * Holds the "no" extra returned for request code 2. It is the number list sent on submit, and
     * submit is refused while its matching text view is empty.
     */
    private String shenpirenNo = "";
    /**
     * Starts empty and is only appended to by getOlderLeaver, so its value is built from commas
     * and names.
     */
    private String chaosongrenName = "";
    private String shenpirenName = "";
    /**
     * A new picker is built on every showNoticeTime call, and this field keeps only the latest
     * one.
     */
    private TimePickerDialog tpDialog = null;
    /**
     * Formats picker results with seconds. The display drops the last three characters (":ss"), so
     * the views show "yyyy-MM-dd HH:mm".
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String selectDate = "";
    /**
     * A value of 0 means the begin time has not been picked in this session. dayCha runs only when
     * both this and millend are non-zero.
     */
    private long millbegin = 0;
    private long millend = 0;
    private Intent intent;
    /**
     * When non-empty, it switches the screen into edit mode. It is also the text shown by
     * onRightClick.
     */
    private String result = "";
    /**
     * The "id" extra, where -1 (absent) becomes null. It is sent both in the old-application
     * request and in the submit payload.
     */
    private Integer id = null;
    /**
     * True only in edit mode. On success it makes subSuccess also finish ApprovalDetailActivity
     * and StartByMeActivity.
     */
    private Boolean isReturn = false;
    /**
     * Set to 0 for a new application and 1 in edit mode, and passed unchanged into
     * SubmitBusTravelApply.
     */
    private int isEdit = 0;


    /**
     * Inflated once in initView and reused by every popup that showProgramPPW creates.
     */
    private View proView;
    public ShowSimpleItemAdapter programAdapter;
    /**
     * Created with the activity, so its callbacks run on that thread. It carries the 800 ms
     * project-number debounce, which onDestroy clears.
     */
    private Handler handler = new Handler();
    private PopupWindow proPPW;
    private ProgressDialog progressDialog;
    /**
     * These three fields cache the last resolved project. Every path that sets the number field
     * sets programNumber first, so delayRun finds a match and restores the cached values instead
     * of sending another request.
     */
    private String leaderName = "";
    private String programNumber = "";
    private String programName = "";
    /**
     * Rows for programAdapter, one map per project with the single key "name", kept in the same
     * order as proListBean so a clicked position indexes both lists.
     */
    private List<Map<String, String>> proListData;
    /**
     * Null until the first successful non-search fetch, which stores the response list by
     * reference. Search results then replace its contents in place.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private long currentTime;
    /**
     * Static, so the 700 ms double-click guard on the project search button is shared by every
     * instance of this activity.
     */
    private static long lastProCliTime;
    public static final int MIN_CLICK_DELAY_TIME = 700;//设置回弹时间阈值
    private ListView proLv;
    private View proRootView;
    /**
     * Kept so the next showProgramPPW can remove it. proView and its search box are reused, so
     * without removal each opening would add another watcher and every keystroke would send
     * repeated searches.
     */
    private TextWatcher proSearchWatcher;
    /**
     * The newest search request sent. Responses whose request differs are dropped, so a slow older
     * search cannot overwrite newer results.
     */
    private String lastProSearchJson;

    /**
     * Sets up the popup list, the header and the first data load. The data load depends on whether
     * the intent carries a "result" extra. The project-number watcher is attached last.
     */
    private void initView() {

        createProgressDialog();
        proListData = new ArrayList<>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);

        new TopMenuHeader(this).init(true, "出差申请", null).setListener(this);
        Common.setPricePoint(etBusinesstravelDays);
        intent = getIntent();

        id = intent.getIntExtra("id", -1);
        if (id == -1) {
            id = null;
        }

        result = intent.getStringExtra("result");
        if (EmptyUtils.isNotEmpty(result)) {
            // Edit mode builds the header again with "3" as its third argument. onRightClick then
            // shows the "result" text.
            new TopMenuHeader(this).init(true, "出差申请", "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            // The form is filled from the server's stored record instead of from project history.
            String result1 = JsonUtils.serialize(new OlderApplyParam(2, id, Common.uid, Common.cid));
            getOlderBusinessTra(result1);
        } else {
            String projectNum = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
            getProjectNumHistory(projectNum);
        }
        // Every change cancels the pending lookup and schedules a new one. For example, typing
        // "1", "12" and "123" quickly runs delayRun once, 800 ms after "123".
        etBusinesstravelProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // delayRun is assigned in initData only after initView returns, hence this guard.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString = s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法

                handler.postDelayed(delayRun, 800);
            }


        });
    }

    /**
     * Replaces proListBean's contents instead of its reference, so the item-click listener still
     * indexes the current rows. It needs proListBean to be non-null, which holds because search
     * only runs from the popup, and the popup only opens once the list is set.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        proListBean.clear();
        proListBean.addAll(list);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Called when a search returns a non-zero status. It empties both lists so earlier results are
     * not shown as matches.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the response list itself, with no copy, so later calls to updataProList change this
     * same list.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> bean) {
        proListBean = bean;
    }

    private String editString;
    private Runnable delayRun;

    @Override
    public void initData(Bundle savedInstanceState) {
        HideIMEUtil.wrap(this);
        initView();
        // Runs 800 ms after the last edit. Empty text clears name and manager. Text equal to
        // programNumber restores the cached project. Any other text clears both fields and asks
        // the server for that number.
        delayRun = new Runnable() {
            @Override
            public void run() {
                String s1 = editString;
                if (TextUtils.isEmpty(s1)) {
                    etBusinesstravelProjectName.setText("");
                    etBusinesstravelProjectName.setHint("暂无数据");
                    tvBusinesstravelProjectleader.setText("");
                    tvBusinesstravelProjectleader.setHint("暂无数据");
                } else if (s1.equals(programNumber)) {

                    etBusinesstravelProjectName.setText(programName);
                    tvBusinesstravelProjectleader.setText(leaderName);
                    handler.removeCallbacks(delayRun);

                } else {
                    etBusinesstravelProjectName.setText("");
                    etBusinesstravelProjectName.setHint("暂无数据");
                    tvBusinesstravelProjectleader.setText("");
                    tvBusinesstravelProjectleader.setHint("暂无数据");

                    // The text is parsed as a double and truncated, so "12.0" is sent as 12.
                    String projectNameNum = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etBusinesstravelProjectNo.getText().toString()), Common.cid));
                    getProjectName(projectNameNum);
                }
            }
        };

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_businesstravel;
    }

    @Override
    public Object newP() {
        return null;
    }


    @Override
    public void onBackClick() {
        finish();
        setResult(0);
    }

    /**
     * Shows the "result" extra in a dialog, and either button only dismisses it.
     */
    @Override
    public void onRightClick() {
        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        commomDialog.setTitle("拒绝原因").show();
    }

    /**
     * Returns the gap as a fractional day count. For example, a 36-hour gap is 129600000 /
     * 86400000 = 1.5, giving "1.5". When end is not after begin, it shows a toast and returns "",
     * which clears the days field.
     */
    public String dayCha(long begin, long end) {
        if (end > begin) {
            double s = (double) (end - begin) / (1000 * 3600 * 24);
            try {
                return String.valueOf(s);
            } catch (Exception e) {
            }
        } else {
            ToastUtils.showShort("请选择正确的时间");
        }
        return "";
    }

    /**
     * A type of 1 fills the begin time and 2 fills the end time. Picking either side recalculates
     * days only when the other side has already been picked in this session.
     */
    public void showNoticeTime(final int type) {
        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = getDateToString(millseconds);
                        if (type == 1) {

                            // Drops ":ss", so the view shows minutes only. The submit payload and
                            // compareDate1 then read this shorter form.
                            tvBusinesstravelBegintime.setText(text.substring(0, text.length() - 3));
                            millbegin = millseconds;
                            if (millend != 0) {
                                etBusinesstravelDays.setText(dayCha(millbegin, millend));
                            }
                        }
                        if (type == 2) {

                            tvBusinesstravelEndtime.setText(text.substring(0, text.length() - 3));
                            millend = millseconds;
                            if (millbegin != 0) {
                                etBusinesstravelDays.setText(dayCha(millbegin, millend));
                            }
                        }
                    }

                    public String getDateToString(long milSeconds) {
                        Date date = new Date(milSeconds);
                        return sf.format(date);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(dateToStamp("2008-01-01"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();
        // The picker starts at the current time and cannot go earlier than 2008-01-01, using
        // dateToStamp's local midnight.
        tpDialog.show(getSupportFragmentManager(), "all");
    }

    //String型转换成long型
    public long dateToStamp(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    @OnClick({R.id.ll_businesstravel_begintime, R.id.ll_businesstravel_endtime, R.id.ll_businesstravel_chaosongren,
            R.id.bt_businesstravel_submit, R.id.tv_businesstravel_shenpiren, R.id.ll_businesstravel_searchproject, R.id.ll_businesstravel_shenpiren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The checks run in field order, and the first failure shows a toast and stops. Times
            // count as picked when the views no longer show their prompt text.
            case R.id.bt_businesstravel_submit:
                if ("".equals(etBusinesstravelProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(etBusinesstravelProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if ("".equals(etBusinesstravelAddress.getText().toString())) {
                    ToastUtils.showShort("请输入出差地点");
                    return;
                }
                if ("".equals(etBusinesstravelWhybuss.getText().toString())) {
                    ToastUtils.showShort("请输入出差事由");
                    return;
                }
                if ("".equals(tvBusinesstravelProjectleader.getText().toString())) {
                    ToastUtils.showShort("请输入项目经理名称");
                    return;
                }

                if ("请选择开始时间".equals(tvBusinesstravelBegintime.getText().toString())) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }

                if ("请选择预计结束时间".equals(tvBusinesstravelEndtime.getText().toString())) {
                    ToastUtils.showShort("请选择预计结束时间");
                    return;
                }

                //结束时间不能小于开始时间
                int i = Common.compareDate1(tvBusinesstravelBegintime.getText().toString(), tvBusinesstravelEndtime.getText().toString());
                // Any result from compareDate1 other than -1 is refused.
                if (i != -1) {
                    ToastUtils.showShort("开始时间要在结束时间之前");
                    return;
                }

                if ("".equals(tvBusinesstravelShenpiren.getText().toString())) {
                    ToastUtils.showShort("请添加审批人");
                    return;
                }
                // Shown before the request starts, and dismissed only by subSuccess or subFalse.
                progressDialog.show();
                // Arguments go in SubmitBusTravelApply's constructor order: the end time comes
                // before the begin time, and project manager, name and number are read from their
                // views.
                String result = JsonUtils.serialize(new SubmitBusTravelApply(Common.cid, Common.uid, chaosongrenNo, shenpirenNo,
                        tvBusinesstravelEndtime.getText().toString(), tvBusinesstravelBegintime.getText().toString(), etBusinesstravelWhybuss.getText().toString(),
                        tvBusinesstravelProjectleader.getText().toString(), etBusinesstravelProjectName.getText().toString(), etBusinesstravelProjectNo.getText().toString(),
                        etBusinesstravelAddress.getText().toString(), etBusinesstravelDays.getText().toString(), isEdit, id,
                        etBusinesstravelRemark.getText().toString()));
                submitBusTravelApply(result);
                break;
            case R.id.ll_businesstravel_begintime:
                showNoticeTime(1);
                break;
            case R.id.ll_businesstravel_endtime:
                showNoticeTime(2);
                break;

            // Opens ChooseCopyActivity with request code 2. The current choice and project number
            // are passed only when a choice already exists. Otherwise only the title is sent.
            case R.id.ll_businesstravel_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);

                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etBusinesstravelProjectNo.getText().toString())) {
                        programNumber = etBusinesstravelProjectNo.getText().toString();
                    }

                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");

                startActivityForResult(intent, 2);

                break;
            // Works the same way as the approver branch, but uses request code 1 and the
            // "chaosongrenNo" extra.
            case R.id.ll_businesstravel_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etBusinesstravelProjectNo.getText().toString())) {
                        programNumber = etBusinesstravelProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");

                startActivityForResult(intent, 1);

                break;
            // Clicks within 700 ms of the last accepted click are ignored. The first open fetches
            // all projects with an empty keyword and shows the popup from the response. Later
            // opens reuse proListBean directly.
            case R.id.ll_businesstravel_searchproject:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    if (proListBean == null) {
                        String result1 = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getHomeProjectSearchBean(result1, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
        }
    }

    /**
     * resultCode is not checked. Any returned intent updates the stored number and name, and a
     * null intent leaves the earlier choice in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                chaosongrenNo = data.getStringExtra("no");
                tvBusinesstravelChaosongren.setText(data.getStringExtra("name"));
            }
        }
        if (requestCode == 2) {
            if (data != null) {
                shenpirenNo = data.getStringExtra("no");
                tvBusinesstravelShenpiren.setText(data.getStringExtra("name"));
            }
        }
    }

    public void showProgramPPW() {

        // A new focusable, full-screen window is made on each call, wrapping the same proView.
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_businesstravel, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout search_ll = (LinearLayout) proView.findViewById(R.id.search_ll);
        final EditText seachEt = (EditText) proView.findViewById(R.id.search_et);
        search_ll.setVisibility(View.VISIBLE);
        TextView title = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("项目编号");
        ImageView close = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });
        // Rows are rebuilt from whatever proListBean holds now, which may be the last search's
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
                // programName and programNumber are set before the number field changes, so the
                // debounced watcher sees a match and does not query again. getProjectName then
                // fills in the name and manager.
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";
                etBusinesstravelProjectNo.setText(programNumber);
                // Clearing the search box fires the watcher with an empty keyword. That reloads
                // the full project list for the next opening.
                seachEt.setText("");
                proPPW.dismiss();
                String result1 = JsonUtils.serialize(new ProjectNoAndNameParam(proListBean.get(position).getNumber(), Common.cid));
                getProjectName(result1);
            }
        });
        if (proSearchWatcher != null) {
            seachEt.removeTextChangedListener(proSearchWatcher);
        }
        proSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change sends a search at once, with no debounce. getHomeProjectSearchBean
                // keeps only the newest response.
                String result = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getHomeProjectSearchBean(result, true);
            }


        };
        seachEt.addTextChangedListener(proSearchWatcher);
    }

    /**
     * Looks up a project's name and manager. Network failures are only logged, and the view fields
     * stay as they were. The re-login check runs before the status is tested.
     */
    public void getProjectName(String requestJson) {
        Api.getProgramService().getProjectName(requestJson)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(BusinessTravelActivity.this.<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean projectNameAndNumRsBean) {
                        if (projectNameAndNumRsBean != null) {
                            ProjectNameAndNumRsBean.ResultBean bean = projectNameAndNumRsBean.getResult();
                            //判断是否弹出提示重新登录dialog
                            IsReLogin.isIntentToLogin(bean.getStatusCode(), BusinessTravelActivity.this.context);
                            if ("0".equals(bean.getStatusCode())) {
                                setProjectName(bean);
                            }
                        }
                    }
                });
    }

    /**
     * search is true for keystrokes in the popup and false for the first button open. Only
     * searches are recorded in lastProSearchJson, so a first-open response is never dropped.
     */
    public void getHomeProjectSearchBean(final String requestJson, final Boolean search) {
        if (search) {
            lastProSearchJson = requestJson;
        }
        Api.getProgramService().getHomeProjectSearchBean(requestJson)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(BusinessTravelActivity.this.<HomeProjectSearchRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        // For example, typing "a" then "ab" records the "ab" request. If the "a"
                        // response arrives later, its JSON differs and it is ignored.
                        if (search && !requestJson.equals(lastProSearchJson)) {
                            return;
                        }
                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean bean = homeProjectSearchRsBean.getResult();
                            //判断是否弹出提示重新登录dialog
                            IsReLogin.isIntentToLogin(bean.getStatusCode(), BusinessTravelActivity.this.context);
                            if ("0".equals(bean.getStatusCode())) {
                                // A first open stores the list and shows the popup. A search
                                // refreshes the rows that are already open.
                                if (!search) {
                                    getProListData(bean.getData());
                                    showProgramPPW();
                                } else {
                                    updataProList(bean.getData());
                                }
                            } else {
                                if (search) {
                                    updateProListFail();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the application. Network failure and a non-zero status both end in subFalse, and only
     * status "0" reaches subSuccess.
     */
    public void submitBusTravelApply(String requestJson) {
        Api.getCommonService().submitBusTravelApply(requestJson)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(BusinessTravelActivity.this.<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean bean = commonNoDataRsBean.getResult();
                            //判断是否弹出提示重新登录dialog
                            IsReLogin.isIntentToLogin(bean.getStatusCode(), BusinessTravelActivity.this.context);
                            if ("0".equals(bean.getStatusCode())) {
                                subSuccess();
                            } else {
                                subFalse(bean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the stored application for edit mode. The data bean is read before the status is
     * checked, but it is used only when the status is "0".
     */
    public void getOlderBusinessTra(String requestJson) {
        Api.getCommonService().getOlderBusiness(requestJson)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(BusinessTravelActivity.this.<OlderBusinessTraRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderBusinessTraRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderBusinessTraRsBean olderBusinessTraRsBean) {
                        if (olderBusinessTraRsBean != null) {
                            OlderBusinessTraRsBean.ResultBean.DataBean bean = olderBusinessTraRsBean.getResult().getData();
                            //判断是否弹出提示重新登录dialog
                            IsReLogin.isIntentToLogin(olderBusinessTraRsBean.getResult().getStatusCode(), BusinessTravelActivity.this.context);
                            if ("0".equals(olderBusinessTraRsBean.getResult().getStatusCode())) {
                                getOlderLeaver(bean);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the project from history and fills the form only when the status is "0".
     */
    public void getProjectNumHistory(String requestJson) {
        Api.getCommonService().getProjectNumHistory(requestJson)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(BusinessTravelActivity.this.<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean projectNumHistoryRsBean) {
                        if (projectNumHistoryRsBean != null) {
                            ProjectNumHistoryRsBean.ResultBean bean = projectNumHistoryRsBean.getResult();
                            //判断是否弹出提示重新登录dialog
                            IsReLogin.isIntentToLogin(bean.getStatusCode(), BusinessTravelActivity.this.context);
                            if ("0".equals(bean.getStatusCode())) {
                                setProjectNumHistory(bean.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Copies a stored application into the form. The begin and end times are set only as text, so
     * millbegin and millend stay 0, and days are recalculated only after both times are picked
     * again.
     */
    public void getOlderLeaver(OlderBusinessTraRsBean.ResultBean.DataBean bean) {
        programNumber = bean.getProjectCode();
        programName = bean.getProjectName();
        leaderName = bean.getProjectManager();
        etBusinesstravelProjectNo.setText(programNumber);
        etBusinesstravelProjectName.setText(programName);
        tvBusinesstravelProjectleader.setText(leaderName);
        etBusinesstravelAddress.setText(bean.getAddress());
        etBusinesstravelWhybuss.setText(bean.getReason());
        tvBusinesstravelBegintime.setText(bean.getStartTime());
        tvBusinesstravelEndtime.setText(bean.getEndTime());
        // Each entry is joined with a comma and the trailing comma is removed. For example, names
        // A and B with numbers 3 and 7 give "A,B" and "3,7".
        if (EmptyUtils.isNotEmpty(bean.getAduitList())){
            for (int i = 0; i < bean.getAduitList().size(); i++) {
                shenpirenName = shenpirenName + bean.getAduitList().get(i).getName() + ",";
                shenpirenNo = shenpirenNo + bean.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);}
        if (EmptyUtils.isNotEmpty(bean.getCcInfoList())) {
        for (int i = 0; i < bean.getCcInfoList().size(); i++) {
            chaosongrenName = chaosongrenName + bean.getCcInfoList().get(i).getName() + ",";
            chaosongrenNo = chaosongrenNo + bean.getCcInfoList().get(i).getNumber() + ",";
        }
            chaosongrenName = chaosongrenName.substring(0, chaosongrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }

        tvBusinesstravelShenpiren.setText(shenpirenName);
        tvBusinesstravelChaosongren.setText(chaosongrenName);
    }

    /**
     * programNumber is set before the field changes, so the debounced watcher finds a match.
     * getProjectName then fills in the manager and the cached name.
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean bean) {
        programNumber = bean.getProgramNumber() + "";
        etBusinesstravelProjectNo.setText(bean.getProgramNumber() + "");
        etBusinesstravelProjectName.setText(bean.getName());
        String result1 = JsonUtils.serialize(new ProjectNoAndNameParam(bean.getProgramNumber(), Common.cid));
        getProjectName(result1);
    }

    public void setProjectName(ProjectNameAndNumRsBean.ResultBean bean) {
        // Caches the number exactly as shown, trimmed, together with the returned name and leader.
        // This lets delayRun recognise the same number later.
        programNumber = etBusinesstravelProjectNo.getText().toString().trim();
        programName = bean.getProgramName();
        leaderName = bean.getLeaderName();
        etBusinesstravelProjectName.setText(programName);
        tvBusinesstravelProjectleader.setText(leaderName);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onViewClicked handler for this activity.
        ButterKnife.bind(this);
    }


    /**
     * The dialog ignores outside touches. Its key listener consumes every key and cancels only on
     * back, so the user can still dismiss a stalled submit.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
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

    /**
     * Shows a toast and closes this screen. In edit mode it also finishes the detail and list
     * screens through their static references.
     */
    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        setResult(0);
        ToastUtils.showShort("提交成功");
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        }
        finish();
    }

    /**
     * For example, a server message "x" gives "提交失败:x", and an empty message gives only the
     * prefix.
     */
    public void subFalse(String des) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(des) ? (":" + des) : ""));
    }

    @Override
    protected void onDestroy() {
        // 当界面关闭时，清空所有消息
        handler.removeCallbacksAndMessages(null);
        // Clearing the handler first stops a pending delayRun from touching views after the
        // activity is destroyed.
        super.onDestroy();
    }


}
