/*
 * Collects filter criteria for a caller and hands them back in a result Intent with RESULT_OK. The
 * caller passes a mode number from 0 to 4 as the "type" string extra. The mode decides the two row
 * titles, which picker each row opens and which extras the confirm button adds. Option lists are
 * fetched through the presenter on first use and kept in the bean fields, so the matching setter
 * must run before a show*PPW method reads that list. The selection strings are the shared state:
 * list and child-activity picks fill them, and the delete icons, mode switches and the confirm
 * button read or clear them.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.norridex.yiqi.beanrs.AllGoodsRsBean;
import com.norridex.yiqi.beanrs.ContactsRsBean;
import com.norridex.yiqi.beanrs.FinanceLevelRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.PayTypeRsBean;
import com.norridex.yiqi.beanrs.ProjectTypeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.ContactsBuMenParam;
import com.norridex.yiqi.param.HomeProjectSearchParam;
import com.norridex.yiqi.param.LingShouParam;
import com.norridex.yiqi.present.PChooseMapType;
import com.norridex.yiqi.utils.InitProgressDialog;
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

public class ChooseMapTypeActivity extends XActivity<PChooseMapType> implements TopMenuHeader.OnCommonBottomClick {
    @BindView(R.id.program_choose_iv)
    ImageView programChooseIv;
    @BindView(R.id.program_name_tv)
    TextView programNameTv;
    @BindView(R.id.delete_program_name_iv)
    ImageView deleteProgramNameIv;
    @BindView(R.id.program_name_ll)
    LinearLayout programNameLl;
    @BindView(R.id.program_map_choose_ll)
    LinearLayout programMapChooseLl;
    @BindView(R.id.staff_choose_iv)
    ImageView staffChooseIv;
    @BindView(R.id.staff_map_choose_ll)
    LinearLayout staffMapChooseLl;
    @BindView(R.id.device_choose_iv)
    ImageView deviceChooseIv;
    @BindView(R.id.device_map_choose_ll)
    LinearLayout deviceMapChooseLl;
    @BindView(R.id.car_choose_iv)
    ImageView carChooseIv;
    @BindView(R.id.car_map_choose_ll)
    LinearLayout carMapChooseLl;
    @BindView(R.id.refund_choose_iv)
    ImageView refundChooseIv;
    @BindView(R.id.refund_map_choose_ll)
    LinearLayout refundMapChooseLl;
    @BindView(R.id.begin_time_tv)
    TextView beginTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.second_item_tv)
    TextView secondItemTv;
    @BindView(R.id.big_item_tv)
    TextView bigItemTv;
    @BindView(R.id.delete_begin_time_iv)
    ImageView deleteBeginTimeIv;
    @BindView(R.id.delete_end_time_iv)
    ImageView deleteEndTimeIv;
    @BindView(R.id.delete_second_item_iv)
    ImageView deleteSecondItemIv;
    @BindView(R.id.delete_big_item_iv)
    ImageView deleteBigItemIv;
    @BindView(R.id.tv_choosecopy_yes)
    TextView tvChoosecopyYes;
    @BindView(R.id.begin_time_ll)
    LinearLayout beginTimeLl;
    @BindView(R.id.end_time_ll)
    LinearLayout endTimeLl;
    @BindView(R.id.secone_title_tv)
    TextView secondTitleTv;
    @BindView(R.id.big_title_tv)
    TextView bigTitltTv;
    @BindView(R.id.big_item_ll)
    LinearLayout bigItemLl;
    @BindView(R.id.second_item_ll)
    LinearLayout secondItemLl;
    /**
     * Rebuilt on every begin or end tap by showNoticeTime, so it only holds the most recently
     * opened picker.
     */
    private TimePickerDialog tpDialog = null;
    private long milBegin = 0;//开始时间毫秒
    private long milEnd = 0;//结束时间毫秒
    /**
     * Empty means no bound. Otherwise these hold the 16-character "yyyy-MM-dd HH:mm" text, and the
     * confirm step appends ":00" to send a full seconds value.
     */
    private String beginTime = "";//开始时间（年月日时分）
    private String endTime = "";//结束时间（年月日时分）
    /**
     * Formats the picker's milliseconds with seconds, which the callback then cuts off. It is
     * called from the picker callback on the UI thread.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义格式，不显示毫秒
    private int chooseType = 0;//0:项目名称;1:员工姓名;2:领受人;3:操作人;4:报销人
    /**
     * Request codes for the person-picking child activity. onActivityResult does not check which
     * code came back, so all of them fill the same staff fields.
     */
    private final int PROGRCODE = 6;
    private final int STAFFCODE = 1;
    private final int ACEPTCODE = 2;
    private final int OPERACODE = 3;
    private final int REFUNCODE = 4;
    /**
     * Reused three ways: it first holds the launching Intent, then the child-activity Intent, then
     * the result Intent built on confirm.
     */
    private Intent intent;
    private Bundle mBundle;
    /**
     * Backing rows for the project-type popup, keyed "typeName" to match the SimpleAdapter mapping
     * in showProjectTypePPW.
     */
    private List<Map<String, String>> guiShuCompanyList;
    /**
     * Cached server responses. Null means not fetched yet: the click handlers request data while
     * the field is null and reuse it afterwards.
     */
    private ProjectTypeRsBean.ResultBean projectTypeData;
    private List<FinanceLevelRsBean.ResultBean.DataBean> levelBean;
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;
    private List<ContactsRsBean.ResultBean.DataBean> departListBean;
    private List<AllGoodsRsBean.ResultBean.DataBean> deviceListBean;
    private List<AllGoodsRsBean.ResultBean.DataBean> carListBean;
    /**
     * Stored by setRefundListData. The refund popup reads payTypeListBean instead.
     */
    private List<String> refundListBean;
    private PayTypeRsBean.ResultBean payTypeListBean;
    private List<Map<String, String>> stageListData;
//    stage
    private ListView stageLv;
    public ShowSimpleItemAdapter stageAdapter;
    private PopupWindow stagePPW;
    private View stageView;
    private View stageRootView;
//    proLv
    private List<Map<String, String>> proListData;
    private ListView proLv;
    public ShowSimpleItemAdapter programAdapter;
    private PopupWindow proPPW;
    private View proView;
    private View proRootView;
//    depart
    private List<Map<String, String>> departListData;
    private ListView departLv;
    public ShowSimpleItemAdapter departAdapter;
    private PopupWindow departPPW;
    private View departView;
    private View departRootView;
//    goods
    private List<Map<String, String>> goodsListData;
    private ListView goodsLv;
    public ShowSimpleItemAdapter goodsAdapter;
    private PopupWindow goodsPPW;
    private View goodsView;
    private View goodsRootView;
//refund
    private List<Map<String, String>> refundListData;
    private ListView refundLv;
    public ShowSimpleItemAdapter refundAdapter;
    private PopupWindow refundPPW;
    private View refundView;
    private View refundRootView;
    //选择条件
    private String staffNum = "";
    private String staffName = "";
    private String programNum = "";
    private String programName = "";
    private String depNum = "";
    private String depName = "";
    /**
     * "1" selects devices and "2" selects cars. It is sent both as the request body and as the tag
     * that setGoodsListData and showGoodsPPW use to choose a list.
     */
    private String type = "1";
    private String carNum = "";
    private String carName = "";
    private String deviceNum = "";
    private String deviceName = "";
    private String refundNum = "";
    private String refundName = "";
    private String programTypeNum = "";
    private String programTypeName = "";
    private String shouldLevelNum = "";
    private String shouldLevelName = "";

    /**
     * Wraps progressDialog, which the click handlers show before a fetch and stopReflesh
     * dismisses.
     */
    private InitProgressDialog initProgressDialog;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The progress dialog is created before anything else because the click handlers and
        // stopReflesh use it without a null check.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(context, progressDialog);
        initProgressDialog.createProgressDialog();
        // Adds the header with its title and registers this activity for onBackClick and
        // onRightClick.
        new TopMenuHeader(context).init(true, "筛选", null)
                .setListener(this);
        intent = getIntent();
        //从入参读取选择类型
        chooseType = Integer.valueOf(intent.getStringExtra("type"));
        chooseTypeShow(chooseType);
        // initView runs after chooseTypeShow, so the popup lists exist before any tap can reach
        // them.
        initView();
    }

    private void initView() {
        //guiShu
        guiShuCompanyList = new ArrayList<>();
        //stage
        stageListData = new ArrayList<>();
        // All five popups inflate the same ppw_commontype layout. Each gets its own instance, so
        // their ListViews, adapters and search boxes stay separate.
        stageView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        stageLv = (ListView) stageView.findViewById(R.id.lv_ppw_commontype);
        stageAdapter = new ShowSimpleItemAdapter(context, stageListData);
        stageLv.setAdapter(stageAdapter);
        //proLv
        proListData = new ArrayList<>();
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);
        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);
        //depart
        departListData = new ArrayList<>();
        departView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        departLv = (ListView) departView.findViewById(R.id.lv_ppw_commontype);
        departAdapter = new ShowSimpleItemAdapter(context, departListData);
        departLv.setAdapter(departAdapter);
        //goods
        goodsListData = new ArrayList<>();
        goodsView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        goodsLv = (ListView) goodsView.findViewById(R.id.lv_ppw_commontype);
        goodsAdapter = new ShowSimpleItemAdapter(context, goodsListData);
        goodsLv.setAdapter(goodsAdapter);
        //refund
        refundListData = new ArrayList<>();
        refundView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        refundLv = (ListView) refundView.findViewById(R.id.lv_ppw_commontype);
        refundAdapter = new ShowSimpleItemAdapter(context, refundListData);
        refundLv.setAdapter(refundAdapter);
    }

    /*
    频繁的点击在低于700毫秒的时候不能继续弹出
     */
    private long currentTime;//记录当前时间值
    /**
     * These are static, so a tap time recorded by one instance of this screen still throttles the
     * same control when the screen is opened again within the delay.
     */
    private static long lastProCliTime;//记录点击时间
    private static long lastProTypeCliTime;//记录点击时间
    private static long lastBeginCliTime;//开始日期时间
    private static long lastEndCliTime;//结束日期时间
    private static long lastApartCliTime;//操作情况：部门名称
    private static long lastDeviceCliTime;//设备名称type-1
    private static long lastCarCliTime;//车辆名称type-2
    private static long lastRefundCliTime;//报销类型
    private static long financeLastClickTime;//应收等级
    /**
     * A tap counts only when the gap since the last accepted tap on the same control is strictly
     * greater than this. Example: last accepted tap at t; a tap at t+500 fails 500 > 700 and is
     * ignored; a tap at t+701 is accepted and becomes the new last time.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;

    @OnClick({R.id.car_map_choose_ll, R.id.begin_time_ll, R.id.delete_second_item_iv, R.id.delete_end_time_iv,
            R.id.delete_program_name_iv, R.id.device_map_choose_ll, R.id.end_time_ll, R.id.program_map_choose_ll,
            R.id.staff_map_choose_ll, R.id.refund_map_choose_ll, R.id.delete_big_item_iv, R.id.delete_begin_time_iv, R.id.program_name_ll,
            R.id.second_item_ll, R.id.big_item_ll, R.id.tv_choosecopy_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.program_name_ll:
                // Opens the project list. The first tap requests all projects with an empty
                // keyword; later taps reuse proListBean and open the popup straight away.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    if (proListBean == null) {
                        String json = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        // The false flag marks a first load rather than a search refresh. The
                        // search box in showProgramPPW passes true.
                        getP().getHomeProjectSearchBean(json, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.second_item_ll:
                // Modes 1 to 4 launch the child activity with "onlyOne" so that a single person is
                // returned. Mode 0 builds the same Intent but opens the project-type popup
                // instead.
                intent = new Intent(context, ChooseCopyActivity.class);
                mBundle = new Bundle();
                mBundle.putString("oneOrMore", "onlyOne");
                intent.putExtras(mBundle);
                EmptyUtils.isNotEmpty(staffNum);
                switch (chooseType) {
                    case 0:
                        currentTime = Calendar.getInstance().getTimeInMillis();
                        // Mode 0 has its own throttle timestamp, separate from the other taps on
                        // this row.
                        if (currentTime - lastProTypeCliTime > MIN_CLICK_DELAY_TIME) {
                            lastProTypeCliTime = currentTime;
                            progressDialog.show();
                            if (projectTypeData == null) {
                                String companyPar = JsonUtils.serialize(new CommonCidUidParam(Common.uid, Common.cid));
                                getP().getProjectTypeList(companyPar);
                            } else {
                                showProjectTypePPW();
                            }
                        }
                        break;
                    case 1:
                        // Each person mode only changes the title text and the request code. The
                        // answer always lands in staffName and staffNum.
                        intent.putExtra("titleType", "请选择员工姓名");
                        ChooseMapTypeActivity.this.startActivityForResult(intent, STAFFCODE);
                        break;
                    case 2:
                        intent.putExtra("titleType", "请选择领受人员");
                        ChooseMapTypeActivity.this.startActivityForResult(intent, ACEPTCODE);
                        break;
                    case 3:
                        intent.putExtra("titleType", "请选择操作人员");
                        ChooseMapTypeActivity.this.startActivityForResult(intent, OPERACODE);
                        break;
                    case 4:
                        intent.putExtra("titleType", "请选择报销人员");
                        ChooseMapTypeActivity.this.startActivityForResult(intent, REFUNCODE);
                        break;
                }
                break;
            case R.id.begin_time_ll:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastBeginCliTime > MIN_CLICK_DELAY_TIME) {
                    lastBeginCliTime = currentTime;
                    showNoticeTime(1);
                }
                break;
            case R.id.end_time_ll:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastEndCliTime > MIN_CLICK_DELAY_TIME) {
                    lastEndCliTime = currentTime;
                    showNoticeTime(2);
                }
                break;
            case R.id.delete_begin_time_iv:
                // Clears the begin bound fully: the text, the milliseconds and the shown value all
                // return to their unset state, and the delete icon hides until a new pick.
                beginTime = "";
                milBegin = 0;
                beginTimeTv.setText("");
                deleteBeginTimeIv.setVisibility(View.GONE);
                break;
            case R.id.delete_end_time_iv:
                endTime = "";
                milEnd = 0;
                endTimeTv.setText("");
                deleteEndTimeIv.setVisibility(View.GONE);
                break;
            case R.id.delete_program_name_iv:
                // Clears only the project filter. The mode-dependent selections stay as they are.
                programNum = "";
                programName = "";
                programNameTv.setText("");
                deleteProgramNameIv.setVisibility(View.GONE);
                break;
            case R.id.delete_second_item_iv:
                // The second row is shared by all modes, so all their stored numbers and
                // names are cleared together.
                staffNum = "";
                staffName = "";
                programTypeNum = "";
                programTypeName = "";
                deviceNum = "";
                deviceName = "";
                carNum = "";
                carName = "";
                refundNum = "";
                refundName = "";
                secondItemTv.setText("");
                deleteSecondItemIv.setVisibility(View.GONE);
                break;
            case R.id.delete_big_item_iv:
                // Blanks every field the lower row can hold in any mode, because the row's meaning
                // depends on chooseType.
                depNum = "";
                depName = "";
                deviceNum = "";
                deviceName = "";
                carNum = "";
                carName = "";
                refundNum = "";
                refundName = "";
                shouldLevelNum = "";
                shouldLevelName = "";
                bigItemTv.setText("");
                deleteBigItemIv.setVisibility(View.GONE);
                break;
            case R.id.program_map_choose_ll:
                // Switching to another mode refreshes the labels and wipes the mode-dependent
                // picks. Tapping the mode already active does nothing, so its picks are kept.
                if (chooseType != 0) {
                    chooseType = 0;
                    clearChooseData();
                }
                break;
            case R.id.staff_map_choose_ll:
                if (chooseType != 1) {
                    chooseType = 1;
                    clearChooseData();
                }
                break;
            case R.id.device_map_choose_ll:
                if (chooseType != 2) {
                    chooseType = 2;
                    clearChooseData();
                }
                break;
            case R.id.car_map_choose_ll:
                if (chooseType != 3) {
                    chooseType = 3;
                    clearChooseData();
                }
                break;
            case R.id.refund_map_choose_ll:
                if (chooseType != 4) {
                    chooseType = 4;
                    clearChooseData();
                }
                break;
            case R.id.big_item_ll:
                // The lower row opens a different list per mode: finance levels, departments,
                // devices, cars or pay types.
                switch (chooseType) {
                    case 0:
                        currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - financeLastClickTime > MIN_CLICK_DELAY_TIME) {
                            financeLastClickTime = currentTime;
                            // Here the progress dialog is shown only when a fetch starts. The
                            // other modes show it first and rely on the show method's stopReflesh
                            // to close it.
                            if(levelBean == null) {
                                progressDialog.show();
                                String companyPar = "{\"cid\":\"" + Common.cid + "\"}";
                                getP().getFinanceLevel(companyPar);
                            }else{
                                showStagePPW();
                            }
                        }
                        break;
                    case 1:
                        currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - lastApartCliTime > MIN_CLICK_DELAY_TIME) {
                            lastApartCliTime = currentTime;
                            progressDialog.show();
                            if (departListBean == null) {
                                String json = JsonUtils.serialize(new ContactsBuMenParam(Common.cid));
                                getP().getBuMenList(json);
                            } else {
                                showBuMenPPW();
                            }
                        }
                        break;
                    case 2:
                        currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - lastDeviceCliTime > MIN_CLICK_DELAY_TIME) {
                            lastDeviceCliTime = currentTime;
                            progressDialog.show();
                            // type is set before the cache check so that both the request and
                            // showGoodsPPW see the same list kind.
                            type = "1";
                            if (deviceListBean == null) {
                                getP().getGoosList("{\"type\":\"" + type + "\"}",type);
                            } else {
                                showGoodsPPW(type);
                            }
                        }
                        break;
                    case 3:
                        currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - lastCarCliTime > MIN_CLICK_DELAY_TIME) {
                            lastCarCliTime = currentTime;
                            progressDialog.show();
                            type = "2";
                            if (carListBean == null) {
                                getP().getGoosList("{\"type\":\"" + type + "\"}",type);
                            } else {
                                showGoodsPPW(type);
                            }
                        }
                        break;
                    case 4:
                        currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - lastRefundCliTime > MIN_CLICK_DELAY_TIME) {
                            lastRefundCliTime = currentTime;
                            progressDialog.show();
                            if (payTypeListBean == null) {
                                // Requests all pay types with an empty keyword. The refund popup's
                                // search box later sends the typed text through updatePayType.
                                String lingshou = JsonUtils.serialize(new LingShouParam(Common.cid,""));
                                getP().getPayType(lingshou);
                            } else {
                                showRefundPPW();
                            }
                        }
                        break;
                }
                break;
            case R.id.tv_choosecopy_yes:
                intent = new Intent();
                // Unset bounds are sent as empty strings. A set bound becomes "yyyy-MM-dd HH:mm"
                // plus ":00", which restores the seconds field dropped when it was picked.
                String begin = "";
                String end = "";
                if (EmptyUtils.isNotEmpty(beginTime)) {
                    begin = beginTime + ":00";
                }
                if (EmptyUtils.isNotEmpty(endTime)) {
                    end = endTime + ":00";
                }
                if(EmptyUtils.isNotEmpty(beginTime) && EmptyUtils.isNotEmpty(endTime)) {
                    // The order check runs only when both bounds are set. Any return value other
                    // than -1 shows the toast and returns without setting a result or finishing.
                    if(Common.compareDate1(begin,end) != -1) {
                        ToastUtils.showShort("开始时间要在结束时间之前");
                        return;
                    }
                }
                intent.putExtra("beginTime", begin);
                intent.putExtra("endTime", end);
                // The project number, staff number, times and mode go out in every mode. For
                // example, a staff pick made in mode 2 still arrives as "staffNum".
                intent.putExtra("programNumber", programNum);
                intent.putExtra("staffNum", staffNum);
                intent.putExtra("type", chooseType+"");
                // Only the criteria that belong to the current mode are added. Values picked in
                // other modes were already cleared by clearChooseData when the mode changed.
                switch (chooseType) {
                    case 0:
                        intent.putExtra("programTypeNum", programTypeNum);
                        intent.putExtra("finLevel", shouldLevelNum);
                        break;
                    case 1:
                        intent.putExtra("departNum", depNum);
                        break;
                    case 2:
                        intent.putExtra("deviceNum", deviceNum);
                        break;
                    case 3:
                        intent.putExtra("carNum", carNum);
                        break;
                    case 4:
                        intent.putExtra("refundNum", refundNum);
                        break;
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-empty data Intent is read as a person pick, whatever the request or result code.
        // A missing "name" gives null text and hides the delete icon.
        if (EmptyUtils.isNotEmpty(data)) {
            staffName = data.getStringExtra("name");
            staffNum = data.getStringExtra("no");
            secondItemTv.setText(staffName);
            if (EmptyUtils.isNotEmpty(staffName)) {
                deleteSecondItemIv.setVisibility(View.VISIBLE);
            } else {
                deleteSecondItemIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calls chooseTypeShow first so the titles and hints match the new mode, then resets every
     * mode-dependent selection and its display. The times and the project pick are left untouched.
     */
    private void clearChooseData() {
        chooseTypeShow(chooseType);
        staffNum = "";
        staffName = "";
        deviceNum = "";
        deviceName = "";
        carNum = "";
        carName = "";
        refundNum = "";
        refundName = "";
        programTypeNum = "";
        programTypeName = "";
        depNum = "";
        depName = "";
        shouldLevelNum = "";
        shouldLevelName = "";
        secondItemTv.setText("");
        bigItemTv.setText("");
        deleteSecondItemIv.setVisibility(View.GONE);
        deleteBigItemIv.setVisibility(View.GONE);
    }

    //按选择类型切换选中图标和标题提示
    public void chooseTypeShow(int type){
        // Exactly one of the five mode icons gets the chosen drawable. The two row titles and
        // hints are set to the current mode's wording, and an unknown mode changes nothing.
        switch (type) {
            case 0:
                programChooseIv.setImageResource(R.drawable.choosed);
                staffChooseIv.setImageResource(R.drawable.inchoose);
                deviceChooseIv.setImageResource(R.drawable.inchoose);
                carChooseIv.setImageResource(R.drawable.inchoose);
                refundChooseIv.setImageResource(R.drawable.inchoose);
                secondTitleTv.setText("项目类型");
                secondItemTv.setHint("请选择项目类型");
                bigTitltTv.setText("应收等级");
                bigItemTv.setHint("请选择应收等级");
                break;
            case 1:
                programChooseIv.setImageResource(R.drawable.inchoose);
                staffChooseIv.setImageResource(R.drawable.choosed);
                deviceChooseIv.setImageResource(R.drawable.inchoose);
                carChooseIv.setImageResource(R.drawable.inchoose);
                refundChooseIv.setImageResource(R.drawable.inchoose);
                secondTitleTv.setText("员工姓名");
                secondItemTv.setHint("请选择员工");
                bigTitltTv.setText("部门名称");
                bigItemTv.setHint("请选择部门");
                break;
            case 2:
                programChooseIv.setImageResource(R.drawable.inchoose);
                staffChooseIv.setImageResource(R.drawable.inchoose);
                deviceChooseIv.setImageResource(R.drawable.choosed);
                carChooseIv.setImageResource(R.drawable.inchoose);
                refundChooseIv.setImageResource(R.drawable.inchoose);
                secondTitleTv.setText("领受人员");
                secondItemTv.setHint("请选择领受人员");
                bigTitltTv.setText("设备名称");
                bigItemTv.setHint("请选择设备");
                break;
            case 3:
                programChooseIv.setImageResource(R.drawable.inchoose);
                staffChooseIv.setImageResource(R.drawable.inchoose);
                deviceChooseIv.setImageResource(R.drawable.inchoose);
                carChooseIv.setImageResource(R.drawable.choosed);
                refundChooseIv.setImageResource(R.drawable.inchoose);
                secondTitleTv.setText("操作人员");
                secondItemTv.setHint("请选择操作人员");
                bigTitltTv.setText("车辆名称");
                bigItemTv.setHint("请选择车辆");
                break;
            case 4:
                programChooseIv.setImageResource(R.drawable.inchoose);
                staffChooseIv.setImageResource(R.drawable.inchoose);
                deviceChooseIv.setImageResource(R.drawable.inchoose);
                carChooseIv.setImageResource(R.drawable.inchoose);
                refundChooseIv.setImageResource(R.drawable.choosed);
                secondTitleTv.setText("报销人员");
                secondItemTv.setHint("请选择报销人员");
                bigTitltTv.setText("支付类型");
                bigItemTv.setHint("请选择支付类型");
                break;
        }
    }

    //数据  检索值
    public void setProjectType(ProjectTypeRsBean.ResultBean projectTypeData){
        // Stores the fetched data only. Opening the popup is a separate call to
        // showProjectTypePPW.
        this.projectTypeData = projectTypeData;
    }
    public void getFinanceLevelSuccess(List<FinanceLevelRsBean.ResultBean.DataBean> levelBean) {
        this.levelBean = levelBean;
    }
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean) {
        // Closes the spinner and replaces the cached project list. updataProList later refills
        // this same list object in place.
        stopReflesh();
        this.proListBean = proListBean;
    }
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean) {
        // Refills the existing list in place rather than swapping the reference, so the popup's
        // click handler keeps indexing the updated contents. This requires getProListData to have
        // stored a list first.
        this.proListBean.clear();
        this.proListBean.addAll(proListBean);
        proListData.clear();
        for (int i = 0; i < this.proListBean.size(); i++) {
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("name", this.proListBean.get(i).getName());
            proListData.add(listItem);
        }
        programAdapter.notifyDataSetChanged();
    }
    public void updateProListFail(){
        // Empties both the cached projects and the visible rows, so the list shows nothing after a
        // failed search.
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }
    public void setBumenData(List<ContactsRsBean.ResultBean.DataBean> departListBean) {
        this.departListBean = departListBean;
    }
    public void setGoodsListData(List<AllGoodsRsBean.ResultBean.DataBean> deviceListBean,String type) {
        // The type tag routes one response into either the device cache or the car cache. Any
        // other tag stores nothing.
        switch(type) {
            case "1":
                this.deviceListBean = deviceListBean;
                break;
            case "2":
                this.carListBean = deviceListBean;
                break;
        }
    }
    public void setRefundListData(List<String> refundListBean) {
        this.refundListBean = refundListBean;
    }
    public void getPayTypeBean(PayTypeRsBean.ResultBean payTypeListBean) {
        this.payTypeListBean = payTypeListBean;
    }
    public void updatePayTypeSucc(PayTypeRsBean.ResultBean payTypeListBean){
        // Replaces the cached pay types and rebuilds the visible rows in the same order, keeping
        // row indexes aligned with getData() for the click handler.
        this.payTypeListBean = null;
        this.payTypeListBean = payTypeListBean;
        refundListData.clear();
        for (int i = 0; i < this.payTypeListBean.getData().size(); i++) {
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("name", this.payTypeListBean.getData().get(i).getExpensetypeName());
            refundListData.add(listItem);
        }
        refundAdapter.notifyDataSetChanged();
    }

    public void updatePayTpeFail() {
        // Setting the cache to null means the next lower-row tap in mode 4 fetches pay types
        // again.
        payTypeListBean = null;
        refundListData.clear();
        refundAdapter.notifyDataSetChanged();
    }

    /**
    Pop
     **/
    public void showProgramPPW(){
        // stopReflesh comes first so the spinner shown by the tap closes whether the data came
        // from a fetch or the cache.
        stopReflesh();
        // A full-screen popup placed at the bottom with no offset. The true argument makes it
        // focusable, so the search box can take input.
        proPPW = new PopupWindow(proView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);
        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_kaoqin, null);
        //showAtLocation(View parent, int gravity, int x, int y):相对于父控件的位置（例如正中央Gravity.CENTER，下方Gravity.BOTTOM等），可以设置偏移或无偏移
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);
        LinearLayout seachLl = (LinearLayout)proView.findViewById(R.id.search_ll);
        // The search bar in the shared layout is revealed here. Only the project and refund popups
        // use it.
        seachLl.setVisibility(View.VISIBLE);
        ImageView iv_ppw_common_close = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        TextView tv_ppw_commontype_title = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        final EditText seachEt = (EditText) proView.findViewById(R.id.search_et);
        tv_ppw_commontype_title.setText("项目编号");
        iv_ppw_common_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proPPW.dismiss();
                // The search text is cleared on close as well as on pick, so the next opening
                // starts without a keyword.
                seachEt.setText("");
            }
        });
        proListData.clear();
        // Rows carry only "name". The project number is read from proListBean at the same index
        // when a row is clicked.
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("name", proListBean.get(i).getName());
            proListData.add(listItem);
        }
        programAdapter.notifyDataSetChanged();
        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                programName = proListBean.get(i).getName();
                // Concatenating with "" turns the number into a String whatever type getNumber
                // returns.
                programNum = proListBean.get(i).getNumber() + "";
                programNameTv.setText(programName);
                deleteProgramNameIv.setVisibility(View.VISIBLE);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });
        //监控输入框内容
        seachEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit sends the trimmed text as a keyword search with the refresh flag set;
                // an emptied box sends an empty keyword.
                String json = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                getP().getHomeProjectSearchBean(json, true);
            }
        });
    }

    public void showBuMenPPW() {
        // Lists departments from departListBean, which must have been set by setBumenData. A pick
        // fills depName and depNum on the lower row.
        stopReflesh();
        departPPW = new PopupWindow(departView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        departPPW.setContentView(departView);
        departRootView = LayoutInflater.from(context).inflate(R.layout.activity_choose_map_type, null);
        departPPW.showAtLocation(departRootView, Gravity.BOTTOM, 0, 0);
        TextView tv_ppw_commontype_title = (TextView) departView.findViewById(R.id.tv_ppw_commontype_title);
        tv_ppw_commontype_title.setText("部门名称");
        ImageView iv_ppw_common_close = (ImageView) departView.findViewById(R.id.iv_ppw_common_close);
        iv_ppw_common_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                departPPW.dismiss();
            }
        });
        departListData.clear();
        for (int i = 0; i < departListBean.size(); i++) {
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("name", departListBean.get(i).getName());
            departListData.add(listItem);
        }
        departAdapter.notifyDataSetChanged();
        departLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                depName = departListBean.get(i).getName();
                // Number and name come from the bean at the clicked index, which matches the row
                // order built above.
                depNum = departListBean.get(i).getNumber()+"";
                bigItemTv.setText(depName);
                deleteBigItemIv.setVisibility(View.VISIBLE);
                departPPW.dismiss();
            }
        });
    }

    public void showProjectTypePPW() {
        // Unlike the other popups, this one inflates a fresh content view and builds a new
        // SimpleAdapter on every opening, with no view kept in a field.
        stopReflesh();
        View mainView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        final PopupWindow ppw = new PopupWindow(mainView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        ppw.setContentView(mainView);
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_project_register_apply, null);
        ppw.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        ImageView iv_ppw_common_close = (ImageView) mainView.findViewById(R.id.iv_ppw_common_close);
        TextView tv_ppw_commontype_title = (TextView) mainView.findViewById(R.id.tv_ppw_commontype_title);
        tv_ppw_commontype_title.setText("项目类型");
        iv_ppw_common_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppw.dismiss();
            }
        });
        ListView lv_ppw_commontype = (ListView) mainView.findViewById(R.id.lv_ppw_commontype);
        // Rows are keyed "typeName", the key the SimpleAdapter maps into
        // tv_lv_ppw_commontype_item.
        guiShuCompanyList.clear();
        for (int i = 0; i < projectTypeData.getData().size(); i++) {
            Map<String, String> item = new HashMap<>();
            item.put("typeName", projectTypeData.getData().get(i).getName());
            guiShuCompanyList.add(item);
        }
        lv_ppw_commontype.setAdapter(new SimpleAdapter(context, guiShuCompanyList, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item}));
        lv_ppw_commontype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Project-type picks go into the upper row. The delete icon appears only when the
                // chosen name is non-empty.
                programTypeNum = projectTypeData.getData().get(position).getNumber();
                programTypeName = projectTypeData.getData().get(position).getName();
                secondItemTv.setText(programTypeName);
                if (EmptyUtils.isNotEmpty(programTypeName)) {
                    deleteSecondItemIv.setVisibility(View.VISIBLE);
                } else {
                    deleteSecondItemIv.setVisibility(View.GONE);
                }
                ppw.dismiss();
            }
        });
    }

    public void showStagePPW() {
        // Lists finance levels from levelBean, which must have been set by getFinanceLevelSuccess.
        // The popup title is left as the layout provides it.
        stopReflesh();
        stagePPW = new PopupWindow(stageView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        stagePPW.setContentView(stageView);
        stageRootView = LayoutInflater.from(context).inflate(R.layout.activity_apply_program, null);
        stagePPW.showAtLocation(stageRootView, Gravity.BOTTOM, 0, 0);
        ImageView iv_ppw_common_close = (ImageView) stageView.findViewById(R.id.iv_ppw_common_close);
        TextView tv_ppw_commontype_title = (TextView) stageView.findViewById(R.id.tv_ppw_commontype_title);
        iv_ppw_common_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stagePPW.dismiss();
            }
        });
        //设置数据
        stageListData.clear();
        for (int i = 0; i < levelBean.size(); i++) {
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("name", levelBean.get(i).getZhName());
            // Each row stores the number next to the display name, so the click handler reads both
            // from stageListData rather than from levelBean.
            listItem.put("number", levelBean.get(i).getNumber());
            stageListData.add(listItem);
        }
        stageAdapter.notifyDataSetChanged();
        stageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The level name is shown on the lower row, and its number is what confirm sends
                // as "finLevel" in mode 0.
                shouldLevelName = stageListData.get(i).get("name");
                shouldLevelNum = stageListData.get(i).get("number");
                bigItemTv.setText(shouldLevelName);
                deleteBigItemIv.setVisibility(View.VISIBLE);
                stagePPW.dismiss();
            }
        });
    }

    public void showGoodsPPW(String type){
        // Serves both devices ("1") and cars ("2"). The rows and the pick handler are chosen by
        // the type argument, whose list must already be cached.
        stopReflesh();
        goodsPPW = new PopupWindow(goodsView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        goodsPPW.setContentView(goodsView);
        goodsRootView = LayoutInflater.from(context).inflate(R.layout.activity_choose_map_type, null);
        goodsPPW.showAtLocation(goodsRootView, Gravity.BOTTOM, 0, 0);
        ImageView iv_ppw_common_close = (ImageView) goodsView.findViewById(R.id.iv_ppw_common_close);
        iv_ppw_common_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsPPW.dismiss();
            }
        });
        goodsListData.clear();
        // An unknown type leaves the goods rows empty after the clear above.
        switch (type) {
            case "1":
                for (int i = 0; i < deviceListBean.size(); i++) {
                    Map<String, String> listItem = new HashMap<String, String>();
                    listItem.put("name", deviceListBean.get(i).getName());
                    goodsListData.add(listItem);
                }
                break;
            case "2":
                for (int i = 0; i < carListBean.size(); i++) {
                    Map<String, String> listItem = new HashMap<String, String>();
                    listItem.put("name", carListBean.get(i).getName());
                    goodsListData.add(listItem);
                }
                break;
        }
        goodsAdapter.notifyDataSetChanged();
        goodsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The type parameter is captured by the listener, so a pick goes to the same list
                // that filled the rows.
                switch (type) {
                    case "1":
                        deviceName = deviceListBean.get(i).getName();
                        deviceNum = deviceListBean.get(i).getNumber();
                        bigItemTv.setText(deviceName);
                        break;
                    case "2":
                        carName = carListBean.get(i).getName();
                        carNum = carListBean.get(i).getNumber();
                        bigItemTv.setText(carName);
                        break;
                }
                // The delete icon shows after either branch. It clears both device and car fields,
                // so it works for both.
                deleteBigItemIv.setVisibility(View.VISIBLE);
                goodsPPW.dismiss();
            }
        });
    }

    public void showRefundPPW(){
        // Lists pay types from payTypeListBean. Typed text triggers a server-side filter whose
        // reply refills these same rows through updatePayTypeSucc.
        stopReflesh();
        refundPPW = new PopupWindow(refundView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        refundPPW.setContentView(refundView);
        refundRootView = LayoutInflater.from(context).inflate(R.layout.activity_choose_map_type, null);
        refundPPW.showAtLocation(refundRootView, Gravity.BOTTOM, 0, 0);
        ImageView iv_ppw_common_close = (ImageView) refundView.findViewById(R.id.iv_ppw_common_close);
        LinearLayout seachLl = (LinearLayout)refundView.findViewById(R.id.search_ll);
        seachLl.setVisibility(View.VISIBLE);
        final EditText seachEt = (EditText) refundView.findViewById(R.id.search_et);
        iv_ppw_common_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refundPPW.dismiss();
                seachEt.setText("");
            }
        });
        refundListData.clear();
        for (int i = 0; i < payTypeListBean.getData().size(); i++) {
            Map<String, String> listItem = new HashMap<String, String>();
            listItem.put("name", payTypeListBean.getData().get(i).getExpensetypeName());
            refundListData.add(listItem);
        }
        refundAdapter.notifyDataSetChanged();
        refundLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The pay-type number becomes refundNum, which confirm sends as "refundNum" in
                // mode 4.
                refundNum = payTypeListBean.getData().get(i).getNumber();
                refundName =  payTypeListBean.getData().get(i).getExpensetypeName();
                bigItemTv.setText(refundName);
                deleteBigItemIv.setVisibility(View.VISIBLE);
                refundPPW.dismiss();
            }
        });
        seachEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit sends the trimmed keyword. A reply replaces the cache and rows, and a
                // failure empties them.
                String json = JsonUtils.serialize(new LingShouParam(Common.cid, seachEt.getText().toString().trim()));
                getP().updatePayType(json);
            }
        });
    }

    /**
     * type 1 sets the begin bound and type 2 the end bound. The picker covers year through minute,
     * starts at the current time and allows nothing before the stamp from dateToStamp.
     */
    public void showNoticeTime(final int type) {
        tpDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The formatted text is 19 characters, "yyyy-MM-dd HH:mm:ss". Dropping the
                        // last 3 leaves the 16-character minute form that is shown and stored.
                        String text = getDateToString(millseconds);
                        if (type == 1) {
                            beginTime = text.substring(0, text.length() - 3);
                            beginTimeTv.setText(beginTime);
                            // The raw milliseconds are kept next to the text and reset to 0 by the
                            // delete icons.
                            milBegin = millseconds;
                            deleteBeginTimeIv.setVisibility(View.VISIBLE);
                        }
                        if (type == 2) {
                            endTime = text.substring(0, text.length() - 3);
                            endTimeTv.setText(endTime);
                            milEnd = millseconds;
                            deleteEndTimeIv.setVisibility(View.VISIBLE);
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
        // Shown through the support fragment manager under the tag "all".
        tpDialog.show(getSupportFragmentManager(), "all");
    }

    /**
     * 日期转换为时间戳（毫秒数）
     */
    public long dateToStamp(String s) {
        // Parses a "yyyy-MM-dd" string as midnight in the device's default time zone and returns
        // epoch milliseconds.
        long stamp = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        stamp = date.getTime();
        return stamp;
    }

    /**
     * Dismisses the progress dialog only if it is showing, so it can be called on cached paths
     * where no spinner was opened.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The header's back action closes the screen without setting a result.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The header was built with a null right-side label, so this handler does nothing.
     */
    @Override
    public void onRightClick() {
    }

    /**
     * The layout that XActivity inflates for this screen. The department, goods and refund popups
     * also inflate it as their anchor view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_map_type;
    }

    /**
     * Supplies the presenter that getP() returns for all list requests.
     */
    @Override
    public PChooseMapType newP() {
        return new PChooseMapType(context);
    }
}
