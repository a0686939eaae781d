/*
 * Shows a request's approval chain as a timeline, one row per AduitListBean. The viewer can open
 * approval opinions, edit the copy list, or go on to modify a refused request. getView fills a
 * recycled row and sets the status text and icon visibility from the entry's state. It hides the
 * connector above the first row and below the last, then attaches listeners whose behaviour
 * depends on whether startbyme is set and on aduitResult. Click handlers read aduitListBeans at
 * click time and write into shared fields of the adapter.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.activity.ChooseCopyActivity;
import com.norridex.yiqi.activity.ReplySignActivity;
import com.norridex.yiqi.beanrs.fourteenType.ResignRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

public class ResignAdapter extends BaseAdapter {




    /**
     * Overwritten by the constructor, which stores the caller's list by reference.
     */
    private List<ResignRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans = new ArrayList<>();
    private Context context;
    /**
     * Request id. It is sent as a string extra to ChooseCopyActivity and as an int extra to
     * ReplySignActivity.
     */
    private int id;
    /**
     * Any non-empty value selects the requester's click behaviour in getView.
     */
    private String startbyme;
    /**
     * Compared with 2 to decide whether to offer the edit action.
     */
    private int aduitResult;
    /**
     * Replaces the audit time on rows in state 4.
     */
    private String waitTime;
    /**
     * Must be non-empty for the current user's state 4 row to show the edit button. It is also
     * passed on to ChooseCopyActivity.
     */
    private String waitAduit;
    /**
     * Kept as a field so the dialog's own buttons can dismiss it. Each later click replaces it.
     */
    private ApproveDialog approveDialog;
    private int aboutType;
    /**
     * Scratch copy that each edit click rebuilds from aduitListBeans.
     */
    private List<ResignRsBean.ResultBean.DataBean.AduitListBean> aduitList = new ArrayList<>();

    /**
     * Outputs of the click handlers. Each handler resets its field before building it up.
     */
    private String result = "";
    private String chooseName = "";
    private String audiPersonName = "";


    public ResignAdapter(Context context, List<ResignRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme, int aduitResult, String waitTime, String waitAduit, int aboutType) {
        this.context = context;
        this.aduitListBeans = aduitListBeans;
        this.id = id;
        this.startbyme = startbyme;
        this.aduitResult = aduitResult;
        this.waitTime = waitTime;
        this.waitAduit = waitAduit;
        this.aboutType = aboutType;


    }

    @Override
    public int getCount() {
        return aduitListBeans.size();
    }

    @Override
    public ResignRsBean.ResultBean.DataBean.AduitListBean getItem(int position) {
        return aduitListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aduit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.aduitNameTv.setText(aduitListBeans.get(i).getAduitName());
        viewHolder.auditTimeTv.setText(aduitListBeans.get(i).getAuditTime());


        // The first character becomes the avatar text. The name must be non-null and at least one
        // character long, otherwise substring throws.
        String name = aduitListBeans.get(i).getAduitName().substring(0, 1);

        viewHolder.useFirstNameTv.setText(name);

        // Reset for a recycled row. Only the state 4 branch may show the button again.
        viewHolder.compileTv.setVisibility(View.GONE);
        // States 1 and 2 make the reason icon visible, and 3 only sets the text. State 4 may show
        // the edit button and replaces the time with waitTime. Any other value leaves the state
        // text from the row's previous use.
        switch (aduitListBeans.get(i).getState()) {
            case 1:
                viewHolder.stateTv.setText("审核通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                //未通过

                viewHolder.stateTv.setText("不通过");

                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);

                break;
            case 3:
                viewHolder.stateTv.setText("发起申请");

                break;
            case 4:
                // The button appears only when this entry's approver equals the logged-in user
                // name in Common and waitAduit is non-empty.
                if (aduitListBeans.get(i).getAduitName().equals(Common.userName) && EmptyUtils.isNotEmpty(waitAduit)) {
                    viewHolder.compileTv.setVisibility(View.VISIBLE);

                }

                viewHolder.stateTv.setText("审核中");

                viewHolder.auditTimeTv.setText(waitTime);

                break;
        }


        // Runs after the switch, so the icon's final visibility depends only on whether the entry
        // has a reason, whatever its state.
        if (EmptyUtils.isEmpty(aduitListBeans.get(i).getNoReason())) {
            viewHolder.refuseReasonTv.setVisibility(View.GONE);
        } else {
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
        }


        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChooseCopyActivity.class);

                // rebuild from scratch so repeated clicks do not duplicate names
                aduitList.clear();
                chooseName = "";
                aduitList.addAll(aduitListBeans);
                // The first entry is passed as the requester and the rest are joined with commas.
                // Names A, B, C give audiPersonName A and chooseName "B,C"; a single entry gives
                // an empty chooseName.
                audiPersonName = aduitListBeans.get(0).getAduitName();

                aduitList.remove(0);

                for (int i = 0; i < aduitList.size(); i++) {
                    chooseName += aduitList.get(i).getAduitName() + ",";
                }
                // Drops the trailing comma the loop leaves.
                if (EmptyUtils.isNotEmpty(chooseName)) {
                    chooseName = chooseName.substring(0, chooseName.length() - 1);

                }

                intent.putExtra("audiPersonName", audiPersonName);
                intent.putExtra("chooseName", chooseName);
                intent.putExtra("waitAduit", waitAduit);
                // Both ints are sent as strings; for example, 7 becomes "7".
                intent.putExtra("aboutType", aboutType + "");
                intent.putExtra("aboutId", id + "");
                context.startActivity(intent);
            }
        });

        // Resets both connectors for recycling, then hides the one above the first row and the one
        // below the last. A single row hides both.
        viewHolder.upView.setVisibility(View.VISIBLE);
        viewHolder.downView.setVisibility(View.VISIBLE);
        if (i == 0) {
            viewHolder.upView.setVisibility(View.INVISIBLE);
        }
        if (i == aduitListBeans.size() - 1) {
            viewHolder.downView.setVisibility(View.INVISIBLE);
        }


        // With startbyme set, only state 2 rows get a listener: it shows the refusal, and on a
        // refused request (aduitResult 2) offers to edit it, passing id and the refusals of the
        // whole list. Otherwise every row's icon opens the refusal for state 2 and the opinion
        // dialog for all other states.
        viewHolder.refuseReasonTv.setOnClickListener(null);
        if (EmptyUtils.isNotEmpty(startbyme)) {
            if (aduitListBeans.get(i).getState() == 2) {

                viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unless the whole request was refused, the icon only shows this
                        // approver's reason.
                        if (2 != aduitResult) {
                            showRefuseReason(i);
                            return;
                        }
                        approveDialog = new ApproveDialog(context);
                        approveDialog.setMessage(aduitListBeans.get(i).getNoReason());
                        approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Collects one "name: reason" line per refused entry, in list
                                // order, and sends it with the int id to ReplySignActivity.
                                result = "";
                                for (ResignRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                    if (bean.getState() == 2) {
                                        result += bean.getAduitName() + ": " + bean.getNoReason() + "\n";
                                    }
                                }
                                Intent intent = new Intent(context, ReplySignActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("result", result);
                                context.startActivity(intent);
                                // Dismissed after startActivity, so the dialog closes once the
                                // edit screen is launched.
                                approveDialog.dismiss();
                            }
                        });
                        approveDialog.setNoOnclickListener("返回", new ApproveDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                approveDialog.dismiss();
                            }
                        });
                        approveDialog.show();
                    }
                });

            }
        } else {


            viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (aduitListBeans.get(i).getState() == 2) {
                        showRefuseReason(i);
                    } else {
                        showAggeraReason(i);
                    }


                }
            });

        }


        return convertView;
    }

    /**
     * Shows the entry's reason under the opinion title. When the reason is null or empty, it shows
     * a fixed placeholder instead.
     */
    public void showAggeraReason(int position) {
        String approveReason = "";
        if (EmptyUtils.isNotEmpty(aduitListBeans.get(position).getNoReason())) {
            approveReason = aduitListBeans.get(position).getNoReason();
        } else {
            approveReason = "暂无审核意见";
        }


        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, approveReason, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();

            }
        }).setTitle("审核意见");
        commomDialog.show();


    }

    /**
     * Unlike showAggeraReason, passes the reason through unchanged, with no placeholder for an
     * empty one.
     */
    public void showRefuseReason(int position) {

        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, aduitListBeans.get(position).getNoReason(), new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();

            }
        }).setTitle("审核意见");
        commomDialog.show();

    }

    /**
     * Row views bound by the generated ResignAdapter$ViewHolder_ViewBinding. refuseReasonTv is an
     * ImageView despite its suffix.
     */
    static class ViewHolder {
        @BindView(R.id.up_view)
        View upView;
        @BindView(R.id.use_firstName_iv)
        ImageView useFirstNameIv;
        @BindView(R.id.use_firstName_tv)
        TextView useFirstNameTv;
        @BindView(R.id.down_view)
        View downView;
        @BindView(R.id.aduitName_tv)
        TextView aduitNameTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.audit_time_tv)
        TextView auditTimeTv;
        @BindView(R.id.refuse_reason_tv)
        ImageView refuseReasonTv;
        @BindView(R.id.compile_tv)
        TextView compileTv;

        ViewHolder(View view) {
            // The returned Unbinder is not kept, so the fields stay bound for the holder's
            // lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
