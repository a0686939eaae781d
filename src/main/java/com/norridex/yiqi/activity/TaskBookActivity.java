/*
 * Form for creating a task book or resubmitting a returned one, built around a project, a task
 * within it, execution standards, and approvers and copy recipients. A typed project number is
 * resolved through the PTaskBook presenter after an 800 ms pause; a project can also be picked
 * from a searchable popup. Picking a task requests its detail, and getTaskDetailSuccess copies
 * that reply into the fields and the views. The project, task and standard lists are cached in
 * fields; a tap while a list is still null only requests it, and a tap after the cache is set
 * opens the popup. When the intent carries a "result" extra, the earlier task book is loaded, the
 * header offers the rejection reason, and submission is sent as an edit.
 */
package com.norridex.yiqi.activity;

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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.CarryNormRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderTaskRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectZiLeiRsBean;
import com.norridex.yiqi.beanrs.TaskDetailRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectZiLeiParam;
import com.norridex.yiqi.param.TaskBookParam;
import com.norridex.yiqi.present.PTaskBook;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

//添加，修改任务书
public class TaskBookActivity extends XActivity<PTaskBook> implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack; // 返回按钮
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle; // 标题
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.apply_person_tv)
    TextView applyPersonTv;
    @BindView(R.id.apply_depart_tv)
    TextView applyDepartTv;
    /**
     * Project number typed by the user; each edit, including one made by setText, restarts the
     * delayed lookup in delayRun.
     */
    @BindView(R.id.pro_num_et)
    EditText proNumEt;
    /**
     * Shows the name of the resolved project, or nothing when the typed text resolves to none.
     */
    @BindView(R.id.pro_name_tv)
    TextView proNameTv;
    @BindView(R.id.task_name_tv)
    TextView taskNameTv;
    @BindView(R.id.carry_norm_tv)
    TextView carryNormTv;
    /**
     * Filled from the task detail but editable; vertifySubmit reads the text back as
     * waiXiePsnNumber before submitting.
     */
    @BindView(R.id.outsocuse_manager_et)
    EditText outsocuseManagerEt;
    @BindView(R.id.out_tel_num_et)
    EditText outTelNumEt;
    @BindView(R.id.live_joint_person_et)
    EditText liveJointPersonEt;
    @BindView(R.id.live_tel_num_et)
    EditText liveTelNumEt;
    /**
     * This label and the ones below up to unitProceTv show values copied from the task detail; the
     * user cannot type into them.
     */
    @BindView(R.id.carry_depart_tv)
    TextView carryDepartTv;
    @BindView(R.id.task_manager_tv)
    TextView taskManagerTv;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    @BindView(R.id.clearing_form_tv)
    TextView clearingFormTv;
    @BindView(R.id.begin_time_tv)
    TextView beginTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.unit_proce_tv)
    TextView unitProceTv;
    /**
     * Editable, filled from the task detail; its text is read back as engineeringAmount on submit.
     */
    @BindView(R.id.quantities_et)
    EditText quantitiesEt;
    @BindView(R.id.address_tv)
    EditText addressTv;
    @BindView(R.id.task_content_tv)
    EditText taskContentTv;
    @BindView(R.id.task_require_tv)
    EditText taskRequireTv;
    @BindView(R.id.achievement_tv)
    EditText achievementTv;
    @BindView(R.id.remark_tv)
    EditText remarkTv;
    @BindView(R.id.task_submit_bt)
    Button taskSubmitBt;
    @BindView(R.id.program_search_ll)
    LinearLayout programSearchLl;
    @BindView(R.id.check_people_ll)
    LinearLayout checkPeopleLl;
    @BindView(R.id.cc_people_ll)
    LinearLayout ccPeopleLl;
    /**
     * Live character counter for remarkTv; the three counters below belong to task content,
     * requirement and result.
     */
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    @BindView(R.id.last_content_size_tv)
    TextView lastContentSizeTv;
    @BindView(R.id.last_require_size_tv)
    TextView lastRequireSizeTv;
    @BindView(R.id.last_result_size_tv)
    TextView lastResultSizeTv;
    @BindView(R.id.check_people_tv)
    TextView checkPeopleTv;
    @BindView(R.id.cc_people_tv)
    TextView ccPeopleTv;
    /**
     * Main-thread handler created in initView; it runs delayRun after the pause in typing.
     */
    private Handler handler;
    /**
     * Delayed project lookup; the watcher on proNumEt cancels any pending run and posts it again
     * on every edit.
     */
    private Runnable delayRun;
    private Runnable taskDelayRun;
    /**
     * Latest text of the project number field, captured by the watcher for delayRun to read.
     */
    private String editString = null;
    /**
     * Number of the resolved project, used for the task list request and for submission; it
     * changes only when a lookup reply is accepted or a project is picked or loaded.
     */
    private String programNumber = "";
    private String programName = "";
    /**
     * Text sent in the most recent name lookup, so setProjectName can ignore replies for text the
     * user has since changed.
     */
    private String requestedNumber = "";
    /**
     * Kept so that showProgramPPW can remove the watcher it added last time before adding a new
     * one; the search box keeps a single watcher across popups.
     */
    private TextWatcher proSearchWatcher;
    /**
     * Id of the chosen task; cleanData empties it, and vertifySubmit refuses to submit while it is
     * empty.
     */
    private String taskNumber = "";
    private String taskName = "";

    /**
     * Bound to proListData; updataProList and updateProListFail change that list in place and then
     * notify this adapter.
     */
    public ShowSimpleItemAdapter programAdapter;
    /**
     * Null until getProListData runs; while it is null, a tap on the project search only requests
     * the list.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    /**
     * Null until getProjectZiLeiBean runs; it is set back to null whenever the project changes, so
     * the next tap on the task name fetches the new project's tasks.
     */
    private List<ProjectZiLeiRsBean.ResultBean.TaskListBean> taskListBeans;
    /**
     * Cached execution standards; nothing shown here sets it back to null, so they are fetched
     * once per screen.
     */
    private List<CarryNormRsBean.ResultBean.DataBean> carryNormBean;
    /**
     * Rows for the project popup, each a map holding only "name", in the same order as
     * proListBean.
     */
    private List<Map<String, String>> proListData;
    private ListView proLv;
    private List<Map<String, String>> taskListData;
    /**
     * Popup for the task or standard list, whichever opened last; their close and submit handlers
     * dismiss this field.
     */
    private PopupWindow popupWindow;
    private TaskDetailRsBean.ResultBean.DataBean taskDetailBeans;
    private List<Map<String, String>> carryListData;
    private PopupWindow proPPW;
    /**
     * Standard names parsed from carryNormTv's text, used only while building the standard rows to
     * preselect them.
     */
    private String[] chooseCarryNums = null;
    /**
     * Project popup content, inflated once in initView and reused, so the search box and its list
     * survive between openings.
     */
    private View proView;
    private View proRootView;
    private String applyPsnNumber;
    private String applyDepNumber;
    private String waiXiePsnNumber = "";//外协负责人编号
    private String waiXiePsnPhone;//外协负责人电话
    private String xianChangPsnNumber = "";//现场联络人
    private String xianChangPsnPhone;//现场联络人电话
    private String managerNumber;//任务负责人编号
    private String executeDepartNumber;//执行部门编号
    /**
     * Comma-joined numbers of the chosen execution standards, e.g. "3,7"; vertifySubmit needs it
     * non-empty.
     */
    private String specsNumber = "";//执行标准编号
    private String taskAddress;
    private String engineeringAmount;//工程量
    private String unit;
    private String jieSuangType;
    private String unitPrice;
    private String startTime;
    private String planfinishtime;
    private String taskContent;
    private String taskRequirement;
    private String taskResult;
    private String remark;
    private String executeDepartName;
    private String managerName;
    private String jieSuanName;
    /**
     * Request codes for the chooser screens; onActivityResult acts only on the approver and copy
     * codes.
     */
    private final int OUT_REQUEST_CODE = 1;
    private final int LIVE_REQUEST_CODE = 2;
    private final int CHECK_REQUSET_CODE = 3;
    private final int CC_REQUEST_CODE = 4;
    /**
     * Approver and copy recipient numbers and names, comma-joined when loaded from an earlier task
     * book and replaced whole by a chooser result.
     */
    private String shenpirenNo = "";
    private String chaosongrenNo = "";
    private String shenpirenName = "";
    private String chaosongrenName = "";
    private ProgressDialog progressDialog;
    private String specsLocalName = "";
    private String specsLocalNum = "";
    private String specsName = "";
    /**
     * Taps on the same list trigger closer together than this many milliseconds are ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Static, so these tap times are shared by every instance of this activity in the process.
     */
    private static long lastCarryClickTime;
    private static long lastTaskClickTime;
    private static long lastProCliTime;
    private long currentTime;
    private Intent intent;
    private Bundle mBundle;
    /**
     * Rejection reason from the intent; a non-empty value switches on resubmit mode and is what
     * onRightClick displays.
     */
    private String result = "";
    /**
     * Record id from the intent; -1, the default when the extra is absent, is turned into null.
     */
    private Integer id = null;
    /**
     * True in resubmit mode; submitSuccess then also finishes two other screens.
     */
    private Boolean isReturn = false;
    /**
     * Sent as the edit flag in TaskBookParam: 1 in resubmit mode, 0 otherwise.
     */
    private int isEdit = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        new TopMenuHeader(context).init(true, "任务书", "").setListener(this);
        HideIMEUtil.wrap(this);
        // The dialog must exist before any click or presenter callback calls show or stopReflesh.
        createProgressDialog();
        // The task and standard row lists are created here and cleared and refilled by their
        // popups.
        taskListData = new ArrayList<>();
        carryListData = new ArrayList<>();
        initView();
        // Assigned after initView has added the project watcher; the watcher only posts this
        // runnable when the text changes.
        delayRun = new Runnable() {

            @Override
            public void run() {
                //在这里调用服务器的接口，获取数据
                if (TextUtils.isEmpty(editString)) {
                    proNameTv.setText("");
                    return;
                }
                // Text equal to the already resolved number, as after a pick from the popup or
                // after loading an earlier task book, only restores the name and sends no request.
                if (editString.equals(programNumber)) {
                    proNameTv.setText(programName);
                    handler.removeCallbacks(delayRun);
                    return;
                }
                // A different number invalidates the cached task list and every field copied from
                // an earlier task.
                taskListBeans = null;
                cleanData();
                requestedNumber = editString;
                try {
                    // The text is parsed as a double and truncated, so "12.7" asks for project 12
                    // and "1e3" for project 1000; a value above the int range becomes
                    // Integer.MAX_VALUE.
                    String jsonStr = JsonUtils.otherSerialize(new ProjectNoAndNameParam((int) Double.parseDouble(editString), Common.cid));
                    getP().getProjectName(jsonStr);
                } catch (NumberFormatException e) {
                    // Text that is not a number names no project; the name is blanked.
                    proNameTv.setText("");
                }
            }
        };

    }

    private void initView() {
        // Emoji are filtered out and length is capped at 200 here and 100 for the three fields
        // below; the counters set up later show the same limits.
        taskContentTv.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(200) {
        }});
        achievementTv.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100) {
        }});
        taskRequireTv.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100) {
        }});
        remarkTv.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(100) {
        }});
        handler = new Handler();
        applyDepartTv.setText(Common.depName);
        applyPersonTv.setText(Common.userName);
        // Applicant number comes from the session values in Common and is kept as a string.
        applyPsnNumber = Common.number + "";
        proListData = new ArrayList<>();
        // The project popup view and its list adapter are made once here; showProgramPPW reuses
        // them.
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);

        intent = getIntent();
        // getIntExtra gives -1 when no id was passed.
        id = intent.getIntExtra("id", -1);
        if (id == -1) {
            id = null;
        }
        result = intent.getStringExtra("result");
        LogUtils.e("打回原因==============");
        // A non-empty rejection reason means the task book was returned; the header is initialised
        // again with "3" as its third argument and the earlier record is requested.
        if (EmptyUtils.isNotEmpty(result)) {
            new TopMenuHeader(this).init(true, "任务书", "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            // Requests the earlier task book by the record id and the current user and company;
            // the 19 is passed through as given.
            String str = JsonUtils.serialize(new OlderApplyParam(19, id, Common.uid, Common.cid));
            getP().getOlderTask(str);
        }
        // Debounce: every change cancels the pending lookup and posts a new one 800 ms later, so
        // typing "1", "12", "123" within that time sends a single lookup for "123".
        proNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                editString = editable.toString();
                handler.postDelayed(delayRun, 800);
            }
        });

        // The counter shows the current length out of 100 and is hidden when the field is empty;
        // INVISIBLE keeps its space in the layout.
        remarkTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String changeStr = editable.toString();
                if (EmptyUtils.isNotEmpty(changeStr)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(changeStr.length() + "/100");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same counter pattern, out of 200 to match the content field's length filter.
        taskContentTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String changeStr = editable.toString();
                if (EmptyUtils.isNotEmpty(changeStr)) {
                    lastContentSizeTv.setVisibility(View.VISIBLE);
                    lastContentSizeTv.setText(changeStr.length() + "/200");
                } else {
                    lastContentSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same counter pattern for the requirement field, out of 100.
        taskRequireTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String changeStr = editable.toString();
                if (EmptyUtils.isNotEmpty(changeStr)) {
                    lastRequireSizeTv.setVisibility(View.VISIBLE);
                    lastRequireSizeTv.setText(changeStr.length() + "/100");
                } else {
                    lastRequireSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same counter pattern for the result field, out of 100.
        achievementTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String changeStr = editable.toString();
                if (EmptyUtils.isNotEmpty(changeStr)) {
                    lastResultSizeTv.setVisibility(View.VISIBLE);
                    lastResultSizeTv.setText(changeStr.length() + "/100");
                } else {
                    lastResultSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });


    }

    /**
     * One handler for the submit button, the approver and copy choosers, and the three list
     * pickers.
     */
    @OnClick({R.id.task_submit_bt, R.id.check_people_ll, R.id.cc_people_ll, R.id.carry_norm_tv, R.id.program_search_ll, R.id.task_name_tv, R.id.last_size_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task_submit_bt:
                // vertifySubmit also copies the editable fields into the member strings, so it
                // must run before the parameter object is built from them.
                if (!vertifySubmit()) {
                    return;
                }
                TaskBookParam taskBookParam = new TaskBookParam(jieSuangType, unitPrice, specsNumber, startTime, planfinishtime, taskAddress, taskContent, taskRequirement, taskResult, remark, programNumber,
                        taskNumber, applyPsnNumber, applyDepNumber, waiXiePsnNumber, waiXiePsnPhone, xianChangPsnNumber, xianChangPsnPhone, managerNumber, executeDepartNumber, engineeringAmount, unit, shenpirenNo, chaosongrenNo, isEdit, id);
                String jsonStr = JsonUtils.serialize(taskBookParam);
                // The spinner stays up until a callback calls stopReflesh, as submitSuccess does.
                progressDialog.show();
                getP().submitTaskBook(jsonStr);
                break;
            case R.id.check_people_ll:
                // Opens the approver chooser; the choice comes back in onActivityResult under
                // CHECK_REQUSET_CODE.
                intent = new Intent(context, ChooseCopyActivity.class);
                // An earlier approver choice is passed back to the chooser only when one exists,
                // with the project field's text; programNumber stays the resolved project.
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    // Which number is sent depends on the approver label: with label text the
                    // field's text is sent, with an empty label programNumber is sent.
                    intent.putExtra("programNumber", EmptyUtils.isNotEmpty(checkPeopleTv.getText().toString()) ? proNumEt.getText().toString() : programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, CHECK_REQUSET_CODE);
                break;
            case R.id.cc_people_ll:
                // Opens the copy recipient chooser; the choice comes back under CC_REQUEST_CODE.
                intent = new Intent(context, ChooseCopyActivity.class);
                // Same as the approver branch, but the field's text is passed only when the
                // project field is not empty.
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    intent.putExtra("programNumber", EmptyUtils.isNotEmpty(proNumEt.getText().toString()) ? proNumEt.getText().toString() : programNumber);
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, CC_REQUEST_CODE);
                break;
            case R.id.task_name_tv:
                // A task list exists only for a resolved project, so an empty programNumber stops
                // here with a toast.
                if (EmptyUtils.isEmpty(programNumber)) {
                    ToastUtils.showShort("请输入正确的项目编号再查询");
                    return;
                }

                currentTime = Calendar.getInstance().getTimeInMillis();
                // Taps closer than 700 ms to the last accepted one are dropped: a tap at 1000 ms
                // and another at 1500 ms differ by 500, so the second does nothing.
                if (currentTime - lastTaskClickTime > MIN_CLICK_DELAY_TIME) {
                    lastTaskClickTime = currentTime;
                    progressDialog.show();
                    // With no cached tasks the label is cleared and only the request is sent; the
                    // return leaves the spinner showing.
                    if (taskListBeans == null) {
                        taskNameTv.setText("");
                        // The project number is truncated to an int in the same way as the typed
                        // lookup.
                        String projectZiLeiStr = JsonUtils.serialize(new ProjectZiLeiParam(Common.cid, (int) Double.parseDouble(programNumber)));
                        getP().getProjectZiLei(projectZiLeiStr);
                        return;
                    }
                    showTaskPPW();
                }
                break;
            case R.id.program_search_ll:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Same 700 ms tap guard, using its own timestamp.
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    if (proListBean == null) {
                        // An empty search name requests the full project list; the flag is false
                        // here and true in the popup's search watcher.
                        String searchStr = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(searchStr, false);
                        return;
                    }
                    showProgramPPW();
                }

                break;
            case R.id.carry_norm_tv:
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Same 700 ms tap guard for the standard list.
                if (currentTime - lastCarryClickTime > MIN_CLICK_DELAY_TIME) {
                    lastCarryClickTime = currentTime;
                    progressDialog.show();
                    if (carryNormBean == null) {
                        // The request body is built by hand as a JSON object with cid as a string.
                        String carryStr = "{\"cid\":\"" + Common.cid + "\"}";
                        getP().getCarryNorm(carryStr);
                        return;
                    }
                    showCarryNormPPW();
                }

                break;
            // Tapping the remark counter does nothing.
            case R.id.last_size_tv:
                break;
        }
    }

    /**
     * Empties the chosen task and every field copied from a task detail, both the member strings
     * and their views; the project, standards, approvers and copy recipients are left as they are.
     */
    private void cleanData() {
        taskNumber = "";
        taskName = "";
        taskNameTv.setText(taskName);
        executeDepartName = "";
        executeDepartNumber = "";
        carryDepartTv.setText(executeDepartName);
        managerName = "";
        managerNumber = "";
        taskManagerTv.setText(managerName);
        waiXiePsnNumber = "";
        // Clearing the editable fields fires their watchers, so the character counters are hidden
        // again.
        outsocuseManagerEt.setText("");
        waiXiePsnNumber = "";
        outsocuseManagerEt.setText(waiXiePsnNumber);
        waiXiePsnPhone = "";
        outTelNumEt.setText(waiXiePsnPhone);
        xianChangPsnNumber = "";
        liveJointPersonEt.setText(xianChangPsnNumber);
        xianChangPsnPhone = "";
        liveTelNumEt.setText(xianChangPsnPhone);
        engineeringAmount = "";
        quantitiesEt.setText(engineeringAmount);
        unit = "";
        unitTv.setText(unit);
        jieSuangType = "";
        jieSuanName = "";
        clearingFormTv.setText(jieSuanName);
        unitPrice = "";
        unitProceTv.setText(unitPrice);
        startTime = "";
        beginTimeTv.setText(startTime);
        planfinishtime = "";
        endTimeTv.setText(planfinishtime);
        taskAddress = "";
        addressTv.setText(taskAddress);
        taskContent = "";
        taskContentTv.setText(taskContent);
        taskRequirement = "";
        taskRequireTv.setText(taskRequirement);
        taskResult = "";
        achievementTv.setText(taskResult);
        remark = "";
        remarkTv.setText(remark);
    }

    /**
     * Copies the editable fields into the member strings, then checks in a fixed order; the first
     * failed check shows its toast and returns false.
     */
    private Boolean vertifySubmit() {
        taskAddress = addressTv.getText().toString();
        taskContent = taskContentTv.getText().toString();
        taskRequirement = taskRequireTv.getText().toString();
        taskResult = achievementTv.getText().toString();
        remark = remarkTv.getText().toString();

        waiXiePsnPhone = outTelNumEt.getText().toString();
        xianChangPsnPhone = liveTelNumEt.getText().toString();
        waiXiePsnNumber = outsocuseManagerEt.getText().toString();
        xianChangPsnNumber = liveJointPersonEt.getText().toString();
        engineeringAmount = quantitiesEt.getText().toString();
        // Both values are needed, which holds only after a lookup reply was accepted, a project
        // was picked, or an earlier task book was loaded.
        if (EmptyUtils.isEmpty(programNumber) || EmptyUtils.isEmpty(programName)) {
            ToastUtils.showShort("请输入正确的项目编号");
            return false;
        }
        if (EmptyUtils.isEmpty(taskNumber)) {
            ToastUtils.showShort("请选择任务名称");
            return false;
        }
        // These values come from the task detail, or from the editable fields filled from it, so
        // an empty one is reported as incomplete task data rather than as a user mistake.
        if (EmptyUtils.isEmpty(applyDepNumber) || EmptyUtils.isEmpty(applyPsnNumber) ||
                EmptyUtils.isEmpty(executeDepartNumber) || EmptyUtils.isEmpty(managerNumber) ||
                EmptyUtils.isEmpty(waiXiePsnNumber) || EmptyUtils.isEmpty(waiXiePsnPhone) ||
                EmptyUtils.isEmpty(xianChangPsnNumber) || EmptyUtils.isEmpty(xianChangPsnPhone) ||
                EmptyUtils.isEmpty(engineeringAmount) || EmptyUtils.isEmpty(unit) ||
                EmptyUtils.isEmpty(jieSuangType) || EmptyUtils.isEmpty(unitPrice) ||
                EmptyUtils.isEmpty(startTime) || EmptyUtils.isEmpty(planfinishtime)) {
            ToastUtils.showShort("该任务信息不完善，请联系后台完善该任务信息");
            return false;
        }

        // From here the checks cover values the user enters or chooses; remark and copy recipients
        // are not required.
        if (EmptyUtils.isEmpty(taskAddress)) {
            ToastUtils.showShort("请输入地址");
            return false;
        }
        if (EmptyUtils.isEmpty(specsNumber)) {
            ToastUtils.showShort("请选择执行标准");
            return false;
        }
        if (EmptyUtils.isEmpty(taskContent)) {
            ToastUtils.showShort("请输入任务内容");
            return false;
        }
        if (EmptyUtils.isEmpty(taskRequirement)) {
            ToastUtils.showShort("请输入任务要求");
            return false;
        }
        if (EmptyUtils.isEmpty(taskResult)) {
            ToastUtils.showShort("请输入成果内容");
            return false;
        }

        if (EmptyUtils.isEmpty(shenpirenNo)) {
            ToastUtils.showShort("请选择审批人");
            return false;
        }

        return true;
    }


    /**
     * 项目编号列表
     */
    public void showProgramPPW() {
        // Dismisses the spinner shown by the tap that opened this popup.
        stopReflesh();
        // A new focusable, full-screen window is created on each opening, but it reuses the single
        // proView.
        proPPW = new PopupWindow(proView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);

        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_projectcheck, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);    //显示PopupWindow
        // The shared list layout hides its search bar by default; the project popup turns it on.
        proView.findViewById(R.id.search_ll).setVisibility(View.VISIBLE);
        EditText seachEt = proView.findViewById(R.id.search_et);
        ((TextView) proView.findViewById(R.id.tv_ppw_commontype_title)).setText("项目编号");

        ImageView closeImg = proView.findViewById(R.id.iv_ppw_common_close);
        // Clearing the search box on close fires the search watcher, which sends a search with an
        // empty name and so reloads the full list.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                seachEt.setText("");
            }
        });
        // Rebuilds the rows from the cached projects in the same order, so a row position indexes
        // proListBean directly.
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", proListBean.get(i).getName());
            proListData.add(map);
        }

        programAdapter.notifyDataSetChanged();
        // programNumber is set before the field's text, so the delayed lookup triggered by setText
        // finds them equal and only restores the name.
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";

                proNumEt.setText(programNumber);
                proNameTv.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
                cleanData();
                // When tasks were cached for the old project, the cache is dropped and
                // getTaskDetailSuccess(null) blanks the standards and address as well.
                if (EmptyUtils.isNotEmpty(taskListBeans)) {
                    taskListBeans = null;
                    taskDetailBeans = null;
                    getTaskDetailSuccess(taskDetailBeans);
                }
                taskName = "";
                taskNumber = "";
                taskNameTv.setText(taskName);
            }
        });
        // Removing the previous watcher first keeps one watcher on the reused search box.
        seachEt.removeTextChangedListener(proSearchWatcher);
        seachEt.addTextChangedListener(proSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change to the search text sends a search at once, without the delay used
                // for the number field.
                String name = seachEt.getText().toString().trim();
                String jsonStr = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, name));
                getP().getHomeProjectSearchBean(jsonStr, true);
            }
        });
    }

    /**
     * 任务名称列表
     */
    public void showTaskPPW() {
        // Unlike the project popup, the task popup inflates a fresh view and adapter on every
        // opening.
        stopReflesh();
        View commonView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        popupWindow = new PopupWindow(commonView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(commonView);

        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_projectcheck, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);    //显示PopupWindow
        ImageView closeImg = commonView.findViewById(R.id.iv_ppw_common_close);
        ((TextView) commonView.findViewById(R.id.tv_ppw_commontype_title)).setText("任务名称");
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // On close the label shows the chosen task again, if one was chosen.
                if (EmptyUtils.isNotEmpty(taskName)) {
                    taskNameTv.setText(taskName);
                }
            }
        });
        ListView listView = commonView.findViewById(R.id.lv_ppw_commontype);
        taskListData.clear();
        for (int i = 0; i < taskListBeans.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", taskListBeans.get(i).getName());
            // The is_finish value goes into each row so the adapter receives it together with the
            // name.
            map.put("isFinish", taskListBeans.get(i).getIs_finish());
            taskListData.add(map);
        }
        ShowSimpleItemAdapter adapter = new ShowSimpleItemAdapter(context, taskListData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A task whose is_finish is "1" cannot be picked; the tap shows a toast and
                // changes nothing.
                if ("1".equals(taskListBeans.get(position).getIs_finish())) {
                    ToastUtils.showShort("该选项已终止");
                    return;
                }
                // Old task data is cleared before the new task is set, and the detail request sent
                // afterwards fills the fields through getTaskDetailSuccess.
                cleanData();
                taskNumber = taskListBeans.get(position).getId();
                taskName = taskListBeans.get(position).getName();
                taskNameTv.setText(taskName);
                popupWindow.dismiss();
                getP().getTaskDetail("{\"taskNumber\":\"" + taskNumber + "\"}");
            }
        });
    }

    /**
     * 执行标准列表
     */
    public void showCarryNormPPW() {
        stopReflesh();
        View commonView = LayoutInflater.from(context).inflate(R.layout.ppw_choose_num, null);
        popupWindow = new PopupWindow(commonView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(commonView);

        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_projectcheck, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);    //显示PopupWindow
        ImageView closeImg = commonView.findViewById(R.id.iv_ppw_common_close);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RelativeLayout submitLayout = commonView.findViewById(R.id.submit_rl);
        ListView listView = commonView.findViewById(R.id.lv_ppw_commontype);

        // The submit handler appends to these two strings, so they must start empty on each
        // opening.
        specsLocalName = "";
        specsLocalNum = "";
        carryListData.clear();
        chooseCarryNums = null;
        specsName = carryNormTv.getText().toString();
        // The label text is split on commas into the names to preselect; "A,B" gives {"A", "B"},
        // and each pass of the loop yields the same array.
        if (EmptyUtils.isNotEmpty(specsName)) {
            for (int i = 0; i < specsName.length(); i++) {
                chooseCarryNums = specsName.split(",");
            }
            LogUtils.e("打印chooseCarryNums的length" + chooseCarryNums.length);
        }

        // A row is marked "true" when its name equals one of the parsed names; misses before a
        // match write "false", which the match then overwrites.
        for (int i = 0; i < carryNormBean.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", carryNormBean.get(i).getSpecsName());
            if (EmptyUtils.isNotEmpty(chooseCarryNums)) {
                for (int j = 0; j < chooseCarryNums.length; j++) {
                    if (chooseCarryNums[j].equals(carryNormBean.get(i).getSpecsName())) {
                        map.put("isChoose", true + "");
                        break;
                    } else {
                        map.put("isChoose", false + "");
                    }
                }
            } else {
                map.put("isChoose", false + "");
            }
            carryListData.add(map);
        }
        ShowSimpleItemAdapter adapter = new ShowSimpleItemAdapter(context, carryListData);
        listView.setAdapter(adapter);
        // A tap replaces the row's map with a copy whose isChoose is flipped; the adapter holds
        // the same list, so notifying redraws it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                map.put("name", carryListData.get(position).get("name"));
                if ("true".equals(carryListData.get(position).get("isChoose"))) {
                    map.put("isChoose", false + "");
                    carryListData.set(position, map);
                } else {
                    map.put("isChoose", true + "");
                    carryListData.set(position, map);
                }
                adapter.notifyDataSetChanged();
            }
        });

        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows were built in carryNormBean order, so index i picks the matching standard;
                // chosen numbers 3 and 7 build "3,7,".
                for (int i = 0; i < carryListData.size(); i++) {
                    if ("true".equals(carryListData.get(i).get("isChoose"))) {
                        specsLocalNum = specsLocalNum + carryNormBean.get(i).getSpecsNumber() + ",";
                        specsLocalName = specsLocalName + carryNormBean.get(i).getSpecsName() + ",";
                    }
                }
                LogUtils.e("打包出来的------" + specsLocalNum);
                // With nothing chosen, the standards are cleared; otherwise the trailing comma is
                // cut off both strings, turning "3,7," into "3,7".
                if (EmptyUtils.isEmpty(specsLocalName)) {
                    specsName = "";
                    specsNumber = "";
                    carryNormTv.setText(specsName);
                    chooseCarryNums = null;
                    popupWindow.dismiss();
                } else {
                    specsName = specsLocalName;
                    specsNumber = specsLocalNum;
                    specsName = specsName.substring(0, specsName.length() - 1);
                    specsNumber = specsNumber.substring(0, specsNumber.length() - 1);
                    carryNormTv.setText(specsName);
                    chooseCarryNums = null;
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 项目编号列表
     *
     * @param list
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        // Keeps the presenter's list itself; updataProList and updateProListFail later change it
        // in place.
        stopReflesh();
        this.proListBean = list;

    }

    /**
     * 搜索项目列表
     *
     * @param list
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        // Needs proListBean set by getProListData first; the list is refilled in place and the
        // shared rows are rebuilt so the open popup updates.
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
     * 搜索项目列表失败
     */
    public void updateProListFail() {
        // After a failed search the cache is an empty list, not null, so the next tap on the
        // project search opens an empty popup instead of fetching.
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * 获取项目名称
     *
     * @param resultBean
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean resultBean) {
        // Only the reply for the number last requested counts, and only while the field shows it.
        if (!proNumEt.getText().toString().equals(requestedNumber)) {
            return;
        }
        // Example: the user types "12", its lookup is sent, and then the user types "123"; the
        // reply for "12" arrives while the field shows "123" and is dropped above.
        programName = resultBean.getProgramName();
        programNumber = requestedNumber;
        proNameTv.setText(programName);
    }

    /**
     * 获取项目名称 任务名称
     *
     * @param listBeans
     */
    public void getProjectZiLeiBean(List<ProjectZiLeiRsBean.ResultBean.TaskListBean> listBeans) {
        // Only stores the tasks; the popup opens on a later tap on the task name.
        taskListBeans = listBeans;
    }

    /**
     * 获取根据任务名称查询的信息
     *
     * @param dataBean
     */
    public void getTaskDetailSuccess(TaskDetailRsBean.ResultBean.DataBean dataBean) {
        // A null or empty detail blanks every copied field; showProgramPPW relies on this by
        // passing null.
        taskDetailBeans = dataBean;
        if (EmptyUtils.isNotEmpty(taskDetailBeans)) {
            unitPrice = taskDetailBeans.getUnitPrice();
            // Amount, manager number and applicant department are turned into strings by
            // concatenation.
            engineeringAmount = taskDetailBeans.getAmount() + "";
            executeDepartNumber = taskDetailBeans.getExecuteDepartNumber();
            executeDepartName = taskDetailBeans.getExecuteDepartName();
            managerNumber = taskDetailBeans.getManagerNumber() + "";
            managerName = taskDetailBeans.getManagerName();
            unit = taskDetailBeans.getUnit();
            startTime = taskDetailBeans.getStartTime();
            planfinishtime = taskDetailBeans.getPlanfinishtime();
            jieSuangType = taskDetailBeans.getJieSuangType();
            applyDepNumber = taskDetailBeans.getApplyDepNumber() + "";
            waiXiePsnNumber = taskDetailBeans.getWaiXiePsnNumber();
            waiXiePsnPhone = taskDetailBeans.getWaiXiePsnPhone();
            xianChangPsnNumber = taskDetailBeans.getXianChangPsnNumber();
            xianChangPsnPhone = taskDetailBeans.getXianChangPsnPhone();
            // The clearing type code picks one of three labels: "01", "02" or "03"; any other code
            // leaves jieSuanName as it was.
            if (EmptyUtils.isNotEmpty(jieSuangType)) {
                switch (jieSuangType) {
                    case "01":
                        jieSuanName = "单价提成";
                        break;
                    case "02":
                        jieSuanName = "比例提成";
                        break;
                    case "03":
                        jieSuanName = "提成函数";
                        break;
                }
            }
            remark = taskDetailBeans.getRemark();
            taskContent = taskDetailBeans.getContent();
            taskResult = taskDetailBeans.getResult();
        } else {
            unitPrice = "";
            engineeringAmount = "";
            executeDepartNumber = "";
            executeDepartName = "";
            managerNumber = "";
            managerName = "";
            unit = "";
            startTime = "";
            planfinishtime = "";
            jieSuangType = "";
            jieSuanName = "";
            waiXiePsnNumber = "";
            waiXiePsnPhone = "";
            xianChangPsnNumber = "";
            xianChangPsnPhone = "";
            remark = "";
            taskContent = "";
            taskResult = "";
        }

        // Standards and address come from the same detail, so a task pick replaces any standards
        // chosen earlier.
        if (EmptyUtils.isNotEmpty(taskDetailBeans)) {
            specsLocalNum = taskDetailBeans.getSpecsNumber();
            specsName = taskDetailBeans.getSpecsName();
            specsNumber = taskDetailBeans.getSpecsNumber();

            taskAddress = taskDetailBeans.getTaskAddress();
        } else {
            specsLocalNum = "";
            specsName = "";
            specsNumber = "";

            taskAddress = "";
        }

        // Pushes every value to its view; setting the editable fields also updates their counters.
        carryNormTv.setText(specsName);
        addressTv.setText(taskAddress);
        outsocuseManagerEt.setText(waiXiePsnNumber);
        outTelNumEt.setText(waiXiePsnPhone);
        liveJointPersonEt.setText(xianChangPsnNumber);
        liveTelNumEt.setText(xianChangPsnPhone);
        unitProceTv.setText(unitPrice);
        quantitiesEt.setText(engineeringAmount);
        carryDepartTv.setText(executeDepartName);
        taskManagerTv.setText(managerName);
        remarkTv.setText(remark);
        taskContentTv.setText(taskContent);
        achievementTv.setText(taskResult);
        unitTv.setText(unit);
        beginTimeTv.setText(startTime);
        endTimeTv.setText(planfinishtime);
        clearingFormTv.setText(jieSuanName);

    }

    /**
     * 执行标准列表
     *
     * @param dataBeans
     */
    public void getCarryNormSuccess(List<CarryNormRsBean.ResultBean.DataBean> dataBeans) {
        // Caches the standards; the popup opens on a later tap.
        this.carryNormBean = dataBeans;
    }

    /**
     * 任务书提交成功
     */
    public void submitSuccess() {
        stopReflesh();
        ToastUtils.showShort("任务书提交成功");
        // In resubmit mode the approval detail and started-by-me screens are finished through
        // their static references, which must be set at this point.
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            this.finish();
        } else {
            this.finish();
        }
    }

    /**
     * 返回任务书信息
     *
     * @param dataBean
     */
    public void getOlderTaskSuccess(OlderTaskRsBean.ResultBean.DataBean dataBean) {
        // Loads a returned task book into the form; programNumber and programName are set
        // together, so the project counts as resolved without a lookup.
        programNumber = dataBean.getProgramNumber() + "";
        programName = dataBean.getProgramName();
        taskName = dataBean.getTaskName();
        taskNumber = dataBean.getTaskNumber();

        specsName = dataBean.getSpecsName();
        specsNumber = dataBean.getSpecsNumber();

        unitPrice = dataBean.getUnitPrice() + "";
        engineeringAmount = dataBean.getEngineeringAmount();
        executeDepartNumber = dataBean.getExecuteDepartNumber();
        executeDepartName = dataBean.getExecuteDepartName() + "";
        managerNumber = dataBean.getManagerNumber() + "";
        managerName = dataBean.getManagerName() + "";
        unit = dataBean.getUnit();
        startTime = dataBean.getStartTime();
        planfinishtime = dataBean.getEndTime();
        jieSuangType = dataBean.getJieSuangType();
        applyDepNumber = dataBean.getApplyDepNumber() + "";
        // Local label for the clearing type; an unknown or empty code leaves it null, and the
        // label below then shows empty text.
        String clearingName = null;
        if (EmptyUtils.isNotEmpty(jieSuangType)) {
            switch (jieSuangType) {
                case "01":
                    clearingName = "单价提成";
                    break;
                case "02":
                    clearingName = "比例提成";
                    break;
                case "03":
                    clearingName = "提成函数";
                    break;
            }
        }
        // Remark, content and result are read again further down from other getters; those later
        // values are the ones shown and submitted.
        remark = dataBean.getRemark();
        taskContent = dataBean.getTaskContent();
        taskResult = dataBean.getResult() + "";

        // Setting the field after programNumber makes the delayed lookup see equal text, so it
        // only shows the name; the task list is still null and is fetched on the next tap.
        proNumEt.setText(programNumber);
        proNameTv.setText(programName);
        taskNameTv.setText(taskName);

        carryNormTv.setText(specsName);
        taskAddress = dataBean.getTaskAddress();
        taskContent = dataBean.getTaskContent();
        taskRequirement = dataBean.getTaskRequirement();
        taskResult = dataBean.getTaskResult() + "";
        remark = dataBean.getRemark();
        waiXiePsnPhone = dataBean.getWaiXiePsnPhone();
        xianChangPsnPhone = dataBean.getXianChangPsnPhone();
        xianChangPsnNumber = dataBean.getXianChangPsnNumber() + "";
        waiXiePsnNumber = dataBean.getWaiXiePsnNumber() + "";

        LogUtils.e("外协负责人名称" + "======" + waiXiePsnNumber + "==========内场====" + xianChangPsnNumber);

        unitProceTv.setText(unitPrice);
        quantitiesEt.setText(engineeringAmount);
        carryDepartTv.setText(executeDepartName);
        taskManagerTv.setText(managerName);
        remarkTv.setText(remark);
        taskContentTv.setText(taskContent);
        achievementTv.setText(taskResult);
        taskRequireTv.setText(taskRequirement);
        unitTv.setText(unit);
        beginTimeTv.setText(startTime);
        endTimeTv.setText(planfinishtime);
        clearingFormTv.setText(clearingName);
        liveJointPersonEt.setText(xianChangPsnNumber);
        outsocuseManagerEt.setText(waiXiePsnNumber);
        liveTelNumEt.setText(xianChangPsnPhone);
        outTelNumEt.setText(waiXiePsnPhone);
        addressTv.setText(taskAddress);
        //审批人列表
        if (EmptyUtils.isNotEmpty(dataBean.getAduitList())) {
            for (int i = 0; i < dataBean.getAduitList().size(); i++) {
                shenpirenName = shenpirenName + dataBean.getAduitList().get(i).getName() + ",";
                shenpirenNo = shenpirenNo + dataBean.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        //抄送人列表
        if (EmptyUtils.isNotEmpty(dataBean.getCcInfoList())) {
            for (int j = 0; j < dataBean.getCcInfoList().size(); j++) {
                chaosongrenName = chaosongrenName + dataBean.getCcInfoList().get(j).getName() + ",";
                chaosongrenNo = chaosongrenNo + dataBean.getCcInfoList().get(j).getNumber() + ",";
            }
            chaosongrenName = chaosongrenName.substring(0, chaosongrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        checkPeopleTv.setText(shenpirenName);
        ccPeopleTv.setText(chaosongrenName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is used, whatever the result code; the chooser's "name" and "no"
        // extras replace the whole previous selection.
        if (data != null) {
            String chooseName = data.getStringExtra("name");
            String chooseNum = data.getStringExtra("no");
            switch (requestCode) {
                case OUT_REQUEST_CODE:

                    break;
                case LIVE_REQUEST_CODE:

                    break;
                case CHECK_REQUSET_CODE:
                    shenpirenNo = chooseNum;
                    shenpirenName = chooseName;
                    checkPeopleTv.setText(shenpirenName);
                    break;
                case CC_REQUEST_CODE:
                    chaosongrenNo = chooseNum;
                    chaosongrenName = chooseName;
                    ccPeopleTv.setText(chaosongrenName);
                    break;
            }
        }

    }

    /**
     * Dismisses only when the dialog is showing, so a callback can call it whether or not a tap
     * put the dialog up.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public PTaskBook newP() {
        // Creates the presenter that getP() returns for all the requests on this screen.
        return new PTaskBook(context);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // Shows the rejection reason taken from the intent; either button only closes the dialog.
        CommomDialog proCancelDialog = new CommomDialog(context, R.style.dialog, result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        proCancelDialog.setTitle("拒绝原因");
        proCancelDialog.show();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity.
        ButterKnife.bind(this);
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置风格为转圈
        progressDialog.setCancelable(false);//设置进度条是否可以按退回键取消
        progressDialog.setCanceledOnTouchOutside(false);//点击对话框外部时，是否取消进度条
        progressDialog.setMessage("正在加载.....");//设置进度条的提示信息
        //为进度条的按键事件设置监听事件
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                return true;
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.activity_task_book;
    }
}
