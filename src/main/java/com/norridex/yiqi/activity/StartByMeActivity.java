/*
 * Shows the applications started by the user in Common.uid as a paged list. The list supports
 * pull-to-refresh and load-more, a left swipe to withdraw a row, and a tap to open the detail
 * screen. Every load sends a JSON StartByMeParam, built from the type and state filters,
 * Common.uid and currentPage, to the presenter's getStartByMeList. Results come back in through
 * the public methods getStartByMeSuccess, getNoData and revokeOk. The shared flag upOrDown is set
 * just before each request and tells those methods whether to replace the list or append to it.
 * Filters return from FilterActivity through onActivityResult, and onResume reloads page one each
 * time the screen comes back.
 */
package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.StartByMeAdapter;
import com.norridex.yiqi.beanrs.StartByMeRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.MyActivity;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.RevokeApplyParam;
import com.norridex.yiqi.param.StartByMeParam;
import com.norridex.yiqi.present.PStartByMe;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发起的界面
 */

public class StartByMeActivity extends MyActivity<PStartByMe> implements TopMenuHeader.OnCommonBottomClick{
    private Context context;
    private Intent intent;
    private Bundle mbundle;
    @BindView(R.id.iv_header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_header_shaixuan)
    ImageView ivHeaderShaixuan;
    @BindView(R.id.tv_header_right)
    RelativeLayout tvHeaderRight;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;
    @BindView(R.id.lv_startbyme)
    SwipeMenuListView lvStartbyme;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    /**
     * Backing list shared by reference with the adapter. It must be changed in place and followed
     * by notifyDataSetChanged, never reassigned, or the list view stops showing it.
     */
    private List<StartByMeRsBean.ResultBean.DataBean> mdata;
    private StartByMeAdapter adapter;

    /**
     * A null filter is passed as-is in StartByMeParam; onActivityResult turns the -1 default back
     * into null.
     */
    private Integer stateSearch=null;
    private Integer typeSearch=null;
    /**
     * Starts at 1. It is reset to 1 on refresh, on a filter change and on resume, and raised by
     * one on load-more.
     */
    private int currentPage=1;
    private ProgressDialog progressDialog;
    private RevokeApplyParam revokeParam=null;
    /**
     * Remembers the row being withdrawn, so revokeOk can find it again by id and aboutType rather
     * than by its old position.
     */
    private StartByMeRsBean.ResultBean.DataBean revokeItem=null;
    private String staffName = "";

    //0刷新，1加载
    private int upOrDown = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through StartByMeActivity_ViewBinding; those fields are null
        // until this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_startbyme;
    }

    @Override
    public void initData(Bundle bundle) {
        initView();
    }

    /**
     * Set in initView to the most recently initialized instance, so other classes can reach the
     * open screen.
     */
    public static StartByMeActivity startByMeActivity;
    private void initView() {
        context = this;
        createProgressDialog();

        startByMeActivity = this;
        // The header shows the title, and setListener routes its back and right buttons to
        // onBackClick and onRightClick below.
        TopMenuHeader tph = new TopMenuHeader(this).init(true,"我发起的","1");
        tph.setListener(this);
        mdata = new ArrayList<>();
        adapter = new StartByMeAdapter(context, mdata);
        lvStartbyme.setAdapter(adapter);
        progressDialog.show();
        // First load: both filters are still null and the page is 1, with the dialog already
        // showing.
        String json = JsonUtils.serialize(new StartByMeParam(typeSearch,stateSearch,Common.uid,8,currentPage));
        getP().getStartByMeList(json);

        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // The view type comes from the adapter. Type 0 rows get no swipe menu, and type 1
                // rows get one red 90dp withdraw item, so that item always has index 0.
                switch (menu.getViewType()) {
                    case 0:
                        break;
                    case 1:
                        // 设置菜单的背景
                        SwipeMenuItem item = new SwipeMenuItem(getApplicationContext());
                        item.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
                        // 设置菜单的宽度px
                        item.setWidth(DensityUtil.dp2px(90));
                        // 设置标题
                        item.setTitle("撤回");
                        // 设置标题的字体大小
                        item.setTitleSize(18);
                        // 设置标题的字体颜色
                        item.setTitleColor(Color.WHITE);
                        menu.addMenuItem(item);
                        break;
                }
            }
        };
        lvStartbyme.setMenuCreator(creator);
        lvStartbyme.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the withdraw button.
                switch (index) {
                    case 0:
                        //注意位置
                        String aboutType = "" + mdata.get(position).getAboutType();
                        String id = "" + mdata.get(position).getId();
                        String uid = "" + Common.uid;
                        // A row can be withdrawn only while getIsHaveAudit() is 0; any other value
                        // shows the already-in-approval toast. Among those rows, aboutType 14 is
                        // refused with its own toast before any request is sent.
                        if(mdata.get(position).getIsHaveAudit() == 0){
                            if("14".equals(aboutType)){
                                ToastUtils.showShort("用车申请不支持撤回");
                            }else {
                                progressDialog.show();
                                revokeParam = new RevokeApplyParam(Common.cid, aboutType, id, uid);
                                revokeItem = mdata.get(position);
                                String json = JsonUtils.serialize(revokeParam);
                                // The row position is passed along; revokeOk removes the row that
                                // matches revokeItem when the server confirms.
                                getP().revokeApply(json,position);
                            }
                        }else{
                            ToastUtils.showShort("该申请已开始进入审批环节，不能撤回哦");
                        }

                        break;
                }
                // Returning false lets the swipe menu close after the click.
                return false;
            }
        });

        // Rows open their menu only on a left swipe.
        lvStartbyme.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);

        smartRFL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh mode with page 1, so getStartByMeSuccess replaces the list instead of
                // appending.
                upOrDown = 0;
                currentPage = 1;
                String json = JsonUtils.serialize(new StartByMeParam(typeSearch,stateSearch,Common.uid,8,currentPage));
                getP().getStartByMeList(json);
            }
        });

        smartRFL.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                upOrDown =1;
                // The page number goes up before the request is sent. getNoData rolls it back if
                // the load fails or returns nothing.
                currentPage++;
                String json = JsonUtils.serialize(new StartByMeParam(typeSearch,stateSearch,Common.uid,8,currentPage));
                getP().getStartByMeList(json);
            }
        });

        //点击查看详情
        lvStartbyme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                staffName = mdata.get(position).getStaffName();
                intent = new Intent(context, ApprovalDetailActivity.class);
                mbundle = new Bundle();

                // Both flags false and the startbyme marker tell the detail screen it was opened
                // from this list.
                mbundle.putBoolean("isWaitState",false);
                mbundle.putBoolean("isCc",false);
                mbundle.putString("startbyme","startbyme");

                // The detail screen gets the id, aboutType and staffName of the tapped row.
                mbundle.putInt("id",mdata.get(position).getId());
                //14用车
                mbundle.putInt("aboutType",mdata.get(position).getAboutType());
                mbundle.putString("staffName",mdata.get(position).getStaffName());

                intent.putExtras(mbundle);
                startActivity(intent);
            }
        });
    }

    private void deletePattern(final View view, int position) {
        Animation.AnimationListener al = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
        };
        collapse(view, al,position);
    }
    private void collapse(final View view, Animation.AnimationListener al,int position) {
        final int originHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                if (interpolatedTime != 1) {
                    view.getLayoutParams().height = originHeight
                            - (int) (originHeight * interpolatedTime + 0.5);//+0.5为了四舍五入
                    view.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        if (al != null) {
            animation.setAnimationListener(al);
        }
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Closes the dialog and ends both the refresh and load-more indicators with no delay,
     * whichever one was running.
     */
    public void stopRefresh(){
        progressDialog.dismiss();
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    /**
     * With upOrDown 0 the list is cleared first; with 1 the new rows are appended. For example, 8
     * rows on screen plus a load-more returning 3 gives 11 rows. The empty view is then shown only
     * if the combined list is empty.
     */
    public void getStartByMeSuccess(List<StartByMeRsBean.ResultBean.DataBean> list){

        stopRefresh();
        if(upOrDown == 0){
            mdata.clear();
        }
        mdata.addAll(list);
        if(EmptyUtils.isEmpty(mdata)){
            noDataRl.setVisibility(View.VISIBLE);
        }else{
            noDataRl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed or empty refresh clears the list and shows the empty view. A failed load-more keeps
     * the rows, shows the no-more-data toast, and undoes the earlier page increment. For example,
     * a load-more that asked for page 3 leaves currentPage at 2, so the next load-more asks for
     * page 3 again.
     */
    public void getNoData(){
        if(upOrDown == 0){
            mdata.clear();
            adapter.notifyDataSetChanged();
        }

        if(mdata.size() == 0 ){
            noDataRl.setVisibility(View.VISIBLE);
        }else{
            if(upOrDown == 1){
                ToastUtils.showShort("暂无更多数据");
            }
        }
        if(upOrDown == 1 && currentPage > 1){
            currentPage--;
        }
        if(mdata.size() != 0){
            noDataRl.setVisibility(View.GONE);
        }
    }

    /**
     * The position argument is not used. The loop stops at once when revokeItem is null, compares
     * id and aboutType as strings, and removes only the first matching row.
     */
    public void revokeOk(int position){
        stopRefresh();
        for (int i = 0; revokeItem != null && i < mdata.size(); i++) {
            if (("" + mdata.get(i).getId()).equals("" + revokeItem.getId())
                    && ("" + mdata.get(i).getAboutType()).equals("" + revokeItem.getAboutType())) {
                mdata.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onRightClick uses, and data is null when the filter screen
        // sends no result.
        if(requestCode==1&&data!=null){
            stateSearch = data.getIntExtra("stateSearch",-1);
            typeSearch = data.getIntExtra("typeSearch",-1);
            if(stateSearch==-1){
                stateSearch=null;
            }
            if(typeSearch==-1){
                typeSearch=null;
            }
            // A new filter always starts again from page 1 in replace mode.
            progressDialog.show();
            upOrDown = 0;
            currentPage = 1;
            String json = JsonUtils.serialize(new StartByMeParam(typeSearch,stateSearch,Common.uid,8,currentPage));
            getP().getStartByMeList(json);
        }
    }

    /**
     * 返回键关闭界面
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The caller gets RESULT_CANCELED when this screen closes with the back key.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public PStartByMe newP() {
        return new PStartByMe(context);
    }

    /**
     * The dialog cannot be dismissed by a touch. Its key listener consumes every key by returning
     * true, and only the back key cancels it.
     */
    public void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK://监听返回键
                        progressDialog.cancel();
                        break;
                }
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so its window is not left attached when the activity
        // goes away.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reloads page 1 in replace mode with the current filters, without showing the dialog. The
        // list is therefore fresh after coming back from the detail or filter screen.
        upOrDown = 0;
        currentPage = 1;
        String json = JsonUtils.serialize(new StartByMeParam(typeSearch, stateSearch, Common.uid, 8, currentPage));
        getP().getStartByMeList(json);
        super.onResume();
    }


    @Override
    public void onRightClick() {
        // Hands the current filters to FilterActivity; its reply arrives in onActivityResult under
        // request code 1.
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("typeSearch",typeSearch);
        intent.putExtra("stateSearch",stateSearch);
        startActivityForResult(intent,1);
    }

    @Override
    public void onBackClick() {
        this.finish();
        setResult(RESULT_CANCELED);
    }

}
