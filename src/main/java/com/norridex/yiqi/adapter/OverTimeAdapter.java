/*
 * Feeds a ListView with the audit trail of one overtime request, one row per record, taken from
 * the caller's list by reference. getView fills a recycled ViewHolder with the auditor's name and
 * its first character, the time, and a status text chosen from the record's state code. It hides
 * upView on the first row and downView on the last. A pending row belonging to the current user
 * can show a forward button that opens ChooseCopyActivity with the auditor names. Tapping the
 * reason icon shows the reason in a CommomDialog, or in an ApproveDialog whose confirm button
 * opens OverTimeActivity with every rejection reason.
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
import com.norridex.yiqi.activity.OverTimeActivity;
import com.norridex.yiqi.beanrs.fourteenType.OverTimeInfoRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.ApproveDialog;
import com.norridex.yiqi.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.List;

/*
Description:    加班的审核记录中适配器
* */
public class OverTimeAdapter extends BaseAdapter {

    /**
     * Rows in display order. The forward click sends the name at index 0 as audiPersonName and the
     * remaining names as chooseName.
     */
    private List<OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans;
    private Context context;
   /**
    * Record id. It is sent as the int extra "id" to OverTimeActivity and as the string "aboutId"
    * to ChooseCopyActivity.
    */
   private int id;
   /**
    * Only tested for emptiness. A non-empty value is needed before the ApproveDialog path can be
    * taken on a rejected row.
    */
   private String startbyme;
   /**
    * The value 2, together with a non-empty startbyme and a row in state 2, selects ApproveDialog
    * over the plain reason dialog.
    */
   private int aduitResult;
   private int aboutType;
   /**
    * Must be non-empty for the forward button to appear. It is also passed on unchanged as an
    * extra.
    */
   private String waitAduit;
   /**
    * Shown in place of the audit time on rows in state 4.
    */
   private String waitTime;
   /**
    * "name: reason" lines of the rejected rows, built when the user chooses to modify and passed
    * to OverTimeActivity.
    */
   private String result ="";
   /**
    * Scratch copy rebuilt on every forward click. It is cleared first, or names from an earlier
    * click would be sent again.
    */
   private List<OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean> aduitList =new ArrayList<>();
   private String chooseName ="";
   private String audiPersonName ="";
    /**
     * Set on each tap of a rejected row's icon. Its own button listeners dismiss the dialog
     * through this field.
     */
    private ApproveDialog approveDialog;

    public OverTimeAdapter(Context context, List<OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean> aduitListBeans, int id, String startbyme, int aduitResult, String waitTime, String waitAduit, int aboutType) {
       this.context =context;
       this.aduitListBeans =aduitListBeans;
       this.id =id;
       this.startbyme =startbyme;
       this.aduitResult =aduitResult;
       this.waitTime =waitTime;
       this.waitAduit =waitAduit;
       this.aboutType =aboutType;
    }

    @Override
    public int getCount() {
        return aduitListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return aduitListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when rows shift.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        // item_aduit is inflated only when no view is recycled. The holder rides in the view's
        // tag, so recycled rows skip the id lookups.
        if (view==null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_aduit,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        //审核人
        viewHolder.aduitNameTv.setText(aduitListBeans.get(i).getAduitName());
        //时间
        viewHolder.auditTimeTv.setText(aduitListBeans.get(i).getAuditTime());
        //取第一个姓的名字显示
        if (EmptyUtils.isNotEmpty(aduitListBeans.get(i).getAduitName())) {
            // A name starting with X shows "X". The empty check keeps substring(0,1) from
            // throwing, and a null name also takes the else branch.
            String name_one = aduitListBeans.get(i).getAduitName().substring(0,1);
            viewHolder.useFirstNameTv.setText(name_one);
        } else {
            viewHolder.useFirstNameTv.setText("");
        }

        //状态
        int state = aduitListBeans.get(i).getState();
        // Reset before the switch because a recycled view may still show the button from another
        // row. Only state 4 can turn it back on.
        viewHolder.compileTv.setVisibility(View.GONE);
        switch (state){
            case 1:
                viewHolder.stateTv.setText("审核通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.stateTv.setText("不通过");
                viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.stateTv.setText("发起申请");
                break;
            case 4:
                // The button appears only when this pending row's auditor equals Common.userName
                // and waitAduit is non-empty.
                if (aduitListBeans.get(i).getAduitName().equals(Common.userName)) {
                    //显示转发按钮
                    if (EmptyUtils.isNotEmpty(waitAduit)) {
                        viewHolder.compileTv.setVisibility(View.VISIBLE);
                    }
                }
                viewHolder.stateTv.setText("审核中");
                viewHolder.auditTimeTv.setText(waitTime);
                break;
        }

        //驳回原因
        if (EmptyUtils.isEmpty(aduitListBeans.get(i).getNoReason())){
            viewHolder.refuseReasonTv.setVisibility(View.GONE);
        }else{
            viewHolder.refuseReasonTv.setVisibility(View.VISIBLE);
        }

        //转发
        viewHolder.compileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, ChooseCopyActivity.class);
                aduitList.clear();
                chooseName ="";
                aduitList.addAll(aduitListBeans);
                // For records A, B, C this sends audiPersonName "A" and chooseName "B,C". The
                // trailing comma is trimmed only when at least one name was added.
                audiPersonName =aduitListBeans.get(0).getAduitName();
                aduitList.remove(0);
                for (int j = 0; j < aduitList.size(); j++) {
                    chooseName +=aduitList.get(j).getAduitName()+",";
                }
                if (EmptyUtils.isNotEmpty(chooseName)) {
                    chooseName =chooseName.substring(0,chooseName.length()-1);
                }
                intent.putExtra("audiPersonName",audiPersonName);
                intent.putExtra("chooseName",chooseName);
                intent.putExtra("waitAduit",waitAduit);
                // aboutType and id go out as strings, made by concatenating them with "".
                intent.putExtra("aboutType",""+aboutType);
                intent.putExtra("aboutId",""+id);
                context.startActivity(intent);
            }
        });



        // A single-row list hides both upView and downView, because index 0 is also the last
        // index.
        if (i==0) {
            viewHolder.upView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.upView.setVisibility(View.VISIBLE);
        }
        if (i==aduitListBeans.size()-1) {
            viewHolder.downView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.downView.setVisibility(View.VISIBLE);
        }

        /**
         * 驳回原因，点击展示以前的怎么驳回的，
         * 如果有做了，就要跳转到申请加班页面，重新填写
         * */
        if (EmptyUtils.isNotEmpty(startbyme)){
            // Only a state-2 row can reach the ApproveDialog path. Every other combination ends in
            // showReason for this row.
            if (aduitListBeans.get(i).getState() == 2) {

                if (2==aduitResult) {
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new ApproveDialog is built per tap, holding this row's reason, and
                            // the field is replaced with it.
                            approveDialog =new ApproveDialog(context);
                            approveDialog.setMessage(aduitListBeans.get(i).getNoReason());
                            approveDialog.setYesOnclickListener("去修改", new ApproveDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    Intent intent =new Intent(context, OverTimeActivity.class);
                                    // result is rebuilt from every rejected record in the list:
                                    // for rejected B (reason r1) and C (reason r2), "B: r1\nC: r2\n".
                                    result ="";
                                    for (OverTimeInfoRsBean.ResultBean.DataBean.AduitListBean bean : aduitListBeans) {
                                        if (bean.getState()==2) {
                                            result +=bean.getAduitName()+": "+bean.getNoReason()+"\n";
                                        }
                                    }
                                    // The id goes out as an int here, unlike the string aboutId of
                                    // the forward click.
                                    intent.putExtra("id",id);
                                    intent.putExtra("result",result);
                                    context.startActivity(intent);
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
                }else{
                    //审核结果
                    //不通过的原因，点击展示一个弹窗
                    viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // i is the final position captured when the row was bound, so the
                            // dialog shows that row's reason.
                            showReason(i);
                        }
                    });
                }

            }else {
                //不通过的原因，点击展示一个弹窗
                viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReason(i);
                    }
                });
            }
        }else {
            //不通过的原因，点击展示一个弹窗
            viewHolder.refuseReasonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReason(i);
                }
            });
        }
        return view;
    }

    /**
     * Builds a CommomDialog titled "审核原因" with row i's noReason as its text. The close listener
     * dismisses it whether confirm is true or false.
     */
    private void showReason(int i) {
        CommomDialog commomDialog =new CommomDialog(context, R.style.dialog, aduitListBeans.get(i).getNoReason(),
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });commomDialog.setTitle("审核原因").show();
    }

    /**
     * ButterKnife.bind fills these fields through OverTimeAdapter$ViewHolder_ViewBinding, which
     * throws if item_aduit lacks any of these ids.
     */
    static
    class ViewHolder {
        @BindView(R.id.up_view)
        View upView;
        @BindView(R.id.use_firstName_iv)
        ImageView useFirstNameIv;
        @BindView(R.id.use_firstName_tv)
        TextView useFirstNameTv;
        @BindView(R.id.aduitName_tv)
        TextView aduitNameTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.audit_time_tv)
        TextView auditTimeTv;
        @BindView(R.id.down_view)
        View downView;
        @BindView(R.id.refuse_reason_tv)
        ImageView refuseReasonTv;
        @BindView(R.id.compile_tv)
        TextView compileTv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
