/*
 * Shows a finance summary screen for the signed-in user. On start it sends five independent
 * requests to the finance service: surplus and expense totals, personal income for the current
 * year, personal income for the current year and month, department income and expense, and the
 * user's own account figures. Each response fills its own group of text views, but only when the
 * result status is "0". A year or month picker popup sends the personal-income query again. It
 * builds the date parameter from the shared year and month fields, so those fields always hold the
 * last selection. All requests are tied to the activity lifecycle through bindToLifecycle.
 */
package com.norridex.yiqi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.IAskDepartMoneyRsBean;
import com.norridex.yiqi.beanrs.IAskPersonalIncomeRsBean;
import com.norridex.yiqi.beanrs.MyMoneyRsBean;
import com.norridex.yiqi.beanrs.PriceSaveCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CommonCidUidParam;
import com.norridex.yiqi.param.DepInAndExpParam;
import com.norridex.yiqi.param.IAskPeronalIncomeParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the header click interface so the TopMenuHeader created in initView can send its back
 * and right-button taps here. There is no presenter, so every request is built and subscribed
 * directly in this class.
 */
public class IAskActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    /**
     * Views bound by ButterKnife. The tvIask* views show the totals for the chosen year, and the
     * tvMonth* views show the same fields for the chosen month. They are paired by suffix and
     * filled by getIAskPersonalIncomeBean according to its ye_mo argument.
     */
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_iask_personaljiezhi)
    TextView tvIaskPersonaljiezhi;
    @BindView(R.id.tv_month_personaljiezhi)
    TextView tvMonthPersonaljiezhi;
    @BindView(R.id.tv_iask_beiyongjinjiezhi)
    TextView tvIaskBeiyongjinjiezhi;
    @BindView(R.id.tv_iask_huanhui)
    TextView tvIaskHuanhui;
    @BindView(R.id.tv_iask_yue)
    TextView tvIaskYue;
    @BindView(R.id.ll_iask_date)
    LinearLayout llIaskDate;
    @BindView(R.id.ll_month_date)
    LinearLayout llMonthDate;
    @BindView(R.id.iv_iask_date)
    ImageView ivIaskDate;
    @BindView(R.id.iv_month_date)
    ImageView ivMonthDate;
    @BindView(R.id.tv_iask_gongzi)
    TextView tvIaskGongzi;
    @BindView(R.id.tv_month_gongzi)
    TextView tvMonthGongzi;
    @BindView(R.id.tv_iask_baoxian)
    TextView tvIaskBaoxian;
    @BindView(R.id.tv_month_baoxian)
    TextView tvMonthBaoxian;
    @BindView(R.id.tv_iask_fenhong)
    TextView tvIaskFenhong;
    @BindView(R.id.tv_month_fenhong)
    TextView tvMonthFenhong;
    @BindView(R.id.tv_iask_xiaoyijiangjin)
    TextView tvIaskXiaoyijiangjin;
    @BindView(R.id.tv_month_xiaoyijiangjin)
    TextView tvMonthXiaoyijiangjin;
    @BindView(R.id.tv_iask_qita)
    TextView tvIaskQita;
    @BindView(R.id.tv_month_qita)
    TextView tvMonthQita;
    @BindView(R.id.tv_iask_count)
    TextView tvIaskCount;
    @BindView(R.id.tv_month_count)
    TextView tvMonthCount;
    @BindView(R.id.tv_iask_deduct)
    TextView tvIaskDeduct;
    @BindView(R.id.tv_month_deduct)
    TextView tvMonthDeduct;
    @BindView(R.id.tv_iask_real_income)
    TextView tvIaskRealIncome;
    @BindView(R.id.tv_month_real_income)
    TextView tvMonthRealIncome;
    @BindView(R.id.tv_iask_allcount)
    TextView tvIaskAllcount;
    @BindView(R.id.tv_month_allcount)
    TextView tvMonthAllcount;
    @BindView(R.id.tv_iask_date)
    TextView tvIaskDate;
    @BindView(R.id.tv_month_date)
    TextView tvMonthDate;
    @BindView(R.id.ll_iask_ruzhangchaxun)
    LinearLayout llIaskRuzhangchaxun;
    @BindView(R.id.ll_iask_yikaifapiao)
    LinearLayout llIaskYikaifapiao;
    @BindView(R.id.ll_iask_baoxiaochaxun)
    LinearLayout llIaskBaoxiaochaxun;
    @BindView(R.id.ll_iask_notice)
    LinearLayout llIaskNotice;
    @BindView(R.id.ll_iask_expense)
    LinearLayout llIaskExpense;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;

    /**
     * Year choices for the picker, five entries with index 0 the current year and each later index
     * one year earlier. Built once in initView.
     */
    private List<String> mdata;
    /**
     * Backing list for the popup's SimpleAdapter. It is created in initView and cleared and
     * refilled on every showPPW call, so showPPW depends on initView having run first.
     */
    private List<Map<String, String>> listData;
    /**
     * Month choices "01" to "12", zero-padded so they match the %tm format used for the initial
     * month.
     */
    private List<String> monthData;
    /**
     * Holds the most recently created popup. The item click listener dismisses whatever popup this
     * field points to when the tap arrives.
     */
    private PopupWindow popupWindow;

    private Context context;
    /**
     * Scratch value for the picker's query date: either the year alone or year + "-" + month.
     * initView uses a local Date with the same name, which hides this field there.
     */
    private String date = null;
    /**
     * Request parameter and its JSON string. Both are reused and overwritten before each request,
     * so they hold no meaning between calls.
     */
    private IAskPeronalIncomeParam peronalIncomeParam;
    private String paramDate = null;
    private Intent intent;

    /**
     * Currently selected year (four digits) and month (two digits). They are combined as year +
     * "-" + month for month queries, so changing one keeps the other.
     */
    private String year = null;
    private String month = null;

    /**
     * Department section. initView shows it only when Common.isDepManage is "1".
     */
    @BindView(R.id.dep_in_and_exp_ll)
    LinearLayout depInAndExpLl;
    private DepInAndExpParam depInAndExpParam;


    /**
     * Department figures filled by getDepartMoneyInfo when the status is "0".
     */
    @BindView(R.id.dep_name_tv)
    TextView depNameTv;
    @BindView(R.id.dep_manager_name_tv)
    TextView  depManagerNamrTv;
    @BindView(R.id.apart_income_tv)
    TextView  apartIncomeTv;
    @BindView(R.id.apart_expense_tv)
    TextView  apartExpenseTv;
    @BindView(R.id.apart_unreturn_tv)
    TextView apartUnreturnTv;
    @BindView(R.id.apart_overplus_tv)
    TextView  apartOverplusTv;


    //合伙人事业部布局
    @BindView(R.id.partnerLayout)
    LinearLayout partnerLayout;

    /**
     * Partner-group figures. getDepartMoneyInfo fills them, and shows partnerLayout, only when
     * isPartnerShip is "1" and the detail object is non-null. Empty values are shown as "0".
     */
    @BindView(R.id.execution_tv)
    TextView execution_tv;//执行可分配

    @BindView(R.id.contacts_tv)
    TextView contacts_tv;//合同可分配

    @BindView(R.id.contacts_out_tv)
    TextView contacts_out_tv;//合同费用

    @BindView(R.id.execution_out_tv)
    TextView execution_out_tv;//执行费用

    @BindView(R.id.platform_out_tv)
    TextView platform_out_tv;//平台费用

    @BindView(R.id.whole_out_tv)
    TextView whole_out_tv;//总溢出

    /**
     * Personal account counts and totals filled by getMyMoneyInfo. The server values are shown as
     * received, with no default for empty values.
     */
    @BindView(R.id.my_count1_tv)
    TextView  my_count1_tv;//本月审批人次


    @BindView(R.id.my_count2_tv)
    TextView  my_count2_tv;//累计审批人次

    @BindView(R.id.my_over_pay_tv)
    TextView    myOverPayTv;  //本月审批时滚动可开

    @BindView(R.id.my_income_tv)
    TextView  myIncomeTv;//我的报销结余（待还回）


    @BindView(R.id.my_pay_tv)
    TextView  myPayTv;//本月审批时系统总存超支



    /**
     * 初始化View
     */
    private void initView() {
        // Kept for inflating the popup, building intents, and passing to IsReLogin from the
        // response callbacks.
        context = this;

        // The right-side text is null, and this activity receives the header clicks, so the back
        // tap reaches onBackClick.
        new TopMenuHeader(IAskActivity.this).init(true, "我爱问", null).setListener(this);

        //获取到当前时间
        Date date = new Date();
        // %tY gives a four-digit year and %tm gives a two-digit, zero-padded month. This keeps the
        // initial month in the same "MM" format as the monthData entries.
        year = String.format("%tY", date);
        month = String.format("%tm", date);



        // Initial picker labels show the current year and month, matching the two queries sent at
        // the end of initView.
        tvIaskDate.setText(year);
        tvMonthDate.setText(month);


        listData = new ArrayList<>();
        mdata = new ArrayList<>();

        // Integer.parseInt works here because %tY yields only digits. For a current year Y the
        // list is Y, Y-1, Y-2, Y-3, Y-4.
        mdata.add(0, year);
        mdata.add(1, "" + (Integer.parseInt(year) - 1));
        mdata.add(2, "" + (Integer.parseInt(year) - 2));
        mdata.add(3, "" + (Integer.parseInt(year) - 3));
        mdata.add(4, "" + (Integer.parseInt(year) - 4));


        monthData = new ArrayList<>();
        // For i from 0 to 11 the month number is i + 1, with a leading "0" added below 10. For
        // example, i = 2 gives "03" and i = 10 gives "11".
        for (int i = 0; i < 12; i++) {
            String nm = "";
            if ((i + 1) < 10) {
                nm = "0" + (i + 1);
            } else {
                nm = "" + (i + 1);
            }
            monthData.add(i, nm);
        }
        //判断用户是否是部门管理人员
        LogUtils.e("是否部门管理人员" + Common.isDepManage);
        // The emptiness check comes first because a String switch on null would throw. "1" shows
        // the section, "0" or empty hides it, and any other value leaves the layout's default
        // visibility.
        if (EmptyUtils.isNotEmpty(Common.isDepManage)) {
            switch (Common.isDepManage) {
                case "0":
                    depInAndExpLl.setVisibility(View.GONE);
                    break;
                case "1":
                    depInAndExpLl.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            depInAndExpLl.setVisibility(View.GONE);
        }


        //初始系统总存超支，滚动可开，承担支出总金额
        getPriceSaveCountBean(JsonUtils.serialize(new CommonCidUidParam(Common.uid,Common.cid)));
        //初始化今年个人收入
        peronalIncomeParam = new IAskPeronalIncomeParam(Common.cid, Common.uid, year);
        paramDate = JsonUtils.serialize(peronalIncomeParam);
        getIAskPersonalIncomeBean(paramDate, "ye");
        //初始化本月个人收入
        peronalIncomeParam = new IAskPeronalIncomeParam(Common.cid, Common.uid, year + "-" + month);
        paramDate = JsonUtils.serialize(peronalIncomeParam);
        getIAskPersonalIncomeBean(paramDate, "mo");
        //初始化部门收入，费用
        depInAndExpParam = new DepInAndExpParam(Common.cid, Common.uid);
        paramDate = JsonUtils.serialize(depInAndExpParam);
        getDepartMoneyInfo(paramDate);

        //我的账目信息判断
        depInAndExpParam = new DepInAndExpParam(Common.cid, Common.uid);
        // Serialized with JsonUtils.otherSerialize rather than serialize, unlike the department
        // request just above, which uses the same kind of parameter.
        paramDate = JsonUtils.otherSerialize(depInAndExpParam);
        getMyMoneyInfo(paramDate);

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. showPPW dims it to 0.5 while the popup
        // is open, and the dismiss listener restores it to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * 显示popupWindow
     */
    public void showPPW(final String ye_mo) {

// 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.ppw_iask_date, null);
        // A new popup and content view are created on every call, so list contents and listeners
        // never carry over from an earlier picker.
        popupWindow = new PopupWindow(contentView);

        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background lets setOutsideTouchable close the popup on outside touches on
        // older Android versions. When it closes, the dismiss listener restores the window alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setOutsideTouchable(true);

        ListView listView = contentView.findViewById(R.id.lv_ppw_iask);
        // Clearing listData drops the previous picker's entries before the requested set is added.
        if (listData != null) {
            listData.clear();
        }
        // "ye" lists years. Any other value, such as the "mo" passed by onViewClicked, lists
        // months.
        if ("ye".equals(ye_mo)) {
            for (int i = 0; i < mdata.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("typeName", mdata.get(i));
                listData.add(map);
            }
        } else {
            for (int i = 0; i < monthData.size(); i++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("typeName", monthData.get(i));
                listData.add(map);
            }
        }
        // Each map's "typeName" value is shown in the item layout's text view, so list positions
        // match indexes in mdata or monthData.
        SimpleAdapter simpleAdapter = new SimpleAdapter(context, listData, R.layout.lv_ppw_commontype_item, new String[]{"typeName"}, new int[]{R.id.tv_lv_ppw_commontype_item});
        listView.setAdapter(simpleAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a year sends two queries. The first uses the year alone and fills the
                // year column. Then date becomes year + "-" + month, and the shared code below
                // fills the month column for the new year with the current month.
                if ("ye".equals(ye_mo)) {
                    tvIaskDate.setText(mdata.get(position));
                    year = mdata.get(position);
                    date = year;
                    peronalIncomeParam = new IAskPeronalIncomeParam(Common.cid, Common.uid, date);
                    paramDate = JsonUtils.serialize(peronalIncomeParam);
                    getIAskPersonalIncomeBean(paramDate, ye_mo);
                    popupWindow.dismiss();
                    date = year + "-" + month;
                } else {
                    tvMonthDate.setText(monthData.get(position));
                    month = monthData.get(position);
                    date = year + "-" + month;
                }
                // Shared by both branches. It always fills the month column ("mo") with whatever
                // date was built above.
                peronalIncomeParam = new IAskPeronalIncomeParam(Common.cid, Common.uid, date);
                paramDate = JsonUtils.serialize(peronalIncomeParam);
                getIAskPersonalIncomeBean(paramDate, "mo");
                popupWindow.dismiss();
            }
        });
        // Restoring full opacity here covers every way the popup closes: item tap, outside touch,
        // or back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The window is dimmed before the popup is shown, and the dismiss listener undoes it.
        backgroundAlpha(0.5f);
        //在对应的日期图标下方弹出
        if ("ye".equals(ye_mo)) {
            // The popup drops below the icon of the picker that was tapped.
            popupWindow.showAsDropDown(ivIaskDate);
        } else {
            popupWindow.showAsDropDown(ivMonthDate);
        }
    }


    /**
     * Entry point for initial data. All setup and the first requests happen in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }


    @Override
    public void onBackClick() {
        // Closing the screen also ends pending requests, because each one is bound to the activity
        // lifecycle.
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_iask;
    }

    @Override
    public Object newP() {
        // Returning null means no presenter, which matches the direct service calls in this class.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handler after the superclass has set up the
        // activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /***
     * 系统总存超支，滚动可开，承担支出总量
     * @param paramJson
     */
    public void getPriceSaveCountBean(String paramJson) {
        // Each request applies the same chain: the XApi scheduler, the XApi response transformer,
        // then the lifecycle binding, before subscribing. In this request a failure is only
        // logged, with no toast, unlike the other requests.
        Api.getFinanceService()
                .getPriceSaveCountBean(paramJson)
                .compose(XApi.<PriceSaveCountRsBean>getScheduler())
                .compose(XApi.<PriceSaveCountRsBean>getApiTransformer())
                .compose(IAskActivity.this.<PriceSaveCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<PriceSaveCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(PriceSaveCountRsBean bean) {
                        // A null bean is ignored. Otherwise IsReLogin receives the status code
                        // before the success check, so a non-"0" status goes to both IsReLogin and
                        // the fallback branch below.
                        if (bean != null) {
                            PriceSaveCountRsBean.ResultBean resultBean = bean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                String expense = resultBean.getData().getTotal_expense();
                                String income = resultBean.getData().getTotal_income();
                                String yue = resultBean.getData().getSurplus();
                                // Missing totals are shown as "0.0" rather than blank.
                                // total_expense goes to the beiyongjin view, total_income to the
                                // huanhui view, and surplus to the yue view.
                                if (EmptyUtils.isEmpty(expense)) {
                                    expense = "0.0";
                                }
                                if (EmptyUtils.isEmpty(income)) {
                                    income = "0.0";
                                }
                                if (EmptyUtils.isEmpty(yue)) {
                                    yue = "0.0";
                                }
                                tvIaskBeiyongjinjiezhi.setText(expense);
                                tvIaskHuanhui.setText(income);
                                tvIaskYue.setText(yue);
                            } else {
                                // A status other than "0" resets all three totals to "0.0" instead
                                // of keeping earlier values.
                                tvIaskBeiyongjinjiezhi.setText("0.0");
                                tvIaskHuanhui.setText("0.0");
                                tvIaskYue.setText("0.0");
                            }
                        }
                    }
                });
    }



    /**
     * 获取个人收入接口
     *
     * @param paramJson
     */
    public void getIAskPersonalIncomeBean(String paramJson, final String ye_mo) {
        // Sends the personal-income query. ye_mo decides which column the result fills: "ye"
        // writes the year views, and any other value writes the month views. Network failures and
        // non-"0" statuses are shown as toasts.
        Api.getFinanceService()
                .getIAskPersonalIncomeBean(paramJson)
                .compose(XApi.<IAskPersonalIncomeRsBean>getScheduler())
                .compose(XApi.<IAskPersonalIncomeRsBean>getApiTransformer())
                .compose(IAskActivity.this.<IAskPersonalIncomeRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<IAskPersonalIncomeRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        ToastUtils.showShort("网络错误，请重试");
                    }

                    @Override
                    public void onNext(IAskPersonalIncomeRsBean bean) {
                        if (bean != null) {
                            IAskPersonalIncomeRsBean.ResultBean resultBean = bean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                if ("ye".equals(ye_mo)) {
                                    // Values are written exactly as returned, with no empty
                                    // default. This is unlike the surplus request, which
                                    // substitutes "0.0".
                                    tvIaskPersonaljiezhi.setText(resultBean.getData().getBorrowMoney());
                                    tvIaskGongzi.setText(resultBean.getData().getWageMoney());
                                    tvIaskBaoxian.setText(resultBean.getData().getInsuranceMoney());
                                    tvIaskFenhong.setText(resultBean.getData().getStockMoney());
                                    tvIaskXiaoyijiangjin.setText(resultBean.getData().getRewardMoney());
                                    tvIaskQita.setText(resultBean.getData().getOtherRewardMoney());
                                    tvIaskCount.setText(resultBean.getData().getTotalMoney());
                                    tvIaskDeduct.setText(resultBean.getData().getDeductionMoney());
                                    tvIaskRealIncome.setText(resultBean.getData().getShifaMoney());
                                    tvIaskAllcount.setText(resultBean.getData().getSumMoney());
                                } else {
                                    tvMonthPersonaljiezhi.setText(resultBean.getData().getBorrowMoney());
                                    tvMonthGongzi.setText(resultBean.getData().getWageMoney());
                                    tvMonthBaoxian.setText(resultBean.getData().getInsuranceMoney());
                                    tvMonthFenhong.setText(resultBean.getData().getStockMoney());
                                    tvMonthXiaoyijiangjin.setText(resultBean.getData().getRewardMoney());
                                    tvMonthQita.setText(resultBean.getData().getOtherRewardMoney());
                                    tvMonthCount.setText(resultBean.getData().getTotalMoney());
                                    tvMonthDeduct.setText(resultBean.getData().getDeductionMoney());
                                    tvMonthRealIncome.setText(resultBean.getData().getShifaMoney());
                                    tvMonthAllcount.setText(resultBean.getData().getSumMoney());
                                }

                            } else {
                                // When the status is not "0", the server's message is shown and
                                // the previous values stay on screen.
                                ToastUtils.showShort(resultBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Handles the bound ids. The two date rows open the picker in year or month mode, and the
     * query rows open their screens.
     */
    @OnClick({R.id.ll_iask_ruzhangchaxun, R.id.ll_iask_yikaifapiao, R.id.ll_iask_baoxiaochaxun, R.id.ll_iask_notice, R.id.ll_iask_date, R.id.ll_month_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_iask_date:
                showPPW("ye");
                break;
            case R.id.ll_month_date:
                showPPW("mo");
                break;
            case R.id.ll_iask_expense:
                ToastUtils.showShort("该功能正在开发中，敬请期待");
                break;
            case R.id.ll_iask_ruzhangchaxun://入账查询
                intent = new Intent(context, QueryIncomeActivity.class);
                // The three query screens receive the extra "from" = 2. The announcement screen
                // gets no extra.
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
            case R.id.ll_iask_yikaifapiao://已开发票查询
                intent = new Intent(context, QueryInvoiceActivity.class);
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
            case R.id.ll_iask_baoxiaochaxun://报销查询
                intent = new Intent(context, QueryPaymentActivity.class);
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
            case R.id.ll_iask_notice://公司公告
                startActivity(new Intent(context, CompanyNoticeActivity.class));
                break;
        }
    }

    //部门收入问题和部门支出问题
    public void getDepartMoneyInfo(String paramJson) {
        // Loads the department name, manager, and income, expense and overflow totals. It then
        // shows or hides partnerLayout based on isPartnerShip.
        Api.getFinanceService()
                .getDepartMoneyInfo(paramJson)
                .compose(XApi.<IAskDepartMoneyRsBean>getScheduler())
                .compose(XApi.<IAskDepartMoneyRsBean>getApiTransformer())
                .compose(IAskActivity.this.<IAskDepartMoneyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<IAskDepartMoneyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        ToastUtils.showShort("网络错误，请重试");
                    }

                    @Override
                    public void onNext(IAskDepartMoneyRsBean bean) {
                        if (bean != null) {
                            IAskDepartMoneyRsBean.ResultBean resultBean = bean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                // The department name, manager and totals are set as returned.
                                // Only the partner detail fields below fall back to "0" when
                                // empty.
                                depNameTv.setText(resultBean.getData().getDepName());
                                depManagerNamrTv.setText(resultBean.getData().getDepManagePsnName());
                                apartIncomeTv.setText(resultBean.getData().getInComeTotol());
                                apartExpenseTv.setText(resultBean.getData().getExpenseTotol());
                                apartOverplusTv.setText(resultBean.getData().getMoneyOverflow());
                                String isParner = resultBean.getData().getIsPartnerShip();

                                // "1" marks a partner group. If its detail object is missing, the
                                // partner layout is hidden instead of showing stale or empty
                                // figures.
                                if(isParner.equals("1")){//是合伙人集团
                                 IAskDepartMoneyRsBean.ResultBean.DataBean.PartnerDetailDataBean isPartnerShipData = resultBean.getData().getIsPartnerShipData();
                                    if(isPartnerShipData!=null){
                                        partnerLayout.setVisibility(View.VISIBLE);
                                    //赋值----执行可分配
                                    String executionAssignable = isPartnerShipData.getExecutionAssignable();
                                    execution_tv.setText(EmptyUtils.isNotEmpty(executionAssignable)?executionAssignable:"0");
                                    //赋值---合同可分配
                                    String contractsDistributable = isPartnerShipData.getContractsDistributable();
                                    contacts_tv.setText(EmptyUtils.isNotEmpty(contractsDistributable)?contractsDistributable:"0");
                                    //赋值---合同费用
                                    String contractExpense = isPartnerShipData.getContractExpense();
                                    contacts_out_tv.setText(EmptyUtils.isNotEmpty(contractExpense)?contractExpense:"0");
                                    //执行费用
                                    String executeExpense = isPartnerShipData.getExecuteExpense();
                                    execution_out_tv.setText(EmptyUtils.isNotEmpty(executeExpense)?executeExpense:"0");
                                    //平台费用
                                    String platformExpense = isPartnerShipData.getPlatformExpense();
                                    platform_out_tv.setText(EmptyUtils.isNotEmpty(platformExpense)?platformExpense:"0");
                                        //总溢出
                                    String totalSpillover = isPartnerShipData.getTotalSpillover();
                                    whole_out_tv.setText(EmptyUtils.isNotEmpty(totalSpillover)?totalSpillover:"0");
                                    }else{
                                        partnerLayout.setVisibility(View.GONE);
                                    }
                                }else{//部门
                                    // Any isPartnerShip value other than "1" is treated as an
                                    // ordinary department and hides the partner figures.
                                    partnerLayout.setVisibility(View.GONE);
                                }
                            } else {

                                ToastUtils.showShort(resultBean.getMessage());
                            }
                        }
                    }

                });
    }

    //我的账目信息
    public void getMyMoneyInfo(String paramJson) {
        // Loads the user's account totals and the two approval counts. Like the other requests, it
        // toasts on a network failure and shows the server message when the status is not "0".
        Api.getFinanceService()
                .getMyMoneyInfo(paramJson)
                .compose(XApi.<MyMoneyRsBean>getScheduler())
                .compose(XApi.<MyMoneyRsBean>getApiTransformer())
                .compose(IAskActivity.this.<MyMoneyRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<MyMoneyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        ToastUtils.showShort("网络错误，请重试");
                    }

                    @Override
                    public void onNext(MyMoneyRsBean bean) {
                        if (bean != null) {
                            MyMoneyRsBean.ResultBean resultBean = bean.getResult();
                            IsReLogin.isIntentToLogin(resultBean.getStatusCode(), context);
                            if ("0".equals(resultBean.getStatusCode())) {
                                // handlerIncomeTotal goes to myOverPayTv, reimburMoneyTotal to
                                // myIncomeTv, and handlerExpenseTotal to myPayTv. The mapping is
                                // by getter, not by view name.
                                myOverPayTv.setText(resultBean.getData().getHandlerIncomeTotal());
                               myIncomeTv.setText(resultBean.getData().getReimburMoneyTotal());
                                myPayTv.setText(resultBean.getData().getHandlerExpenseTotal());
                                // count1 and count2 go to the monthly and cumulative approval
                                // count views as returned.
                                my_count1_tv.setText(resultBean.getData().getCount1());
                                my_count2_tv.setText(resultBean.getData().getCount2());

                            } else {
                                ToastUtils.showShort(resultBean.getMessage());
                            }
                        }
                    }

                });
    }

}
