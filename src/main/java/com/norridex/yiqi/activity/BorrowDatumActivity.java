/*
 * Shows a two-tab screen: a ViewPager filled by BorrowDatumAdapter holds the signature tab as page
 * 0 and the record tab as page 1. initData first asks for storage permission, and for camera
 * permission once storage is granted. It then sets up the header with this activity as its click
 * listener and attaches the adapter and a page listener. The tab highlight follows the pager from
 * two directions: tapping a tab row moves the pager and calls switchApproval, and any page change
 * calls switchApproval through the listener. Only switchApproval changes the colour and underline
 * of the two tabs.
 */
package com.norridex.yiqi.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.BorrowDatumAdapter;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.utils.NoScrollViewPager;

/**
 * 印件档案
 */

public class BorrowDatumActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {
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
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.rl_signature)
    RelativeLayout rlSignature;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.vp_datum)
    NoScrollViewPager vpDatum;
    @BindView(R.id.v_signature)
    View vSignature;
    @BindView(R.id.v_record)
    View vRecord;
    private BorrowDatumAdapter adapter;
    /**
     * Request code for the storage request; the camera request uses 0, so a permission result can
     * be told apart by this value.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both read and write are requested together, though only the write grant is checked before
     * asking.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_datum;
    }

    @Override
    public Object newP() {
        // No presenter; the activity does its work itself.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //获取读写权限和相机权限
        verifyStoragePermissions(context);
        vpDatum.setNoScroll(true);
        // Registers this activity for the header's callbacks, so the back control reaches
        // onBackClick and the right control reaches onRightClick.
        new TopMenuHeader(context).init(true, "印件档案", null).setListener(this);

        adapter = new BorrowDatumAdapter(getSupportFragmentManager());
        vpDatum.setAdapter(adapter);//给ViewPager设置适配器

        vpDatum.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only pages 0 and 1 change the tabs; any other index leaves the highlight as it
                // was.
                switch (i) {
                    case 0:
                        switchApproval(0);
                        break;
                    case 1:
                        switchApproval(1);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 切换
     *
     * @param i 0 为签章，1 为记录
     */
    private void switchApproval(int i) {
        // Example: i = 1 turns the signature label black and hides its underline, then colours the
        // record label heavyblue and shows its underline; values other than 0 or 1 change nothing.
        switch (i) {
            case 0:
                tvSignature.setTextColor(getResources().getColor(R.color.heavyblue));
                vSignature.setVisibility(View.VISIBLE);
                tvRecord.setTextColor(getResources().getColor(R.color.black));
                vRecord.setVisibility(View.GONE);
                break;
            case 1:
                tvSignature.setTextColor(getResources().getColor(R.color.black));
                vSignature.setVisibility(View.GONE);
                tvRecord.setTextColor(getResources().getColor(R.color.heavyblue));
                vRecord.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onBackClick() {
        // The header's back control closes this screen with no confirmation.
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @OnClick({R.id.rl_signature, R.id.rl_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_signature:
                // setCurrentItem fires onPageSelected only when the page actually changes, so the
                // direct switchApproval call keeps the highlight right when the tapped tab is
                // already current.
                vpDatum.setCurrentItem(0);
                switchApproval(0);
                break;
            case R.id.rl_record:
                vpDatum.setCurrentItem(1);
                switchApproval(1);
                break;
        }
    }

    /**
     * 获取读写权限和相机权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permissionWrite = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            // When write is missing, both storage permissions are requested under request code 1.
            if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }

            // 已有写的权限时申请相机权限
            if (permissionWrite == PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                // This runs only when write was already granted at the check, so on a first launch
                // the call asks for storage only and the camera prompt waits for a later call. It
                // is also skipped when the system reports that a rationale should be shown for
                // camera.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
            }
        } catch (Exception e) {
            // Any failure while checking or requesting is printed and swallowed, so the screen
            // still opens.
            e.printStackTrace();
        }
    }
}
