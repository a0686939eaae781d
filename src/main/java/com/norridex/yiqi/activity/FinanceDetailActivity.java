/*
 * Shows one record's details, taken entirely from intent extras, with no presenter and no network
 * call. initData reads eight string extras and fills the text views, falling back to 暂无数据 for any
 * value that is missing or empty. Tapping the address, project or remark view opens a dialog with
 * the full text, but only when the view's last line was cut off with an ellipsis.
 */
package com.norridex.yiqi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.common.TopMenuHeader;
import com.norridex.yiqi.dialog.CommomDialog;

public class FinanceDetailActivity extends XActivity implements TopMenuHeader.OnCommonBottomClick {


    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.program_name_tv)
    TextView programNameTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_num_tv)
    TextView payNumTv;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    private Intent intent;
    /**
     * Placeholder shown for any extra that is null or empty, since EmptyUtils.isNotEmpty treats
     * both as empty for a String.
     */
    private  String noData = "暂无数据";
    private String name = "";
    private String time = "";
    private String num = "";
    private String state = "";
    private String payNum = "";
    private String account = "";
    private String address = "";
    private String remark = "";

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_detail;
    }

    @Override
    public Object newP() {
        // No presenter: everything shown comes from the starting intent.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        new TopMenuHeader(context)
                .init(true, "报销详情", null)
                .setListener(this);
        // getStringExtra returns null for an absent key, and the checks below turn that null into
        // the placeholder.
        intent = getIntent();
        name = intent.getStringExtra("name");
        time = intent.getStringExtra("time");
        num = intent.getStringExtra("num");
        state = intent.getStringExtra("state");
        payNum = intent.getStringExtra("payNum");
        account = intent.getStringExtra("account");
        address = intent.getStringExtra("address");
        remark = intent.getStringExtra("remark");

        // programNameTv displays the account extra and accountTv the num extra; the click handler
        // below also uses account for programNameTv, so its dialog matches what that view shows.
        nameTv.setText(EmptyUtils.isNotEmpty(name )? name:noData);
        dateTv.setText(EmptyUtils.isNotEmpty(time )? time:noData);
        programNameTv.setText(EmptyUtils.isNotEmpty(account )? account:noData);
        payTypeTv.setText(EmptyUtils.isNotEmpty(state )? state:noData);
        payNumTv.setText(EmptyUtils.isNotEmpty(payNum)? payNum:noData);
        accountTv.setText(EmptyUtils.isNotEmpty(num )? num:noData);
        addressTv.setText(EmptyUtils.isNotEmpty(address )? address:noData);
        remarkTv.setText(EmptyUtils.isNotEmpty(remark )? remark:noData);



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.address_tv, R.id.program_name_tv, R.id.remark_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_tv:
                // getEllipsisCount on the last line is greater than zero only when the text was
                // truncated there; for an address that fits, the count is 0 and the tap does
                // nothing.
                int ellipsisCountA = addressTv.getLayout().getEllipsisCount(addressTv.getLineCount()-1);
                if (ellipsisCountA > 0) {
                    // The dialog shows the raw address string rather than the placeholder, and it
                    // closes on either button because the listener ignores confirm.
                    new CommomDialog(context, R.style.dialog, address, new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();

                        }
                    }).setTitle("地址").show();
                }
                break;
            case R.id.program_name_tv:
                int ellipsisCountP = programNameTv.getLayout().getEllipsisCount(programNameTv.getLineCount()-1);
                if (ellipsisCountP > 0) {
                    new CommomDialog(context, R.style.dialog, account, new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();

                        }
                    }).setTitle("项目名称").show();
                }
                 break;
            case R.id.remark_tv:
                // Remarks follow the same rule: a full-text dialog opens only when the view's last
                // line ends in an ellipsis.
                int ellipsisCountR = remarkTv.getLayout().getEllipsisCount(remarkTv.getLineCount() - 1);
                if (ellipsisCountR > 0) {
                    new CommomDialog(context, R.style.dialog, remark, new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();

                        }
                    }).setTitle("备注").show();
                }
                break;
        }
    }
}
