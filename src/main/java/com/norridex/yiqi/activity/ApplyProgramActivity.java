/*
 * Runs a project registration form. On start it loads either a fresh project number or an earlier
 * application for re-editing. The user fills the fields through popups, a date picker and child
 * picker activities, and the inputs are checked and sent as JSON through the presenter. The option
 * lists for company, project type, departments, price type, phase and receivable level are
 * requested on the first click and kept in fields once the public setters store them, so later
 * clicks open a popup at once. Each pick is held twice, as a label in a view and as a number or id
 * in a field, and only the fields go into the submitted parameter object.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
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

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.CreatProNumRsBean;
import com.norridex.yiqi.beanrs.FabaoDanweiRsBean;
import com.norridex.yiqi.beanrs.FinanceLevelRsBean;
import com.norridex.yiqi.beanrs.GuiShuCompanyRsBean;
import com.norridex.yiqi.beanrs.OlderStartRsBean;
import com.norridex.yiqi.beanrs.PriceTypeRsBean;
import com.norridex.yiqi.beanrs.ProgramStageRsBean;
import com.norridex.yiqi.beanrs.ProjectTypeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.BaoXiaoNoParam;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.ContactsBuMenParam;
import com.norridex.yiqi.param.GuiShuCompanyParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectRegisterApplyParam;
import com.norridex.yiqi.present.PProjectRegisterApply;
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
 * Presenter-backed screen that is also the top menu's listener, so back and right clicks from the
 * header land in onBackClick and onRightClick.
 */
public class ApplyProgramActivity extends XActivity<PProjectRegisterApply> implements TopMenuHeader.OnCommonBottomClick {

    /**
     * Shows the project number. On submit its text goes through Integer.parseInt, so it must hold
     * digits only.
     */
    @BindView(R.id.tv_fg_project_register_apply_applyno)
    TextView tvFgProjectRegisterApplyApplyno;
    /**
     * Holds the chosen company name. Submit treats the text 请选择 as nothing chosen.
     */
    @BindView(R.id.tv_fg_project_register_apply_guishugongsi)
    TextView tvFgProjectRegisterApplyGuishugongsi;
    @BindView(R.id.et_fg_project_register_apply_projectname)
    EditText etFgProjectRegisterApplyProjectname;
    @BindView(R.id.tv_fg_project_register_apply_projecttype)
    TextView tvFgProjectRegisterApplyProjecttype;
    /**
     * The two images work as a yes/no pair for isGuaKao. A click on either one swaps the choosed
     * and inchoose drawables on both.
     */
    @BindView(R.id.iv_fg_project_register_apply_ischeck)
    ImageView ivFgProjectRegisterApplyIscheck;
    @BindView(R.id.iv_fg_project_register_apply_nocheck)
    ImageView ivFgProjectRegisterApplyNocheck;
    @BindView(R.id.tv_fg_project_register_apply_chenglanbumen)
    TextView tvFgProjectRegisterApplyChenglanbumen;
    /**
     * Submit checks this label for empty text rather than for the 请选择 placeholder, because the
     * "no" choice clears it to an empty string.
     */
    @BindView(R.id.tv_fg_project_register_apply_zhixingbumen)
    TextView tvFgProjectRegisterApplyZhixingbumen;
    @BindView(R.id.tv_fg_project_register_apply_leader)
    TextView tvFgProjectRegisterApplyLeader;
    @BindView(R.id.tv_fg_project_register_apply_shangwufuze)
    TextView tvFgProjectRegisterApplyShangwufuze;
    @BindView(R.id.tv_fg_project_register_apply_starttime)
    TextView tvFgProjectRegisterApplyStarttime;
    @BindView(R.id.tv_fg_project_register_apply_endtime)
    TextView tvFgProjectRegisterApplyEndtime;
    @BindView(R.id.et_fg_project_register_apply_hetongprice)
    EditText etFgProjectRegisterApplyHetongprice;
    @BindView(R.id.tv_fg_project_register_apply_pricetype)
    TextView tvFgProjectRegisterApplyPricetype;
    @BindView(R.id.et_fg_project_register_apply_xiangmugaikuang)
    EditText etFgProjectRegisterApplyXiangmugaikuang;
    @BindView(R.id.tv_fg_project_register_apply_shenpiren)
    TextView tvFgProjectRegisterApplyShenpiren;
    @BindView(R.id.ll_fg_project_register_apply_shenpiren)
    LinearLayout llFgProjectRegisterApplyShenpiren;
    @BindView(R.id.tv_fg_project_register_apply_chaosongren)
    TextView tvFgProjectRegisterApplyChaosongren;
    @BindView(R.id.ll_fg_project_register_apply_chaosongren)
    LinearLayout llFgProjectRegisterApplyChaosongren;
    @BindView(R.id.tv_fg_project_register_apply_canyuren)
    TextView tvFgProjectRegisterApplyCanyuren;
    @BindView(R.id.ll_fg_project_register_apply_canyuren)
    LinearLayout llFgProjectRegisterApplyCanyuren;
    @BindView(R.id.tv_fg_project_register_apply_fabaokehu)
    TextView tvFgProjectRegisterApplyFabaokehu;
    @BindView(R.id.bt_fg_project_register_apply_submit)
    Button btFgProjectRegisterApplySubmit;
    @BindView(R.id.ll_fg_project_register_apply_projecttype)
    LinearLayout llFgProjectRegisterApplyProjecttype;
    /**
     * Counter under the overview field that shows the typed length against the 100-character
     * limit.
     */
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    /**
     * Last text seen by the overview watcher. It is only used to compute the counter.
     */
    private String editString;


    /**
     * Single handler for every bound click. Lookup lists load lazily: the first click sends a
     * request with the progress dialog showing, and once the matching setter has stored the
     * result, later clicks open the popup from that cache. Several branches are debounced against
     * their own timestamp with MIN_CLICK_DELAY_TIME. For example, if the last click was at 10000
     * ms, a click at 10500 ms (gap 500) is ignored, while one at 10800 ms (gap 800) goes through
     * and becomes the new last time.
     */
    @OnClick({R.id.ll_fg_project_register_apply_projecttype, R.id.iv_fg_project_register_apply_ischeck, R.id.iv_fg_project_register_apply_nocheck, R.id.tv_fg_project_register_apply_chenglanbumen, R.id.tv_fg_project_register_apply_zhixingbumen, R.id.tv_fg_project_register_apply_leader, R.id.tv_fg_project_register_apply_shangwufuze, R.id.tv_fg_project_register_apply_fabaokehu, R.id.tv_fg_project_register_apply_starttime, R.id.tv_fg_project_register_apply_endtime, R.id.tv_fg_project_register_apply_pricetype, R.id.ll_fg_project_register_apply_canyuren, R.id.ll_fg_project_register_apply_shenpiren, R.id.ll_fg_project_register_apply_chaosongren, R.id.bt_fg_project_register_apply_submit, R.id.tv_fg_project_register_apply_guishugongsi, R.id.program_stage_tv, R.id.should_receiver_leaver_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.should_receiver_leaver_tv:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - financeLastClickTime > MIN_CLICK_DELAY_TIME){
                    financeLastClickTime = currentTime;
                    // levelBean stays null until getFinanceLevelSuccess stores a list, so a
                    // request is sent only while nothing is cached. The JSON body is built by hand
                    // and carries only the company id.
                    if (levelBean == null) {
                        progressDialog.show();
                        getP().getFinanceLevel("{\"cid\":\"" + Common.cid + "\"}");
                    } else {
                        showStagePPW("level");
                    }
                }

                break;
            case R.id.program_stage_tv:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - phaseLastClickTime > MIN_CLICK_DELAY_TIME){
                    phaseLastClickTime = currentTime;
                    // Same lazy pattern, with stageRsBean filled by getProgramStageSuccess.
                    if (stageRsBean == null) {
                        progressDialog.show();
                        getP().getProgramPhase("{\"cid\":\"" + Common.cid + "\"}");
                    } else {
                        showStagePPW("stage");
                    }
                }

                break;
            case R.id.bt_fg_project_register_apply_submit:
                // Checks run in form order and stop at the first failure, so a tap shows only one
                // toast. Picker labels are tested against 请选择. Typed fields, the executing
                // department, the customer, the phase and the level are tested for being empty.
                if (tvFgProjectRegisterApplyGuishugongsi.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择归属公司");
                } else if (etFgProjectRegisterApplyProjectname.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入项目名称");
                } else if (tvFgProjectRegisterApplyProjecttype.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择项目类型");
                } else if (tvFgProjectRegisterApplyChenglanbumen.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择承揽部门");
                } else if (EmptyUtils.isEmpty(tvFgProjectRegisterApplyZhixingbumen.getText().toString())) {
                    ToastUtils.showShort("请选择执行部门");
                } else if (tvFgProjectRegisterApplyLeader.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择项目经理");
                } else if (tvFgProjectRegisterApplyShangwufuze.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择商务负责人");
                } else if (EmptyUtils.isEmpty(tvFgProjectRegisterApplyFabaokehu.getText().toString())) {
                    ToastUtils.showShort("发包单位不能为空");
                } else if (etFgProjectRegisterApplyHetongprice.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入合同金额");
                } else if (tvFgProjectRegisterApplyPricetype.getText().toString().equals("请选择")) {
                    ToastUtils.showShort("请选择金额方式");
                } else if (EmptyUtils.isEmpty(phaseNumber)) {
                    ToastUtils.showShort("请选择项目阶段");
                } else if (EmptyUtils.isEmpty(financelevel)) {
                    ToastUtils.showShort("请选择应收等级");
                } else if (EmptyUtils.isNotEmpty(tvFgProjectRegisterApplyStarttime.getText().toString()) && EmptyUtils.isNotEmpty(tvFgProjectRegisterApplyEndtime.getText().toString()) && (Common.compareDate(tvFgProjectRegisterApplyStarttime.getText().toString(), tvFgProjectRegisterApplyEndtime.getText().toString()) != -1)) {
                    ToastUtils.showShort("开始时间要在结束时间之前");
                } else if (tvFgProjectRegisterApplyShenpiren.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择审批人");
                } else {
                    // The main contact is read from the box at submit time. It is not tracked
                    // while the user types.
                    mainperson = mainPersonEt.getText().toString().trim();
                    try {
                        progressDialog.show();
                        // The parameter object takes the number fields, not the labels, plus
                        // isEdit and id from initView. Integer.parseInt on the project number
                        // throws for non-numeric text, and that lands in the catch below like any
                        // serialization failure.
                        String json = JsonUtils.serialize(new ProjectRegisterApplyParam(chaosongrenNo, shenpirenNo,
                                etFgProjectRegisterApplyXiangmugaikuang.getText().toString(), canyurenNo, priceTypeNum,
                                etFgProjectRegisterApplyHetongprice.getText().toString(),
                                tvFgProjectRegisterApplyEndtime.getText().toString(),
                                tvFgProjectRegisterApplyStarttime.getText().toString(), faBaoTypeNum, shangwuFuzeNum,
                                projectLeaderNum, zhixingBuMenNum, chenglanBuMenNum, isGuaKao, projectTypeNum,
                                etFgProjectRegisterApplyProjectname.getText().toString(), guiShuCompanyNum,
                                Integer.parseInt(tvFgProjectRegisterApplyApplyno.getText().toString()), Common.uid,
                                Common.cid, isEdit, id, mainperson, phaseNumber, financelevel));
                        // The progress dialog stays open until subSuccess or subFalse closes it.
                        getP().submitProjectRegisterApply(json);
                    } catch (Exception e) {
                        // Closes the dialog opened above, because no request was sent.
                        hideProgressBar();
                        ToastUtils.showShort("数据格式错误");
                    }
                }
                break;
            case R.id.ll_fg_project_register_apply_shenpiren:
                // Request code 4 routes the picker result to the approver branch of
                // onActivityResult. The current approver numbers and the project number are passed
                // only when approvers are already chosen, so the picker can preselect them.
                // programNumber is refreshed from the shown number when that number is not empty.
                intent = new Intent(context, ChooseCopyActivity.class);
                //已有选择时,默认选中已选择的审批人
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(tvFgProjectRegisterApplyApplyno.getText().toString())) {
                        programNumber = tvFgProjectRegisterApplyApplyno.getText().toString();
                    }
                    intent.putExtra("shenpirenNo", shenpirenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 4);
                break;
            case R.id.ll_fg_project_register_apply_chaosongren:
                // Same as the approver branch, with request code 5 and the copied people's
                // numbers.
                intent = new Intent(context, ChooseCopyActivity.class);
                //已有选择时,默认选中已选择的抄送人
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(tvFgProjectRegisterApplyApplyno.getText().toString())) {
                        programNumber = tvFgProjectRegisterApplyApplyno.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo", chaosongrenNo);
                    intent.putExtra("programNumber", programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 5);
                break;
            case R.id.ll_fg_project_register_apply_canyuren:
                // Participants use request code 3 and pass only their current numbers, with no
                // project number.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(canyurenNo)) {
                    intent.putExtra("canyurenNo", canyurenNo);
                }
                intent.putExtra("titleType", "请选择参与人");
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_fg_project_register_apply_chenglanbumen:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - chenLanLastClickTime > MIN_CLICK_DELAY_TIME){
                    chenLanLastClickTime = currentTime;
                    // buMenData is shared by both department fields. The flag 1 given to
                    // getBuMenList and to showBuMenPPW decides which field a pick fills.
                    if (buMenData == null) {
                        progressDialog.show();
                        String json = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
                        getP().getBuMenList(json, 1);
                    } else {
                        showBuMenPPW(1);
                    }
                }

                break;
            case R.id.tv_fg_project_register_apply_zhixingbumen:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - zhiXingLastClickTime > MIN_CLICK_DELAY_TIME){
                    zhiXingLastClickTime = currentTime;
                    // Flag 2 makes the pick fill the executing department.
                    if (buMenData == null) {
                        progressDialog.show();
                        String json = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
                        getP().getBuMenList(json, 2);
                    } else {
                        showBuMenPPW(2);
                    }
                }

                break;
            case R.id.tv_fg_project_register_apply_guishugongsi:
                // The company lookup has no debounce and shows no progress dialog, unlike the
                // other lookups.
                if (guiShuCompanyData == null) {
                    String json = JsonUtils.serialize(new GuiShuCompanyParam(null, Common.cid, Common.uid));
                    getP().getGuiShuCompanyList(json);
                } else {
                    showGuiShuCompanyPPW();
                }

                break;
            case R.id.ll_fg_project_register_apply_projecttype:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - typeLastClickTime > MIN_CLICK_DELAY_TIME){
                    typeLastClickTime = currentTime;
                    // The dialog is shown before the branch, so on the cached path
                    // showProjectTypePPW closes it again at once through hideProgressBar.
                    progressDialog.show();
                    if (projectTypeData == null) {
                        String json = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
                        getP().getProjectTypeList(json);
                    } else {
                        showProjectTypePPW();
                    }
                }

                break;
            case R.id.tv_fg_project_register_apply_leader:
                // The onlyOne extra asks the picker for a single person. Request code 1 lands in
                // the branch that parses the returned number into projectLeaderNum.
                intent = new Intent(context, ChooseCopyActivity.class);
                mBundle = new Bundle();
                mBundle.putString("oneOrMore", "onlyOne");
                intent.putExtras(mBundle);
                intent.putExtra("titleType", "请选择项目经理");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_fg_project_register_apply_shangwufuze:
                // Single-person picker for the business lead. Request code 2 fills shangwuFuzeNum.
                intent = new Intent(context, ChooseCopyActivity.class);
                mBundle = new Bundle();
                mBundle.putString("oneOrMore", "onlyOne");
                intent.putExtras(mBundle);
                intent.putExtra("titleType", "请选择商务负责人");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_fg_project_register_apply_starttime:
                // The argument 1 or 2 tells the date callback whether to fill the start or the end
                // label.
                showNoticeTime(1);
                break;
            case R.id.tv_fg_project_register_apply_endtime:
                showNoticeTime(2);
                break;
            case R.id.tv_fg_project_register_apply_pricetype:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - moneyLastClickTime > MIN_CLICK_DELAY_TIME){
                    moneyLastClickTime = currentTime;
                    // As with project type, the dialog opens first, and showPriceTypePPW closes it
                    // when the list is already cached.
                    progressDialog.show();
                    if (priceTypebean == null) {
                        String json = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
                        getP().getPriceTypeList(json);
                    } else {
                        showPriceTypePPW();
                    }
                }

                break;
            case R.id.tv_fg_project_register_apply_fabaokehu:
                // The customer picker returns a name and an int number under request code 99.
                intent = new Intent(context, FabaoActivity.class);
                startActivityForResult(intent, 99);
                break;

            case R.id.iv_fg_project_register_apply_ischeck:
                ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.choosed);
                ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.inchoose);
                // Choosing yes sets isGuaKao to 1 and requests the department list again with flag
                // 3, leaving the progress dialog open.
                isGuaKao = 1;
                tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
                progressDialog.show();
                String json2 = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
                getP().getBuMenList(json2, 3);
                break;
            case R.id.iv_fg_project_register_apply_nocheck:
                ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.inchoose);
                ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.choosed);
                // Choosing no clears only the executing department label, and zhixingBuMenNum
                // keeps its old value. Because submit checks the label, a department must be
                // picked again before submitting.
                isGuaKao = 0;
                tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
                tvFgProjectRegisterApplyZhixingbumen.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife looks up the annotated views in the current content view and wires the click
        // handler, so the layout must already be set when this line runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Comma-joined staff numbers for participants, approvers and copied people, as returned by the
     * pickers or built in getOlderStart. An empty string means nobody is chosen.
     */
    private String canyurenNo = "";
    private String shenpirenNo = "";
    private String chaosongrenNo = "";
    /**
     * Comma-joined display names that pair with the number strings above. They are used only to
     * fill the labels.
     */
    private String canyurenName = "";
    private String shenpirenName = "";
    private String chaosonrenName = "";
    /**
     * Numbers of the chosen company, project type, departments and price type. These are sent
     * instead of the names shown on screen.
     */
    private String guiShuCompanyNum = "";
    private String projectTypeNum = "";
    private String chenglanBuMenNum = "";
    private String zhixingBuMenNum = "";
    private String priceTypeNum = "";
    /**
     * 1 or 0 from the yes/no images. It is sent with the form and restored from the old record in
     * getOlderStart.
     */
    private int isGuaKao = 0;

    /**
     * Record id from the launching intent, or -1 when the extra is absent. It is sent with every
     * submit.
     */
    private int id;
    /**
     * Non-empty only when the launcher passed a result extra, which puts initView into edit mode.
     */
    private String result;


    private Bundle mBundle;
    /**
     * Reused for every child activity launch, and also holds the launching intent while initView
     * reads it.
     */
    private Intent intent;
    private ProgressDialog progressDialog;


    /**
     * Format used by the date picker callback. Its output is cut down to the date part before it
     * is shown.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 0 for a new application. It becomes 1 once initView sees a result extra.
     */
    private int isEdit = 0;
    /**
     * Last known project number handed to the approver and copy pickers.
     */
    private String programNumber = "";
    @BindView(R.id.program_stage_tv)
    TextView programStageTv;
    @BindView(R.id.should_receiver_leaver_tv)
    TextView shouldReceiverLeaverTv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.main_person_et)
    EditText mainPersonEt;

    @Override
    public PProjectRegisterApply newP() {
        // Creates the presenter that getP returns. Every network request in this class goes
        // through it.
        return new PProjectRegisterApply(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_program;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog must exist before initView runs, because initView shows it for the first
        // request.
        progressDialog = new ProgressDialog(context);
        HideIMEUtil.wrap(this);
        Common.setPricePoint(etFgProjectRegisterApplyHetongprice);
        new InitProgressDialog(context, progressDialog).createProgressDialog();
        //创建顶部菜单并绑定点击事件监听
        new TopMenuHeader(context).init(true, "项目登记", null).setListener(this);
        initView();
    }

    private String whitch;
    /**
     * Scratch timestamp that every debounced branch of onViewClicked reuses.
     */
    private long currentTime = 0;
    private void initView() {
        //设置输入框最多输入字符数量
        etFgProjectRegisterApplyXiangmugaikuang.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(),
                new InputFilter.LengthFilter(100) {
                }});
        guiShuCompanyList = new ArrayList<>();
        //默认主要联系人
        mainPersonEt.setText("1");
        mainperson = "1";
        // The view, list and adapter of the stage/level popup are built once here and reused by
        // showStagePPW. The adapter wraps stageListData, so that list is refilled in place and
        // never replaced.
        stageListData = new ArrayList<>();
        stageView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        stageLv = stageView.findViewById(R.id.lv_ppw_commontype);
        stageAdapter = new ShowSimpleItemAdapter(context, stageListData);
        stageLv.setAdapter(stageAdapter);

        //定义是否挂靠的初始值
        if (1 == isGuaKao) {
            ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.choosed);
            ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.inchoose);
            tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
            tvFgProjectRegisterApplyZhixingbumen.setText("联营项目");
            // In the yes state the executing department starts as 联营项目 with number 008, and no
            // request is made.
            zhixingBuMenNum = "008";
        } else {
            ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.inchoose);
            ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.choosed);
            tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
            tvFgProjectRegisterApplyZhixingbumen.setText("");
        }
        // Reads the launching intent into the shared intent field. Later clicks overwrite that
        // field with new intents.
        intent = getIntent();
        id = intent.getIntExtra("id", -1);
        result = intent.getStringExtra("result");
        whitch = intent.getStringExtra("whitch");
        // A non-empty result marks a re-edit: the old application is fetched by id, and submit
        // later sends isEdit 1. Otherwise a fresh project number is requested, and the dialog
        // stays up until setApplyNo hides it.
        if (EmptyUtils.isNotEmpty(result)) {
            // isReturn also makes subSuccess close the detail and list screens after a successful
            // resubmit.
            isReturn = true;
            isEdit = 1;
            String json = JsonUtils.serialize(new OlderApplyParam(12, id, Common.uid, Common.cid));
            getP().getOlderStart(json);
        } else {
            progressDialog.show();
            String json = JsonUtils.serialize(new BaoXiaoNoParam(3, Common.uid));
            getP().getCreatProNum(json);
        }

        etFgProjectRegisterApplyXiangmugaikuang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With 37 characters typed the counter reads 37/100. It is hidden again when the
                // box is emptied.
                editString = s.toString();
                if (EmptyUtils.isNotEmpty(editString)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(editString.length() + "/100");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        // Back in the header closes the form without saving anything.
        finish();
    }
    /**
     * Phase and receivable level numbers start empty and are filled by setApplyNo, getOlderStart
     * or the stage popup. Submit refuses an empty phaseNumber or financelevel.
     */
    private String phaseNumber = "";
    private String phaseName = "";
    /**
     * Customer id from the customer picker (-1 if its extra is missing) or from the old record.
     */
    private int faBaoTypeNum;
    private FabaoDanweiRsBean.ResultBean fabaoDanweiData;
    /**
     * Refills the form from a stored application. Each label is set together with its number
     * field, so a resubmit without changes sends the same values. The customer and the dates are
     * only overwritten when the record has them, so blank values keep the current text.
     */
    public void getOlderStart(OlderStartRsBean.ResultBean.DataBean bean) {
        //项目编号
        tvFgProjectRegisterApplyApplyno.setText(bean.getNumber() + "");
        //归属公司
        tvFgProjectRegisterApplyGuishugongsi.setText(bean.getBelongCompanyName());
        guiShuCompanyNum = bean.getBelongCompany();
        //项目名称
        etFgProjectRegisterApplyProjectname.setText(bean.getName());
        //项目类型
        tvFgProjectRegisterApplyProjecttype.setText(bean.getProgramtypeName());
        projectTypeNum = bean.getProgramtype();
        //是否挂靠
        isGuaKao = bean.getIsAnchored();
        // Both branches make the executing department clickable. Only the images differ.
        if (1 == isGuaKao) {
            ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.choosed);
            ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.inchoose);
            tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
        } else {
            ivFgProjectRegisterApplyIscheck.setImageResource(R.drawable.inchoose);
            ivFgProjectRegisterApplyNocheck.setImageResource(R.drawable.choosed);
            tvFgProjectRegisterApplyZhixingbumen.setClickable(true);
        }
        //承揽部门
        tvFgProjectRegisterApplyChenglanbumen.setText(bean.getUndertakeDepartName());
        chenglanBuMenNum = bean.getUndertakeDepart();
        //执行部门
        tvFgProjectRegisterApplyZhixingbumen.setText(bean.getExecuteDepartName());
        zhixingBuMenNum = bean.getExecuteDepart();
        //项目经理
        tvFgProjectRegisterApplyLeader.setText(bean.getLeaderName());
        projectLeaderNum = bean.getLeader();
        //商务负责人
        tvFgProjectRegisterApplyShangwufuze.setText(bean.getBusinessMajorName());
        shangwuFuzeNum = bean.getBusinessMajor();
        if (EmptyUtils.isNotEmpty(bean.getCustomerName())) {
            //发包客户
            tvFgProjectRegisterApplyFabaokehu.setText(bean.getCustomerName());
            faBaoTypeNum = bean.getCustomerId();
        }
        //项目周期
        if (EmptyUtils.isNotEmpty(bean.getBeginTime())) {
            tvFgProjectRegisterApplyStarttime.setText(bean.getBeginTime());
        }
        if (EmptyUtils.isNotEmpty(bean.getEndtime())) {
            tvFgProjectRegisterApplyEndtime.setText(bean.getEndtime());
        }
        //合同金额
        etFgProjectRegisterApplyHetongprice.setText(bean.getAmout());
        //金额方式
        tvFgProjectRegisterApplyPricetype.setText(bean.getAmoutTypeName());
        priceTypeNum = bean.getAmoutType();
        //项目概况
        etFgProjectRegisterApplyXiangmugaikuang.setText(bean.getWorkDesc());
        //阶段
        phaseName = bean.getPhaseName();
        phaseNumber = bean.getPhaseNumber();
        programStageTv.setText(phaseName);
        //应收等级名称
        financeName = bean.getFinancelevelName();
        //应收等级number
        financelevel = bean.getFinancelevel();
        shouldReceiverLeaverTv.setText(financeName);
        //参与人
        if (EmptyUtils.isNotEmpty(bean.getParticipant())) {
            // The participants come as the staff numbers the form sent, so they are shown as such.
            canyurenName = bean.getParticipant();
            canyurenNo = bean.getParticipant();
        }
        //审批人
        if (EmptyUtils.isNotEmpty(bean.getAduitList())) {
            // Names and numbers are each joined with a trailing comma, which the substring below
            // removes. For example, approvers A and B with numbers 101 and 102 give "A,B" and
            // "101,102". The strings are appended to the current field values, which start empty.
            for (int i = 0; i < bean.getAduitList().size(); i++) {
                shenpirenName = shenpirenName + bean.getAduitList().get(i).getName() + ",";
                shenpirenNo = shenpirenNo + bean.getAduitList().get(i).getNumber() + ",";
            }
            // The list is non-empty here, so there is always a trailing comma to strip.
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }
        //抄送人
        if (EmptyUtils.isNotEmpty(bean.getCcInfoList())) {
            // Copied people are joined the same way as the approvers.
            for (int i = 0; i < bean.getCcInfoList().size(); i++) {
                chaosonrenName = chaosonrenName + bean.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo = chaosongrenNo + bean.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosonrenName = chaosonrenName.substring(0, chaosonrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        // All three labels are set after the strings are built. A label stays empty when the
        // record has no entries for it.
        tvFgProjectRegisterApplyCanyuren.setText(canyurenName);
        tvFgProjectRegisterApplyShenpiren.setText(shenpirenName);
        tvFgProjectRegisterApplyChaosongren.setText(chaosonrenName);
    }



    /**
     * True only for a re-edit. It decides how many screens subSuccess closes.
     */
    private Boolean isReturn = false;

    /**
     * setResult(0) reports RESULT_CANCELED to a caller that used startActivityForResult, then the
     * screen closes.
     */
    public void clearData() {
        setResult(0);
        finish();
    }

    /**
     * Handles the new-number response. It closes the dialog, shows the number, and takes the
     * default phase and receivable level from the same response, so the form can be submitted
     * without opening those popups.
     */
    public void setApplyNo(CreatProNumRsBean.ResultBean.DataBean proNum) {
        hideProgressBar();
        tvFgProjectRegisterApplyApplyno.setText(proNum.getProgramNumber());
        phaseName = proNum.getPhaseName();
        phaseNumber = proNum.getPhaseNumber();
        financelevel = proNum.getFinancelevel();
        financeName = proNum.getFinancelevelName();
        programStageTv.setText(phaseName);
        shouldReceiverLeaverTv.setText(financeName);
    }

    /**
     * Lookup caches. Each is null until its setter stores a response, and that null test is how
     * the click handlers choose between requesting and showing.
     */
    private GuiShuCompanyRsBean.ResultBean guiShuCompanyData;
    private ProjectTypeRsBean.ResultBean projectTypeData;
    private ContactsRsBean.ResultBean buMenData;

    /**
     * These setters only store the data. They do not open any popup.
     */
    public void setGuiShuCompany(GuiShuCompanyRsBean.ResultBean data) {
        guiShuCompanyData = data;
    }

    public void setProjectType(ProjectTypeRsBean.ResultBean data) {
        projectTypeData = data;
    }

    public void setBumenData(ContactsRsBean.ResultBean data) {
        buMenData = data;
    }
    /**
     * Closes the dialog and scans the department list for number 008. If found, its name fills the
     * executing department label and 008 goes into the field. Otherwise both keep their values.
     * With several matches, the last one's name wins.
     */
    public void isLianYin(ContactsRsBean.ResultBean data) {
        progressDialog.dismiss();
        for (int i = 0; i < data.getData().size(); i++) {
            if ("008".equals(data.getData().get(i).getNumber())) {
                tvFgProjectRegisterApplyZhixingbumen.setText(data.getData().get(i).getName());
                zhixingBuMenNum = "008";
            }
        }
    }

    private PriceTypeRsBean.ResultBean priceTypebean = null;

    /**
     * Stores the price type list that showPriceTypePPW reads by position.
     */
    public void getPriceTypeBean(PriceTypeRsBean.ResultBean data) {
        priceTypebean = data;
    }
    private List<ProgramStageRsBean.ResultBean.DataBean> stageRsBean;
    /**
     * Stores the phase list. showStagePPW copies its zh_name and number into the shared popup
     * list.
     */
    public void getProgramStageSuccess(List<ProgramStageRsBean.ResultBean.DataBean> data) {
        stageRsBean = data;
    }

    private List<FinanceLevelRsBean.ResultBean.DataBean> levelBean;
    /**
     * Stores the receivable level list. showStagePPW copies its zhName and number into the shared
     * popup list.
     */
    public void getFinanceLevelSuccess(List<FinanceLevelRsBean.ResultBean.DataBean> data){
        levelBean = data;
    }
    /**
     * 提交成功
     */
    public void subSuccess() {
        // Closes the dialog left open by the submit click, then confirms with a toast.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        //若是重新编辑进来的，将上级页面信息关闭
        if (isReturn) {
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            finish();
        } else {
            finish();
        }
    }

    /**
     * 提交失败
     *
     * @param s
     */
    public void subFalse(String s) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        // The server message is appended after a colon only when present. For example, s = "x"
        // gives 提交失败:x, and a null or empty s gives just 提交失败.
        ToastUtils.showShort("提交失败" + (EmptyUtils.isNotEmpty(s) ? (":" + s) : ""));
    }

    /**
     * cancel also fires any cancel listener on the dialog, unlike dismiss. The isShowing check
     * makes repeated calls harmless.
     */
    public void hideProgressBar() {
        if (progressDialog.isShowing())
            progressDialog.cancel();
    }

    /**
     * Staff numbers of the business lead and the project manager as ints, parsed from the picker's
     * no extra. They stay 0 until chosen or restored.
     */
    private int shangwuFuzeNum;
    private int projectLeaderNum;

    /**
     * 选择人界面返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request codes used in onViewClicked: 1 manager, 2 business lead, 3
        // participants, 4 approvers, 5 copied people, 99 customer. resultCode is not checked. A
        // null data, as when the picker closes without a result, leaves the field as it was.
        super.onActivityResult(requestCode, resultCode, data);
        // 项目经理
        if (requestCode == 1) {
            if (data != null) {
                String name = data.getStringExtra("name");
                String no = data.getStringExtra("no");
                // The picker's no must be a plain integer here. The code 2 branch trims it first,
                // and this branch does not.
                projectLeaderNum = Integer.parseInt(no);
                tvFgProjectRegisterApplyLeader.setText(name);
            }
        }
        //商务负责人
        if (requestCode == 2) {
            if (data != null) {
                String name = data.getStringExtra("name");
                String no = data.getStringExtra("no").trim();
                shangwuFuzeNum = Integer.parseInt(no);
                tvFgProjectRegisterApplyShangwufuze.setText(name);
            }
        }
        //参与人
        if (requestCode == 3) {
            if (data != null) {
                String name = data.getStringExtra("name");
                // Multi-person pickers return comma-joined strings, which are stored as they come.
                canyurenNo = data.getStringExtra("no");
                tvFgProjectRegisterApplyCanyuren.setText(name);
            }
        }
        //审批人
        if (requestCode == 4) {
            if (data != null) {
                String name = data.getStringExtra("name");
                shenpirenNo = data.getStringExtra("no");
                tvFgProjectRegisterApplyShenpiren.setText(name);
            }
        }
        //抄送人
        if (requestCode == 5) {
            if (data != null) {
                String name = data.getStringExtra("name");
                chaosongrenNo = data.getStringExtra("no");
                tvFgProjectRegisterApplyChaosongren.setText(name);
            }
        }
        //发包客户
        if (requestCode == 99) {
            if (data != null) {
                String name = data.getStringExtra("name");
                // Falls back to -1 when the picker sends no number.
                faBaoTypeNum = data.getIntExtra("number", -1);
                tvFgProjectRegisterApplyFabaokehu.setText(name);
            }
        }

    }

    /**
     * One list is shared as the adapter data for the company, project type, price type and
     * department popups. Each popup clears and refills it, so it only holds the items of the popup
     * opened last.
     */
    private List<Map<String, String>> guiShuCompanyList;
    private PopupWindow unitPopWin;

    /**
     * 展示归属公司选项
     */
    public void showGuiShuCompanyPPW() {
        // Builds a new full-screen popup on each call. guiShuCompanyData must already be set,
        // because its entries supply both the labels and, by position, the picked number.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_project_register_apply, null);
        View typeView = inflater.inflate(R.layout.ppw_commontype, null);
        final PopupWindow popupWindow = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(typeView);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivClose = typeView.findViewById(R.id.iv_ppw_common_close);
        TextView tvTitle = typeView.findViewById(R.id.tv_ppw_commontype_title);
        tvTitle.setText("归属公司");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        ListView lvCommonType = typeView.findViewById(R.id.lv_ppw_commontype);
        // Clears the previous popup's items before refilling the shared list.
        guiShuCompanyList.clear();
        for (int i = 0; i < guiShuCompanyData.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", guiShuCompanyData.getData().get(i).getName());
            guiShuCompanyList.add(map);
        }
        final SimpleAdapter adapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        lvCommonType.setAdapter(adapter);
        lvCommonType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps back into guiShuCompanyData because the list was filled in the
                // same order.
                guiShuCompanyNum = guiShuCompanyData.getData().get(position).getNumber();
                tvFgProjectRegisterApplyGuishugongsi.setText(guiShuCompanyData.getData().get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Same popup pattern as the company popup, over projectTypeData. It first closes the progress
     * dialog that the click handler showed.
     */
    public void showProjectTypePPW() {
        hideProgressBar();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_project_register_apply, null);
        View typeView = inflater.inflate(R.layout.ppw_commontype, null);
        final PopupWindow popupWindow = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(typeView);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivClose = typeView.findViewById(R.id.iv_ppw_common_close);
        TextView tvTitle = typeView.findViewById(R.id.tv_ppw_commontype_title);
        tvTitle.setText("项目类型");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        ListView lvCommonType = typeView.findViewById(R.id.lv_ppw_commontype);
        guiShuCompanyList.clear();
        for (int i = 0; i < projectTypeData.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", projectTypeData.getData().get(i).getName());
            guiShuCompanyList.add(map);
        }
        final SimpleAdapter adapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        lvCommonType.setAdapter(adapter);
        lvCommonType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes projectTypeData directly, matching the order the shared
                // list was filled in.
                projectTypeNum = projectTypeData.getData().get(position).getNumber();
                tvFgProjectRegisterApplyProjecttype.setText(projectTypeData.getData().get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Same popup pattern over priceTypebean. It first closes the progress dialog that the click
     * handler showed.
     */
    public void showPriceTypePPW() {
        hideProgressBar();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_project_register_apply, null);
        View typeView = inflater.inflate(R.layout.ppw_commontype, null);
        final PopupWindow popupWindow = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(typeView);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivClose = typeView.findViewById(R.id.iv_ppw_common_close);
        TextView tvTitle = typeView.findViewById(R.id.tv_ppw_commontype_title);
        tvTitle.setText("金额方式");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        ListView lvCommonType = typeView.findViewById(R.id.lv_ppw_commontype);
        guiShuCompanyList.clear();
        for (int i = 0; i < priceTypebean.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", priceTypebean.getData().get(i).getName());
            guiShuCompanyList.add(map);
        }
        final SimpleAdapter adapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        lvCommonType.setAdapter(adapter);
        lvCommonType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes priceTypebean directly, matching the fill order.
                priceTypeNum = priceTypebean.getData().get(position).getNumber();
                tvFgProjectRegisterApplyPricetype.setText(priceTypebean.getData().get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 展示部门选择框
     *
     * @param i 1为承揽部门选择框，2为执行部门选择框
     */
    public void showBuMenPPW(final int i) {
        // Closes the dialog, then lists every entry of buMenData. The item listener captures i, so
        // the same cached list serves both department fields.
        hideProgressBar();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_project_register_apply, null);
        View typeView = inflater.inflate(R.layout.ppw_commontype, null);
        final PopupWindow popupWindow = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(typeView);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivClose = typeView.findViewById(R.id.iv_ppw_common_close);
        TextView tvTitle = typeView.findViewById(R.id.tv_ppw_commontype_title);
        tvTitle.setText("部门");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        ListView lvCommonType = typeView.findViewById(R.id.lv_ppw_commontype);
        guiShuCompanyList.clear();
        for (int n = 0; n < buMenData.getData().size(); n++) {
            Map<String, String> map = new HashMap<>();
            map.put("typeName", buMenData.getData().get(n).getName());
            guiShuCompanyList.add(map);
        }
        final SimpleAdapter adapter = new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        lvCommonType.setAdapter(adapter);
        lvCommonType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //承揽部门选择框
                if (i == 1) {
                    // String.valueOf turns the department number into the string form the field
                    // holds.
                    chenglanBuMenNum = String.valueOf(buMenData.getData().get(position).getNumber());
                    tvFgProjectRegisterApplyChenglanbumen.setText(buMenData.getData().get(position).getName());
                    popupWindow.dismiss();
                }
                if (i == 2) {
                    zhixingBuMenNum = String.valueOf(buMenData.getData().get(position).getNumber());
                    tvFgProjectRegisterApplyZhixingbumen.setText(buMenData.getData().get(position).getName());
                    popupWindow.dismiss();
                }
            }
        });
    }
    /**
     * The last-click times for debounced branches are static. They are shared by every instance of
     * this activity in the process and keep their values when the screen is reopened.
     */
    private static long financeLastClickTime = 0;
    /**
     * Minimum gap in milliseconds between two handled clicks on the same debounced control.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;//两次点击间隔时间
    private static long phaseLastClickTime = 0;
    private static long zhiXingLastClickTime = 0;
    private static long chenLanLastClickTime = 0;
    public ShowSimpleItemAdapter stageAdapter;
    private PopupWindow stagePPW;
    private View stageView;
    private ListView stageLv;
    private List<Map<String, String>> stageListData;
    /**
     * Receivable level number and name, filled like the phase pair.
     */
    private String financelevel = "";
    private String financeName = "";
    /**
     * Shows the shared popup for a whatLevel of stage or level. It refills stageListData with name
     * and number maps from the cached list and notifies the adapter. The item listener is set anew
     * on each call, so it reads the latest whatLevel and writes the phase or receivable level
     * fields. Any other whatLevel leaves the list empty.
     */
    public void showStagePPW(String whatLevel) {
        hideProgressBar();
        stagePPW = new PopupWindow(stageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        stagePPW.setContentView(stageView);
        stageRootView = LayoutInflater.from(context).inflate(R.layout.activity_apply_program, null);
        stagePPW.showAtLocation(stageRootView, Gravity.BOTTOM, 0, 0);
        TextView tvTitle = stageView.findViewById(R.id.tv_ppw_commontype_title);
        ImageView ivClose = stageView.findViewById(R.id.iv_ppw_common_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stagePPW.dismiss();
            }
        });
        stageListData.clear();
        switch (whatLevel) {
            case "stage":
                // stageRsBean must be set here. The click handler only reaches this method after
                // getProgramStageSuccess has stored it.
                for (int i = 0; i < stageRsBean.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name",stageRsBean.get(i).getZh_name());
                    map.put("number",stageRsBean.get(i).getNumber());
                    stageListData.add(map);
                }
                break;
            case "level":
                // levelBean must likewise have been stored by getFinanceLevelSuccess.
                for (int i = 0; i < levelBean.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name",levelBean.get(i).getZhName());
                    map.put("number",levelBean.get(i).getNumber());
                    stageListData.add(map);
                }
                break;
        }
        stageAdapter.notifyDataSetChanged();
        stageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (whatLevel) {
                    case "stage":
                        // The popup rows hold both name and number, so the pick is read from
                        // stageListData, not from the cached bean list.
                        phaseName = stageListData.get(position).get("name");
                        phaseNumber = stageListData.get(position).get("number");
                        programStageTv.setText(phaseName);
                        break;
                    case "level":
                        financeName = stageListData.get(position).get("name");
                        financelevel = stageListData.get(position).get("number");
                        shouldReceiverLeaverTv.setText(financeName);
                        break;
                }
                stagePPW.dismiss();
            }
        });
    }
    private static long typeLastClickTime = 0;
    private static long moneyLastClickTime = 0;
    private String mainperson;
    private View stageRootView;

    /**
     * Opens a year-month-day picker that starts at the current time, with its lower bound taken
     * from dateToStamp. nu 1 fills the start date and nu 2 the end date.
     */
    public void showNoticeTime(final int nu) {
        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = getDateToString(millseconds);
                        // sf yields a 19-character yyyy-MM-dd HH:mm:ss string. Dropping 3
                        // characters leaves yyyy-MM-dd HH:mm, and the first 10 characters below
                        // give the yyyy-MM-dd form the date labels hold.
                        String newStr = text.substring(0, text.length() - 3);
                        if (nu == 1) {
                            tvFgProjectRegisterApplyStarttime.setText(newStr.substring(0, 10));
                        }
                        if (nu == 2) {
                            tvFgProjectRegisterApplyEndtime.setText(newStr.substring(0, 10));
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
                .setMinMillseconds(dateToStamp("2010-01-01"))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.heavyblue))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();
        tpDialog.show(getSupportFragmentManager(), "all");
    }

    private TimePickerDialog tpDialog = null;

    /**
     * Parses a yyyy-MM-dd string as midnight in the device's default time zone and returns epoch
     * milliseconds for the picker's lower bound.
     */
    public long dateToStamp(String s) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    private Runnable delayRun;
    private Handler handler = new Handler();
}
