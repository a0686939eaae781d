/*
 * Runs a business-trip application form: the user enters a project, begin and end times, place,
 * reason and remark, and picks approvers and copy recipients. It then validates the form and posts
 * it to the server. initData builds the progress dialog, calls initView and sets up a debounced
 * lookup. Each change to the project number waits 800 ms and then asks the server for that
 * project's name and leader. Time pickers store begin and end milliseconds and recompute the day
 * count. Chooser screens send their picks back through onActivityResult, keyed by request codes 1,
 * 2 and 5. getOlderTravel switches the form into edit mode and fills it from a saved application,
 * and isEdit and id are sent with the submit.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.HomeProjectSearchActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.OlderBusinessTraRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.beanrs.ShenPiRenRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.param.SubmitBusTravelApply;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no presenter (newP returns null), so every server call is made directly from this fragment
 * and delivered through lifecycle-bound subscribers.
 */
public class BussinessTravelFragment extends XFragment {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.bt_businesstravel_submit)
    Button btBusinesstravelSubmit;
    @BindView(R.id.et_businesstravel_projectNo)
    EditText etBusinesstravelProjectNo;
    @BindView(R.id.et_businesstravel_projectName)
    TextView etBusinesstravelProjectName;
    @BindView(R.id.ll_businesstravel_searchproject)
    LinearLayout llBusinesstravelSearchproject;
    @BindView(R.id.tv_businesstravel_projectleader)
    TextView tvBusinesstravelProjectleader;
    @BindView(R.id.tv_businesstravel_begintime)
    TextView tvBusinesstravelBegintime;
    @BindView(R.id.ll_businesstravel_begintime)
    LinearLayout llBusinesstravelBegintime;
    @BindView(R.id.tv_businesstravel_endtime)
    TextView tvBusinesstravelEndtime;
    @BindView(R.id.ll_businesstravel_endtime)
    LinearLayout llBusinesstravelEndtime;
    @BindView(R.id.et_businesstravel_days)
    EditText etBusinesstravelDays;
    @BindView(R.id.et_businesstravel_address)
    EditText etBusinesstravelAddress;
    @BindView(R.id.et_businesstravel_whybuss)
    EditText etBusinesstravelWhybuss;
    @BindView(R.id.et_businesstravel_remark)
    EditText etBusinesstravelRemark;
    @BindView(R.id.tv_businesstravel_shenpiren)
    TextView tvBusinesstravelShenpiren;
    @BindView(R.id.tv_businesstravel_chaosongren)
    TextView tvBusinesstravelChaosongren;
    @BindView(R.id.ll_businesstravel_shenpiren)
    LinearLayout llBusinesstravelShenpiren;
    @BindView(R.id.ll_businesstravel_chaosongren)
    LinearLayout llBusinesstravelChaosongren;

    /**
     * Comma-joined numbers of the chosen copy recipients and approvers; onActivityResult or
     * getOlderLeaver fills them, and both are sent as-is on submit.
     */
    private String chaosongrenNo = "";
    private String shenpirenNo = "";
    private String chaosongrenName = "";
    private String shenpirenName = "";
    private ProgressDialog progressDialog;
    private TimePickerDialog tpDialog = null;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String selectDate = "";
    /**
     * Epoch milliseconds of the picked begin and end times; 0 means not yet picked in this
     * session, and the day count is computed only once both are non-zero.
     */
    private long millbegin = 0l;
    private long millend = 0l;
    private String result = "";
    /**
     * Null for a new application; getOlderTravel sets it to the saved application's id, and it is
     * sent with the submit.
     */
    private Integer id = null;
    private Boolean isReturn = false;
    /**
     * 0 for a new application, 1 after getOlderTravel; it is sent on submit and also stops the
     * project-history response from overwriting a loaded application.
     */
    private int isEdit = 0;
    private Intent intent;
    private Runnable delayRun;//获取输入框内容的线程
    private String editString;//输入框内容
    /**
     * Handler created on the fragment's thread; it runs the debounced project lookup and is
     * cleared in onDestroyView.
     */
    private Handler handler = new Handler();
    private InitProgressDialog initProgressDialog;
    /**
     * Last project number passed to a chooser; it keeps its old value when the project field is
     * empty at click time.
     */
    private String programNumber = "";

    /**
     * Called from initData before delayRun is assigned; the watcher added here reads delayRun only
     * when text changes, not when it is registered.
     */
    private void initView() {
        // Address and reason each accept at most 25 characters, and input passes the emoji filter
        // first.
        etBusinesstravelAddress.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(),
                new InputFilter.LengthFilter(25)});
        etBusinesstravelWhybuss.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(),
                new InputFilter.LengthFilter(25)});
        Common.setPricePoint(etBusinesstravelDays);
        intent = getActivity().getIntent();
        // The intent uses -1 to mean no id, and that is mapped to null so a new application
        // submits without an id.
        id = intent.getIntExtra("id", -1);
        if (id == -1) {
            id = null;
        }
        result = intent.getStringExtra("result");
        // For a new application, the history response fills in the project number and name, then
        // runs a project lookup.
        getProjectNumHistory(JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid,5)));
        //输入框内容改变的监听
        etBusinesstravelProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Only the emptiness of this copy is checked later; the lookup itself parses the
                // field's current text.
                editString = s.toString();
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_businesstravel;
    }

    @Override
    public void onDestroyView() {
        // Drops any pending debounced lookup so it cannot run and touch the form's views after
        // they are torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog is built once here and shown only on submit; subSuccess and subFalse dismiss
        // it.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        initView();

        // Assigned right after initView so the watcher has a runnable to post as soon as the user
        // or a prefill changes the project number.
        delayRun = new Runnable() {
            @Override
            public void run() {
                // Name and leader are cleared in both branches, so a stale project never stays
                // shown while the new lookup is pending or after it fails.
                if (TextUtils.isEmpty(editString)) {
                    etBusinesstravelProjectName.setText("");
                    etBusinesstravelProjectName.setHint("暂无数据");
                    tvBusinesstravelProjectleader.setText("");
                    tvBusinesstravelProjectleader.setHint("暂无数据");
                } else {
                    etBusinesstravelProjectName.setText("");
                    etBusinesstravelProjectName.setHint("暂无数据");
                    tvBusinesstravelProjectleader.setText("");
                    tvBusinesstravelProjectleader.setHint("暂无数据");
                    // The text is parsed as a double and truncated, so "42" and "42.0" both look
                    // up project 42.
                    int programNo = (int) Double.parseDouble(etBusinesstravelProjectNo.getText().toString());
                    // Uses otherSerialize, while setProjectNumHistory builds the same parameter
                    // with serialize.
                    String param = JsonUtils.otherSerialize(new ProjectNoAndNameParam(programNo, Common.cid));
                    getProjectName(param);
                }
            }
        };
    }


    /**
     * Puts the form into resubmit mode: isReturn makes a successful submit also close the detail
     * and list screens. The saved application is then requested, and its response fills the form
     * through getOlderLeaver.
     */
    public void getOlderTravel(int id) {
        this.id = id;
        this.isReturn = true;
        this.isEdit = 1;
        getOlderBusinessTra(JsonUtils.serialize(new OlderApplyParam(2, id, Common.uid, Common.cid)));
    }

    //计算天数
    public String dayCha(long begin, long end) {
        if (end > begin) {//两个日期进行比较
            // Divides the gap by 86,400,000 ms per day, so the result can be fractional; for
            // example, 36 hours apart gives 129,600,000 / 86,400,000 = "1.5". If end is not after
            // begin, a toast is shown and "" is returned, which blanks the day field.
            double dd = (double) (end - begin) / (8.64 * 10000000);

            try {
                return String.valueOf(dd);
            } catch (Exception e) {
            }

        } else {
            ToastUtils.showShort("请选择正确的时间");
        }
        return "";
    }


    /**
     * type 1 sets the begin time and type 2 the end time. A new picker dialog is built on every
     * call, and its earliest selectable time comes from dateToStamp.
     */
    public void showNoticeTime(final int type) {
        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = getDateToString(millseconds);
                        if (type == 1) {
                            // Drops the trailing ":ss" from the formatted time, so the label shows
                            // only up to minutes.
                            tvBusinesstravelBegintime.setText(text.substring(0, text.length() - 3));
                            millbegin = millseconds;
                            // The day count is refreshed only when the other end was also picked
                            // in this session. Times loaded by getOlderLeaver set the labels but
                            // not these millisecond fields.
                            if (millend != 0l) {
                                etBusinesstravelDays.setText(dayCha(millbegin, millend));
                            }
                        }
                        if (type == 2) {
                            tvBusinesstravelEndtime.setText(text.substring(0, text.length() - 3));
                            millend = millseconds;
                            if (millbegin != 0l) {
                                etBusinesstravelDays.setText(dayCha(millbegin, millend));
                            }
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
        tpDialog.show(getActivity().getSupportFragmentManager(), "all");
    }

    /**
     * Parses a "yyyy-MM-dd" string in the default time zone and returns the epoch milliseconds of
     * that day's local midnight.
     */
    public long dateToStamp(String time) {
        long ms = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ms = date.getTime();
        return ms;
    }


    @OnClick({R.id.ll_businesstravel_begintime, R.id.ll_businesstravel_endtime, R.id.ll_businesstravel_searchproject,
            R.id.bt_businesstravel_submit, R.id.tv_businesstravel_shenpiren, R.id.ll_businesstravel_chaosongren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_businesstravel_searchproject:
                Intent searchpro = new Intent(context, HomeProjectSearchActivity.class);
                // Request code 5 brings back the chosen project's number and name in
                // onActivityResult.
                searchpro.putExtra("tag", 1);
                startActivityForResult(searchpro, 5);
                break;
            case R.id.ll_businesstravel_begintime:
                showNoticeTime(1);
                break;
            case R.id.ll_businesstravel_endtime:
                showNoticeTime(2);
                break;
            case R.id.ll_businesstravel_chaosongren:
                Intent intent1 = new Intent(context, ChooseCopyActivity.class);
                // The previous picks and the project number are sent only when recipients were
                // already chosen, so the chooser can start from them.
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etBusinesstravelProjectNo.getText().toString())) {
                        programNumber = etBusinesstravelProjectNo.getText().toString();
                    }
                    intent1.putExtra("chaosongrenNo", chaosongrenNo);
                    intent1.putExtra("programNumber", programNumber);
                }
                intent1.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent1, 1);
                break;
            case R.id.tv_businesstravel_shenpiren:
                Intent intent2 = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etBusinesstravelProjectNo.getText().toString())) {
                        programNumber = etBusinesstravelProjectNo.getText().toString();
                    }
                    intent2.putExtra("shenpirenNo", shenpirenNo);
                    intent2.putExtra("programNumber", programNumber);
                }
                intent2.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent2, 2);
                break;
            case R.id.bt_businesstravel_submit:
                // Checks run in this order and stop at the first failure with a toast: project
                // number, name, address, reason, leader, begin time, end time, time order, then
                // approver. Remark, day count and copy recipients are optional.
                String projectNO = etBusinesstravelProjectNo.getText().toString();
                if ("".equals(projectNO)) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                String proName = etBusinesstravelProjectName.getText().toString();
                if ("".equals(proName)) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                String address = etBusinesstravelAddress.getText().toString();
                if ("".equals(address)) {
                    ToastUtils.showShort("请输入出差地点");
                    return;
                }
                String reason = etBusinesstravelWhybuss.getText().toString();
                if ("".equals(reason)) {
                    ToastUtils.showShort("请输入出差事由");
                    return;
                }
                String leaderName = tvBusinesstravelProjectleader.getText().toString();
                if ("".equals(leaderName)) {
                    ToastUtils.showShort("请输入项目经理名称");
                    return;
                }
                String beginTime = tvBusinesstravelBegintime.getText().toString();
                // An unpicked time is detected by its label still reading the prompt text; any
                // other label passes, including one loaded from a saved application.
                if ("请选择开始时间".equals(beginTime)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                String endtime = tvBusinesstravelEndtime.getText().toString();
                if ("请选择预计结束时间".equals(endtime)) {
                    ToastUtils.showShort("请选择预计结束时间");
                    return;
                }
                // Any result other than -1 from compareDate1 rejects the submit.
                int contrast = Common.compareDate1(beginTime, endtime);
                if (contrast != -1) {
                    ToastUtils.showShort("开始时间要在结束时间之前");
                    return;
                }
                String shenpiren = tvBusinesstravelShenpiren.getText().toString();
                if ("".equals(shenpiren)) {
                    ToastUtils.showShort("请添加审批人");
                    return;
                }
                String remark = etBusinesstravelRemark.getText().toString();

                // The dialog stays up until submitBusTravelApply's subscriber calls subSuccess or
                // subFalse.
                progressDialog.show();
                String param = JsonUtils.serialize(new SubmitBusTravelApply(Common.cid, Common.uid, chaosongrenNo, shenpirenNo, endtime, beginTime, reason, leaderName, proName, projectNO, address, etBusinesstravelDays.getText().toString(), isEdit, id, remark));
                submitBusTravelApply(param);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the chooser closes without returning a result, and then the earlier
        // picks are kept; resultCode is not checked.
        if (requestCode == 1) {//抄送人
            if (data != null) {
                chaosongrenNo = data.getStringExtra("no");
                tvBusinesstravelChaosongren.setText(data.getStringExtra("name"));
            }
        }
        if (requestCode == 2) {//审批人
            if (data != null) {
                shenpirenNo = data.getStringExtra("no");
                tvBusinesstravelShenpiren.setText(data.getStringExtra("name"));
            }
        }
        if (requestCode == 5) {//项目
            if (data != null) {
                String projectName = data.getStringExtra("projectName");
                int projectNo = data.getIntExtra("projectNo", 0);
                // Setting the number fires the watcher. After 800 ms the name set below is cleared
                // and replaced by the server lookup's result. A missing projectNo extra gives "0".
                etBusinesstravelProjectNo.setText(projectNo + "");
                etBusinesstravelProjectName.setText(projectName);
            }
        }
    }


    public void getProjectName(String param) {
        // Result of the debounced lookup: status "0" fills name and leader, and a failure is only
        // logged, so both fields keep the "暂无数据" hint.
        Api.getProgramService().getProjectName(param)
                .compose(XApi.<ProjectNameAndNumRsBean>getScheduler())
                .compose(XApi.<ProjectNameAndNumRsBean>getApiTransformer())
                .compose(this.<ProjectNameAndNumRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean bean) {
                        if (bean != null) {
                            ProjectNameAndNumRsBean.ResultBean result = bean.getResult();
                            // The status code is first handed to IsReLogin.isIntentToLogin before
                            // it is checked for success.
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                setProjectName(result);
                            }
                        }
                    }
                });
    }

    /**
     * 获取审批人
     */
    public void getShenPiRen(String param) {
        // Requests the approver list; a status code is passed to IsReLogin before the "0" check.
        Api.getCommonService().getShenPiRen(param)
                .compose(XApi.<ShenPiRenRsBean>getScheduler())
                .compose(XApi.<ShenPiRenRsBean>getApiTransformer())
                .compose(this.<ShenPiRenRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShenPiRenRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ShenPiRenRsBean bean) {
                        if (bean != null) {
                            ShenPiRenRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                String shenpiren = "";
                                for (int i = 0; i < result.getData().size(); i++) {
                                    shenpiren += result.getData().get(i).getName() + ",";
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 提交出差申请
     */
    public void submitBusTravelApply(String param) {
        Api.getCommonService().submitBusTravelApply(param)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .compose(this.<CommonNoDataRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        // A network failure shows only "提交失败", because the empty message adds no
                        // suffix.
                        subFalse("");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean bean) {
                        if (bean != null) {
                            CommonNoDataRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                subSuccess();
                            } else {
                                // A server rejection appends its message; for example, message "X"
                                // shows "提交失败:X".
                                subFalse(result.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 根据id获取出差申请历史
     */
    public void getOlderBusinessTra(String param) {
        // Answers getOlderTravel's request; only a "0" status fills the form through
        // getOlderLeaver.
        Api.getCommonService().getOlderBusiness(param)
                .compose(XApi.<OlderBusinessTraRsBean>getScheduler())
                .compose(XApi.<OlderBusinessTraRsBean>getApiTransformer())
                .compose(this.<OlderBusinessTraRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderBusinessTraRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderBusinessTraRsBean bean) {
                        if (bean != null) {
                            OlderBusinessTraRsBean.ResultBean.DataBean data = bean.getResult().getData();
                            IsReLogin.isIntentToLogin(bean.getResult().getStatusCode(), context);
                            if ("0".equals(bean.getResult().getStatusCode())) {
                                getOlderLeaver(data);
                            }
                        }
                    }
                });
    }

    /**
     * 获取项目历史列表
     */
    public void getProjectNumHistory(String param) {
        Api.getCommonService().getProjectNumHistory(param)
                .compose(XApi.<ProjectNumHistoryRsBean>getScheduler())
                .compose(XApi.<ProjectNumHistoryRsBean>getApiTransformer())
                .compose(this.<ProjectNumHistoryRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean bean) {
                        if (bean != null) {
                            ProjectNumHistoryRsBean.ResultBean result = bean.getResult();
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            // The isEdit check keeps a late history response from overwriting an
                            // application that getOlderTravel has already loaded.
                            if ("0".equals(result.getStatusCode()) && isEdit == 0) {
                                setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }


    /**
     * Fills the form from a saved application. Approver and copy names and numbers are reset to ""
     * first. They are then comma-joined with the trailing comma
     * cut, e.g. numbers 101 and 102 give "101,102".
     */
    public void getOlderLeaver(OlderBusinessTraRsBean.ResultBean.DataBean data) {
        // Setting the project code fires the watcher, so name and leader are cleared and then
        // looked up again after 800 ms. Day count and remark are not filled here.
        etBusinesstravelProjectNo.setText(data.getProjectCode());
        etBusinesstravelProjectName.setText(data.getProjectName());
        tvBusinesstravelProjectleader.setText(data.getProjectManager());
        etBusinesstravelAddress.setText(data.getAddress());
        etBusinesstravelWhybuss.setText(data.getReason());
        tvBusinesstravelBegintime.setText(data.getStartTime());
        tvBusinesstravelEndtime.setText(data.getEndTime());
        // Without this reset, the += loops would append to numbers and names picked earlier.
        shenpirenName = "";
        shenpirenNo = "";
        chaosongrenName = "";
        chaosongrenNo = "";
        if (EmptyUtils.isNotEmpty(data.getAduitList())) {
            for (int i = 0; i < data.getAduitList().size(); i++) {
                shenpirenName += data.getAduitList().get(i).getName() + ",";
                shenpirenNo += data.getAduitList().get(i).getNumber() + ",";
            }
            // Trimming runs only inside the non-empty check; an empty list leaves "", which
            // substring(0, -1) could not cut.
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        if (EmptyUtils.isNotEmpty(data.getCcInfoList())) {
            for (int i = 0; i < data.getCcInfoList().size(); i++) {
                chaosongrenName += data.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo += data.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosongrenName = chaosongrenName.substring(0, chaosongrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        tvBusinesstravelShenpiren.setText(shenpirenName);
        tvBusinesstravelChaosongren.setText(chaosongrenName);


    }

    /**
     * Prefills a new form with the project from history. Setting the number also fires the
     * watcher, so besides the direct lookup below a second lookup runs after 800 ms.
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data) {
        etBusinesstravelProjectNo.setText(data.getProgramNumber() + "");
        etBusinesstravelProjectName.setText(data.getName());
        String param = JsonUtils.serialize(new ProjectNoAndNameParam(data.getProgramNumber(), Common.cid));
        getProjectName(param);
    }

    /**
     * Server values replace what the history or project search put in the name field, and they
     * also set the leader.
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean data) {
        etBusinesstravelProjectName.setText(data.getProgramName());
        tvBusinesstravelProjectleader.setText(data.getLeaderName());
    }

    /**
     * Sets result code 0 on the host activity before finishing it.
     */
    public void subSuccess() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        getActivity().setResult(0);
        ToastUtils.showShort("提交成功");
        // When the form was opened through getOlderTravel, the detail and list screens held in
        // static fields are finished as well, along with the host.
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            getActivity().finish();
        }
        getActivity().finish();
    }

    /**
     * Dismisses the dialog and shows the failure toast; the form keeps its values, so the user can
     * submit again.
     */
    public void subFalse(String s) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(s) ? (":" + s) : ""));
    }
}
