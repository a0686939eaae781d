/*
 * Shows how many people booked each of three meals (breakfast, lunch and dinner) as three
 * swipeable pages, with a tab row and a count label above them. On start it fetches the three
 * counts one request at a time. Each success stores its result in a field and starts the next
 * request, and only the third builds the pager, so every page and every page-change handler can
 * read all three fields. The tab row and the pager are kept in step both ways: tapping a tab moves
 * the pager, and swiping recolours the tabs and updates the count.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.norridex.yiqi.Fragment.DinerCountBreakfastFragment;
import com.norridex.yiqi.Fragment.DinerCountDinerFragment;
import com.norridex.yiqi.Fragment.DinerCountLunchFragment;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.DinerCountRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.DinerCountParam;
import com.norridex.yiqi.utils.IsReLogin;
import com.norridex.yiqi.utils.JsonUtils;

public class DinerCountActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.iv_dinercount_lunch)
    View ivDinercountLunch;
    @BindView(R.id.tv_dinercount_lunch)
    TextView tvDinercountLunch;
    @BindView(R.id.rl_dinercount_lunch)
    RelativeLayout rlDinercountLunch;
    @BindView(R.id.tv_dinercount_diner)
    TextView tvDinercountDiner;
    @BindView(R.id.iv_dinercount_diner)
    View ivDinercountDiner;
    @BindView(R.id.rl_dinercount_diner)
    RelativeLayout rlDinercountDiner;
    @BindView(R.id.vp_dinercount_content)
    ViewPager vpDinercountContent;
    @BindView(R.id.tv_dinercount_type)
    TextView tvDinercountType;
    @BindView(R.id.tv_dinercount_num)
    TextView tvDinercountNum;
    @BindView(R.id.rl_header_right)
    RelativeLayout rlHeaderRight;
    @BindView(R.id.iv_dinercount_break)
    View ivDinercountBreak;
    @BindView(R.id.tv_dinercount_break)
    TextView tvDinercountBreak;
    @BindView(R.id.rl_dinercount_break)
    RelativeLayout rlDinercountBreak;

    /**
     * Set to this activity in initView; the response callbacks use it for the toast and the
     * re-login check.
     */
    private Context context;
    /**
     * One response result per meal, in page order 0, 1, 2. Each is assigned only by a successful
     * response for its own type, and the pager that reads them is built only once all three have
     * been assigned.
     */
    private DinerCountRsBean.ResultBean dataBreak, dataLunch, dataDiner;
    /**
     * Built by createProgressDialog and shown once in initView; the first successful response
     * dismisses it, so the requests for types 1 and 2 run with no dialog on screen.
     */
    private ProgressDialog progressDialog;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field and the tab click handler; until this runs those view
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Starts the chain of requests with breakfast (type 0). The dialog stays up until a response
     * with status "0" arrives or a request fails.
     */
    private void initView() {
        context = this;
        // The header reports its back and right taps to this activity through onBackClick and
        // onRightClick.
        new TopMenuHeader(this).init(true, "点餐统计", null)
                .setListener(this);
        // The dialog has to exist before show here and before any response callback calls dismiss
        // on it.
        createProgressDialog();
        progressDialog.show();
        // The first request asks for type 0 with the shared Common.cid; the later requests reuse
        // the same cid with types 1 and 2.
        String json = JsonUtils.serialize(new DinerCountParam(0, Common.cid));
        getDinerCount(json, 0);
    }

    //设置Pager适配器
    private void setPager() {
        // Called only after all three results are stored, so getItem always has a stored result to
        // pass to each fragment.
        vpDinercountContent.setAdapter(new FragmentPagerAdapter(
                getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Three fixed pages: 0 breakfast, 1 lunch, 2 dinner. These match the request types
                // and the cases of switchDiner.
                return 3;
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        Bundle bBreak = new Bundle();
                        // Each fragment gets its meal's result as a Serializable argument under a
                        // key named after the field; for example, page 1 receives dataLunch under
                        // "dataLunch". A fragment reading its argument has to use this same key.
                        bBreak.putSerializable("dataBreak", dataBreak);
                        fragment = new DinerCountBreakfastFragment();
                        fragment.setArguments(bBreak);
                        break;
                    case 1:
                        Bundle bLunch = new Bundle();
                        bLunch.putSerializable("dataLunch", dataLunch);
                        fragment = new DinerCountLunchFragment();
                        fragment.setArguments(bLunch);
                        break;
                    case 2:
                        Bundle bDiner = new Bundle();
                        bDiner.putSerializable("dataDiner", dataDiner);
                        fragment = new DinerCountDinerFragment();
                        fragment.setArguments(bDiner);
                        break;
                }
                return fragment;
            }
        });
        vpDinercountContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step with swipes and shows the selected meal's total. For
                // example, swiping from page 0 to page 1 highlights lunch and shows dataLunch's
                // total. The fields can be read here because the pager only exists after all three
                // are set.
                switch (position) {
                    case 0:
                        switchDiner(0);
                        tvDinercountNum.setText("" + dataBreak.getData().getTotalCount());
                        break;
                    case 1:
                        switchDiner(1);
                        tvDinercountNum.setText("" + dataLunch.getData().getTotalCount());
                        break;
                    case 2:
                        switchDiner(2);
                        tvDinercountNum.setText("" + dataDiner.getData().getTotalCount());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * flag is the meal type of this request: 0, 1 or 2. Each successful response stores its result
     * and requests the next type, so the requests run one after another, never in parallel. A
     * failure, a null body or a status other than "0" stops the chain there. In that case the
     * pager is never set up; after a failure the dialog is closed with a message, otherwise it
     * stays until Back is pressed.
     */
    public void getDinerCount(String json, final int flag) {
        Api.getCommonService().getDinerCount(json)
                .compose(XApi.<DinerCountRsBean>getScheduler())
                .compose(XApi.<DinerCountRsBean>getApiTransformer())
                .compose(this.<DinerCountRsBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<DinerCountRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Ends the chain: no further request is made, and any results already
                        // stored stay unused because the pager is never built.
                        XLog.error(error);
                        progressDialog.dismiss();
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(DinerCountRsBean data) {
                        if (data != null) {
                            DinerCountRsBean.ResultBean result = data.getResult();
                            // The re-login check runs on every response before the status test, so
                            // it also sees status codes other than "0".
                            IsReLogin.isIntentToLogin(result.getStatusCode(), context);
                            if ("0".equals(result.getStatusCode())) {
                                progressDialog.dismiss();
                                if (flag == 0) {
                                    dataBreak = result;
                                    // Breakfast is the page shown first, so its total goes into
                                    // the label as soon as it arrives, before the other two are
                                    // fetched.
                                    tvDinercountNum.setText(Common.setNoNullText("" + dataBreak.getData().getTotalCount()));
                                    String json = JsonUtils.serialize(new DinerCountParam(1, Common.cid));
                                    // The chain advances through this callback: type 0 requests
                                    // type 1, type 1 requests type 2, and type 2 builds the pager.
                                    // The flag carried into each call picks exactly one of these
                                    // branches.
                                    getDinerCount(json, 1);
                                }
                                if (flag == 1) {
                                    dataLunch = result;
                                    String json = JsonUtils.serialize(new DinerCountParam(2, Common.cid));
                                    getDinerCount(json, 2);
                                }
                                if (flag == 2) {
                                    dataDiner = result;
                                    // Reached once, only after dataBreak, dataLunch and dataDiner
                                    // are all set.
                                    setPager();
                                }
                            }
                        }

                    }
                });
    }

    /**
     * For position 0, 1 or 2, shows that tab in heavyblue with its indicator visible, turns the
     * other two black with their indicators GONE, and sets the label to that meal's booking
     * caption. Any other position changes nothing. The count text is left to the callers.
     */
    private void switchDiner(int position) {
        switch (position) {
            case 0:
                tvDinercountBreak.setTextColor(getResources().getColor(R.color.heavyblue));
                ivDinercountBreak.setVisibility(View.VISIBLE);

                tvDinercountLunch.setTextColor(getResources().getColor(R.color.black));
                ivDinercountLunch.setVisibility(View.GONE);

                tvDinercountDiner.setTextColor(getResources().getColor(R.color.black));
                ivDinercountDiner.setVisibility(View.GONE);

                tvDinercountType.setText("早餐预定人数");
                break;
            case 1:
                tvDinercountBreak.setTextColor(getResources().getColor(R.color.black));
                ivDinercountBreak.setVisibility(View.GONE);

                tvDinercountLunch.setTextColor(getResources().getColor(R.color.heavyblue));
                ivDinercountLunch.setVisibility(View.VISIBLE);

                tvDinercountDiner.setTextColor(getResources().getColor(R.color.black));
                ivDinercountDiner.setVisibility(View.GONE);

                tvDinercountType.setText("午餐预定人数");

                break;
            case 2:
                tvDinercountBreak.setTextColor(getResources().getColor(R.color.black));
                ivDinercountBreak.setVisibility(View.GONE);

                tvDinercountLunch.setTextColor(getResources().getColor(R.color.black));
                ivDinercountLunch.setVisibility(View.GONE);

                tvDinercountDiner.setTextColor(getResources().getColor(R.color.heavyblue));
                ivDinercountDiner.setVisibility(View.VISIBLE);

                tvDinercountType.setText("晚餐预定人数");

                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Every id looked up in the binding class has to exist in this layout, or binding fails.
        return R.layout.activity_dinercount;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The header's right-hand action does nothing on this screen.
     */
    @Override
    public void onRightClick() {

    }

    @OnClick({R.id.rl_dinercount_lunch, R.id.rl_dinercount_diner, R.id.rl_dinercount_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dinercount_lunch:
                switchDiner(1);
                vpDinercountContent.setCurrentItem(1);
                break;
            case R.id.rl_dinercount_diner:
                switchDiner(2);
                vpDinercountContent.setCurrentItem(2);
                break;
            case R.id.rl_dinercount_break:
                switchDiner(0);
                vpDinercountContent.setCurrentItem(0);
                break;
        }
    }

    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Taps outside do not dismiss it, so it closes only through dismiss in the request
        // callbacks or through the Back handling below.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {

                // Back cancels the dialog by hand, because setCancelable(false) would otherwise
                // ignore it. Cancelling only closes the dialog; the running request continues.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true consumes every key while the dialog is showing, not just Back.
                return true;
            }

        });
    }
}
