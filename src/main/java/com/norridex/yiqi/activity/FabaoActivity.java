/*
 * Shows a searchable list of contracting customers ("发包客户") and returns the chosen one to the
 * caller. initData calls initView, which builds the progress dialog and header, sends a first
 * request, and wires the list click and the search box. Every request stores its JSON in
 * latestQueryJson, and a response is applied only if its status is "0" and its JSON still matches,
 * so typing quickly never lets an older reply overwrite a newer one. A tapped row is returned as
 * "name" and "number" extras with RESULT_OK.
 */
package com.norridex.yiqi.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.FabaoDanweiRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.ContractLettingUnitParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FabaoActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick{
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.et_home_projectsearch)
    EditText etHomeProjectsearch;
    @BindView(R.id.lv_home_projectsearch)
    ListView lvHomeProjectsearch;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.rl_homeprojectsearch_nodata)
    RelativeLayout rlHomeprojectsearchNodata;

    /**
     * Rows for the SimpleAdapter, one map per customer under the key "typeName"; rebuilt in the
     * same order as redataBean's data so list positions line up.
     */
    private List<Map<String, String>> guiShuCompanyList = new ArrayList<>();
    //发包标识，默认为0
    private int faBaoTypeNum = 0;
    private Intent intent;
    /**
     * Result of the latest accepted response; row clicks index into its data, so it must be the
     * same result the current adapter was built from.
     */
    private FabaoDanweiRsBean.ResultBean redataBean;
    //最近一次请求的参数
    private String latestQueryJson;

    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this call.
        ButterKnife.bind(this);
    }

    private void initView() {
        //设置标题栏
        createProgressDialog();
        TopMenuHeader topMenuHeader = new TopMenuHeader(this).init(true, "发包客户", null);
        topMenuHeader.setListener(this);
        progressDialog.show();
        // The first request sends an empty search text with Common.cid.
        getFabaoDanwei(JsonUtils.serialize(new ContractLettingUnitParam("",Common.cid)));
        //点击列表项，返回所选发包客户
        lvHomeProjectsearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent();
                // position indexes the same data list the adapter was built from, so tapping the
                // third row returns getData().get(2).
                intent.putExtra("name", redataBean.getData().get(position).getCustomerName());
                intent.putExtra("number", redataBean.getData().get(position).getNumber());
                setResult(Activity.RESULT_OK, intent);
                // Ends the picker so the caller receives the extras set just above.
                finish();
            }
        });

        //EditText的内容改变监听
        etHomeProjectsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A request goes out on every text change with no delay. Only the response to
                // the latest request replaces the list.
                String json = JsonUtils.serialize(new ContractLettingUnitParam(etHomeProjectsearch.getText().toString(),Common.cid));
                getFabaoDanwei(json);
            }
        });
    }

    public void getFabaoDanweiBean(FabaoDanweiRsBean.ResultBean redataBean) {
        // Runs for each accepted response, including ones from later searches; dismissing a dialog
        // that is no longer showing does nothing.
        progressDialog.dismiss();
        FabaoActivity.this.redataBean = redataBean;
        guiShuCompanyList.clear();
        for (int i = 0; i < redataBean.getData().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("typeName", redataBean.getData().get(i).getCustomerName());
            guiShuCompanyList.add(map);
        }
        // A new adapter replaces the old one on each accepted response, showing each customer name
        // in tv_lv_ppw_commontype_item.
        lvHomeProjectsearch.setAdapter(new SimpleAdapter(context, guiShuCompanyList,
                R.layout.lv_ppw_commontype_item, new String[]{"typeName"},
                new int[]{R.id.tv_lv_ppw_commontype_item}));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fabao;
    }

    @Override
    public Object newP() {
        // No presenter is used; requests are made directly from this activity.
        return null;
    }




    /**
     * 获取发包客户列表数据
     */

    public void getFabaoDanwei(final String json) {
        // Set before sending, so a reply compares its own json with the most recent query; if "a"
        // then "ab" is typed, a late reply for "a" no longer matches and is dropped.
        latestQueryJson = json;
        // The lifecycle binding ends the subscription with the activity, so replies arriving after
        // it closes are not delivered.
        Api.getCommonService().getFabaoDanwei(json)
                .compose(XApi.<FabaoDanweiRsBean>getScheduler())
                .compose(XApi.<FabaoDanweiRsBean>getApiTransformer())
                .compose(this.<FabaoDanweiRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<FabaoDanweiRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure is only logged; the list keeps its previous contents and the
                        // dialog closes when the back key cancels it.
                        XLog.error(error);
                    }

                    @Override
                    public void onNext(FabaoDanweiRsBean fabaoDanweiRsBean) {
                        if(fabaoDanweiRsBean!=null){
                            FabaoDanweiRsBean.ResultBean result=fabaoDanweiRsBean.getResult();
                            //判断登录
                            IsReLogin.isIntentToLogin(result.getStatusCode(),FabaoActivity.this.context);
                            if("0".equals(result.getStatusCode()) && json.equals(latestQueryJson)){
                                getFabaoDanweiBean(result);
                            }
                        }
                    }
                });
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(context);
        //进度条样式（圈）
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //不可取消
        progressDialog.setCancelable(false);
        //不能点击窗口外部，dismiss
        progressDialog.setCanceledOnTouchOutside(false);
        //说明文字
        progressDialog.setMessage("正在加载.....");
        //按返回键时
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true consumes every key while the dialog is shown, so keys other than
                // back do nothing.
                return true;
            }
        });
    }

    @Override
    public void onBackClick() {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and no extras.
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
