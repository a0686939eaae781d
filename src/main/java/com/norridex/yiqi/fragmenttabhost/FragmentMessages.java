/*
 * Shows locally stored received notices as a list in reverse query order, opens each one by its
 * type, clears them all, and starts a meal QR scan. Records come from the greenDAO
 * ReceverInfoBeanDao held in a static field. initData builds the adapter over infoBeans and
 * initView fills it once, then each onResume reloads it through updateNotice. findInfoBeans holds
 * rows in query order and infoBeans holds the reversed copy that the adapter shows. The scan path
 * runs through verifyStoragePermissions, then the capture screen, and then onActivityResult, which
 * decrypts and checks the code before it passes a FoodParam JSON to the presenter.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.acker.simplezxing.activity.CaptureActivity;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.CompanyNoticeActivity;
import com.norridex.yiqi.activity.CopyByMeActivity;
import com.norridex.yiqi.activity.StartByMeActivity;
import com.norridex.yiqi.activity.WaitApprovalActivity;
import com.norridex.yiqi.adapter.LocalReceverAdapter;
import com.norridex.yiqi.bean.OrderFoodBean;
import com.norridex.yiqi.bean.ReceverInfoBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.greendao.ReceverInfoBeanDao;
import com.norridex.yiqi.initil.MyApplication;
import com.norridex.yiqi.param.FoodParam;
import com.norridex.yiqi.present.PFragmentMessages;
import com.norridex.yiqi.utils.AES256Encryption;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentMessages extends XFragment<PFragmentMessages> {

    @BindView(R.id.lv_recever_local)
    ListView lvReceverLocal;

    /**
     * Static, so it is looked up when the class is first loaded: MyApplication.instances must
     * already have its DAO session by then. Every instance of the fragment shares it.
     */
    private static ReceverInfoBeanDao mReceverInfoBeanDao = MyApplication.instances.getDaoSession().getReceverInfoBeanDao();
    @BindView(R.id.delete_ll)
    LinearLayout deleteLl;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;

    private Intent intent;
    @BindView(R.id.order_food_iv)
    ImageView orderFoodIv;
    /**
     * Request code for the capture screen; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int UPDATE_ORDER_FOOD_CODE = 1;
    /**
     * The adapter holds this exact list, so it is changed in place and never reassigned, and every
     * change is followed by notifyDataSetChanged.
     */
    private List<ReceverInfoBean> infoBeans;
    /**
     * Holds the rows in query order before they are copied, reversed, into infoBeans.
     */
    private List<ReceverInfoBean> findInfoBeans;
    private LocalReceverAdapter adapter;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_messages;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        infoBeans = new ArrayList<>();
        findInfoBeans = new ArrayList<>();
        adapter = new LocalReceverAdapter(context, infoBeans);
        lvReceverLocal.setAdapter(adapter);
        initView();

    }

    private void initView() {
        // Nothing is cleared first because initData has just created the list, so it is empty
        // here.
        findInfoBeans.addAll(mReceverInfoBeanDao.queryBuilder().list());
        if (EmptyUtils.isNotEmpty(findInfoBeans)) {
            noDataRl.setVisibility(View.GONE);

            // Walks backwards, so query rows A, B, C are shown as C, B, A.
            for (int i = findInfoBeans.size() - 1; i >= 0; i--) {
               infoBeans.add(findInfoBeans.get(i));
            }

            adapter.notifyDataSetChanged();
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }
        lvReceverLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The type is a string code. "1", "2", "4" and "5" each open their own screen; any
                // other value, such as "3", returns and opens nothing.
                switch (infoBeans.get(position).getType()) {
                    case "1":
                        intent = new Intent(context, WaitApprovalActivity.class);
                        break;
                    case "2":
                        intent = new Intent(context, CopyByMeActivity.class);
                        break;
                    case "4":
                        intent = new Intent(context, StartByMeActivity.class);
                        break;
                    case "5":
                        intent = new Intent(context, CompanyNoticeActivity.class);
                        break;
                    default:
                        return;
                }
                // The shared intent field is set in every case that reaches this line, so it never
                // carries over a target from an earlier click.
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.delete_ll, R.id.order_food_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_ll:
                // Empties the table and both lists, so the store and the screen agree, then shows
                // the empty placeholder.
                mReceverInfoBeanDao.deleteAll();
                mReceverInfoBeanDao.deleteAll();
                findInfoBeans.clear();
                infoBeans.clear();
                adapter.notifyDataSetChanged();
                noDataRl.setVisibility(View.VISIBLE);
                break;
            case R.id.order_food_iv:
                // Starts the scan through the permission checks; a scan only opens once both
                // permissions are already granted.
                verifyStoragePermissions(context);
                break;

        }
    }

    /**
     * 更新通知数据
     */
    public void updateNotice() {
        // Clears the scratch list first so a reload does not pile rows on top of the old ones.
        // infoBeans is cleared only when rows exist; when none exist, only the placeholder is
        // shown.
        findInfoBeans.clear();
        findInfoBeans.addAll(mReceverInfoBeanDao.queryBuilder().list());
        if (EmptyUtils.isNotEmpty(findInfoBeans)) {
            noDataRl.setVisibility(View.GONE);
            infoBeans.clear();
            for (int i = findInfoBeans.size() - 1; i >= 0; i--) {
            infoBeans.add(findInfoBeans.get(i));
             }
            adapter.notifyDataSetChanged();
        } else {
            noDataRl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, for example when the scan is cancelled, is ignored, as is any other
        // request code.
        if (EmptyUtils.isNotEmpty(data) && requestCode == UPDATE_ORDER_FOOD_CODE) {
            //处理扫描结果
            String tx = data.getStringExtra("SCAN_RESULT");
            LogUtils.e("打印出来的第一个tx值=======" + tx);
            try {
                // The scanned text must decrypt with AES256Encryption; if it fails, the user is
                // told the code is invalid and nothing more happens.
                tx = AES256Encryption.decrypt(tx);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("该二维码无效，请另外扫码");
                return;
            }

            LogUtils.e("解析好的tx值=======" + tx);
            if (EmptyUtils.isNotEmpty(tx)) {
                try {

                    // The decrypted text must deserialize into an OrderFoodBean. Parse errors
                    // reach the catch below, which only prints them and shows no message.
                    OrderFoodBean orderFoodBean = JsonUtils.deserialize(tx, OrderFoodBean.class);
                    if (EmptyUtils.isNotEmpty(orderFoodBean)) {
                        // Common.cid is turned into a string so it can be compared with the code's
                        // cid; a code from another company is rejected.
                        if (!orderFoodBean.getCid().equals("" + Common.cid)) {
                            ToastUtils.showShort("该二维码无效，请另外扫码");

                        } else {

                            // The request body holds the current user's uid and cid, not any data
                            // from the code; the presenter sends it.
                            String s = JsonUtils.serialize(new FoodParam(Common.uid, Common.cid));
                            getP().updateMealsState(s);
                        }

                    } else {
                        ToastUtils.showShort("该二维码无效，请另外扫码");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Request code and permission list for the storage prompt.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 相机扫码
     *
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Checks storage write permission first, then the camera, and opens the capture screen
        // only when both are granted. requestPermissions does not wait for the user's answer, so
        // after granting, the user must tap again to move on to the next step.
        try {
            // Check if we have write permission
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");

            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);

            } else if (permission == PackageManager.PERMISSION_GRANTED) {
                boolean isTakePhoto = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                if (!isTakePhoto) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
                } else {
                    Intent intent1 = new Intent(activity, CaptureActivity.class);
                    // Started from the activity with UPDATE_ORDER_FOOD_CODE, the code that
                    // onActivityResult checks.
                    activity.startActivityForResult(intent1, UPDATE_ORDER_FOOD_CODE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public PFragmentMessages newP() {
        // The presenter is built with this fragment's context.
        return new PFragmentMessages(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the DAO each time the fragment returns to the foreground, so notices stored
        // in the meantime appear.
        updateNotice();
    }
}
