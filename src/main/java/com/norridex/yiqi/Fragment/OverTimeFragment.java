/*
 * Form for an overtime application: a project number, place, reason, start and end times and two
 * picked people are checked on submit and sent through the POverTime presenter as one serialized
 * OverTimeApplyParam. Typing in the project number field is debounced by delayRun on the shared
 * handler, which then asks the presenter for the project's name and leader; the reply comes back
 * through setProjectName. People and projects chosen in other activities return through
 * onActivityResult, keyed by request codes 1, 2 and 5. getOlderOver switches the form to edit
 * mode, and getOlderOverSuccess fills it from the stored record.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.HomeProjectSearchActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.beanrs.OlderOverRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectNumHistoryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.OverTimeApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectNumHistoryParam;
import com.norridex.yiqi.present.POverTime;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OverTimeFragment extends XFragment<POverTime> implements POverTime.OverTimeView {
    @BindView(R.id.et_projectNo)
    EditText etProjectNo;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_projectleader)
    TextView tvProjectleader;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.ll_shenpiren)
    LinearLayout llShenpiren;
    @BindView(R.id.tv_shenpiren)
    TextView tvShenpiren;
    @BindView(R.id.ll_chaosongren)
    LinearLayout llChaosongren;
    @BindView(R.id.tv_chaosongren)
    TextView tvChaosongren;
    @BindView(R.id.tv_begintime)
    TextView tvBegintime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    @BindView(R.id.ll_searchproject)
    LinearLayout llSearchproject;

    /**
     * Reused for each activity launch from onViewClicked, so it only holds the most recent
     * launch's extras.
     */
    private Intent intent;
    /**
     * Comma-joined person numbers: empty until a pick returns through onActivityResult or
     * getOlderOverSuccess joins them, and sent as they stand in the submit payload.
     */
    private String chaosongrenNo = "";
    private String shenpirenNo = "";

    private String chaosongrenName = "";
    private String shenpirenName = "";
    private TimePickerDialog tpDialog = null;
    /**
     * Formats picked times with seconds; the picker callback drops the last three characters, so
     * the views show yyyy-MM-dd HH:mm.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String selectDate = "";
    /**
     * Epoch milliseconds of the last picked start and end, written by the picker callback.
     */
    private long millbegin = 0;
    private long millend = 0;


    Unbinder unbinder;
    private String projectcode;
    private String projectname;
    private String projectmanager;
    private String address;
    private String reason;
    private String starttime;
    private String endtime;
    private ProgressDialog progressDialog;
    private String result = "";

    /**
     * Stays null for a new application; getOlderOver sets it together with isEdit 1, and both go
     * into the submit payload.
     */
    private Integer id = null;
    private Boolean isReturn = false;
    private int isEdit = 0;
    private String days = "";

    /**
     * Latest text of the project number field, written by the TextWatcher and read by delayRun
     * when it fires.
     */
    private String editString;
    private Handler handler = new Handler();
    private Runnable delayRun;
    /**
     * Keeps its last value between clicks; it is refreshed from the project field only when that
     * field is non-empty.
     */
    private String programNumber = "";


    @Override
    public POverTime newP() {
        return new POverTime(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view built by the base class; onDestroyView releases
        // the binding through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        // Drops a pending lookup so delayRun cannot run after the views are unbound.
        handler.removeCallbacks(delayRun);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_over_time;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Created before anything else because the submit path shows this dialog and the presenter
        // callbacks dismiss it.
        createProgressDialog();  //创建进度条
        initView();

        // Runs once typing has paused for 800 ms. Both branches first clear the name and leader so
        // no stale result stays on screen, and only non-empty text sends a request. The text is
        // parsed as a double and cast to int, so "12" and "12.0" both ask for project 12; text
        // that is not a number throws NumberFormatException.
        delayRun = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(editString)) {
                    tvProjectName.setText("");
                    tvProjectName.setHint("暂无数据");

                    tvProjectleader.setText("");
                    tvProjectleader.setHint("暂无数据");
                } else {
                    tvProjectName.setText("");
                    tvProjectName.setHint("暂无数据");

                    tvProjectleader.setText("");
                    tvProjectleader.setHint("暂无数据");
                    String s = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(etProjectNo.getText().toString()), Common.cid));
                    getP().getProjectName(s); //请求项目名称
                }
            }
        };

    }

    private void initView() {
         /*禁止输入emoji和框框*/
        etAddress.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(25)});
        // The reason field gets the same emoji filter and 25-character cap as the address field.
        etResult.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(25)});


        /*项目编号历史*/
        String s = JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5));
        // Requests the user's project number history; ProjectNumHistoryParam carries Common.uid
        // and the count 5.
        getP().getProjectNumHistory(s);

        etProjectNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run before posting again gives the debounce: typing 1, 2, 3
                // with gaps under 800 ms leads to one lookup, for "123". delayRun is only assigned
                // in initData after initView returns, hence the null check.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString = s.toString();
                handler.postDelayed(delayRun, 800);//延迟800ms执行线程
            }
        });
    }

    /*加班历史项目编号的回显*/
    public void getOlderOver(Integer id) {
        // Puts the form in edit mode: id and isEdit 1 are sent on submit, and isReturn makes
        // submitSuccess also finish the two other screens. OlderApplyParam receives 15 unchanged.
        this.id = id;
        isReturn = true;
        isEdit = 1;
        String s = JsonUtils.serialize(new OlderApplyParam(15, id, Common.uid, Common.cid));
        getP().getOlderOver(s);
    }


    /*项目编号历史回显*/
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean dataBean) {
        // Setting the number fires the TextWatcher, so besides the direct lookup below, delayRun
        // runs 800 ms later, clears the name and leader and asks for them again.
        etProjectNo.setText(String.valueOf(dataBean.getProgramNumber()));
        tvProjectName.setText(dataBean.getProgramName());

        String s = JsonUtils.serialize(new ProjectNoAndNameParam(dataBean.getProgramNumber(), Common.cid));
        getP().getProjectName(s); //请求项目名称
    }

    /*获取项目名称和项目经理*/
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        // Fills the two views that the submit checks read, so a successful lookup is what lets
        // submit get past them.
        tvProjectName.setText(resultBean.getProgramName());
        tvProjectleader.setText(resultBean.getLeaderName());
    }


    @OnClick({R.id.ll_searchproject, R.id.tv_begintime, R.id.tv_endtime, R.id.ll_shenpiren, R.id.ll_chaosongren, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_searchproject:                  //项目编号搜索
                // Request code 5 is handled in onActivityResult, which takes the extras projectNo
                // and projectName.
                intent = new Intent(context, HomeProjectSearchActivity.class);
                intent.putExtra("tag", 1);
                startActivityForResult(intent, 5);
                break;
            case R.id.tv_begintime:
                showNoticeTime(1);
                break;
            case R.id.tv_endtime:
                showNoticeTime(2);
                break;
            case R.id.ll_shenpiren:                    //添加审批人
                intent = new Intent(context, ChooseCopyActivity.class);
                // The earlier selection and the project number go to the picker only once a
                // selection exists. On a first pick, the intent carries just the title.
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etProjectNo.getText().toString())) {
                        programNumber = etProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                // Request code 2 is matched in onActivityResult and fills shenpirenNo and
                // tvShenpiren.
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_chaosongren:                 //添加抄送人
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etProjectNo.getText().toString())) {
                        programNumber = etProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                // Request code 1 is matched in onActivityResult and fills chaosongrenNo and
                // tvChaosongren.
                startActivityForResult(intent, 1);
                break;
            case R.id.bt_submit:                    //提交
                // Checks run in screen order, and the first failure shows a toast and returns
                // before the progress dialog appears.
                projectcode = etProjectNo.getText().toString();
                if (EmptyUtils.isEmpty(projectcode)) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                // After a failed lookup the name and leader views show only a hint, so getText is
                // empty and the submit stops here.
                projectname = tvProjectName.getText().toString();
                if (EmptyUtils.isEmpty(projectname)) {
                    ToastUtils.showShort("请选择正确的项目编号");
                    return;
                }
                projectmanager = tvProjectleader.getText().toString();
                if (EmptyUtils.isEmpty(projectmanager)) {
                    ToastUtils.showShort("请选择正确的项目编号");
                    return;
                }
                address = etAddress.getText().toString();
                if (EmptyUtils.isEmpty(address)) {
                    ToastUtils.showShort("请输入加班地点");
                    return;
                }
                reason = etResult.getText().toString();
                if (EmptyUtils.isEmpty(reason)) {
                    ToastUtils.showShort("请输入加班原由");
                    return;
                }

                starttime = tvBegintime.getText().toString();
                if (EmptyUtils.isEmpty(starttime)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                // Adds seconds to the displayed yyyy-MM-dd HH:mm value so it matches the full
                // timestamp format the payload uses.
                starttime = starttime + ":00";
                endtime = tvEndtime.getText().toString();
                if (EmptyUtils.isEmpty(endtime)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                endtime = endtime + ":00";

                // Compares the displayed values without the added ":00". Any result other than -1
                // stops the submit, so equal start and end times are rejected as well.
                if (Common.compareDate1(tvBegintime.getText().toString(), tvEndtime.getText().toString()) != -1) {
                    ToastUtils.showShort("开始时间要在结束时间之前");
                    return;
                }


                // Only tvShenpiren is required; tvChaosongren may stay empty.
                if (EmptyUtils.isEmpty(tvShenpiren.getText().toString())) {
                    ToastUtils.showShort("请添加审批人");
                    return;
                }
                // Shown only after every check passes; submitSuccess or submitFalse dismisses it.
                progressDialog.show();

                String s = JsonUtils.serialize(new OverTimeApplyParam(isEdit, id, address, days, Common.cid,
                        Common.uid, chaosongrenNo, shenpirenNo, endtime, starttime, reason, projectmanager, projectname, projectcode));
                getP().submitOverTimeApply(s); //提交
                break;
        }
    }


    /*选择时间*/
    public void showNoticeTime(final int type) {
        // Builds a new picker on each tap. type 1 writes the start view and millbegin, type 2 the
        // end view and millend. The wheels start at the current time, and the earliest selectable
        // day comes from dateToStamp.
        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String date = getDateToString(millseconds);
                        if (type == 1) {
                            // The formatted value ends in ":ss", so removing three characters
                            // leaves minute precision for display.
                            tvBegintime.setText(date.substring(0, date.length() - 3));
                            millbegin = millseconds;
                        }
                        if (type == 2) {
                            tvEndtime.setText(date.substring(0, date.length() - 3));
                            millend = millseconds;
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
        // Shown on the host activity's support fragment manager with the tag "all".
        tpDialog.show(getActivity().getSupportFragmentManager(), "all");
    }

    /**
     * Parses a yyyy-MM-dd text with the default time zone and returns midnight of that day in
     * epoch milliseconds.
     */
    public long dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //将date类型转换成时间戳
        return date.getTime();
    }


    //表单提交成功
    public void submitSuccess() {
        // Dismisses the submit dialog, sets result code 0 on the host activity and closes it. In
        // edit mode the static ApprovalDetailActivity.detailActivity and
        // StartByMeActivity.startByMeActivity instances are finished first.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        getActivity().setResult(0);
        ToastUtils.showShort("提交成功");
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            getActivity().finish();
        }
        getActivity().finish();
    }

    //表单提交失败
    public void submitFalse(String message) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // The server message is added after a colon only when it is non-empty.
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(message) ? ":" + message : ""));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each picker returns the chosen numbers in the extra "no" and the display names in
        // "name"; a null intent leaves the current selection unchanged.
        if (requestCode == 1 && data != null) {    //抄送人
            chaosongrenNo = data.getStringExtra("no");
            tvChaosongren.setText(data.getStringExtra("name"));
        }
        if (requestCode == 2 && data != null) {    //审批人
            shenpirenNo = data.getStringExtra("no");
            tvShenpiren.setText(data.getStringExtra("name"));
        }

        if (requestCode == 5 && data != null) {    //项目编号

            String projectName = data.getStringExtra("projectName");
            // Defaults to 0 when the extra is missing. Setting the field text fires the
            // TextWatcher, which looks up the leader.
            int projectNo = data.getIntExtra("projectNo", 0);
            etProjectNo.setText(projectNo + "");
            tvProjectName.setText(projectName);
        }

    }

    /**
     * 创建进度条
     * */
    public void createProgressDialog(){
        // The dialog ignores outside touches and cannot be cancelled in the usual way. Its key
        // listener cancels it on BACK and returns true for every key, so no key event reaches the
        // dialog's default handling.
        progressDialog = new ProgressDialog(getActivity());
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
     * Fills the form from a stored application. Names and numbers from each list are appended with
     * a trailing comma, and the last comma is then cut, so two entries A and B give "A,B". The
     * appends build on the fields' current values, which start empty.
     */
    public void getOlderOverSuccess(OlderOverRsBean.ResultBean.DataBean dataBean) {
        /*项目编号回显*/
        etProjectNo.setText(dataBean.getProjectCode());
        tvProjectName.setText(dataBean.getProjectName());
        tvProjectleader.setText(dataBean.getProjectManager());
        etAddress.setText(dataBean.getAddress());
        etResult.setText(dataBean.getReason());
        tvBegintime.setText(dataBean.getStartTime());
        tvEndtime.setText(dataBean.getEndTime());

        // The loop adds at least one comma whenever the list is non-empty, so the substring that
        // follows always has a character to remove.
        if (EmptyUtils.isNotEmpty(dataBean.getAduitList())) {
            for (int i = 0; i < dataBean.getAduitList().size(); i++) {
                shenpirenName += dataBean.getAduitList().get(i).getName() + ",";
                shenpirenNo += dataBean.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }

        if (EmptyUtils.isNotEmpty(dataBean.getCcInfoList())) {
            for (int i = 0; i < dataBean.getCcInfoList().size(); i++) {
                chaosongrenName += dataBean.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo += dataBean.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosongrenName = chaosongrenName.substring(0, chaosongrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }


        tvShenpiren.setText(shenpirenName);
        tvChaosongren.setText(chaosongrenName);
    }
}
