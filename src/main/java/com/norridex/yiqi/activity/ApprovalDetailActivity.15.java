package com.norridex.yiqi.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.param.AddOpioionParam;
import com.norridex.yiqi.param.ExamineAuditingParam;
import com.norridex.yiqi.present.PApporvalDetail;
import com.norridex.yiqi.utils.AgreeDailogFragment;
import com.norridex.yiqi.utils.JsonUtils;

/**
 * Screen for approving or refusing one application and for adding an opinion to it; finishNow and
 * both back paths return result code 8 to the caller.
 */
public class ApprovalDetailActivity extends XActivity<PApporvalDetail> implements TopMenuHeader.OnCommonBottomClick,AgreeDailogFragment.AgreeDailogFragment_Listener{
    private PopupWindow popupWindow;
    private String noReason;
    private ProgressDialog progressDialog;
    private int state;
    private ExamineAuditingParam param;
    private String data;
    private int id;
    //这是记录自己的信息
    private int uid= Common.uid;
    private int cid= Common.cid;
    //审批的类型，决定右侧按钮打开的申请页面
    private int aboutType;
    //审批提交时使用的参数
    private String applyreason;
    private String specifications;
    private String brand;
    private String purchasingprice;
    private String purchaser;
    private String networkprice;
    private String storeprice;
    private String count;
    private String goodsname;
    private String applyaccount;
    private String placename;
    private String teamname;
    private String money;
    private String amount;
    private String eNumber;
    private String proposer;
    private Intent intent;
    private String result;
    private Integer auditScore;

    /**
     * Opens the refusal popup. createProgressDialog must have run first, because submit calls
     * progressDialog.show().
     */
    private void showRefuseWindow() {
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_refuse_reson, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        View view2 = LayoutInflater.from(context).inflate(R.layout.activity_approval_detail, null);
        popupWindow.showAtLocation(view2, Gravity.BOTTOM, 0, 0);
        final EditText resonEt = (EditText) view.findViewById(R.id.reson_et);
        final Button button = (Button) view.findViewById(R.id.submit_bt);
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        titleTv.setText("审批意见");
        ImageView closeIv = (ImageView) view.findViewById(R.id.close_iv);
        // noReason is kept after a submit attempt, so reopening the popup shows the text entered
        // last time.
        if (EmptyUtils.isNotEmpty(noReason)){
            resonEt.setText(noReason);
        }
        // Set when the popup opens rather than on submit, so it is already 2 when the request
        // parameter is built.
        state = 2;
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noReason = resonEt.getText().toString();
                // A refusal needs a reason: empty text only shows a toast and sends nothing.
                if (TextUtils.isEmpty(noReason)) {
                    ToastUtils.showShort("请输入拒绝的理由");
                } else {
                    progressDialog.show();
                    // The argument order must match the ExamineAuditingParam constructor. Most
                    // fields are passed even when they were never set.
                    param = new ExamineAuditingParam(applyreason,specifications,brand,purchasingprice, purchaser,networkprice,storeprice,count,goodsname,applyaccount,
                            placename, teamname,money,amount,noReason, eNumber,Common.uid,Common.cid,state,auditScore,proposer,Common.userName);
                    data = JsonUtils.serialize(param);
                    getP().examineAuditing(data,1);
                }
            }
        });
    }
    /**
     * Opens the same popup layout for a free-text opinion. Unlike the refusal popup, it does not
     * prefill earlier text.
     */
    public void showAdviceWindow(){
        final View view = LayoutInflater.from(context).inflate(R.layout.ppw_refuse_reson, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        View view2 = LayoutInflater.from(context).inflate(R.layout.activity_approval_detail, null);
        popupWindow.showAtLocation(view2, Gravity.BOTTOM, 0, 0);
        final EditText resonEt = (EditText) view.findViewById(R.id.reson_et);
        final Button button = (Button) view.findViewById(R.id.submit_bt);
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        titleTv.setText("请输入意见");
        ImageView closeIv = (ImageView) view.findViewById(R.id.close_iv);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = resonEt.getText().toString();
                if (EmptyUtils.isNotEmpty(trim)){
                    progressDialog.show();
                    // Every field is sent as a string, so uid, cid, aboutType and id are turned
                    // into text with "" + value.
                    AddOpioionParam param = new AddOpioionParam("" + uid ,"" + cid, trim, ""+ aboutType,""+id);
                    String s = JsonUtils.serialize(param);
                    getP().addOpinoin(s);
                }else {
                    ToastUtils.showShort("请输入意见");
                }
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Result code 8 lets the caller tell that this screen finished, whichever path closed it.
     */
    public void finishNow(){
        setResult(8);
        finish();
    }

    public void stopShow(){
        progressDialog.dismiss();
    }
    /**
     * Must run before showRefuseWindow or showAdviceWindow submit anything, since both use
     * progressDialog without creating it.
     */
    public void  createProgressDialog(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        progressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        progressDialog.setMessage("正在加载.....");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.cancel();
                }
                // Returning true consumes every key while the dialog shows. Only Back has an
                // effect, and it cancels the dialog.
                return true;
            }
        });
    }
    /**
     * 解决 scrollView 与ListView高度不能自适应冲突
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both sizes, so each row reports its natural
            // height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The rows plus one divider between each pair, for example 3 rows of 100 px with 2 px
        // dividers: 300 + 2 * 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    @Override
    public PApporvalDetail newP() {
        return new PApporvalDetail(context);
    }

    @Override
    public void onBackClick() {
        setResult(8);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(8);
        finish();
    }

    @Override
    public void onRightClick() {
        // aboutType chooses which application screen opens. Cases 3 and 4 open the same screen and
        // differ only in the "whitch" extra.
        switch (aboutType) {
            case 1:
                intent = new Intent(context, LeaveApplyActivity.class);
                break;
            case 2:
                intent = new Intent(context, BusinessTravelActivity.class);
                break;
            case 3:
                intent = new Intent(context, ExpenseActivity.class);
                intent.putExtra("whitch", "happy");
                break;
            case 4:
                intent = new Intent(context, ExpenseActivity.class);
                intent.putExtra("whitch", "nowTime");
                break;
            case 5:
                intent = new Intent(context, SubsidyActivity.class);
                break;
            case 6:
                intent = new Intent(context, ProjectCheckActivity.class);
                break;
            case 7:
                intent = new Intent(context, MoveWriteActivity.class);
                break;
            case 8:
                //用款申请
                intent = new Intent(context, RequestMoneyApplyActivity.class);
                break;
            case 9:
                //物品平衡
                intent = new Intent(context, BalanceActivity.class);
                break;
            case 10:
                //采购
                intent = new Intent(context, BuyApplyActivity.class);
                break;
            case 11:
                //开票
                intent = new Intent(context, FaPiaoApply.class);
                break;
            case 12:
                //计划
                intent = new Intent(context, ApplyProgramActivity.class);
                break;
            case 13:
                intent = new Intent(context, ProjectApplyActivity.class);
                intent.putExtra("whitch", "end");
                break;
            case 15:
                intent = new Intent(context, OverTimeActivity.class);
                break;
            case 19:
                //开工报告
                intent = new Intent(context, TaskBookActivity.class);
                break;
            case 21:
                //回单确认
                 intent = new Intent(context, ReplySignActivity.class);
                break;
        }
        // id and result are added to whichever intent the switch chose.
        intent.putExtra("id", id);
        intent.putExtra("result",result);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which sets the layout, so the views exist when they are
        // bound.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_detail;
    }


}
