/*
 * Runs the purchase-request form. initView decides between a new request, where it pre-fills the
 * last used project, and a resubmission, where it loads an earlier request and fills every field.
 * Typing a project number is debounced by 800 ms and then looked up for its name. The project
 * search popup is fetched on the first click and then filtered live as the user types. Approver
 * and copy recipients come back from a picker screen through onActivityResult. Submit checks the
 * required fields, serialises them with the cached approver/copy numbers, edit flag and id, and
 * posts the request. The project list, the cached project number/name pair and one progress dialog
 * are shared across these paths.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ShowSimpleItemAdapter;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.HomeProjectSearchRsBean;
import com.norridex.yiqi.beanrs.OlderBuyApplyRsBean;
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
import com.norridex.yiqi.param.SubmitBuyApplyParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;
import com.norridex.yiqi.utils.NoEmojiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.loader.autohideime.HideIMEUtil;

/**
 * 采购申请
 */
public class BuyApplyActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    //避免快速点击
    private static long lastProCliTime = 0;
    /**
     * Delay in milliseconds for the project-search click guard. lastProCliTime is static, so the
     * guard is shared by every instance. Example: accepted clicks at 1000 and then 1500 differ by
     * 500, which is not > 700, so the second is ignored; a click at 1701 is accepted.
     */
    public static final int MIN_CLICK_DELAY_TIME = 700;
    @BindView(R.id.et_buyapply_projectNo)
    EditText etBuyapplyProjectNo;
    /**
     * Filled by the name lookup, a popup pick, the history prefill or a loaded request. Submit
     * refuses to send while it is empty.
     */
    @BindView(R.id.et_buyapply_projectName)
    TextView etBuyapplyProjectName;
    @BindView(R.id.ll_buyapply_searchproject)
    LinearLayout llBuyapplySearchproject;
    @BindView(R.id.et_buyapply_articlename)
    EditText etBuyapplyArticlename;
    @BindView(R.id.et_buyapply_articleguige)
    EditText etBuyapplyArticleguige;
    /**
     * Submit converts this text with Double.valueOf, so only the numeric input allowed by
     * setPricePoint reaches it.
     */
    @BindView(R.id.et_buyapply_count)
    EditText etBuyapplyCount;
    @BindView(R.id.et_buyapply_suggestbuy)
    EditText etBuyapplySuggestbuy;
    @BindView(R.id.ll_buyapply_shenpiren)
    LinearLayout llBuyapplyShenpiren;
    @BindView(R.id.ll_buyapply_chaosongren)
    LinearLayout llBuyapplyChaosongren;
    @BindView(R.id.bt_buyapply_submit)
    Button btBuyapplySubmit;
    @BindView(R.id.et_buyapply_suggestpinpai)
    EditText etBuyapplySuggestpinpai;
    @BindView(R.id.et_buyapply_interentprice)
    EditText etBuyapplyInterentprice;
    @BindView(R.id.et_buyapply_shitipricce)
    EditText etBuyapplyShitipricce;
    @BindView(R.id.et_buyapply_suggestprice)
    EditText etBuyapplySuggestprice;
    @BindView(R.id.et_buyapply_explain)
    EditText etBuyapplyExplain;
    /**
     * Shows the live length of the explanation against its 200-character filter.
     */
    @BindView(R.id.last_size_tv)
    TextView lastSizeTv;
    /**
     * Submit checks this displayed text rather than shenpirenNo to decide whether an approver was
     * chosen.
     */
    @BindView(R.id.tv_buyapply_shenpiren)
    TextView tvBuyapplyShenpiren;
    @BindView(R.id.tv_buyapply_chaosongren)
    TextView tvBuyapplyChaosongren;

    /**
     * A single dialog shared by the project search, the name lookup and submit. It is created in
     * initView before anything can show it.
     */
    private ProgressDialog progressDialog;
    private long currentTime;

    /**
     * Adapter over proListData. Entries are maps keyed "name", built in the same order as
     * proListBean, so a clicked position indexes straight back into proListBean.
     */
    public ShowSimpleItemAdapter programAdapter;
    private List<Map<String, String>> proListData;
    /**
     * Null until the first search response arrives. The search click uses null to choose between
     * fetching the list and showing the cached one.
     */
    private List<HomeProjectSearchRsBean.ResultBean.DataBean> proListBean;

    /**
     * proView is inflated once in initView and reused by every popup. proRootView is inflated
     * again on each showing, only to serve as the parent for showAtLocation.
     */
    private View proRootView, proView;
    /**
     * Kept so the next popup opening can remove the previous watcher before adding a new one.
     * Without this, each opening would stack another watcher, and every keystroke would send
     * several searches.
     */
    private TextWatcher proSearchWatcher;
    private PopupWindow proPPW;
    private ListView proLv;

    /**
     * Starts as the launching intent, which supplies id and result. The picker clicks later reuse
     * it for their ChooseCopyActivity intents.
     */
    private Intent intent;
    /**
     * Holds a comma-joined list of numbers when a request is loaded; a picker result replaces it
     * outright. It is sent as-is on submit, and "" means none chosen.
     */
    private String shenpirenNo = "";
    private String chaosongrenNo = "";

    private String shenpirenName = "";
    private String chaosongrenName = "";
    /**
     * A non-empty value puts the screen in resubmit mode. The right header button also shows it as
     * the rejection reason.
     */
    private String result;
    /**
     * The "id" extra, where the default -1 is mapped to null. It is passed unchanged into the
     * submit payload.
     */
    private Integer id = null;
    /**
     * Latest project-number text, written by the watcher and read later by delayRun.
     */
    private String editString;
    /**
     * In resubmit mode, a successful submit also finishes the two other screens as well as this
     * one.
     */
    private Boolean isReturn = false;

    /**
     * Created with the no-argument constructor during field initialisation, so it posts to the
     * looper of the thread that builds the activity.
     */
    private Handler handler = new Handler();
    private Runnable delayRun;
    /**
     * 1 in resubmit mode and 0 otherwise; sent as-is on submit.
     */
    private int isEdit = 0;
    /**
     * Last known matching project number and name. delayRun compares the typed text with
     * programNumber to skip a redundant name lookup.
     */
    private String programNumber = "";
    private String programName = "";


    /**
     * initView runs first, so views, the dialog and the adapter exist before delayRun is built.
     * The watcher only calls delayRun on later text changes, which all happen after this method
     * returns.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        HideIMEUtil.wrap(this);
        initView();
        Common.setPricePoint(etBuyapplyCount);

        //创建一个Runnable对象，输入停止后根据项目编号查询项目名称
        delayRun = new Runnable() {

            @Override
            public void run() {
                // Empty text clears the name and shows the "no data" hint, without a request.
                if (TextUtils.isEmpty(editString)) {
                    etBuyapplyProjectName.setText("");
                    etBuyapplyProjectName.setHint("暂无数据");
                } else {
                    // The text matches the cached number set by a popup pick, the history prefill
                    // or a loaded request, so the cached name is restored without a request. The
                    // setText on the next line fires afterTextChanged synchronously, which posts
                    // delayRun again. The removeCallbacks afterwards cancels that repost, which
                    // would otherwise make run repeat every 800 ms.
                    if (programNumber.equals(editString)) {
                        etBuyapplyProjectNo.setText(programNumber);
                        etBuyapplyProjectName.setText(programName);
                        handler.removeCallbacks(delayRun);
                        return;
                    }
                    // The name is cleared before the request, so a failed lookup leaves it empty
                    // and submit then rejects the form.
                    etBuyapplyProjectName.setText("");
                    etBuyapplyProjectName.setHint("暂无数据");
                    // The current field text goes through Double.valueOf and then intValue, so
                    // "123" becomes 123 and "12.7" becomes 12. Common.cid is added to the
                    // parameter.
                    String json = JsonUtils.otherSerialize(new ProjectNoAndNameParam(Double.valueOf(etBuyapplyProjectNo.getText().toString()).intValue(), Common.cid));
                    getProjectName(json);
                }
            }
        };
    }

    private void initView() {
        proListData = new ArrayList<>();
        // The popup layout and its list are inflated once here and reused every time
        // showProgramPPW runs.
        proView = LayoutInflater.from(context).inflate(R.layout.ppw_commontype, null);
        proLv = (ListView) proView.findViewById(R.id.lv_ppw_commontype);

        programAdapter = new ShowSimpleItemAdapter(context, proListData);
        proLv.setAdapter(programAdapter);

        //禁止输入表情和特殊字符的方法
        etBuyapplyArticlename.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        // setFilters replaces any existing filters. Only the explanation field also gets the
        // 200-character limit that the counter displays.
        etBuyapplyArticleguige.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        etBuyapplySuggestpinpai.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        etBuyapplySuggestbuy.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji()});
        etBuyapplyExplain.setFilters(new InputFilter[]{new NoEmojiUtils().verityEmoji(), new InputFilter.LengthFilter(200)});

        createProgressDialog();
        // The header is built once here. In resubmit mode it is initialised again with a
        // right-side argument of "3", and onRightClick then handles that button.
        Boolean showBackButton = true;
        String title = "采购申请";
        new TopMenuHeader(this).init(showBackButton, title, null).setListener(this);
        Common.setPricePoint(etBuyapplyInterentprice);
        Common.setPricePoint(etBuyapplyShitipricce);
        Common.setPricePoint(etBuyapplySuggestprice);
        intent = getIntent();
        // getIntExtra returns -1 when the extra is absent, and that -1 becomes null.
        id = intent.getIntExtra("id", -1);
        if (id == -1) {
            id = null;
        }
        result = intent.getStringExtra("result");
        // A non-empty result selects resubmit mode: flags are set and the earlier request is
        // loaded. Otherwise the last used project is fetched to pre-fill the number and name.
        if (EmptyUtils.isNotEmpty(result)) {
            new TopMenuHeader(this).init(showBackButton, title, "3").setListener(this);
            isReturn = true;
            isEdit = 1;
            getOlderBuyApply(JsonUtils.serialize(new OlderApplyParam(10, id, Common.uid, Common.cid)));
        } else {
            getProjectNumHistory(JsonUtils.serialize(new ProjectNumHistoryParam(Common.uid, 5)));
        }
        // Debounces lookups on the project number. Each change cancels the pending run and
        // schedules a new one 800 ms later. Example: "1", "12" and "123" typed at 0, 200 and 400
        // ms produce a single run at 1200 ms with "123".
        etBuyapplyProjectNo.addTextChangedListener(new TextWatcher() {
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

                editString = s.toString();

                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);
            }
        });

        // Example: 15 characters show "15/200". When empty, the counter becomes INVISIBLE, so it
        // still keeps its layout space.
        etBuyapplyExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (EmptyUtils.isNotEmpty(content)) {
                    lastSizeTv.setVisibility(View.VISIBLE);
                    lastSizeTv.setText(content.length() + "/200");
                } else {
                    lastSizeTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyapply;
    }

    //显示选择项目编号的popWindow
    public void showProgramPPW() {
        stopReflesh();
        proPPW = new PopupWindow(proView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        proPPW.setContentView(proView);

        proRootView = LayoutInflater.from(context).inflate(R.layout.activity_buyapply, null);
        proPPW.showAtLocation(proRootView, Gravity.BOTTOM, 0, 0);

        LinearLayout searchLl = (LinearLayout) proView.findViewById(R.id.search_ll);
        searchLl.setVisibility(View.VISIBLE);
        EditText seachEt = (EditText) proView.findViewById(R.id.search_et);

        TextView titleTv = (TextView) proView.findViewById(R.id.tv_ppw_commontype_title);
        titleTv.setText("项目编号");

        //控制ppw的关闭
        ImageView closeIv = (ImageView) proView.findViewById(R.id.iv_ppw_common_close);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proPPW.dismiss();
                // Clearing the search text fires the search watcher, which runs a search with an
                // empty keyword and restores the full list for the next opening.
                seachEt.setText("");
            }
        });

        // Rebuilds the display list from proListBean, one "name" map per entry, keeping the same
        // order.
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> programMap = new HashMap<String, String>();
            programMap.put("name", proListBean.get(i).getName());
            proListData.add(programMap);
        }

        programAdapter.notifyDataSetChanged();

        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cache is set before setText. The watcher's delayRun then finds the text
                // equal to programNumber and skips the name request.
                programName = proListBean.get(position).getName();
                programNumber = proListBean.get(position).getNumber() + "";
                etBuyapplyProjectNo.setText(programNumber);
                etBuyapplyProjectName.setText(programName);
                seachEt.setText("");
                proPPW.dismiss();
            }
        });

        // Removes the watcher from the previous opening; on the first opening proSearchWatcher is
        // still null.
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
                // Every keystroke sends a search with the trimmed keyword, and the response
                // replaces the list in place via updataProList.
                String programSearchJsonData = JsonUtils.serialize(
                        new HomeProjectSearchParam(Common.cid, seachEt.getText().toString().trim()));
                //调用接口，获取相关的数据

                getHomeProjectSearchBean(programSearchJsonData, true);
            }
        });

    }


    @Override
    public void onBackClick() {
        finish();
        setResult(0);
    }

    @Override
    public void onRightClick() {
        //显示拒绝的理由
        new CommomDialog(context, R.style.dialog, result, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("拒绝原因").show();
    }

    /**
     * Dismisses the shared progress dialog only when it is showing.
     */
    public void stopReflesh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * ButterKnife binds the annotated views to this activity after the superclass onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public Object newP() {
        return null;
    }


    //============================================网络请求相关的代码=====================================//

    /**
     * 获取项目编号的列表
     *
     * @param projectSearchJsonParam 查询参数
     * @param search                 是否为实时搜索
     */
    public void getHomeProjectSearchBean(String projectSearchJsonParam, Boolean search) {
        Api.getProgramService().getHomeProjectSearchBean(projectSearchJsonParam)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeProjectSearchRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        stopReflesh();
                    }

                    @Override
                    public void onNext(HomeProjectSearchRsBean homeProjectSearchRsBean) {
                        if (homeProjectSearchRsBean != null) {
                            HomeProjectSearchRsBean.ResultBean result = homeProjectSearchRsBean.getResult();
                            //判断跳转到不同的页面
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);

                            if ("0".equals(result.getStatusCode())) {
                                if (!search) {
                                    getProListData(result.getData());
                                    showProgramPPW();
                                } else {
                                    //实时查询，
                                    updataProList(result.getData());
                                }
                            } else {
                                if (search) {
                                    updateProListFail();
                                }
                                stopReflesh();
                            }
                        }
                    }
                });
    }

    /**
     * 采购申请的提交
     *
     * @param submitBuyApplyParam 提交参数
     */
    public void submitBuyApply(String submitBuyApplyParam) {
        Api.getCommonService().submitBuyApply(submitBuyApplyParam)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        progressDialog.dismiss();
                        ToastUtils.showShort("提交失败");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean commonNoDataRsBean) {
                        if (commonNoDataRsBean != null) {
                            CommonNoDataRsBean.ResultBean result = commonNoDataRsBean.getResult();
                            //判断跳转到不同的页面
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                ToastUtils.showShort("提交成功");
                                if (isReturn) {
                                    // Depends on both static instance fields referring to live
                                    // activities when a resubmission succeeds.
                                    ApprovalDetailActivity.detailActivity.finish();
                                    StartByMeActivity.startByMeActivity.finish();
                                    finish();
                                } else {
                                    finish();
                                }
                                setResult(0);
                                progressDialog.dismiss();
                            } else {
                                progressDialog.dismiss();
                                ToastUtils.showShort("提交失败");
                            }
                        }
                    }
                });
    }

    /**
     * 根据项目编号获取相应的项目名称
     *
     * @param projectNameParam 查询参数
     */
    public void getProjectName(String projectNameParam) {
        Api.getProgramService().getProjectName(projectNameParam)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNameAndNumRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        noProjectName();
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNameAndNumRsBean projectNameAndNumRsBean) {
                        if (projectNameAndNumRsBean != null) {
                            ProjectNameAndNumRsBean.ResultBean result = projectNameAndNumRsBean.getResult();
                            //判断跳转到不同的页面
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                setProjectName(result);
                            } else {
                                noProjectName();
                            }
                        }
                    }
                });
    }

    /**
     * 获取之前的审批申请
     *
     * @param olderBuyApply
     */
    public void getOlderBuyApply(String olderBuyApply) {
        Api.getCommonService().getOlderBuyApply(olderBuyApply)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<OlderBuyApplyRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(OlderBuyApplyRsBean olderBuyApplyRsBean) {
                        if (olderBuyApplyRsBean != null) {
                            OlderBuyApplyRsBean.ResultBean.DataBean data = olderBuyApplyRsBean.getResult().getData();
                            //判断跳转到不同的页面
                            IsReLogin.isIntentToLogin(olderBuyApplyRsBean.getResult().getStatusCode(), context);
                            if ("0".equals(olderBuyApplyRsBean.getResult().getStatusCode())) {
                                getOlderBuy(data);
                            }
                        }
                    }
                });
    }

    /**
     * 获取历史的项目编号和名称
     *
     * @param ProjectNumHistoryBean
     */
    public void getProjectNumHistory(String ProjectNumHistoryBean) {
        Api.getCommonService().getProjectNumHistory(ProjectNumHistoryBean)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<ProjectNumHistoryRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(ProjectNumHistoryRsBean projectNumHistoryRsBean) {
                        if (projectNumHistoryRsBean != null) {
                            ProjectNumHistoryRsBean.ResultBean result = projectNumHistoryRsBean.getResult();
                            //判断跳转到不同的页面
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                setProjectNumHistory(result.getData());
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            tvBuyapplyShenpiren.setText(data.getStringExtra("name"));
            shenpirenNo = data.getStringExtra("no");
        }
        if (requestCode == 2 && data != null) {
            tvBuyapplyChaosongren.setText(data.getStringExtra("name"));
            chaosongrenNo = data.getStringExtra("no");
        }
    }

    /**
     * 保存项目编号的列表
     *
     * @param data
     */
    public void getProListData(List<HomeProjectSearchRsBean.ResultBean.DataBean> data) {
        stopReflesh();
        proListBean = data;
    }

    /**
     * Refills proListBean and proListData in place, so the popup's click listener and the adapter
     * keep seeing the same objects with matching indexes.
     */
    public void updataProList(List<HomeProjectSearchRsBean.ResultBean.DataBean> result) {
        proListBean.clear();
        proListBean.addAll(result);
        proListData.clear();
        for (int i = 0; i < proListBean.size(); i++) {
            Map<String, String> programMap = new HashMap<String, String>();
            programMap.put("name", proListBean.get(i).getName());
            proListData.add(programMap);
        }
        programAdapter.notifyDataSetChanged();
    }

    /**
     * Empties both lists so the popup shows no matches after a failed live search.
     */
    public void updateProListFail() {
        proListBean.clear();
        proListData.clear();
        programAdapter.notifyDataSetChanged();
    }

    /**
     * 获取编号之后的项目的名称
     *
     * @param programName
     */
    public void setProjectName(ProjectNameAndNumRsBean.ResultBean programName) {
        progressDialog.dismiss();
        etBuyapplyProjectName.setText(programName.getProgramName());
    }

    /**
     * Leaves the name field as delayRun cleared it and only closes the dialog.
     */
    public void noProjectName() {
        progressDialog.dismiss();
    }

    @OnClick({R.id.ll_buyapply_shenpiren, R.id.ll_buyapply_chaosongren, R.id.ll_buyapply_searchproject, R.id.bt_buyapply_submit})
    public void onViewClicked(View view) {
        Double shitipriceNum = null;
        Double listPriceNum = null;
        String purchaser = "";
        Double suggestPriceNum = null;
        String explain = "";
        switch (view.getId()) {
            case R.id.ll_buyapply_shenpiren:
                // When an approver is already set, the picker also receives the current selection
                // and the project number. programNumber is refreshed from the field first whenever
                // the field is non-empty.
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(shenpirenNo)) {
                    if (EmptyUtils.isNotEmpty(etBuyapplyProjectNo.getText().toString())) {
                        programNumber = etBuyapplyProjectNo.getText().toString();
                    }
                    intent.putExtra("shenpirenNo",shenpirenNo);
                    intent.putExtra("programNumber",programNumber);
                }
                intent.putExtra("titleType", "请选择审批人");
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_buyapply_chaosongren:
                intent = new Intent(context, ChooseCopyActivity.class);
                if (EmptyUtils.isNotEmpty(chaosongrenNo)) {
                    if (EmptyUtils.isNotEmpty(etBuyapplyProjectNo.getText().toString())) {
                        programNumber = etBuyapplyProjectNo.getText().toString();
                    }
                    intent.putExtra("chaosongrenNo",chaosongrenNo);
                    intent.putExtra("programNumber",programNumber);
                }
                intent.putExtra("titleType", "请选择抄送人");
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_buyapply_searchproject:
                //防止快速点击
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastProCliTime > MIN_CLICK_DELAY_TIME) {//超过700毫秒才能点击
                    lastProCliTime = currentTime;
                    progressDialog.show();
                    // The first accepted click fetches the full list with an empty keyword, and
                    // later clicks reuse the cache. The dialog shown here is closed by
                    // showProgramPPW or by a failed response.
                    if (proListBean == null) {
                        String programSearchJsonData = JsonUtils.serialize(new HomeProjectSearchParam(Common.cid, ""));
                        getHomeProjectSearchBean(programSearchJsonData, false);
                    } else {
                        showProgramPPW();
                    }
                }
                break;
            case R.id.bt_buyapply_submit:
                //检查必填项
                if ("".equals(etBuyapplyProjectNo.getText().toString())) {
                    ToastUtils.showShort("请输入项目编号");
                    return;
                }
                if ("".equals(etBuyapplyProjectName.getText().toString())) {
                    ToastUtils.showShort("请输入项目名称");
                    return;
                }
                if ("".equals(etBuyapplyArticlename.getText().toString())) {
                    ToastUtils.showShort("请输入物品名称");
                    return;
                }

                if ("".equals(etBuyapplyArticleguige.getText().toString())) {
                    ToastUtils.showShort("请输入物品规格");
                    return;
                }
                if ("".equals(etBuyapplySuggestpinpai.getText().toString())) {
                    ToastUtils.showShort("请输入建议品牌");
                    return;
                }
                if ("".equals(etBuyapplyCount.getText().toString())) {
                    ToastUtils.showShort("请输入数量");
                    return;
                }
                if(EmptyUtils.isEmpty(tvBuyapplyShenpiren.getText())){
                    ToastUtils.showShort("请选择审批人");
                    return;
                }
                String suggestbuy = etBuyapplySuggestbuy.getText().toString();
                String explain1 = etBuyapplyExplain.getText().toString();

                String interAmount = etBuyapplyInterentprice.getText().toString();
                String storePriceAmount = etBuyapplyShitipricce.getText().toString();
                String listPriceAmount = etBuyapplySuggestprice.getText().toString();

                // Optional prices are parsed only when entered and stay null otherwise. The
                // internet price goes into listPriceNum, the store price into shitipriceNum and
                // the suggested price into suggestPriceNum.
                if (EmptyUtils.isNotEmpty(interAmount)) {
                    listPriceNum = Double.parseDouble(interAmount);
                }
                if (EmptyUtils.isNotEmpty(storePriceAmount)) {
                    shitipriceNum = Double.parseDouble(storePriceAmount);
                }

                // The optional purchaser and explanation are sent as "" when left blank.
                if (EmptyUtils.isEmpty(suggestbuy)) {
                    purchaser = "";
                } else {
                    purchaser = suggestbuy;
                }

                if (EmptyUtils.isNotEmpty(listPriceAmount)) {
                    suggestPriceNum = Double.parseDouble(listPriceAmount);
                }


                if (EmptyUtils.isEmpty(explain1)) {
                    explain = "";
                } else {
                    explain = explain1;
                }

                // The count goes through Double.valueOf but the project number goes through
                // Integer.valueOf, so it must be a whole number. Any exception while building the
                // payload is caught and logged, and then no request is sent.
                progressDialog.show();
                try {
                    String jsonData = JsonUtils.serialize(new SubmitBuyApplyParam(Common.cid, Common.uid, explain, suggestPriceNum, purchaser, shitipriceNum, listPriceNum, Double.valueOf(etBuyapplyCount.getText().toString()),
                            etBuyapplySuggestpinpai.getText().toString(), etBuyapplyArticleguige.getText().toString(), etBuyapplyArticlename.getText().toString(),
                            etBuyapplyProjectName.getText().toString(), Integer.valueOf(etBuyapplyProjectNo.getText().toString()).intValue(), shenpirenNo, chaosongrenNo, isEdit, id));
                    submitBuyApply(jsonData);
                } catch (Exception e) {
                    LogUtils.e("error====" + e.getMessage());
                }
                break;

        }
    }

    /**
     * 初始化进度框
     */
    public void createProgressDialog() {

        // Created once in initView and shared by every network path in this screen.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false); // 设置是否可以通过点击Back键取消
        progressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        progressDialog.setMessage("正在加载.....");

        // Although the dialog is not cancelable, this listener cancels it on Back. It returns true
        // for every key, so all key events are consumed while the dialog is showing.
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
     * 历史的项目编号和名称
     */
    public void setProjectNumHistory(ProjectNumHistoryRsBean.ResultBean.DataBean data) {
        // The cache is set before the fields, so the watcher fired by setText finds a match and
        // skips the name request.
        programName = data.getProgramName();
        programNumber = data.getProgramNumber() + "";
        etBuyapplyProjectNo.setText(programNumber);
        etBuyapplyProjectName.setText(programName);
    }

    /**
     * 获取审批中的数据
     *
     * @param olderBuyApply
     */
    public void getOlderBuy(OlderBuyApplyRsBean.ResultBean.DataBean olderBuyApply) {
        // Sets the cache and then the fields, so the project number does not trigger a name
        // lookup. Optional fields are overwritten only when the loaded value is non-empty.
        programName = olderBuyApply.getProgramName();
        programNumber = olderBuyApply.getProgramNumber() + "";
        etBuyapplyProjectNo.setText(programNumber);
        etBuyapplyProjectName.setText(programName);
        etBuyapplyArticlename.setText(olderBuyApply.getGoodsName());
        etBuyapplyArticleguige.setText(olderBuyApply.getSpecifications());
        etBuyapplySuggestpinpai.setText(olderBuyApply.getBrand());
        etBuyapplyCount.setText(olderBuyApply.getCount());
        if(EmptyUtils.isNotEmpty(olderBuyApply.getNetworkPrice())){
            etBuyapplyInterentprice.setText(olderBuyApply.getNetworkPrice());
        }
        if(EmptyUtils.isNotEmpty(olderBuyApply.getStorePrice())){
            etBuyapplyShitipricce.setText(olderBuyApply.getStorePrice());
        }

        if(EmptyUtils.isNotEmpty(olderBuyApply.getPurchaser())){
            etBuyapplySuggestbuy.setText(olderBuyApply.getPurchaser());
        }

        if(EmptyUtils.isNotEmpty(olderBuyApply.getPurchasingPrice())){
            etBuyapplySuggestprice.setText(olderBuyApply.getPurchasingPrice());
        }

        if(EmptyUtils.isNotEmpty(olderBuyApply.getDescr())){
            etBuyapplyExplain.setText(olderBuyApply.getDescr());
        }

        // Joins each name and number with a trailing comma and then removes the final comma.
        // Example: names A and B give "A,B," and then "A,B". Appending starts from the current
        // field values, which are "" on the first call.
        if(EmptyUtils.isNotEmpty(olderBuyApply.getAduitList())){
            for (int i = 0; i < olderBuyApply.getAduitList().size(); i++) {
                shenpirenName = shenpirenName + olderBuyApply.getAduitList().get(i).getName() + ",";
                shenpirenNo = shenpirenNo + olderBuyApply.getAduitList().get(i).getNumber() + ",";
            }
            shenpirenName = shenpirenName.substring(0, shenpirenName.length() - 1);
            shenpirenNo = shenpirenNo.substring(0, shenpirenNo.length() - 1);
        }

        // Builds the copy-recipient name and number lists in the same way as the approver lists.
        if(EmptyUtils.isNotEmpty(olderBuyApply.getCcInfoList())){
            for (int i = 0; i < olderBuyApply.getCcInfoList().size(); i++) {
                chaosongrenName = chaosongrenName + olderBuyApply.getCcInfoList().get(i).getName() + ",";
                chaosongrenNo = chaosongrenNo + olderBuyApply.getCcInfoList().get(i).getNumber() + ",";
            }
            chaosongrenName = chaosongrenName.substring(0, chaosongrenName.length() - 1);
            chaosongrenNo = chaosongrenNo.substring(0, chaosongrenNo.length() - 1);
        }
        tvBuyapplyShenpiren.setText(shenpirenName);
        tvBuyapplyChaosongren.setText(chaosongrenName);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
