/*
 * Shows three payment pages in a NoScrollViewPager chosen by a segmented bar of three tabs:
 * subject at position 0, type at 1 and information at 2. initView builds a shared ProgressDialog,
 * attaches the page adapter and keeps a typed reference to each of the adapter's three fragments.
 * A tab tap goes through setChoosePage, which moves the pager and repaints all three segments. It
 * then calls reloadInfo on that page's fragment with the shared dialog. The back header closes the
 * screen.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.norridex.yiqi.Fragment.PayClassCountFragment;
import com.norridex.yiqi.Fragment.PayInfomationFragment;
import com.norridex.yiqi.Fragment.PaySubjectFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.PaymentInfoPageAdapter;
import com.norridex.yiqi.present.PPayMnetInfo;
import com.norridex.yiqi.utils.InitProgressDialog;
import com.norridex.yiqi.utils.NoScrollViewPager;

public class PayMnetInfoActivity extends XActivity<PPayMnetInfo> {

    /**
     * initData calls setNoScroll(true) on this pager; in the shown code pages change only through
     * setChoosePage.
     */
    @BindView(R.id.payment_nSVp)
    NoScrollViewPager paymentNSVP;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.pay_subject_ll)
    LinearLayout paySubjectLl;
    @BindView(R.id.pay_subject_tv)
    TextView paySubjectTv;
    @BindView(R.id.pay_type_ll)
    LinearLayout payTypeLl;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_info_ll)
    LinearLayout payInfoLl;
    @BindView(R.id.pay_info_tv)
    TextView payInfoTv;

    /**
     * One dialog is created once and passed to every fragment's reloadInfo call, so all three
     * pages share it.
     */
    private ProgressDialog progressDialog;
    private InitProgressDialog initProgressDialog;

    private PaymentInfoPageAdapter pageAdapter;
    private PaySubjectFragment subjectFragment;
    private PayClassCountFragment classCountFragment;
    private PayInfomationFragment infomationFragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_mnet_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before initView attaches the adapter, so the pager is configured before any page is
        // shown.
        paymentNSVP.setNoScroll(true);

        initView();
    }

    @Override
    public PPayMnetInfo newP() {
        return new PPayMnetInfo(context);
    }

    private void initView() {
        progressDialog = new ProgressDialog(context);
        initProgressDialog = new InitProgressDialog(progressDialog);
        // The dialog and its helper exist before any tab can be tapped, so reloadInfo never gets a
        // null dialog.
        initProgressDialog.createProgressDialog();

        pageAdapter = new PaymentInfoPageAdapter(getSupportFragmentManager());

        paymentNSVP.setAdapter(pageAdapter);

        // These casts depend on the adapter order subject, class count, information; reordering
        // the adapter makes them throw ClassCastException.
        subjectFragment = (PaySubjectFragment) pageAdapter.getItem(0);
        classCountFragment = (PayClassCountFragment) pageAdapter.getItem(1);
        infomationFragment = (PayInfomationFragment) pageAdapter.getItem(2);

        // Opens on the subject page with its segment highlighted, but calls no reloadInfo, so that
        // page is loaded only when its tab is tapped.
        setChoosePage(paySubjectLl);
    }


    @OnClick({R.id.iv_header_back, R.id.pay_subject_ll, R.id.pay_info_ll, R.id.pay_type_ll})
    public void onViewClicked(View view) {
        // Each tab first selects and repaints its page and then reloads that page's fragment; the
        // order of the ids in @OnClick has no effect.
        switch (view.getId()) {
            case R.id.iv_header_back:
                finish();
                break;
            case R.id.pay_subject_ll:
                setChoosePage(paySubjectLl);
                subjectFragment.reloadInfo(progressDialog);
                break;
            case R.id.pay_info_ll:
                setChoosePage(payInfoLl);
                infomationFragment.reloadInfo(progressDialog);
                break;
            case R.id.pay_type_ll:
                setChoosePage(payTypeLl);
                // The type tab maps to the class-count fragment on page 1.
                classCountFragment.reloadInfo(progressDialog);
                break;
        }
    }

    private void setChoosePage(View view) {
        // Matches on the tab's view id: the chosen segment gets its "choose" drawable and
        // lighterblue text, the other two get "unchoose" drawables and white text, with left,
        // middle and right shapes fixed by position; any other id changes nothing.
        switch (view.getId()) {
            case R.id.pay_subject_ll:
                paymentNSVP.setCurrentItem(0);

                paySubjectLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_left_choose_bg));
                paySubjectTv.setTextColor(ContextCompat.getColor(context, R.color.lighterblue));
                payTypeLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_middle_unchoose_bg));
                payTypeTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                payInfoLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_right_unchoose_bg));
                payInfoTv.setTextColor(ContextCompat.getColor(context, R.color.white));

                break;
            case R.id.pay_info_ll:
                // The information tab is page 2, even though it is handled before the type tab.
                paymentNSVP.setCurrentItem(2);
                paySubjectLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_left_unchoose_bg));
                paySubjectTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                payTypeLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_middle_unchoose_bg));
                payTypeTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                payInfoLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_right_choose_bg));
                payInfoTv.setTextColor(ContextCompat.getColor(context, R.color.lighterblue));
                break;
            case R.id.pay_type_ll:
                paymentNSVP.setCurrentItem(1);
                paySubjectLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_left_unchoose_bg));
                paySubjectTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                payTypeLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_middle_choose_bg));
                payTypeTv.setTextColor(ContextCompat.getColor(context, R.color.lighterblue));
                payInfoLl.setBackground(ContextCompat.getDrawable(context, R.drawable.payment_three_right_unchoose_bg));
                payInfoTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
        }


    }



}
