/*
 * Lets the user pick one company from a list that comes with the intent, and on a tap makes that
 * entry the current session. The chosen entry's values are copied into Common's static fields, the
 * token is saved in the "common" preferences, the push alias and tags are registered, push is
 * resumed, and MainTabActivity starts while this screen finishes. The progress dialog is set up in
 * initData and dismissed through stopShow.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.ChooseCompanyAdapter;
import com.norridex.yiqi.beanrs.NewUserInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.fragmenttabhost.MainTabActivity;
import com.norridex.yiqi.utils.InitProgressDialog;

import java.util.HashSet;
import java.util.Set;

public class ChooseCompany extends XActivity {
    @BindView(R.id.et_choosecompany_search)
    EditText etChoosecompanySearch;
    @BindView(R.id.ll_choosecompany_search)
    LinearLayout llChoosecompanySearch;
    @BindView(R.id.gv_choosecompany)
    GridView gvChoosecompany;
    @BindView(R.id.choose_company_lv)
    ListView chooseCampanyLv;
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    private ChooseCompanyAdapter adapter;
    /**
     * Taken from the "info" extra. The adapter and the click handler both read it, and a row
     * position is used as an index into getData(), so the adapter must list rows in the order of
     * getData().
     */
    private NewUserInfoRsBean.ResultBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choosecompany;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        initView();
    }

    private void initView() {
        // Alpha runs from 0 to 255, so 100 makes the search bar's background about 39% opaque.
        llChoosecompanySearch.getBackground().setAlpha(100);
        Intent intent = getIntent();
        dataBean = (NewUserInfoRsBean.ResultBean) intent.getSerializableExtra("info");
        adapter = new ChooseCompanyAdapter(context, dataBean);
        chooseCampanyLv.setAdapter(adapter);
        chooseCampanyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position maps straight to the index in getData().
                NewUserInfoRsBean.ResultBean.DataBean dataBean1 = dataBean.getData().get(position);
                //数据依次加载到Common中
                Common.token = dataBean1.getToken();
                Common.uid = dataBean1.getUid();
                Common.number = dataBean1.getNumber();
                Common.cid = dataBean1.getCid();
                Common.companyName = dataBean1.getCompanyName();
                Common.depName = dataBean1.getDepName();
                Common.depId = dataBean1.getDepNumber();
                Common.enabled = dataBean1.getEnabled();
                // headImgUrl is changed only when the new value is non-empty, so an empty URL
                // keeps whatever Common held before.
                if (!dataBean1.getHeadImgUrl().isEmpty()) {
                    Common.headImgUrl = dataBean1.getHeadImgUrl();
                }
                Common.logoUrl = dataBean1.getLogoUrl();
                Common.telePhone = dataBean1.getTelePhone();
                Common.userName = dataBean1.getUserName();
                Common.isDepManage = dataBean1.getIsDepManage();
                // Without work-time data these five fields keep their earlier values; with it,
                // each empty string is stored as null.
                if (EmptyUtils.isNotEmpty(dataBean1.getWorkTime())) {
                    String warntime = dataBean1.getWorkTime().getWarntime();
                    Common.warntime = EmptyUtils.isNotEmpty(warntime) ? warntime : null;

                    String morningWorkStart = dataBean1.getWorkTime().getMorningWorkStart();
                    Common.mornStart = EmptyUtils.isNotEmpty(morningWorkStart) ? morningWorkStart : null;

                    String morningWorkEnd = dataBean1.getWorkTime().getMorningWorkEnd();
                    Common.mornEnd = EmptyUtils.isNotEmpty(morningWorkEnd) ? morningWorkEnd : null;

                    String afternoonWorkStart = dataBean1.getWorkTime().getAfternoonWorkStart();
                    Common.aftStart = EmptyUtils.isNotEmpty(afternoonWorkStart) ? afternoonWorkStart : null;

                    String afternoonWorkEnd = dataBean1.getWorkTime().getAfternoonWorkEnd();
                    Common.aftEnd = EmptyUtils.isNotEmpty(afternoonWorkEnd) ? afternoonWorkEnd : null;
                }

                // Only the token is written to storage, and commit writes it synchronously; every
                // other value lives only in Common's memory.
                SharedPreferences pref = getSharedPreferences("common", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("token", Common.token);
                editor.commit();

                //调用推送方法
                LogUtils.e("用户手机号码=====" + Common.telePhone);
                String telePhone = Common.telePhone;
                int cid = Common.cid;
                // The alias is the phone string with the cid appended, e.g. "123" and 45 give
                // "12345"; the only tag is the cid as text, "45".
                String alias = telePhone + cid;
                Set<String> tags = new HashSet<>();
                tags.add(cid + "");
                // The callback only logs the result, so a failed registration does not stop the
                // move to the main screen.
                JPushInterface.setAliasAndTags(context, alias, tags, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        LogUtils.i("success ===== " + s + " + " + i);
                    }
                });
                // Restarts push delivery in case it had been stopped.
                JPushInterface.resumePush(context.getApplicationContext());

                startActivity(new Intent(ChooseCompany.this, MainTabActivity.class));
                // Finishing removes this screen from the back stack, so back from the main tabs
                // does not return here.
                finish();
            }
        });
    }

    public void stopShow() {
        progressDialog.dismiss();
    }
}
