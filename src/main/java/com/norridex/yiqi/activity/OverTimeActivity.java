/*
 * Collects a form tied to a project number (project lookup, address, reason, start and end time, a
 * required shenpiren and an optional chaosongren), checks it and passes it as JSON to the
 * POverTime presenter through submitOverTimeApply. Typing in the project-number field is debounced
 * for 800 ms by handler and delayRun, which asks the presenter for the project name. Replies
 * arrive in setProjectName, where requestedNumber and programNumber decide whether a reply still
 * matches the field. Started with a non-empty "result" extra, the screen loads an earlier record
 * with getOlderOver, fills every field in getOlderOverSuccess and submits with isEdit 1 and that
 * id. A searchable popup list, fed through getProListData and updataProList, lets the user pick a
 * project instead of typing its number.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderOverRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.OverTimeApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.present.POverTime;
import com.norridex.yiqi.utils.InitProgressDialog;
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
 * Activity whose presenter is POverTime; it receives the header's back and right clicks and the
 * presenter's view callbacks.
 */
public class OverTimeActivity extends XActivity<POverTime> implements TopMenuHeader.OnCommonBottomClick, POverTime.OverTimeView {

    Unbinder unbinder;

    /**
     * Sent unchanged in the submission, so it stays "" when nothing was picked; after a prefill it
     * holds comma-joined numbers, otherwise the single "no" returned by ChooseCopyActivity.
     */
    private String chaosongrenNo = "";
    /**
     * Same rules as chaosongrenNo, but submission is blocked while the matching tvShenpiren text
     * is empty.
     */
    private String shenpirenNo = "";
    /**
     * Display names only; built by joining names with commas in getOlderOverSuccess and never
     * sent.
     */
    private String chaosongrenName = "";
    private String shenpirenName = "";
    private Intent intent;
    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;

    private TimePickerDialog tpDialog = null;
    /**
     * Formats picked times with seconds; showNoticeTime cuts the last three characters, so the
     * fields show the time to the minute.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String selectDate = "";
    private long millbegin = 0;
    private long millend = 0;
    /**
     * The "result" extra; a non-empty value switches the screen to edit mode and is the text shown
     * by onRightClick.
     */
    private String result = "";
    /**
     * getIntExtra returns -1 when the extra is absent, and that is turned into null so a new
     * submission carries no id.
     */
    private Integer id = null;
    /**
     * When true, submitSuccess also closes the two screens it reaches through static fields.
     */
    private Boolean isReturn = false;
    /**
     * Passed as the first OverTimeApplyParam argument: 0 for a new form, 1 after loading an
     * earlier record.
     */
    private int isEdit = 0;
    private String days ="";

    private ListView proLv;
    private View proView;
    private View proRootView;
    public ShowSimpleItemAdapter programAdapter;
    /**
     * One map per row with the key "name", rebuilt from proListBean; both lists must stay
     * index-aligned because item clicks read proListBean at the adapter position.
     */
    private List<Map<String, String>> proListData;
    /**
     * Stays null until getProListData runs; ll_searchproject uses that null to decide between
     * fetching and opening the popup.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private PopupWindow proPPW;

    private Handler handler = new Handler();
    /**
     * Debounced project lookup; created in initData after initView, so the watcher checks it for
     * null before removing it.
     */
    private Runnable delayRun;
    /**
     * Latest text seen by the project-number watcher, read by delayRun when it fires.
     */
    private String editString;
    /**
     * leaderName, programNumber and programName cache the last accepted lookup; delayRun restores
     * them without a request when the field text equals programNumber.
     */
    private String leaderName = "";
    private String programNumber = "";
    private String programName = "";
    /**
     * The number whose name lookup is awaited; it is set before each request so setProjectName can
     * drop replies for text that has since changed.
     */
    private String requestedNumber = "";
    /**
     * Kept so showProgramPPW can remove the watcher from the previous opening; without that, each
     * opening would add one more and a single keystroke would start several searches.
     */
    private TextWatcher proSearchWatcher;
    /**
     * Clicks on ll_searchproject that come within 700 ms of the last accepted one are ignored;
     * lastProCliTime is static, so the window is shared by every instance.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;  //0.7s内
    private static long lastProCliTime;
    private long currentTime;

    @BindView(R.id.ll_shenpiren)
    LinearLayout llShenpiren;
    @BindView(R.id.ll_chaosongren)
    LinearLayout llChaosongren;
    @BindView(R.id.tv_begintime)
    TextView tvBegintime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;

    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.tv_chaosongren)
    TextView tvChaosongren;
    @BindView(R.id.tv_projectleader)
    TextView tvProjectleader;
    @BindView(R.id.et_projectNo)
    EditText etProjectNo;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.ll_searchproject)
    LinearLayout llSearchproject;

    /**
     * Values read from the form during submission, in the order they are checked.
     */
    private String projectcode;
    private String projectname;
    private String address;
    private String projectmanager;
    private String reason;
    private String starttime;
    private String endtime;



    @Override
    public int getLayoutId() {
        return R.layout.activity_over_time;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The same ProgressDialog is shown on submit and dismissed by submitSuccess or
        // submitFalse.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        HideIMEUtil.wrap(this);
        initView();

        //创建TopMenuHeader自己的接口用来处理点击事件
        new TopMenuHeader(this).init(true,"加班申请",null).setListener(this);
        // Runs 800 ms after the last edit and handles three cases: empty text clears the name and
        // leader, text equal to programNumber restores the cached name and leader, and any other
        // text clears both and requests a lookup.
        delayRun=new Runnable() {
            @Override
            public void run() {
                if(TextUtils.isEmpty(editString)){
                    tvProjectName.setText("");
                    tvProjectName.setHint("暂无数据");
                    tvProjectleader.setText("");
                    tvProjectleader.setHint("暂无数据");
                }else if(editString.equals(programNumber)){
                    tvProjectName.setText(programName);
                    tvProjectleader.setText(leaderName);
                    handler.removeCallbacks(delayRun);
                    return;
                }else {
                    tvProjectName.setText("");
                    tvProjectName.setHint("暂无数据");
                    tvProjectleader.setText("");
                    tvProjectleader.setHint("暂无数据");
                    // Recorded before the request so the reply can be matched against the field.
                    requestedNumber = etProjectNo.getText().toString().trim();
                    // The text is parsed as a double and then truncated to an int, so "12.7"
                    // requests project 12 while requestedNumber keeps "12.7".
                    String param = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etProjectNo.getText().toString()),Common.cid));
                    getP().getProjectName(param);
                }
            }
        };
    }


    private void initView() {
        // Both text fields refuse emoji through NoEmojiUtils and accept at most 25 characters.
        etAddress.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(),new InputFilter.LengthFilter(25)});
        etResult.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(),new InputFilter.LengthFilter(25)});

        // The popup's view, list and adapter are created once and reused on every opening; only
        // the PopupWindow is rebuilt each time.
        proListData=new ArrayList<>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter=new ShowSimpleItemAdapter(context,proListData);
        proLv.setAdapter(programAdapter);

        intent = getIntent();
        id = intent.getIntExtra("id",-1);
        id = id == -1?null:id;
        result = intent.getStringExtra("result");
        // Edit mode redraws the header with a right button, whose click shows result, and loads
        // the earlier record instead of the number history.
        if(EmptyUtils.isNotEmpty(result)){
            //重绘topbar
            new TopMenuHeader(this).init(true,"加班申请","3").setListener(this);
            isReturn = true;
            isEdit = 1;
            String params = JsonUtils.serialize(new OlderApplyParam(15,id,Common.uid,Common.cid));
            getP().getOlderOver(params);


        }else{
            // A new form instead asks for the user's project-number history; setProjectNumHistory
            // fills the field from it.
            String params = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid,5));
            getP().getProjectNumHistory(params);

        }

        etProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change restarts the 800 ms wait, so only the last edit in a burst triggers
                // delayRun.
                if(delayRun!=null){
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString=s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });

    }

    /**
     * setText here also fires the watcher; if the lookup reply arrives within 800 ms,
     * setProjectName has set programNumber and delayRun takes the cached branch, otherwise
     * delayRun sends a second lookup for the same number.
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data){
        etProjectNo.setText(String.valueOf(data.getProgramNumber()));
        tvProjectName.setText(data.getProgramName());
        requestedNumber = String.valueOf(data.getProgramNumber());
        // Uses the number straight from the history entry rather than parsing the field text.
        String params = JsonUtils.serialize(new ProjectNoAndNameParam(data.getProgramNumber(),Common.cid));
        getP().getProjectName(params);
    }

    /**
     * Only an accepted reply fills tvProjectleader on a new form, and submission needs both the
     * name and the leader text, so a stale or missing reply leaves the form unsubmittable.
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean data) {
        // Caches the number that was last requested, and only while the field still shows it.
        // delayRun compares against this cache to decide whether a new lookup is needed.
        if(!etProjectNo.getText().toString().trim().equals(requestedNumber)){
            return;
        }
        programNumber = requestedNumber;
        programName = data.getProgramName();
        leaderName = data.getLeaderName();
        tvProjectName.setText(programName);
        tvProjectleader.setText(leaderName);

    }
    /**
     * Keeps the list object itself, not a copy; updataProList and updateProListFail then clear and
     * refill that same object, so this must run before either of them.
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> datas) {
        proListBean = datas;
    }

    /**
     * Replaces the rows in place and rebuilds one "name" map per project, so the open popup
     * refreshes without being reopened.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> datas) {
        proListBean.clear();
        proListBean.addAll(datas);
        proListData.clear();
        for(int i = 0;i<proListBean.size();i++){
            Map<String, String> itemData = new HashMap<>();
            itemData.put("name",proListBean.get(i).getName());
            proListData.add(itemData);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Empties both lists so a failed search shows no rows.
     */
    public void updateProListFail(){
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new focusable PopupWindow over the shared proView on each opening and refills the
     * rows from proListBean, which holds the latest search result.
     */
    public void showProgramPPW() {
        proPPW = new PopupWindow(proView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                true);
        // 设置好参数之后再show
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context)
                .inflate(R.layout.activity_over_time, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);

        LinearLayout seachLl = (LinearLayout)proView.findViewById(R.id.search_ll);
        seachLl.setVisibility(View.VISIBLE);

        final EditText seachEt = (EditText) proView.findViewById(R.id.search_et);
        TextView titleTv = (TextView)proView.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("项目编号");
        ImageView closeImg = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first and then clearing the search text fires proSearchWatcher, which
                // sends a search with empty text.
                proPPW.dismiss();
                seachEt.setText("");
            }
        });
        proListData.clear();
        for(int i = 0;i<proListBean.size();i++){
            Map<String, String> itemData = new HashMap<>();
            itemData.put("name",proListBean.get(i).getName());
            proListData.add(itemData);
        }
        programAdapter.notifyDataSetChanged();
        // Picking a row sets programNumber before setText, so the watcher's delayed run finds the
        // field equal to the cache and sends no lookup of its own; the explicit request below
        // fetches the name and leader.
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber()+"";
                etProjectNo.setText(programNumber);
                requestedNumber = programNumber;
                seachEt.setText("");
                proPPW.dismiss();
                String params = JsonUtils.serialize(new ProjectNoAndNameParam(proListBean.get(position).getNumber(),Common.cid));
                getP().getProjectName(params);

            }
        });
        // Removing the old watcher before adding the new one keeps exactly one search watcher on
        // seachEt.
        seachEt.removeTextChangedListener(proSearchWatcher);
        seachEt.addTextChangedListener(proSearchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke in the popup sends a search right away, with no debounce, using
                // the trimmed text and the flag true.
                String params = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid,seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(params,true);

            }
        });
    }


    /**
     * Submission checks the fields in order, and the first empty or invalid one shows a toast and
     * stops.
     */
    @OnClick({R.id.ll_shenpiren, R.id.ll_searchproject, R.id.ll_chaosongren, R.id.tv_begintime, R.id.tv_endtime, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                projectcode = etProjectNo.getText().toString();
                if(EmptyUtils.isEmpty(projectcode)){
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                projectname = tvProjectName.getText().toString();
                if(EmptyUtils.isEmpty(projectname)){
                    ToastUtils.showShort("请选择正确的项目编号");
                    return;
                }
                projectmanager = tvProjectleader.getText().toString();
                if(EmptyUtils.isEmpty(projectmanager)){
                    ToastUtils.showShort("请选择正确的项目编号");
                    return;
                }
                address = etAddress.getText().toString();
                if(EmptyUtils.isEmpty(address)){
                    ToastUtils.showShort("请输入加班地点");
                    return;
                }
                reason = etResult.getText().toString();
                if(EmptyUtils.isEmpty(reason)){
                    ToastUtils.showShort("请输入加班原由");
                    return;
                }
                starttime = tvBegintime.getText().toString();
                if(EmptyUtils.isEmpty(starttime)){
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                endtime = tvEndtime.getText().toString();
                if(EmptyUtils.isEmpty(endtime)){
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }

                // Common.compareDate1 compares the two displayed strings; any result other than -1
                // blocks submission.
                if(Common.compareDate1(tvBegintime.getText().toString(),tvEndtime.getText().toString())!=-1){
                    ToastUtils.showShort("开始时间要在结束时间之前");
                    return;
                }
                if(EmptyUtils.isEmpty(tvShenpiren.getText().toString())){
                    ToastUtils.showShort("请添加审批人");
                    return;
                }

                // Shown before the request and closed by whichever of submitSuccess or submitFalse
                // runs.
                progressDialog.show();
                String params = JsonUtils.serialize(new OverTimeApplyParam(isEdit,id,address,"",Common.cid
                        , Common.uid,chaosongrenNo,shenpirenNo,endtime,starttime,reason,projectmanager,projectname,projectcode));
                getP().submitOverTimeApply(params);

                break;
            // Request code 2 picks shenpiren and request code 1 picks chaosongren;
            // onActivityResult matches on these codes.
            case R.id.ll_shenpiren:
                intent = new Intent(context, ChooseCopyActivity.class);
                // The current selection and project number are passed only when something was
                // already chosen; programNumber is also refreshed from the field when that is
                // non-empty.
                if(EmptyUtils.isNotEmpty(shenpirenNo)){
                    if(EmptyUtils.isNotEmpty(etProjectNo.getText().toString())){
                        programNumber = etProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo",shenpirenNo);
                    intent.putExtra("programNumber",programNumber);
                }
                intent.putExtra("titleType","请选择审批人");
                startActivityForResult(intent,2);

                break;
            case R.id.ll_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if(EmptyUtils.isNotEmpty(chaosongrenNo)){
                    if(EmptyUtils.isNotEmpty(etProjectNo.getText().toString())){
                        programNumber = etProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo",chaosongrenNo);
                    intent.putExtra("programNumber",programNumber);
                }
                intent.putExtra("titleType","请选择抄送人");
                startActivityForResult(intent,1);
                break;
            case R.id.tv_begintime:

                showNoticeTime(1);
                break;
            case R.id.tv_endtime:
                showNoticeTime(2);
                break;
            case R.id.ll_searchproject:
                // Inside the 700 ms window the click does nothing. Otherwise, if no list has
                // loaded yet, it fetches one with an empty search term and the flag false and does
                // not open the popup; once a list is loaded it opens the popup.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if(currentTime-lastProCliTime>MIN_CLICK_DELAY_TIME){

                    lastProCliTime=currentTime;
                    if(proListBean==null){
                        // params is the local declared in the bt_submit case; Java scopes it to
                        // the whole switch block, and it is assigned here before use.
                        params = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid,""));
                        getP().getHomeProjectSearchBean(params,false);
                    }else {
                        showProgramPPW();
                    }
                }
                break;
            default:
                break;
        }
    }


    //type 1:为开始时间，2为 结束时间
    public void showNoticeTime(final int type) {
       // A new picker is built on each call, allowing any moment from 2008-01-01 on, opening at
       // the current time and showing year through minute.
       tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = getDateToString(millseconds);
                        if(type == 1 ){
                            // Cutting three characters removes ":ss" from the formatted text, so
                            // seconds are never shown or submitted.
                            tvBegintime.setText(text.substring(0,text.length()-3));
                            millbegin = millseconds;
                        }
                        if(type == 2){
                            tvEndtime.setText(text.substring(0,text.length()-3));
                            millend = millseconds;
                        }

                    }

                    public String getDateToString(long time) {
                        Date d = new Date(time);
                        return sf.format(d);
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
        tpDialog.show(getSupportFragmentManager(), "all");
    }

    /**
     * Parses a "yyyy-MM-dd" string in the default time zone and returns the epoch milliseconds of
     * that day's local midnight.
     */
    public long dateToStamp(String s)  {
        long res = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        res = date.getTime();
        return res;
    }
    /**
     * Closes the dialog, sets result code 0, shows a toast and finishes; in edit mode it first
     * finishes ApprovalDetailActivity and StartByMeActivity through their static fields, which
     * must be set at that point.
     */
    public void submitSuccess() {
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        setResult(0);
        ToastUtils.showShort("提交成功");
        if(isReturn){
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        }
        finish();
    }

    /**
     * The failure toast gets ":" plus msg appended only when msg is non-empty, so a null or empty
     * message shows the base text alone.
     */
    public void submitFalse(String msg) {
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交失败"+(EmptyUtils.isNotEmpty(msg)?(":"+msg):""));

    }

    /**
     * resultCode is ignored, so any returned Intent replaces the earlier choice completely, both
     * its number and its displayed name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentResult) {
        super.onActivityResult(requestCode, resultCode, intentResult);
        if(requestCode ==1 && intentResult!=null){
            chaosongrenNo = intentResult.getStringExtra("no");
            tvChaosongren.setText(intentResult.getStringExtra("name"));

        }
        if(requestCode ==2 && intentResult!=null){
            shenpirenNo = intentResult.getStringExtra("no");
            tvShenpiren.setText(intentResult.getStringExtra("name"));
        }

    }

    /**
     * The cache is set before etProjectNo.setText, so the watcher's delayed run finds the text
     * equal to programNumber and restores these values without a lookup.
     */
    public void getOlderOverSuccess(OlderOverRsBean.ResultBean.DataBean data) {
        programNumber = data.getProjectCode();
        programName = data.getProjectName();
        leaderName = data.getProjectManager();
        etProjectNo.setText(programNumber);
        tvProjectName.setText(programName);
        tvProjectleader.setText(leaderName);
        etAddress.setText(data.getAddress());
        etResult.setText(data.getReason());
        tvBegintime.setText(data.getStartTime());
        tvEndtime.setText(data.getEndTime());
        if(EmptyUtils.isNotEmpty(data.getAduitList())){
            // Joins the entries with commas and then cuts the trailing comma, so numbers 7 and 9
            // become "7,9"; the joining starts from the field's current value, which is "" on a
            // fresh screen.
            for(int i=0;i<data.getAduitList().size();i++){
                shenpirenName = shenpirenName + data.getAduitList().get(i).getName() + ",";
                shenpirenNo = shenpirenNo + data.getAduitList().get(i).getNumber() + ",";
            }

            shenpirenName = shenpirenName.substring(0,shenpirenName.length()-1);
            shenpirenNo = shenpirenNo.substring(0,shenpirenNo.length()-1);
        }
        if(EmptyUtils.isNotEmpty(data.getCcInfoList())){
            for(int j=0;j<data.getCcInfoList().size();j++){
                chaosongrenName = chaosongrenName + data.getCcInfoList().get(j).getName()+ ",";
                chaosongrenNo = chaosongrenNo + data.getCcInfoList().get(j).getNumber()+ ",";
            }

            chaosongrenName = chaosongrenName.substring(0,chaosongrenName.length()-1);
            chaosongrenNo = chaosongrenNo.substring(0,chaosongrenNo.length()-1);
        }

        tvShenpiren.setText(shenpirenName);
        tvChaosongren.setText(chaosongrenName);

    }

    @Override
    public POverTime newP() {
        // The presenter gets the activity context.
        return new POverTime(context);
    }

    @Override
    public void onBackClick() {
        finish();

    }

    @Override
    public void onRightClick() {
        new CommomDialog(context, R.style.dialog, result,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("拒绝原因").show();

    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayRun so no lookup starts and no view is touched after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
