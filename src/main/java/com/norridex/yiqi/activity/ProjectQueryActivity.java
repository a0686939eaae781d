/*
 * One screen serves three searches, chosen by the "type" extra: people search for "Presonstate"
 * and device or vehicle search for "Equipmentstate", where isCar selects vehicles. initView
 * serializes a parameter built from the search box text and passes it to the presenter. The public
 * result methods store the returned lists, and setData or setEquData fills the list view from
 * them. Typing is debounced: each edit cancels the pending delayRun and posts it again 900 ms
 * later. Follow toggles on device rows go to the presenter through onFollow, and the success
 * callbacks flip the row's flag and redraw. In people mode, picking a row or leaving with an empty
 * box hands type, num and name back to the caller through setResult.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.EquipmentstateAdapter;
import com.norridex.yiqi.adapter.PresonAdapter;
import com.norridex.yiqi.bean.ProjectQueryDetailBean;
import com.norridex.yiqi.beanrs.EquipmentstateQueryRsBean;
import com.norridex.yiqi.beanrs.PresonstateQueryRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.AddFollowParam;
import com.norridex.yiqi.param.EquipmentstateQueryParam;
import com.norridex.yiqi.param.PresonstateQueryParam;
import com.norridex.yiqi.present.PProjectQuery;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.loader.autohideime.HideIMEUtil;

/**
 * 设备查询 || 车辆查询 || 人员查询
 */
public class ProjectQueryActivity extends XActivity<PProjectQuery> implements TopMenuHeader.OnCommonBottomClick, EquipmentstateAdapter.FollowListener {

    private String type;//Equipmentstate，进入设备查询界面//Presonstate，进入人员查询界面
    private String name = "";
    /**
     * Read with -1 as the default, so a missing extra is neither 0 nor 1: titles and item clicks
     * take the device branch, and onFollow sends uType "4".
     */
    private int isCar;//是否是车0否1是
    private EquipmentstateAdapter adapter;
    private List<ProjectQueryDetailBean> data;
    @BindView(R.id.ll_projectstate_search)
    LinearLayout llProjectstateSearch;
    /**
     * Starts as an empty list so setData works even before a people result has arrived.
     */
    private List<PresonstateQueryRsBean.ResultBean.DataBean> mdata = new ArrayList<>();
    @BindView(R.id.lv_projectquery_project)
    ListView lvProjectqueryProject;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * 1 for people search, 2 for equipment search, and it stays 0 for any other type, in which
     * case initView sends no query.
     */
    private int getType;
    private PresonAdapter presonAdapter;
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;
    /**
     * Raw rows from the last equipment result; setEquData copies them into mmmdata.
     */
    private List<EquipmentstateQueryRsBean.ResultBean.DataBean> equRelBean;
    /**
     * Rows currently shown for equipment search; list positions in item clicks and follow
     * callbacks index into this list.
     */
    private List<EquipmentstateQueryRsBean.ResultBean.DataBean> mmmdata;
    private EquipmentstateQueryRsBean.ResultBean equBean;
    private Intent carIntent;
    private Intent deviceIntent;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.delete_it_iv)
    ImageView deleteItIv;
    private String editString;
    private Handler handler = new Handler();
    private Runnable delayRun;

    @Override
    public int getLayoutId() {
        return R.layout.activity_projectquery;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog is created before anything else because the result callbacks and onDestroy
        // dismiss or cancel it.
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        initProgressDialog.createProgressDialog();
        HideIMEUtil.wrap(this);
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        isCar = getIntent().getIntExtra("isCar", -1);
        // Binding has to happen before searchEt and the list view are used below.
        ButterKnife.bind(this);
        if ("Presonstate".equals(type)) {
            getType = 1;
            new TopMenuHeader(this).init(true, "人员查询", null).setListener(this);
            // A name passed in by the caller pre-fills the box and puts the cursor at its end, and
            // the first query below searches for that name.
            if (EmptyUtils.isNotEmpty(name)) {
                searchEt.setText(name);
                searchEt.setSelection(name.length());
            } else {
                searchEt.setHint("搜索项目或人员名称");
            }
        }
        if ("Equipmentstate".equals(type)) {
            getType = 2;
            if (isCar == 1) {
                new TopMenuHeader(this).init(true, "车辆查询", null).setListener(this);
                searchEt.setHint("搜索车辆名称");
            } else {
                new TopMenuHeader(this).init(true, "设备查询", null).setListener(this);
                searchEt.setHint("搜索设备名称");
            }
            lvProjectqueryProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    if (isCar != 1) {//设备
                        deviceIntent = new Intent(context, DeviceUsedRecordActivity.class);
                        // Uses mmmdata, so a tap works only after setEquData has built the list.
                        deviceIntent.putExtra("number", mmmdata.get(i).getDeviceNumber());
                        startActivity(deviceIntent);
                    } else {//车辆
                        carIntent = new Intent(context, CarOperateRecordActivity.class);
                        carIntent.putExtra("number", mmmdata.get(i).getDeviceNumber());
                        startActivity(carIntent);
                    }
                }
            });
        }
        // Sends the first query with whatever text the box holds now.
        initView();
        delayRun = new Runnable() {
            @Override
            public void run() {
                // Both branches call initView, so clearing the box also reruns the query, this
                // time with an empty keyword.
                if (TextUtils.isEmpty(editString)) {
                    initView();
                } else {
                    initView();
                }
            }
        };
    }

    /**
     * Only stores the result; setEquData must be called afterwards to render it.
     */
    public void getEquipmentstateBeanQuery(EquipmentstateQueryRsBean.ResultBean bean) {
        progressDialog.dismiss();
        equBean = bean;
        equRelBean = equBean.getData();
    }

    public void stopRefresh() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Copies twelve fields of each raw row into a new DataBean; any field not copied keeps the
     * value of a newly created DataBean. equRelBean must already be set by
     * getEquipmentstateBeanQuery.
     */
    public void setEquData() {
        mmmdata = new ArrayList<>();
        for (int i = 0; i < equRelBean.size(); i++) {
            EquipmentstateQueryRsBean.ResultBean.DataBean dataBean = new EquipmentstateQueryRsBean.ResultBean.DataBean();
            dataBean.setDeviceName(equRelBean.get(i).getDeviceName());
            dataBean.setDeviceNumber(equRelBean.get(i).getDeviceNumber());
            dataBean.setLendTime(equRelBean.get(i).getLendTime());
            dataBean.setProgramName(equRelBean.get(i).getProgramName());
            dataBean.setStaffName(equRelBean.get(i).getStaffName());
            dataBean.setTypeName(equRelBean.get(i).getTypeName());
            dataBean.setLendReason(equRelBean.get(i).getLendReason());
            dataBean.setRemark(equRelBean.get(i).getRemark());
            dataBean.setMileage(equRelBean.get(i).getMileage());
            dataBean.setFuel(equRelBean.get(i).getFuel());
            dataBean.setState(equRelBean.get(i).getState());
            dataBean.setAddress(equRelBean.get(i).getAddress());
            mmmdata.add(dataBean);
        }
        // An empty result shows the no-data view; otherwise a new adapter is built with this
        // activity as its follow listener.
        if (mmmdata.size() == 0) {
            setNoData();
        } else {
            noDataRl.setVisibility(View.GONE);
            lvProjectqueryProject.setVisibility(View.VISIBLE);
            adapter = new EquipmentstateAdapter(context, mmmdata, isCar, this);
            lvProjectqueryProject.setAdapter(adapter);
        }
    }

    /**
     * Stores the people result without rendering it; setData shows it.
     */
    public void getPresonstateBeanQuery(List<PresonstateQueryRsBean.ResultBean.DataBean> data) {
        progressDialog.dismiss();
        mdata = data;
    }

    public void setNoData() {
        noDataRl.setVisibility(View.VISIBLE);
        lvProjectqueryProject.setVisibility(View.GONE);
    }

    //设置人员查询数据
    public void setData() {
        // Switches between the empty-state view and the list depending on whether any rows came
        // back.
        if (mdata.size() == 0) {
            noDataRl.setVisibility(View.VISIBLE);
            lvProjectqueryProject.setVisibility(View.GONE);
        } else {
            noDataRl.setVisibility(View.GONE);
            lvProjectqueryProject.setVisibility(View.VISIBLE);
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mdata.size(); i++) {
            String s = "";
            // Types 1, 2 and 3 get a department, project or person prefix; for example, type 3
            // with name X becomes "( 人员 ) X". Any other type adds an empty string, so list
            // positions still match mdata.
            if (mdata.get(i).getType() == 1) {
                s = "( 部门 ) " + mdata.get(i).getName();
            }
            if (mdata.get(i).getType() == 2) {
                s = "( 项目 ) " + mdata.get(i).getName();
            }
            if (mdata.get(i).getType() == 3) {
                s = "( 人员 ) " + mdata.get(i).getName();
            }
            list.add(s);
        }
        presonAdapter = new PresonAdapter(context, list);
        lvProjectqueryProject.setAdapter(presonAdapter);
        lvProjectqueryProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only people search returns a choice: the row's type as a string (for example
                // "3"), its number and its name are sent back with result code 0, and the screen
                // closes.
                if (getType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "" + mdata.get(i).getType());
                    intent.putExtra("num", mdata.get(i).getNumber());
                    intent.putExtra("name", mdata.get(i).getName());
                    setResult(0, intent);
                    ProjectQueryActivity.this.finish();
                }
            }
        });
    }

    private void initView() {
        if (getType == 1) {
            progressDialog.isShowing();
            // The people query carries the box text together with Common.cid and Common.uid.
            String s = JsonUtils.serialize(new PresonstateQueryParam(searchEt.getText().toString(), Common.cid, Common.uid));
            getP().getPresonstateQuery(s);
        } else if (getType == 2) {
            progressDialog.isShowing();
            // The equipment query passes isCar as given, so a missing extra sends -1.
            String s = JsonUtils.serialize(new EquipmentstateQueryParam(isCar, 1, searchEt.getText().toString(), 30, Common.cid, Common.uid));
            getP().getEquipmentstateQuery(s);
        }
        //搜索框输入监听
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Removing the earlier pending run means only the last edit within 900 ms triggers
                // a query.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                editString = editable.toString();
                // The clear icon is shown only while the box holds text.
                if (EmptyUtils.isNotEmpty(editString)) {
                    deleteItIv.setVisibility(View.VISIBLE);
                } else {
                    deleteItIv.setVisibility(View.GONE);
                }
                //延迟900ms，有可能会执行delayRun线程
                handler.postDelayed(delayRun, 900);
            }
        });
    }

    @OnClick(R.id.delete_it_iv)
    public void onViewClicked() {
        // Clearing the text goes through afterTextChanged, so an empty-keyword query follows 900
        // ms later.
        searchEt.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onFollow(String id, int position, int isFollow) {
        // isCar 0 maps to "3"; every other value, including 1 and the -1 default, maps to "4".
        String uType = isCar == 0 ? "3" : "4";
        String uid = "" + Common.number;
        String s = JsonUtils.serialize(new AddFollowParam(uType, uid, id));
        // isFollow 0 means the row is not followed yet, so the request adds a follow; any other
        // value cancels it. position is passed on so the success callback can update the same row.
        if (isFollow == 0) {
            //添加关注
            getP().addFollow(s, position);
        } else {
            //取消关注
            getP().cancelFollow(s, position);
        }
    }

    public void addFollowSuccess(int position) {
        ToastUtils.showShort("添加关注成功");
        // The loop changes only the row at position; an index outside mmmdata changes nothing.
        for (int i = 0; i < mmmdata.size(); i++) {
            if (i == position) {
                mmmdata.get(position).setIsFollow(1);
            }
        }
        // A full redraw is needed because the adapter reads the flag from the shared mmmdata rows.
        adapter.notifyDataSetChanged();
    }

    public void removeFollowSuccess(int position) {
        ToastUtils.showShort("取消关注成功");
        // Same as addFollowSuccess, but sets the flag back to 0.
        for (int i = 0; i < mmmdata.size(); i++) {
            if (i == position) {
                mmmdata.get(position).setIsFollow(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public PProjectQuery newP() {
        return new PProjectQuery(context);
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        // In people mode, leaving with an empty box returns type "0" with blank num and name. With
        // text in the box, or in any other mode, the screen closes without setting a result here.
        if (getType == 1) {
            if (EmptyUtils.isEmpty(searchEt.getText().toString())) {
                Intent intent = new Intent();
                intent.putExtra("type", "0");
                intent.putExtra("num", "");
                intent.putExtra("name", "");
                setResult(0, intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same rules as the header back button.
        if (getType == 1) {
            if (EmptyUtils.isEmpty(searchEt.getText().toString())) {
                Intent intent = new Intent();
                intent.putExtra("type", "0");
                intent.putExtra("num", "");
                intent.putExtra("name", "");
                setResult(0, intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending debounce run so it cannot query after the activity is gone; the
        // dialog is cancelled so it is not left attached.
        handler.removeCallbacks(delayRun);
        progressDialog.cancel();
    }
}
