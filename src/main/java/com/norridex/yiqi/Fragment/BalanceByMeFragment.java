/*
 * Drives a settlement-entry form. The user picks a project, a balance type, a task and, for type
 * B, a settlement number; the fragment fills the remaining fields from presenter replies and
 * recomputes the money fields whenever their inputs change. Selection popups share one list layout
 * and write fields such as programNumber, balanceTypeNo and taskNumber. The presenter from getP()
 * is called with JSON built from those fields, and public methods such as setProjectName,
 * getBalanceInfo and getInfoAboutTaskBean apply reply data to the form. TextWatchers form a chain
 * (system price, difficulty or program score, then actual unit price, then output royalty, then
 * settlement amount), so writing one view's text can rewrite several string fields. Submit
 * validates in vertySubmit and posts every field; getOlderBan switches to editing a returned
 * record, which getOlderBance then loads.
 */
package com.norridex.yiqi.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ApprovalDetailActivity;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.AchievementRsBean;
import com.norridex.yiqi.beanrs.BalanceInfoByProjectNumRsBean;
import com.norridex.yiqi.beanrs.BalanceTypeRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.InfoAboutTaskRsBean;
import com.norridex.yiqi.beanrs.OlderBanlanceRsBean;
import com.norridex.yiqi.beanrs.ProjectNameAndNumRsBean;
import com.norridex.yiqi.beanrs.ProjectZiLeiRsBean;
import com.norridex.yiqi.beanrs.SettlementNumRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.param.BalnaceInfoByProjectNoParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.OlderApplyParam;
import com.norridex.yiqi.param.ProjectNoAndNameParam;
import com.norridex.yiqi.param.ProjectZiLeiParam;
import com.norridex.yiqi.param.SubmitBalanceParam;
import com.norridex.yiqi.present.PTestBalance;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic argument ties this fragment to PTestBalance, which newP builds with the fragment's
 * context; every getP() call below goes to that instance.
 */
public class BalanceByMeFragment extends XFragment<PTestBalance>
      {
    /**
     * Used only to post and cancel delayRun for the program-number debounce. The no-argument
     * constructor binds it to the looper of the thread that constructs the fragment, so delayRun
     * runs there.
     */
    private Handler handler = new Handler();
    /**
     * A null value means "not loaded for the current project". The task button requests the list
     * when this is null and opens showTaskPPW otherwise; choosing or typing another project sets
     * it back to null, so the next click reloads it.
     */
    private List<ProjectZiLeiRsBean.ResultBean.TaskListBean> taskListBeans;//任务列表
    /**
     * Set by getProListData and afterwards cleared and refilled in place by updataProList and
     * updateProListFail, so those two need it to be non-null. showProgramPPW reads it directly.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;//项目列表
    /**
     * Works like taskListBeans: null until getSettleNumListSuccess stores a list, and reset to
     * null whenever the project changes. showSettlePPW needs it to be non-null.
     */
    private List<SettlementNumRsBean.ResultBean.DataBean> settlementListBean;//结算编号列表
    @BindView(R.id.ll_fg_balancebyme_more)
    LinearLayout llFgBalancebymeMore;
    @BindView(R.id.ll_fg_balancebyme_more_state)
    LinearLayout llFgBalancebymeMoreState;
    @BindView(R.id.sv_fg_balancebyme)
    ScrollView svFgBalancebyme;


    @BindView(R.id.ll_fg_balancebyme_jobtype)
    LinearLayout llFgBalancebymeJobtype;
    @BindView(R.id.ll_fg_balancebyme_balancetype)
    LinearLayout llFgBalancebymeBalancetype;
    @BindView(R.id.ll_fg_balancebyme_canyujiesuanren)
    LinearLayout llFgBalancebymeCanyujiesuanren;


    @BindView(R.id.output_royalty_tv)
    TextView outputRoyaltyTv;
    @BindView(R.id.tatio_et)
    EditText tatioEt;

    @BindView(R.id.tatio_tv)
    TextView tatioTv;


    @BindView(R.id.personal_score_et)
    EditText personalScoreEt;


    @BindView(R.id.settlement_unit_tv)
    TextView settlementUnitTv;

    @BindView(R.id.settlement_num_tv)
    TextView settlementNumTv;

    @BindView(R.id.system_unit_price_tv)
    TextView systemUnitPriceTv;

    @BindView(R.id.real_unit_price_tv)
    TextView realUnitPriceTv;

    @BindView(R.id.difficult_leavel_et)
    EditText difficultLeavelEt;

    @BindView(R.id.difficult_leavel_tv)
    TextView difficultLeavelTv;

    @BindView(R.id.program_score_et)
    EditText programScoreEt;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.balance_year_ll)
    LinearLayout balanceYearLl;

    @BindView(R.id.work_amount_et)
    EditText workAmountEt;

    @BindView(R.id.work_amount_tv)
    TextView workAmountTv;

    @BindView(R.id.copy_people_ll)
    LinearLayout copyPeopleLl;
    @BindView(R.id.copy_people_tv)
    TextView copyPeopleTv;


    /**
     * The latest programNumEt text, captured by its watcher. delayRun compares it with
     * programNumber 800 ms after the last keystroke.
     */
    private String editString;
    @BindView(R.id.check_people_ll)
    LinearLayout checkPeopleLl;
    @BindView(R.id.check_people_tv)
    TextView checkPeopleTv;

    /**
     * The chosen project number as text. It is written by the project popup, setProjectName, the
     * approver and copy clicks and getOlderBance. Requests and submit parse it with
     * Integer.valueOf, so it must hold a plain integer string at those points.
     */
    private String programNumber="";
    private String programName="";
    private String balanceTypeNo="";
    private String balanceTypeName="";
    private String taskName="";
    private String taskNumber="";
    /**
     * The chosen task's type code. It selects the royalty formula in getOutputRoyalty and decides
     * whether the workload field can be edited.
     */
    private String type_no ="";
    /**
     * The workload. It starts at 1 so the type 01 royalty (price times workload) equals the unit
     * price until the user edits it; showTaskPPW resets it to 1 for each new task.
     */
    private String workship ="1";
    private String settlement_unit="";
    private String system_unit_price="";
    private String actual_unit_price="";
    private String shareSpend ="";//共享支出
    private String personProScore ="";//个人项目评分
    private String taxcount ="";//项目支出
    /**
     * Only the exact value "0" selects the settlement formula that ignores shared expenditure. An
     * empty value or any other value subtracts shareSpend from the royalty.
     */
    private String isIncludeCost ="";//是否含分包费用：0不包含1包含
    private String settlementNum ="";
    /**
     * The ratio and the difficulty both start at 1 so they leave their products unscaled. The
     * balance-type popup restores these defaults on every selection.
     */
    private String weight ="1";
    private String diffcultLevel ="1";
    private String tichenghanshu ="";
    private String actualMoney ="";
    private String outputRoyalty ="";//产值提成
    private String settlemenAmount ="";//结算金额
    /**
     * The base amount used only by the type B settlement formula. It is set from a settlement
     * record's calBalance or from a returned record's collective amount.
     */
    private String aSettlemenAmount ="";//多人结算金额
    private String programScore ="";
    /**
     * The numeric royalty kept across calls. getOutputRoyalty assigns it for type 01 and 02,
     * getAchieveSuccess assigns it from the type 03 reply, and other types leave it as it was.
     */
    private double mOutputRoyalty =0;//产值提成
    @BindView(R.id.settlement_num_ll)
    LinearLayout settlementNumLl;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.settlement_ll)
    LinearLayout settlementLl;

    /**
     * Each popup has its own list of one-entry maps keyed "name", shown through its own
     * ShowSimpleItemAdapter. The matching show method rebuilds the list from the source data every
     * time the popup opens.
     */
    private List<Map<String,String>> settleListData;
    private ListView settleLv;
    private View settlePopView;
    private View settleRootView;
    /**
     * Shown before actions that wait on the presenter. stopReflesh, every show*PPW method,
     * updateTaskListFail, subSuccess and subFalse dismiss it.
     */
    private ProgressDialog progressDialog;
    public ShowSimpleItemAdapter settleAdapter;
    private View taskRootView;
    private ListView taskLv;//任务
    private View taskPopView;
    private PopupWindow taskPopWindow;
    public ShowSimpleItemAdapter taskAdapter;
    private View proRootView;
    public ListView proLv;
    private View proPopView;
    private PopupWindow proPopWindow;
    public ShowSimpleItemAdapter proAdapter;
    private InitProgressDialog initProgressDialog;
    private List<Map<String,String>> proListData;
    private List<Map<String,String>> taskListData;
    private List<BalanceTypeRsBean.ResultBean.DataBean> balanceTypeData;
    private List<Map<String,String>> balanceTypeListData;
    private PopupWindow balanceTypePopWindow;
    private View balanceTypePopView;
    private View balanceTypeRootView;
    public ListView balanceTypeLv;
    public ShowSimpleItemAdapter balanceTypeAdapter;
    private PopupWindow settlePopWindow;
    /**
     * The participant, approver and copy numbers. They come from ChooseCopyActivity through
     * onActivityResult (request codes 3, 4 and 5) or are comma-joined by getOlderBance, and they
     * are passed unchanged to SubmitBalanceParam.
     */
    private String canyurenNo="";
    private String canyurenName="";
    private String shenpirenNo="";
    private String shenpirenName="";
    private String chaosongrenNo="";
    private String chaosongrenName="";

    @BindView(R.id.program_num_et)
    EditText programNumEt;

    @BindView(R.id.program_name_tv)
    TextView programNameTv;

    @BindView(R.id.actual_money_tv)
    TextView actualMoneyTv;

    @BindView(R.id.program_charge_tv)
    TextView programChargeTv;

    @BindView(R.id.contract_output_et)
    EditText contractOutputEt;
    @BindView(R.id.contract_output_tv)
    TextView contractOutputTv;

    @BindView(R.id.share_expenditure_tv)
    TextView shareExpenditureTv;

    @BindView(R.id.share_expenditure_et)
    EditText shareExpenditureEt;

    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    @BindView(R.id.begin_time_tv)
    TextView beginTimeTv;

    @BindView(R.id.program_payout_tv)
    TextView programPayoutTv;

    @BindView(R.id.program_score_tv)
    TextView programScoreTv;

    @BindView(R.id.personal_score_tv)
    TextView personalScoreTv;

    @BindView(R.id.settlement_amount_tv)
    TextView settlementAmountTv;
    @BindView(R.id.remark_et)
    EditText remarkEt;

    @BindView(R.id.balance_type_tv)
    TextView balanceTypeTv;

    @BindView(R.id.task_type_tv)
    TextView taskTypeTv;
    @BindView(R.id.task_type_left_tv)
    TextView taskTypeLeftTv;

    @BindView(R.id.show_task_right_iv)
    ImageView showTaskRightIv;

    @BindView(R.id.balance_year_tv)
    TextView balanceYearTv;

    @BindView(R.id.radio_person_tv)
    TextView radioPersonTv;

    /**
     * The project major, which vertySubmit requires before submitting. It is filled by
     * getBalanceInfo or getOlderBance.
     */
    private String programmajor;
    /**
     * The last project info reply. Its values are copied into fields and views at once, so later
     * edits do not change this object.
     */
    private BalanceInfoByProjectNumRsBean.ResultBean.DataBean mdata;
    private String endTime="";
    private String beginTime="";
    private String remark="";

    /**
     * These timestamps are static, so each 700 ms guard is shared by every instance of this
     * fragment, with one timestamp per button group.
     */
    private static long lastProCliTime;
    private static long lastJieClickTime;
    private static long lastTaskClickTime;
    private static long lastYearClickTime;
    private static long lastSettlementNumTime;
    @BindView(R.id.join_people_ll)
    LinearLayout joinPeopleLl;
    /**
     * The settlement year that is submitted. It starts as the current year, and the year popup or
     * a returned record can change it.
     */
    private String formatDate="";
    /**
     * The lower bound for the year popup, taken from the project info. A project change empties
     * it, so the year button does nothing until new project info arrives.
     */
    private String programYear="";
    /**
     * The current year, which is the upper bound of the year popup.
     */
    private String nowYear="";
    private List<String> yearList;
    //年份弹出框
    private View yearRootView;
    private ListView yearLv;//年份
    private View yearPopView;
    private PopupWindow yearPopWindow;
    public ShowSimpleItemAdapter yearAdapter;
    private List<Map<String,String>> yearListData;
    /**
     * A scratch timestamp shared by all click guards. Each accepted click copies it into its own
     * static timestamp.
     */
    private long currentTime;
    Unbinder unbinder;
    /**
     * A click on a guarded button is accepted only if more than this many milliseconds have passed
     * since the last accepted click on that button.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;//防止过快点击
    private Runnable delayRun;
    /**
     * The popup views are inflated once and reused. Keeping each search watcher lets the next open
     * remove it before adding a new one, so only one watcher is active per search field.
     */
    private TextWatcher proSearchWatcher;
    private TextWatcher taskSearchWatcher;
    /**
     * Edit mode is set only by getOlderBan. isEdit becomes 1 and id the record id, and both go
     * into SubmitBalanceParam; a new entry sends 0 and null. In edit mode, isReturn makes
     * subSuccess also close the two earlier screens.
     */
    private Boolean isReturn=false;
    private int isEdit=0;
    private Integer id=null;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView must run first because it creates the lists, adapters and popup views that the
        // watchers and popups use. delayRun is created last, and the programNumEt watcher checks
        // it for null.
        initView();
        initTextChange();
        // Runs 800 ms after the last edit of programNumEt. Empty text clears the field. Text equal
        // to the project already chosen only restores its name. Any other text drops the task and
        // settlement state tied to the old project and asks for the new project's name: typing
        // 1024 while 1020 is chosen clears taskNumber and settlementNum before the request.
        delayRun = new Runnable() {
            @Override
            public void run() {
                if(TextUtils.isEmpty(editString)){
                    programNumEt.setText("");
                    programNameTv.setHint("暂无数据");
                }else {
                    //延迟时间到了就需要调用的接口。
                    if (programNumber.equals(editString)){
                        programNameTv.setText(programName);
                        // Cancels any copy of this runnable that is still queued, so a matching
                        // number does not trigger a second lookup.
                        handler.removeCallbacks(delayRun);
                    }else {
                        programNameTv.setText("");
                        programNameTv.setHint("暂无数据");
                        //清空任务列表数据和结算编号数据
                        taskListBeans =null;
                        taskName ="";
                        taskNumber ="";
                        taskTypeTv.setText("");
                        settlementListBean =null;
                        settlementNumTv.setText("");
                        settlementNum ="";
                        settlementLl.setVisibility(View.GONE);
                        type_no="";
                            // The text is parsed as a double and then truncated, so "12" and
                            // "12.7" both send 12. The field must therefore hold a number when
                            // this runs.
                            ProjectNoAndNameParam noAndNameParam = new ProjectNoAndNameParam((int) Double.parseDouble(programNumEt.getText().toString()), Common.cid);
                            String proNameAndNumJson = JsonUtils.otherSerialize(noAndNameParam);
                            getP().getProjectName(proNameAndNumJson);
                    }
                }
            }
        };
    }

    /**
     * Wires the recompute chain. Every watcher first stores the new text in its field, even when
     * the text is empty, and recomputes only for non-empty text. setText from code fires these
     * watchers exactly as typing does, so the code that fills the form also drives the
     * calculations.
     */
    private void initTextChange() {
        systemUnitPriceTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The system unit price is one of the three inputs to getActualUnitPrice;
                // difficulty and program score are the other two and follow below.
                system_unit_price = s.toString();
                LogUtils.e("系统单价system_unit_price ============="+system_unit_price);
                if (EmptyUtils.isNotEmpty(system_unit_price)){
                    getActualUnitPrice(system_unit_price,diffcultLevel,programScore);
                }
            }
        });

        difficultLeavelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                diffcultLevel = s.toString();
                LogUtils.e("难易系数 diffcultLevel============="+diffcultLevel);
                if (EmptyUtils.isNotEmpty(diffcultLevel)){
                    getActualUnitPrice(system_unit_price,diffcultLevel,programScore);
                }
            }
        });

        programScoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                programScore = s.toString();
                LogUtils.e("项目评分(综合得分) ==============="+programScore);
                if (EmptyUtils.isNotEmpty(programScore)){
                    getActualUnitPrice(system_unit_price,diffcultLevel,programScore);
                }
            }
        });

        realUnitPriceTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // realUnitPriceTv is written by getActualUnitPrice and by the popups, so every
                // change in the actual price flows on into getOutputRoyalty.
                actual_unit_price = s.toString();
                LogUtils.e("实际单价 ==============="+actual_unit_price);
                if (EmptyUtils.isNotEmpty(actual_unit_price)){
                    getOutputRoyalty(actual_unit_price,actualMoney,workship);
                }
            }
        });

        contractOutputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // actualMoney always follows what contractOutputEt shows, including text set by
                // getBalanceInfo and getOlderBance. It is the contract output used by the type 02
                // royalty and the type 03 request.
                actualMoney = s.toString();
                LogUtils.e("实际产值 ==============="+actualMoney);
                if (EmptyUtils.isNotEmpty(actualMoney)){
                    getOutputRoyalty(actual_unit_price,actualMoney,workship);
                }

            }
        });

        workAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // A workload change reruns the royalty calculation, which only uses the workload
                // for type 01.
                workship = s.toString();
                LogUtils.e("工作量 ==============="+workship);
                if (EmptyUtils.isNotEmpty(workship)){
                    getOutputRoyalty(actual_unit_price,actualMoney,workship);
                }

            }
        });

        tatioEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Ratio, personal score, royalty and shared expenditure each rerun
                // getSettlementAccount with the current values of the other three plus
                // aSettlemenAmount.
                weight = s.toString();
                if (EmptyUtils.isNotEmpty(weight)){
                    getSettlementAccount(aSettlemenAmount,weight,personProScore,outputRoyalty,shareSpend);
                }
            }
        });
        personalScoreEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                personProScore = s.toString();
                if (EmptyUtils.isNotEmpty(personProScore)){
                    getSettlementAccount(aSettlemenAmount,weight,personProScore,outputRoyalty,shareSpend);
                }

            }
        });

        outputRoyaltyTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // outputRoyaltyTv is written by getOutputRoyalty, getAchieveSuccess and the
                // popups, so every royalty change ends in a new settlement amount.
                outputRoyalty = s.toString();
                if (EmptyUtils.isNotEmpty(outputRoyalty)){
                    getSettlementAccount(aSettlemenAmount,weight,personProScore,outputRoyalty,shareSpend);
                }

            }
        });

        shareExpenditureEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                shareSpend = s.toString();
                if (EmptyUtils.isNotEmpty(shareSpend)){
                    getSettlementAccount(aSettlemenAmount,weight,personProScore,outputRoyalty,shareSpend);
                }

            }
        });



    }

    /**
     * Computes system price × difficulty × program score / 6, counting any unparsable or null
     * input as 0. For example, 120, 1.5 and 6 give 120 × 1.5 × 6 / 6 = 180, shown as "180.0"
     * because the double is turned into a string by concatenation. A zero product clears both the
     * field and the view, and that empty text stops the chain at the realUnitPriceTv watcher.
     */
    private void getActualUnitPrice(String system, String factor, String fraction) {
        double systemData = 0;
        double factorData = 0;
        double fractionData = 0;
        try {
            systemData = Double.valueOf(system);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            factorData = Double.valueOf(factor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fractionData = Double.valueOf(fraction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("三个值是多少====="+"===="+systemData+"，"+factorData+"，"+fractionData);

        double actualPrice  = systemData *factorData *fractionData/6;
        // A result of zero, such as when any input is missing, is shown as blank rather than
        // "0.0".
        if (0!=actualPrice){
            actual_unit_price =  actualPrice+"";
            realUnitPriceTv.setText(actual_unit_price);
        }else {
            actual_unit_price = "";
            realUnitPriceTv.setText("");
        }
    }

    /**
     * Reads the current year twice: formatDate is the year that will be submitted unless changed,
     * and nowYear caps the year popup.
     */
    private void initView() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        formatDate = sdf.format(date);
        nowYear =  sdf.format(date);
        balanceYearTv.setText(nowYear);

        // Created once per view. InitProgressDialog applies its setup to this dialog, which every
        // later show and dismiss call reuses.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();

        // Each popup's content view is inflated once and kept. The show*PPW methods wrap it in a
        // new PopupWindow on every open, so the view keeps its adapter and search field between
        // opens.
        proListData = new ArrayList<>();
        proPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proPopView.findViewById(R.id.lv_ppw_commontype);
        proAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(proAdapter);

        balanceTypeData = new ArrayList<>();
        balanceTypeListData = new ArrayList<>();
        balanceTypePopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        balanceTypeLv = (ListView) balanceTypePopView.findViewById(R.id.lv_ppw_commontype);
        balanceTypeAdapter = new ShowSimpleItemAdapter(context, balanceTypeListData);
        balanceTypeLv.setAdapter(balanceTypeAdapter);

        // Ratio and workload start locked and greyed. The balance-type popup unlocks the ratio for
        // type B, and the task popup or getOutputRoyalty unlocks the workload for task type 01.
        tatioEt.setEnabled(false);
        tatioEt.setTextColor(context.getResources().getColor(R.color.deepgray));
        tatioTv.setTextColor(context.getResources().getColor(R.color.black));
        Common.setBalancePricePoint(tatioEt);
        Common.setBalancePricePoint(difficultLeavelEt);
        Common.setPricePoint(contractOutputEt);

        yearListData = new ArrayList<>();
        yearPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        yearLv = (ListView) yearPopView.findViewById(R.id.lv_ppw_commontype);
        yearAdapter = new ShowSimpleItemAdapter(context, yearListData);
        yearLv.setAdapter(yearAdapter);


        taskListData = new ArrayList<>();
        taskPopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        taskLv = (ListView) taskPopView.findViewById(R.id.lv_ppw_commontype);
        taskAdapter = new ShowSimpleItemAdapter(context, taskListData);
        taskLv.setAdapter(taskAdapter);

        workAmountEt.setEnabled(false);
        workAmountTv.setTextColor(context.getResources().getColor(R.color.black));
        workAmountEt.setTextColor(context.getResources().getColor(R.color.deepgray));
        Common.setPricePoint(workAmountEt);
        Common.setPricePoint(shareExpenditureEt);

        settleListData = new ArrayList<>();
        settlePopView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        settleLv = (ListView) settlePopView.findViewById(R.id.lv_ppw_commontype);
        settleAdapter = new ShowSimpleItemAdapter(context, settleListData);
        settleLv.setAdapter(settleAdapter);

        // Debounces typing: every change cancels the queued delayRun and posts it again, so the
        // lookup runs once, 800 ms after the last keystroke.
        programNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //延迟处理
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                // Read by delayRun when it fires, so the lookup always sees the latest text rather
                // than the text at posting time.
                editString = s.toString();
                handler.postDelayed(delayRun, 800);
            }
        });
    }

    /**
     * A single handler for every bound click. The popup buttons use a 700 ms guard each, so a
     * second tap inside that window on the same button group is ignored. The chooser buttons start
     * ChooseCopyActivity with request codes that onActivityResult matches.
     */
    @OnClick({R.id.balance_year_tv, R.id.submit, R.id.ll_fg_balancebyme_jobtype, R.id.ll_fg_balancebyme_balancetype,
            R.id.ll_fg_balancebyme_canyujiesuanren, R.id.settlement_num_ll, R.id.search_ll,R.id.copy_people_ll,R.id.check_people_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_people_ll:
                // The current approver numbers are passed only when approvers were already chosen.
                // In that case programNumber is first refreshed from programNumEt, so the chooser
                // gets the number as typed.
                Intent checkPeopleIntent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)){
                    if (EmptyUtils.isNotEmpty(programNumEt.getText().toString())){
                        programNumber = programNumEt.getText().toString();
                    }
                    checkPeopleIntent.putExtra("shenpirenNo",shenpirenNo);
                    checkPeopleIntent.putExtra("programNumber",programNumber);
                }
                checkPeopleIntent.putExtra("titleType","请选择审批人");
                startActivityForResult(checkPeopleIntent, 4);
                break;
            case R.id.copy_people_ll:
                // Copy recipients follow the same rules as approvers, using request code 5 and the
                // chaosongrenNo extra.
                Intent copyPeopleIntent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)){
                    if (EmptyUtils.isNotEmpty(programNumEt.getText().toString())){
                        programNumber = programNumEt.getText().toString();
                    }
                    copyPeopleIntent.putExtra("chaosongrenNo",chaosongrenNo);
                    copyPeopleIntent.putExtra("programNumber",programNumber);
                }
                copyPeopleIntent.putExtra("titleType","请选择抄送人");
                startActivityForResult(copyPeopleIntent, 5);
                break;
            case R.id.balance_year_tv:
                // Builds every year from programYear up to nowYear inclusive; a programYear three
                // below nowYear gives four entries. Nothing happens before getBalanceInfo sets
                // programYear, or when programYear is later than nowYear.
                if (EmptyUtils.isNotEmpty(programYear)
                        && Integer.valueOf(nowYear)>=Integer.valueOf(programYear)){
                        yearList = new ArrayList<>();
                    for (int i = Integer.valueOf(programYear); i <= Integer.valueOf(nowYear); i++) {
                        yearList.add(i + "");
                    }
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastYearClickTime > MIN_CLICK_DELAY_TIME) {
                        lastYearClickTime = currentTime;
                        // With the outer condition met, the list has at least one entry, so this
                        // always leads to showYearPPW.
                        if (yearList.size() == 0) {
                        } else {
                            showYearPPW();
                        }
                    }
                }
                break;
            case R.id.search_ll:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // The first accepted click only requests the project list with an empty
                    // keyword and shows the dialog. showProgramPPW is reached from here once
                    // getProListData has stored proListBean.
                    if (proListBean == null) {
                        String proSearchJson = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getP().getHomeProjectSearchBean(proSearchJson, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.settlement_num_ll:
                // Settlement numbers belong to a project, so the request needs a chosen
                // programNumber and carries it together with uid and cid.
                if (EmptyUtils.isNotEmpty(programNumber)) {
                    currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastSettlementNumTime > MIN_CLICK_DELAY_TIME) {
                        lastSettlementNumTime = currentTime;
                        progressDialog.show();
                        if (settlementListBean == null) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("uid", Common.uid);
                            param.put("cid", Common.cid);
                            param.put("programNumber", programNumber);
                            String taskTypeListJson = JsonUtils.serialize(param);
                            getP().getSettlementList(taskTypeListJson);
                        } else {
                            showSettlePPW();
                        }
                    }
                } else {
                    ToastUtils.showShort("请先选择合适的项目再进行操作");
                }
                break;
            case R.id.ll_fg_balancebyme_balancetype:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastJieClickTime > MIN_CLICK_DELAY_TIME) {
                    lastJieClickTime = currentTime;
                    // The three balance types are built locally and synchronously, so the popup
                    // can open straight after filling them.
                    if (balanceTypeData.size() == 0) {
                        getBalanceTypeData();
                        showBalanceTypePPW();
                    } else {
                        showBalanceTypePPW();
                    }
                }
                break;
            case R.id.ll_fg_balancebyme_jobtype:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastTaskClickTime > MIN_CLICK_DELAY_TIME) {
                    lastTaskClickTime = currentTime;
                    progressDialog.show();
                    // A null task list means the project changed or nothing is loaded yet. The old
                    // task choice is cleared before the new project's tasks are requested, and a
                    // missing project closes the dialog with a toast.
                    if (taskListBeans == null) {
                        taskName ="";
                        taskNumber ="";
                        taskTypeTv.setText("");
                        if (EmptyUtils.isNotEmpty(programNumber)) {
                            String taskTypeListJson = JsonUtils.serialize(new ProjectZiLeiParam(Common.cid, Integer.valueOf(programNumber), true,""));
                            getP().getProjectZiLei(taskTypeListJson, false);
                        } else {
                            stopReflesh();
                            ToastUtils.showShort("请先选择项目");
                        }
                    } else {
                        showTaskPPW();
                    }
                }
                break;
            case R.id.ll_fg_balancebyme_canyujiesuanren:
                Intent intent = new Intent(context, ChooseCopyActivity.class);
                // The current participant numbers are passed so the chooser can preselect them;
                // the result comes back in onActivityResult with request code 3.
                if (EmptyUtils.isNotEmpty(canyurenNo)){
                    intent.putExtra("canyurenNo",canyurenNo);
                }
                intent.putExtra("titleType","请选择参与结算人员");
                startActivityForResult(intent, 3);
                break;
            case R.id.submit:
                // vertySubmit shows its own toast when it fails, so this handler only stops.
                if (!vertySubmit()) {
                    return;
                }
                // These four values are read from views just before the parameter is built. Every
                // other value comes from fields that the watchers and popups keep current.
                remark = remarkEt.getText().toString();
                endTime = endTimeTv.getText().toString();
                beginTime = beginTimeTv.getText().toString();
                taxcount = programPayoutTv.getText().toString();
                progressDialog.show();
                // For a new record, id is null and isEdit is 0; after getOlderBan they carry the
                // returned record's id and 1. programNumber must parse as an integer here.
                SubmitBalanceParam submitParam = new SubmitBalanceParam(id,isEdit,"",settlementNum,shenpirenNo,chaosongrenNo,canyurenNo,
                        remark,programmajor,settlemenAmount,personProScore
                        ,weight,shareSpend,"",outputRoyalty,
                        actual_unit_price,programScore,diffcultLevel,workship,system_unit_price,settlement_unit,
                        endTime,beginTime,taxcount,actualMoney,taskNumber,
                        Integer.valueOf(programNumber), Common.uid, Common.cid,formatDate, balanceTypeNo);
                String submitJson = JsonUtils.serialize(submitParam);
                getP().saveBalanceByMe(submitJson);
                break;
        }
    }

    /**
     * Checks the values in a fixed order and stops at the first missing one with a toast. Type B
     * also needs a settlement number, and type A also needs participants. The copy list and the
     * remark are optional.
     */
    private Boolean vertySubmit() {
        if (EmptyUtils.isEmpty(programNumber)){
            ToastUtils.showShort("请输入项目编号");
            return false;
        }
        if (EmptyUtils.isEmpty(programName)){
            ToastUtils.showShort("请输入正确的项目编号");
            return false;
        }
        if (EmptyUtils.isEmpty(formatDate)){
            ToastUtils.showShort("正在获取结算年份，请稍后");
            return false;
        }

        if (EmptyUtils.isEmpty(programmajor)){
            ToastUtils.showShort("该项目没有项目负责人，请联系后台完善该项目信息");
            return false;
        }

        if (EmptyUtils.isEmpty(balanceTypeNo)){
            ToastUtils.showShort("请选择结算类型");
            return false;
        }else {
            if ("B".equals(balanceTypeNo)){
                if (EmptyUtils.isEmpty(settlementNum)){
                    ToastUtils.showShort("请选择结算编号");
                    return false;
                }
            }
        }

        if (EmptyUtils.isEmpty(taskNumber)){
            ToastUtils.showShort("请选择任务类型");
            return false;
        }

        if (EmptyUtils.isEmpty(workship)){
            ToastUtils.showShort("请输入工作量");
            return false;
        }

        if (EmptyUtils.isEmpty(settlement_unit)){
            ToastUtils.showShort("请联系后台完善结算单位信息");
            return false;
        }

        if (EmptyUtils.isEmpty(diffcultLevel)){
            ToastUtils.showShort("请输入难度系数");
            return false;
        }

        if (EmptyUtils.isEmpty(weight)){
            ToastUtils.showShort("请输入比值");
            return false;
        }

        if ("A".equals(balanceTypeNo)){
            if (EmptyUtils.isEmpty(canyurenNo)){
                ToastUtils.showShort("请选择参与结算人");
                return false;
            }
        }

        if (EmptyUtils.isEmpty(shenpirenNo)){
            ToastUtils.showShort("请选择审批人");
            return false;
        }

        return true;
    }

    /**
     * Dismisses the dialog only when it is showing, so callers can call this whether or not the
     * dialog is up.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Takes programNumber from programNumEt rather than from the reply, so it relies on the field
     * still holding the number that was sent. It then requests project info for that number.
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean bean) {
        programNumber = programNumEt.getText().toString();
        programName = bean.getProgramName();
        programNameTv.setText(programName);
        getBlanceInfoByProjectNum();
    }

    //用项目编号去获取项目信息
    public void getBlanceInfoByProjectNum() {
        // Integer.valueOf needs programNumber to be a plain integer string, such as "1024".
        BalnaceInfoByProjectNoParam noParam = new BalnaceInfoByProjectNoParam(Integer.valueOf(programNumber));
        String balanceInfoJson = JsonUtils.serialize(noParam);
        getP().getBalanceInfoByProjectData(balanceInfoJson);

    }

    //获取项目列表
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> list) {
        // Stores the list by reference. updataProList and updateProListFail later clear and refill
        // this same list object.
        stopReflesh();
        this.proListBean = list;
    }
    //搜索项目后更新列表
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> list){
        // Reuses proListBean in place, so it must already have been set by getProListData.
        // proListData is then rebuilt from it so the open popup shows the filtered names.
        this.proListBean.clear();
        this.proListBean.addAll(list);
        this.proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", proListBean.get(i).getName());
            proListData.add(item);
        }
        proAdapter.notifyDataSetChanged();
    }

    public void updateProListFail(){
        proListBean.clear();
        proListData.clear();
        proAdapter.notifyDataSetChanged();
    }

    /**
     * Applies project info. The setText calls fire watchers: difficulty and program score
     * recompute the actual unit price. contractOutputEt's watcher overwrites actualMoney with the
     * contract count right after it was set from getActualMoney, while actualMoneyTv keeps the
     * first value.
     */
    public void getBalanceInfo(BalanceInfoByProjectNumRsBean.ResultBean.DataBean data) {
        mdata = data;
        actualMoney = mdata.getActualMoney();
        actualMoneyTv.setText(actualMoney);
        programChargeTv.setText(mdata.getProgramMajorName());
        programmajor = mdata.getProgrammajor();
        endTimeTv.setText(mdata.getEndtime());
        diffcultLevel = mdata.getProgramratio();
        difficultLeavelEt.setText(diffcultLevel);
        beginTimeTv.setText(mdata.getBegintime());
        contractOutputEt.setText(mdata.getContractcount());
        programScore = mdata.getProgramscore();
        programScoreEt.setText(programScore);
        programPayoutTv.setText(mdata.getAllExpense());
        // Setting programYear enables the year popup, whose range runs from this year up to
        // nowYear.
        programYear = mdata.getProgramYear();

    }

    //获取结算编号列表
    public void getSettleNumListSuccess(List<SettlementNumRsBean.ResultBean.DataBean> list) {
        // Stored by reference. A non-null value makes the next settlement-number click open
        // showSettlePPW.
        settlementListBean = list;
    }

    //获取结算类型
    public void getBalanceTypeData() {
        // Adds the three fixed types A, B and C without clearing the list, so the caller runs it
        // only while balanceTypeData is empty.
        BalanceTypeRsBean.ResultBean.DataBean balanceTypeRsBean04 = new BalanceTypeRsBean.ResultBean.DataBean();
        balanceTypeRsBean04.setName("集体结算");
        balanceTypeRsBean04.setNumber("A");

        BalanceTypeRsBean.ResultBean.DataBean balanceTypeRsBean05 = new BalanceTypeRsBean.ResultBean.DataBean();
        balanceTypeRsBean05.setName("集结分配");
        balanceTypeRsBean05.setNumber("B");

        BalanceTypeRsBean.ResultBean.DataBean balanceTypeRsBean06 = new BalanceTypeRsBean.ResultBean.DataBean();
        balanceTypeRsBean06.setName("个人直领");
        balanceTypeRsBean06.setNumber("C");

        balanceTypeData.add(balanceTypeRsBean04);
        balanceTypeData.add(balanceTypeRsBean05);
        balanceTypeData.add(balanceTypeRsBean06);

    }

    //获取到产值提成
    public void getAchieveSuccess(AchievementRsBean.ResultBean.DataBean data, double actualUnitPrice) {

        // The royalty for task type 03 is actualUnitPrice times the returned achievements value:
        // 200 × 0.5 = 100, shown as "100.0".
        mOutputRoyalty = actualUnitPrice * data.getAchievementsValue();
        outputRoyaltyTv.setText(outputRoyalty);

        // A zero product clears the royalty. Because the royalty watcher skips empty text, the
        // settlement amount then keeps its previous value.
        if (0!=mOutputRoyalty){
            outputRoyalty =  ""+mOutputRoyalty;
            outputRoyaltyTv.setText(outputRoyalty);
        }else {
            outputRoyalty = "";
            outputRoyaltyTv.setText("");
        }
    }

    //获取项目子类  任务列表
    public void getProjectZiLeiBean(List<ProjectZiLeiRsBean.ResultBean.TaskListBean> list) {
        // Stored by reference. A non-null value makes the next task-button click open showTaskPPW
        // instead of requesting again.
        this.taskListBeans = list;
    }

    //搜索项目任务后更新列表
    public void updataTaskList(List<ProjectZiLeiRsBean.ResultBean.TaskListBean> list){
        // Refills taskListBeans in place, so it must already be non-null. taskListData is rebuilt
        // so the open popup shows the filtered tasks.
        this.taskListBeans.clear();
        this.taskListBeans.addAll(list);
        this.taskListData.clear();
        for (int i = 0; i < taskListBeans.size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", taskListBeans.get(i).getName());
            taskListData.add(item);
        }
        taskAdapter.notifyDataSetChanged();
    }

    public void updateTaskListFail(){
        stopReflesh();
        taskListBeans.clear();
        taskListData.clear();
        taskAdapter.notifyDataSetChanged();
    }

    //根据任务类型编号和项目编号获取任务类型信息
    public void getInfoAboutTaskBean(InfoAboutTaskRsBean.ResultBean.DataBean data) {
        // Order matters here. systemUnitPriceTv.setText fires getActualUnitPrice, which replaces
        // actual_unit_price with the computed value, or with "" when the product is zero. The
        // following realUnitPriceTv.setText therefore shows that computed value rather than the
        // one from the reply, whenever the system price is non-empty.
        settlement_unit = data.getSettlement_unit();
        system_unit_price = data.getSystem_unit_price();
        actual_unit_price = data.getActual_unit_price();
        settlementUnitTv.setText(settlement_unit);
        systemUnitPriceTv.setText(system_unit_price);
        realUnitPriceTv.setText(actual_unit_price);
        // Type A fixes the personal score at 6; types B and C take the score from the task info.
        if ("A".equals(balanceTypeNo)){
            personProScore = "6";
        }else {
            personProScore = data.getPersion_program_score();
        }

        personalScoreEt.setText(personProScore);

    }

    //提交成功
    public void subSuccess() {
        // setResult(0) is set before finishing. In edit mode it also finishes the approval-detail
        // and start screens through the static references held by ApprovalDetailActivity and
        // StartByMeActivity. Finish on this fragment's own activity is called in either case.
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        ToastUtils.showShort("提交成功");
        getActivity().setResult(0);
        if (isReturn){
            ApprovalDetailActivity.detailActivity.finish();
            StartByMeActivity.startByMeActivity.finish();
            getActivity().finish();
        }
        getActivity().finish();
    }

    public void subFalse(String message) {
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // Appends ":" and the message only when the message is non-empty.
        ToastUtils.showShort("提交失败"+(EmptyUtils.isNotEmpty(message)?":"+message:""));
    }


    //弹窗项目列表
    public void showProgramPPW() {
        // Opens a full-screen, focusable popup around the reused proPopView, anchored at the
        // bottom of a freshly inflated copy of the fragment layout. proListBean must be non-null,
        // because the list is rebuilt from it below.
        stopReflesh();
        proPopWindow = new PopupWindow(proPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPopWindow.setContentView(proPopView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_test_balance_by_me, null);
        proPopWindow.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout searchLL = (LinearLayout) proPopView.findViewById(R.id.search_ll);
        searchLL.setVisibility(View.VISIBLE);
        EditText seachEt = (EditText) proPopView.findViewById(R.id.search_et);

        TextView title = (TextView) proPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("项目编号");

        ImageView closeIv = (ImageView) proPopView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proPopWindow.dismiss();
                // Clearing the search text fires proSearchWatcher, which requests the list again
                // with an empty keyword.
                seachEt.setText("");
            }
        });

        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", proListBean.get(i).getName());
            proListData.add(item);
        }
        proAdapter.notifyDataSetChanged();
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a project resets everything derived from the previous one, so the task
                // and settlement buttons reload for the new project; programYear stays empty until
                // new info arrives.
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";
                programNumEt.setText(programNumber);
                programNameTv.setText(programName);
                //清空任务列表数据和结算编号数据
                taskListBeans =null;
                taskName ="";
                taskNumber ="";
                taskTypeTv.setText("");

                type_no="";
                settlementListBean =null;
                programYear="";

                // Project info is requested here directly, and the name lookup follows.
                // setProjectName, which applies a name reply, issues the info request again for
                // the number in programNumEt.
                getBlanceInfoByProjectNum();
                seachEt.setText("");
                proPopWindow.dismiss();
                ProjectNoAndNameParam noAndNameParam = new ProjectNoAndNameParam((int) Double.parseDouble(programNumEt.getText().toString()), Common.cid);
                String proNameAndNumJson = JsonUtils.otherSerialize(noAndNameParam);
                getP().getProjectName(proNameAndNumJson);
            }
        });

        // The search field belongs to the reused view, so the previous open's watcher is removed
        // first. Without this, each open would add another request per keystroke.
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
                // Each change sends a search with the trimmed keyword and passes true, while the
                // first load from the search click passes false.
                String proSearchJson = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(proSearchJson, true);
            }
        });
    }

    //结算类型
    public void showBalanceTypePPW() {
        // Same popup pattern as showProgramPPW, without a search field; the rows come from
        // balanceTypeData.
        stopReflesh();
        balanceTypePopWindow = new PopupWindow(balanceTypePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        balanceTypePopWindow.setContentView(balanceTypePopView);
        balanceTypeRootView = LayoutInflater.from(context).inflate(R.layout.activity_test_balance_by_me, null);
        balanceTypePopWindow.showAtLocation(balanceTypeRootView, Gravity.BOTTOM, 0, 0);

        TextView title = (TextView) balanceTypePopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("结算类别");

        ImageView closeIv = (ImageView) balanceTypePopView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                balanceTypePopWindow.dismiss();
            }
        });

        balanceTypeListData.clear();
        for (int i = 0; i < balanceTypeData.size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", balanceTypeData.get(i).getName());
            balanceTypeListData.add(item);
        }
        balanceTypeAdapter.notifyDataSetChanged();

        balanceTypeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen type decides which inputs can be edited. B unlocks the ratio and the
                // settlement row and locks difficulty, program score, shared expenditure, task
                // choice and contract output, which showSettlePPW fills from the chosen record. A
                // and C do the reverse and set shared expenditure to "0".
                balanceTypeNo = balanceTypeData.get(position).getNumber();
                balanceTypeName = balanceTypeData.get(position).getName();
                balanceTypeTv.setText(balanceTypeName);

                if (balanceTypeNo.equals("B")) {
                    tatioEt.setEnabled(true);
                    tatioEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    tatioTv.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    settlementLl.setVisibility(View.VISIBLE);

                    difficultLeavelEt.setEnabled(false);
                    difficultLeavelEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    difficultLeavelTv.setTextColor(context.getResources().getColor(R.color.black));

                    programScoreEt.setEnabled(false);
                    programScoreEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    programScoreTv.setTextColor(context.getResources().getColor(R.color.black));

                    shareExpenditureEt.setEnabled(false);
                    shareExpenditureEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    shareExpenditureTv.setTextColor(context.getResources().getColor(R.color.black));

                    llFgBalancebymeJobtype.setEnabled(false);
                    showTaskRightIv.setVisibility(View.INVISIBLE);
                    taskTypeTv.setHint("");

                    contractOutputEt.setEnabled(false);
                    contractOutputEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    contractOutputTv.setTextColor(context.getResources().getColor(R.color.black));

                }else{
                    tatioEt.setEnabled(false);
                    tatioEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    tatioTv.setTextColor(context.getResources().getColor(R.color.black));
                    settlementLl.setVisibility(View.GONE);

                    difficultLeavelEt.setEnabled(true);
                    difficultLeavelEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    difficultLeavelTv.setTextColor(context.getResources().getColor(R.color.lighterblue));

                    programScoreEt.setEnabled(true);
                    programScoreEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    programScoreTv.setTextColor(context.getResources().getColor(R.color.lighterblue));

                    shareExpenditureEt.setEnabled(true);
                    shareExpenditureEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    shareExpenditureTv.setTextColor(context.getResources().getColor(R.color.lighterblue));

                    llFgBalancebymeJobtype.setEnabled(true);
                    showTaskRightIv.setVisibility(View.VISIBLE);
                    taskTypeTv.setHint("请选择");
                    shareSpend="0";
                    shareExpenditureEt.setText(shareSpend);

                    contractOutputEt.setEnabled(true);
                    contractOutputEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    contractOutputTv.setTextColor(context.getResources().getColor(R.color.lighterblue));
                }
                // Type A fixes the personal score at 6 and shows the participant row; B and C make
                // the score editable and hide that row.
                if ("A".equals(balanceTypeNo)){
                    personalScoreEt.setText("6");
                    personalScoreEt.setEnabled(false);
                    personalScoreEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    personalScoreTv.setTextColor(context.getResources().getColor(R.color.black));
                    joinPeopleLl.setVisibility(View.VISIBLE);
                }else {
                    personalScoreEt.setText(personProScore);
                    personalScoreEt.setEnabled(true);
                    personalScoreEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    personalScoreTv.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    joinPeopleLl.setVisibility(View.GONE);
                }

                // Every selection ends by restoring the defaults: weight 1, difficulty 1, program
                // score 6 and personal score 6. Each setText fires its watcher, so unit price,
                // royalty and settlement amount are recomputed: a system price of 120 gives an
                // actual unit price of 120 × 1 × 6 / 6 = 120, shown as "120.0".
                weight = "1";
                tatioEt.setText(weight);
                diffcultLevel = "1";
                difficultLeavelEt.setText(diffcultLevel);
                programScore = "6";
                programScoreEt.setText(programScore);
                personProScore = "6";
                personalScoreEt.setText(personProScore);

                balanceTypePopWindow.dismiss();
            }
        });
    }

    //结算编号列表
    public void showSettlePPW() {
        // Same popup pattern as showProgramPPW, without a search field. settlementListBean must be
        // non-null, and each row shows a settlement number.
        stopReflesh();
        settlePopWindow = new PopupWindow(settlePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        settlePopWindow.setContentView(settlePopView);
        settleRootView = LayoutInflater.from(context).inflate(R.layout.activity_test_balance_by_me, null);
        settlePopWindow.showAtLocation(settleRootView, Gravity.BOTTOM, 0, 0);

        TextView title = (TextView) settlePopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("结算编号");

        ImageView closeIv = (ImageView) settlePopView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settlePopWindow.dismiss();
            }
        });

        settleListData.clear();
        for (int i = 0; i < settlementListBean.size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", settlementListBean.get(i).getNumber());
            settleListData.add(item);
        }
        settleAdapter.notifyDataSetChanged();
        settleLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //更新界面上的数据
                SettlementNumRsBean.ResultBean.DataBean settlementBean = settlementListBean.get(position);
                // Copies the chosen settlement record into the form. Order matters, because each
                // setText fires a watcher that may rewrite fields set earlier.
                settlementNum = settlementBean.getNumber();
                settlementNumTv.setText(settlementNum);

                taskNumber = settlementBean.getProgramType();
                taskName = settlementBean.getProgramTypeName();
                taskTypeTv.setText(taskName);

                workship = settlementBean.getWorkship();
                workAmountEt.setText(workship);
                workAmountEt.setEnabled(false);
                workAmountEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                workAmountTv.setTextColor(context.getResources().getColor(R.color.black));

                settlement_unit = settlementBean.getUnit();
                settlementUnitTv.setText(settlement_unit);

                weight = settlementBean.getWeight();
                tatioEt.setText(weight);
                remark = settlementBean.getRemark();
                remarkEt.setText(remark);

                system_unit_price = settlementBean.getUnitprice();
                // systemUnitPriceTv's watcher recomputes the actual price first, and the next two
                // lines then put the record's calprice back.
                systemUnitPriceTv.setText(system_unit_price);
                actual_unit_price = settlementBean.getCalprice();
                realUnitPriceTv.setText(actual_unit_price);


                if (balanceTypeNo.equals("A")){
                    personProScore = "6";
                    personalScoreEt.setText(personProScore);
                    personalScoreEt.setEnabled(false);
                    personalScoreEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    personalScoreTv.setTextColor(context.getResources().getColor(R.color.black));
                }else {
                    personProScore = settlementBean.getSelfScore();
                    personalScoreEt.setText(personProScore);
                    personalScoreEt.setEnabled(true);
                    personalScoreEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    personalScoreTv.setTextColor(context.getResources().getColor(R.color.lighterblue));

                }


                // Set after the price lines, so the record's contract value replaces any royalty
                // the watchers computed above.
                outputRoyalty = settlementBean.getContractValue();
                outputRoyaltyTv.setText(outputRoyalty);

                aSettlemenAmount = settlementBean.getCalBalance();
                // This call uses the shareSpend held before this record. The setText below fires
                // the shared-expenditure watcher, which recomputes with the record's value when
                // that value is non-empty.
                getSettlementAccount(aSettlemenAmount,weight,personProScore,outputRoyalty,shareSpend);
                shareSpend = settlementBean.getShareExpense();
                shareExpenditureEt.setText(shareSpend);

                // Recomputes the actual price from the record's unit price with the current
                // difficulty and program score. A non-zero result replaces calprice and flows on
                // into the royalty and the settlement amount.
                getActualUnitPrice(system_unit_price,diffcultLevel,programScore);

                settlePopWindow.dismiss();

            }
        });

    }

    //选择任务类型
    public void showTaskPPW() {
        // Same popup pattern as showProgramPPW, with a search field. taskListBeans must be
        // non-null, because the rows are rebuilt from it.
        stopReflesh();
        taskPopWindow = new PopupWindow(taskPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        taskPopWindow.setContentView(taskPopView);
        taskRootView = LayoutInflater.from(context).inflate(R.layout.activity_test_balance_by_me, null);
        taskPopWindow.showAtLocation(taskRootView, Gravity.BOTTOM, 0, 0);

        LinearLayout searchLL = (LinearLayout) taskPopView.findViewById(R.id.search_ll);
        searchLL.setVisibility(View.VISIBLE);
        EditText seachEt = (EditText) taskPopView.findViewById(R.id.search_et);

        TextView title = (TextView) taskPopView.findViewById(R.id.tv_ppw_commontype_title);
        title.setText("任务类型编号");

        ImageView closeIv = (ImageView) taskPopView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskPopWindow.dismiss();
            }
        });

        taskListData.clear();
        for (int i = 0; i < taskListBeans.size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", taskListBeans.get(i).getName());
            taskListData.add(item);
        }
        taskAdapter.notifyDataSetChanged();
        taskLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Task type 01 lets the user edit the workload; 02, 03 or an empty type lock it,
                // and any other value leaves the current lock state.
                taskNumber = taskListBeans.get(position).getProgramTypeNumber();
                taskName = taskListBeans.get(position).getName();
                taskTypeTv.setText(taskName);
                type_no = taskListBeans.get(position).getType_no();
                isIncludeCost = taskListBeans.get(position).getIsIncludeCost();
                //type_no：判断类型  isIncludeCost 是否包含分包费用   0不包含 ，1包含
                if (EmptyUtils.isNotEmpty(type_no)){
                    switch (type_no){
                        case "01":
                            workAmountEt.setEnabled(true);
                            workAmountEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                            workAmountTv.setTextColor(context.getResources().getColor(R.color.lighterblue));
                            break;
                        case "02":
                            workAmountEt.setEnabled(false);
                            workAmountEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                            workAmountTv.setTextColor(context.getResources().getColor(R.color.black));
                            break;
                        case "03":
                            workAmountEt.setEnabled(false);
                            workAmountEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                            workAmountTv.setTextColor(context.getResources().getColor(R.color.black));

                            break;
                    }
                }else {
                    workAmountEt.setEnabled(false);
                    workAmountEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    workAmountTv.setTextColor(context.getResources().getColor(R.color.black));
                }

                // The workload resets to 1 for every new task, and its watcher reruns
                // getOutputRoyalty with the new type_no.
                workship = "1";
                workAmountEt.setText(workship);

                // Asks for the unit and prices of this task within the chosen project, keyed by
                // programTypeNumber and programNumber.
                Map<String, String> param = new HashMap<>();
                param.put("programTypeNumber", taskNumber);
                param.put("programNumber", programNumber);
                String taskTypeListJson = JsonUtils.serialize(param);
                getP().getInfoAboutTask(taskTypeListJson);

                taskPopWindow.dismiss();
            }
        });
        seachEt.removeTextChangedListener(taskSearchWatcher);
        seachEt.addTextChangedListener(taskSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the dialog and requests the filtered tasks on each keystroke, passing true
                // as the flag; programNumber must still parse as an integer.
                progressDialog.show();
                String proZiLeiJsonStr = JsonUtils.serialize(new ProjectZiLeiParam(Common.cid, Integer.valueOf(programNumber), true,s.toString().trim()));
                getP().getProjectZiLei(proZiLeiJsonStr, true);
            }

        });
    }
//选择年份
    public void showYearPPW() {
        // yearList must have been built by the year click. The popup keeps the title from the
        // popup layout, because no title is set here.
        stopReflesh();
        yearPopWindow = new PopupWindow(yearPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        yearPopWindow.setContentView(yearPopView);
        yearRootView = LayoutInflater.from(context).inflate(R.layout.activity_test_balance_by_me, null);
        yearPopWindow.showAtLocation(yearRootView, Gravity.BOTTOM, 0, 0);

        ImageView closeIv = (ImageView) yearPopView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yearPopWindow.dismiss();
            }
        });

        yearListData.clear();
        for (int i =0;i<yearList.size();i++) {
            Map<String, String> item = new HashMap<>();
            item.put("name", yearList.get(i));
            yearListData.add(item);
        }
        yearAdapter.notifyDataSetChanged();
        yearLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only formatDate changes; nowYear and programYear keep bounding the next list.
                formatDate = yearList.get(position);
                balanceYearTv.setText(formatDate);
                yearPopWindow.dismiss();
            }
        });


    }


    /**
     * Parses the five inputs, counting any unparsable one as 0, and picks a formula by balance
     * type. B: base amount × ratio × personal score / 6, so 1000 × 0.5 × 5 / 6 ≈ 416.67. A and C
     * compute only when royalty and shared expenditure are both non-empty: royalty × score / 6 if
     * isIncludeCost is "0", otherwise (royalty − shared expenditure) × score / 6, so (360 − 60) ×
     * 6 / 6 = 300.
     */
    private void getSettlementAccount(String aSettlemenAmount, String weight,String
            personProScore, String outputRoyalty, String shareSpend ) {
        double aSettlemenAmountData = 0;
        double weightData = 0;
        double personProScoreData = 0;
        double outputRoyaltyData = 0;
        double shareSpendData = 0;

        try {
            aSettlemenAmountData = Double.valueOf(aSettlemenAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            weightData = Double.valueOf(weight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            personProScoreData = Double.valueOf(personProScore);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            outputRoyaltyData = Double.valueOf(outputRoyalty);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            shareSpendData = Double.valueOf(shareSpend);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double  settlementAmountData = 0;
        if (balanceTypeNo.equals("B")) {
            settlementAmountData = aSettlemenAmountData*weightData*personProScoreData/6;//多人结算金额*比值*个人项目评分/6
        } else if (EmptyUtils.isNotEmpty(outputRoyalty) && EmptyUtils.isNotEmpty(shareSpend)) {
            if ("0".equals(isIncludeCost)){//不包含分包费用
                settlementAmountData = outputRoyaltyData *personProScoreData/6; //产值提成*个人项目评分/6
            }else {
                settlementAmountData = (outputRoyaltyData -shareSpendData)*personProScoreData/6;//（产值提成-共享支出）*个人项目评分/6
            }
        }

        // A non-zero result is formatted in the default locale, without grouping and with at most
        // two decimals, so 416.666… becomes "416.67" and 300.0 becomes "300". Zero clears the
        // amount.
        if (0!=settlementAmountData){
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);//取消分组
            nf.setMinimumFractionDigits(0);//最小小数位数
            nf.setMaximumFractionDigits(2);//最大小数位数
            if (EmptyUtils.isNotEmpty(nf.format(settlementAmountData))){
                settlemenAmount = nf.format(settlementAmountData);
                settlementAmountTv.setText(settlemenAmount);
            }
        }else {
            settlemenAmount = "";
            settlementAmountTv.setText("");
        }
    }

    /**
     * The royalty depends on the selected task's type_no. 01 multiplies the actual price by the
     * workload (180 × 2 = 360). 02 takes actual price × contract output × 0.01 (200 × 5000 × 0.01
     * = 10000). 03 sends a request through getAchievements. Each call also resets the workload
     * lock to match the type. Unparsable inputs count as 0.
     */
    private void getOutputRoyalty(String actualVal, String actualMoney, String workship1) {
        double actualValData = 0;
        double actualMoneyData = 0;
        double workship1Data = 0;
        try {
            actualValData = Double.valueOf(actualVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            actualMoneyData = Double.valueOf(actualMoney);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            workship1Data = Double.valueOf(workship1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("三个值是多少====="+"===="+actualValData+"，"+actualMoneyData+"，"+workship1Data);

        if (EmptyUtils.isNotEmpty(type_no)){
            LogUtils.e("type_no是多少====="+"===="+type_no);
            switch (type_no){
                case "01":
                    workAmountEt.setEnabled(true);
                    workAmountEt.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    workAmountTv.setTextColor(context.getResources().getColor(R.color.lighterblue));
                    mOutputRoyalty = actualValData *workship1Data;
                    break;
                case "02":
                    workAmountEt.setEnabled(false);
                    workAmountEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    workAmountTv.setTextColor(context.getResources().getColor(R.color.black));

                    mOutputRoyalty = actualValData *actualMoneyData *0.01;
                    break;

                case "03":
                    workAmountEt.setEnabled(false);
                    workAmountEt.setTextColor(context.getResources().getColor(R.color.deepgray));
                    workAmountTv.setTextColor(context.getResources().getColor(R.color.black));

                    // 03: the royalty comes back asynchronously through getAchieveSuccess, which
                    // receives the actual unit price as actualUnitPrice. mOutputRoyalty is not assigned
                    // here, so the check below sees whatever value it last held.
                    if (EmptyUtils.isNotEmpty(taskNumber) && EmptyUtils.isNotEmpty(actualMoney)){
                        Map<String, String> param = new HashMap<>();
                        param.put("taskNumber", taskNumber);
                        param.put("contractCount", actualMoney);
                        String taskTypeListJson = JsonUtils.serialize(param);
                        getP().getAchievements(taskTypeListJson, actualValData);
                    }
                    break;
            }


            // For a type other than 01, 02 or 03, this writes the last stored mOutputRoyalty back
            // to the view; a zero value clears the royalty instead.
            if (0!=mOutputRoyalty){
                outputRoyalty =  ""+mOutputRoyalty;
                outputRoyaltyTv.setText(outputRoyalty);
            }else {
                outputRoyalty = "";
                outputRoyaltyTv.setText("");
            }

        }else {
            // Without a task type, no royalty is computed and outputRoyalty keeps its current
            // value; the workload label is greyed here as well.
            workAmountEt.setEnabled(false);
            workAmountEt.setTextColor(context.getResources().getColor(R.color.deepgray));
            workAmountTv.setTextColor(context.getResources().getColor(R.color.deepgray));
        }


    }


    //回传人员名单
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 3, 4 and 5 match the participant, approver and copy buttons. A null Intent
        // leaves the previous choice, and resultCode is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && data != null) {
            String name = data.getStringExtra("name");
            canyurenNo = data.getStringExtra("no");
            radioPersonTv.setText(name);
        }

        if (requestCode == 4 && data != null) {
            String name = data.getStringExtra("name");
            shenpirenNo = data.getStringExtra("no");
            checkPeopleTv.setText(name);
        }
        if (requestCode == 5 && data != null) {
            String name = data.getStringExtra("name");
            chaosongrenNo = data.getStringExtra("no");
            copyPeopleTv.setText(name);
        }
    }

    /**
     * Puts the fragment into edit mode for record id and requests that record; the constant 9 and
     * both ids from Common are sent in OlderApplyParam.
     */
    public void getOlderBan(int id) {
        isReturn=true;
        isEdit=1;
        this.id =id;
        OlderApplyParam param1 = new OlderApplyParam(9,id,Common.uid,Common.cid);
        String submitJson = JsonUtils.serialize(param1);
        getP().getOlderBan(submitJson);
    }

    /**
     * Fills every field from a returned record. Because each setText fires its watcher, inputs are
     * written before the values derived from them, and the settlement amount is restored from
     * calBalance last, so the recomputed value does not remain when the record has one.
     */
    public void getOlderBance(OlderBanlanceRsBean.ResultBean.DataBean data) {

        LogUtils.e("查看打回信息========"+new Gson().toJson(data));

        programNumber = data.getProgramNumber()+"";
        programNumEt.setText(programNumber);
        programName = data.getProgramName();
        programNameTv.setText(programName);

        formatDate = data.getCalYear();
        balanceYearTv.setText(formatDate);

        programmajor = data.getProgramMajor();
        programChargeTv.setText(data.getProgramMajor());
        type_no = data.getType_no();
        settlementNum = data.getCalType();
        settlementNumTv.setText(settlementNum);

        balanceTypeNo = data.getCalStatus();
        // Values other than A, B and C keep the previous balanceTypeName and settlement-row
        // visibility.
        switch (balanceTypeNo){
            case "A":
                balanceTypeName = "集体结算";
                settlementLl.setVisibility(View.GONE);
                break;
            case "B":
                balanceTypeName = "集结分配";
                settlementLl.setVisibility(View.VISIBLE);
                break;
            case "C":
                balanceTypeName = "个人直领";
                settlementLl.setVisibility(View.GONE);
                break;
        }
        balanceTypeTv.setText(balanceTypeName);
        taskName = data.getProgramTypeName();
        taskNumber = data.getProgramType();
        taskTypeTv.setText(taskName);
        workship = data.getWorkship();
        workAmountEt.setText(workship);
        settlement_unit = data.getUnit();
        settlementUnitTv.setText(settlement_unit);
        diffcultLevel = data.getProgramRatio();
        difficultLeavelEt.setText(diffcultLevel);
        weight = data.getWeight();
        tatioEt.setText(weight);

        if (EmptyUtils.isNotEmpty(data.getInvolvement())){
            // Names and numbers are appended with commas to the current field values, which start
            // empty, and the trailing comma is then removed. Two participants become
            // "name1,name2".
            for (int i = 0; i < data.getInvolvement().size(); i++) {
                canyurenName = canyurenName +data.getInvolvement().get(i).getName()+",";
                canyurenNo = canyurenNo +data.getInvolvement().get(i).getNumber()+",";
            }
            canyurenName = canyurenName.substring(0,canyurenName.length()-1);
            canyurenNo = canyurenNo.substring(0,canyurenNo.length()-1);
        }

        radioPersonTv.setText(canyurenName);
        remark = data.getRemark();
        remarkEt.setText(EmptyUtils.isNotEmpty(data.getRemark())?remark:"");
        actualMoney = data.getContractCount();
        LogUtils.e("合同产值-----------"+actualMoney);
        contractOutputEt.setText(actualMoney);
        taxcount = data.getTaxCount();
        programPayoutTv.setText(EmptyUtils.isNotEmpty(taxcount)?taxcount:"");
        beginTime = data.getBegintime();
        beginTimeTv.setText(EmptyUtils.isNotEmpty(beginTime)?beginTime:"");
        endTime = data.getEndtime();
        endTimeTv.setText(EmptyUtils.isNotEmpty(endTime)?endTime:"");

        system_unit_price = data.getUnitprice();
        systemUnitPriceTv.setText(EmptyUtils.isNotEmpty(system_unit_price)?system_unit_price:"");
        actual_unit_price = data.getCalprice();
        realUnitPriceTv.setText(EmptyUtils.isNotEmpty(actual_unit_price)?actual_unit_price:"");

        programScore = data.getProgramScore();
        programScoreEt.setText(EmptyUtils.isNotEmpty(programScore)?programScore:"");
        personProScore = data.getSelfScore();
        personalScoreEt.setText(EmptyUtils.isNotEmpty(personProScore)?personProScore:"");

        outputRoyalty = data.getContractValue();
        outputRoyaltyTv.setText(EmptyUtils.isNotEmpty(outputRoyalty)?outputRoyalty:"");
        shareSpend = data.getShareExpense();
        shareExpenditureEt.setText(EmptyUtils.isNotEmpty(shareSpend)?shareSpend:"");
        // The base amount for type B, used when a later ratio or score edit reruns
        // getSettlementAccount.
        aSettlemenAmount = data.getCollectiveNoMoney();
        if (EmptyUtils.isNotEmpty(data.getCalBalance())){
            settlemenAmount = data.getCalBalance();
            settlementAmountTv.setText(settlemenAmount);
        }

        // Approvers and copy recipients are joined the same way as participants, so shenpirenNo is
        // non-empty and passes vertySubmit when the record lists any approver.
        if (EmptyUtils.isNotEmpty(data.getAduitList())){
            for (int i = 0; i < data.getAduitList().size(); i++) {
                shenpirenName = shenpirenName +data.getAduitList().get(i).getName()+",";
                shenpirenNo = shenpirenNo +data.getAduitList().get(i).getNumber()+",";
            }
            shenpirenName = shenpirenName.substring(0,shenpirenName.length()-1);
            shenpirenNo = shenpirenNo.substring(0,shenpirenNo.length()-1);
        }
        if (EmptyUtils.isNotEmpty(data.getCcInfoList())){
            for (int i = 0; i < data.getCcInfoList().size(); i++) {
                chaosongrenName = chaosongrenName +data.getCcInfoList().get(i).getName()+",";
                chaosongrenNo = chaosongrenNo +data.getCcInfoList().get(i).getNumber()+",";
            }
            chaosongrenName = chaosongrenName.substring(0,chaosongrenName.length()-1);
            chaosongrenNo = chaosongrenNo.substring(0,chaosongrenNo.length()-1);
        }
        checkPeopleTv.setText(shenpirenName);
        copyPeopleTv.setText(chaosongrenName);
    }

    @Override
    public PTestBalance newP() {
        // Called through XFragment to create the presenter that getP() returns.
        return new PTestBalance(context);
    }

    @Override
    public int getLayoutId() {
        // Also inflated again by each show*PPW method to get an anchor view for its popup.
        return R.layout.activity_test_balance_by_me;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and @OnClick handlers to the view that XFragment
        // inflates from getLayoutId. The Unbinder is kept so onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending delayRun so it cannot write to views after they are unbound.
        handler.removeCallbacks(delayRun);
        //解除绑定
        unbinder.unbind();

    }


}
