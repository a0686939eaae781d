/*
 * Fills a list of receivable-plan rows from three lists and hands user edits back through two
 * callbacks. getView reuses each row's ViewHolder through the view tag, writes the row's fields
 * with "/" for missing values, and re-attaches listeners for the current position. Taps on the
 * node, level and stage fields record which list is wanted in the shared showPPWNum, then ask
 * ShowListPPW to show a picker. Taps on truncated description or stage text open a dialog with the
 * full text. The seek bar mirrors its value into the progress text, and the submit button copies
 * that text into the row's data before passing it to UpdatePlanItem.
 */
package com.norridex.yiqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.PlanReceivableRsBean;
import com.norridex.yiqi.dialog.CommomDialog;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

/**
 * @Description: 应收数据适配
 */
public class PlanReceverAdapter extends BaseAdapter {
    private Context context;
    /**
     * The row data: its size is the row count, and its index is the position that every listener
     * uses.
     */
    private List<PlanReceivableRsBean.ResultBean.DataBean> dataBeans;
    /**
     * Passed unchanged to ShowListPPW. An empty level list or stage list blocks that picker with a
     * toast instead.
     */
    private List<PlanReceivableRsBean.ResultBean.FinanceLevelListBean> financeLevelListBeans;
    private List<PlanReceivableRsBean.ResultBean.ProPhaselistBean> proPhaselistBeans;
    private UpdatePlanItem updatePlanItem;
    private ShowListPPW showListPPW;
    /**
     * Placeholder shown in any field whose value is empty.
     */
    private String noData = "/";//暂无数据
    /**
     * Shared by all rows. It is set just before each ShowListPPW call to "recever", "level" or
     * "stage" so the receiver knows which list to show.
     */
    private String showPPWNum = "";//修改哪项

    public PlanReceverAdapter(Context context, List<PlanReceivableRsBean.ResultBean.DataBean> dataBeans, List<PlanReceivableRsBean.ResultBean.FinanceLevelListBean> financeLevelListBeans, List<PlanReceivableRsBean.ResultBean.ProPhaselistBean> proPhaselistBeans, UpdatePlanItem updatePlanItem, ShowListPPW showListPPW) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.financeLevelListBeans = financeLevelListBeans;
        this.proPhaselistBeans = proPhaselistBeans;
        this.updatePlanItem = updatePlanItem;
        this.showListPPW = showListPPW;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeans.get(i);
    }

    /**
     * The position doubles as the id, so an id follows the index and not the data object.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A new row view is inflated and bound once. A recycled view brings its holder back from
        // the tag, so the setText and listener calls below must overwrite everything the earlier
        // row left there.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_plan_receivable, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PlanReceivableRsBean.ResultBean.DataBean dataBean = dataBeans.get(position);
        // String concatenation turns a null value into the text "null", which is why some fields
        // are checked against "null" below; a null programNum gives "null", and the row shows "/".
        String programNum = dataBean.getProgramNum() + "";//项目编号
        String contractName = dataBean.getContractName();//项目名称
        String latelyNode = dataBean.getLatelyNode() + "";//最近收款节点
        String financeLevelName = dataBean.getFinanceLevelName();//应收等级名称
        dataBean.getFinanceLevel();//应收等级
        String remark = dataBean.getRemark();//节点描述
        String contractAmount = dataBean.getContractAmount();//合同金额
        String receivableMoney = dataBean.getReceivableMoney() + "";//累计收款
        String invoiceMoney = dataBean.getInvoiceMoney();//累计开票
        String actuallyMoney = dataBean.getActuallyMoney() + "";//应收款
        String zh_name = dataBean.getZh_name();//项目阶段名称
        dataBean.getPhaseCode();//项目阶段编号
        String sysSchedule = dataBean.getSysSchedule();//系统推进进度
        String prj_schedule = dataBean.getPrj_schedule();//评估进度
        String stageStandard = dataBean.getStageStandard() + "";//阶段认定(传编号)
        String stageStandardName = dataBean.getStageStandardName() + "";//阶段认定(显示名称)
        // An empty evaluation progress becomes "0" so the seek bar parse below gets a number; any
        // non-empty value must already be numeric text.
        if (EmptyUtils.isEmpty(prj_schedule)) {
            prj_schedule = "0";
        }
        // The project number shows in parentheses, so 1024 appears as "(1024)".
        holder.programNoTv.setText(EmptyUtils.isNotEmpty(programNum) && !"null".equals(programNum) ? "(" + programNum + ")" : noData);
        holder.programNameTv.setText(EmptyUtils.isNotEmpty(contractName) ? contractName : noData);
        holder.receiveNodeTv.setText(EmptyUtils.isNotEmpty(latelyNode) && !"null".equals(latelyNode) ? latelyNode : noData);
        holder.shouldReceiverLeaverTv.setText(EmptyUtils.isNotEmpty(financeLevelName) ? financeLevelName : noData);
        holder.nodeExplainTv.setText(EmptyUtils.isNotEmpty(remark) ? remark : noData);
        holder.outputTv.setText(EmptyUtils.isNotEmpty(contractAmount) ? contractAmount : noData);
        holder.addUpTv.setText(EmptyUtils.isNotEmpty(receivableMoney) ? receivableMoney : noData);
        holder.receivablesTv.setText(EmptyUtils.isNotEmpty(actuallyMoney) ? actuallyMoney : noData);
        holder.invoicedTv.setText(EmptyUtils.isNotEmpty(invoiceMoney) ? invoiceMoney : noData);
        holder.proStageTv.setText(EmptyUtils.isNotEmpty(zh_name) ? zh_name : noData);
        // System progress gets a percent sign, so "45" shows as "45%"; an empty value shows "0%".
        holder.systemProgressTv.setText(EmptyUtils.isNotEmpty(sysSchedule) ? (sysSchedule + "%") : "0%");
        holder.assessProgressTv.setText(prj_schedule);
        holder.stagestandardTv.setText(EmptyUtils.isNotEmpty(stageStandardName) && !"null".equals(stageStandardName) ? stageStandardName : noData);
        //收款节点
        holder.receiveNodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The node picker depends on this row's own node code list, whereas the level and
                // stage pickers below check the shared lists.
                if (EmptyUtils.isNotEmpty(dataBean.getNodeCodeList())) {
                    showPPWNum = "recever";
                    // The last argument, the preselected level, is always empty from this adapter.
                    showListPPW.ShowListPPw(position, dataBean, proPhaselistBeans, financeLevelListBeans, showPPWNum, "");
                } else {
                    ToastUtils.showShort("该项目暂无可供选择的收款节点");
                }

            }
        });
        //应收等级
        holder.shouldReceiverLeaverTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(financeLevelListBeans)) {
                    showPPWNum = "level";
                    showListPPW.ShowListPPw(position, dataBean, proPhaselistBeans, financeLevelListBeans, showPPWNum, "");
                } else {
                    ToastUtils.showShort("该项目暂无可供选择的应收等级");
                }

            }
        });
        //项目阶段
        holder.proStageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(proPhaselistBeans)) {
                    showPPWNum = "stage";
                    showListPPW.ShowListPPw(position, dataBean, proPhaselistBeans, financeLevelListBeans, showPPWNum, "");
                } else {
                    ToastUtils.showShort("该项目暂无可供选择的项目阶段");
                }

            }
        });
        //节点描述全部显示
        holder.nodeExplainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getEllipsisCount on the last line counts the characters cut off there. Only when
                // it is above zero is the text truncated, and then a dialog shows the whole text;
                // otherwise the tap does nothing.
                int l = holder.nodeExplainTv.getLayout().getEllipsisCount(holder.nodeExplainTv.getLineCount() - 1);//最后一行省略的字数
                if (l > 0) {
                    // The close listener dismisses the dialog whichever button was pressed.
                    CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, holder.nodeExplainTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    commomDialog.setTitle("节点描述").show();
                }
            }
        });
        //阶段认定,
        holder.stagestandardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int l = holder.stagestandardTv.getLayout().getEllipsisCount(holder.stagestandardTv.getLineCount() - 1);//最后一行省略的字数
                if (l > 0) {
                    CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, holder.stagestandardTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    });
                    commomDialog.setTitle("阶段认定").show();
                }
            }
        });
        //滑动seek
        holder.assessProgressBsb.setProgress(Float.parseFloat(prj_schedule));//初始进度
        holder.assessProgressBsb.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v) {
                // Writes the integer progress into the text view, which the submit button reads
                // back; dragging to 60 shows "60".
                holder.assessProgressTv.setText(i + "");
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }
        });
        //提交评估进度
        holder.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the row up again by position and stores the shown progress text into
                // prj_schedule. That text is the saved value, "0", or the last seek bar integer.
                // The same object is then handed to UpdateItem, so the list data changes in place.
                PlanReceivableRsBean.ResultBean.DataBean dataBean = dataBeans.get(position);
                dataBean.setPrj_schedule(holder.assessProgressTv.getText().toString());
                updatePlanItem.UpdateItem(dataBean);
            }
        });
        return view;
    }

    /**
     * Callback asked to show a picker for one row. Index is the position, item carries the value
     * of showPPWNum, and both option lists are passed in full.
     */
    public interface ShowListPPW {
        /**
         * 下拉选项
         *
         * @param proPhaselistBeans 项目阶段
         * @param financeLevelBeans 应收等级
         */
        void ShowListPPw(int Index, PlanReceivableRsBean.ResultBean.DataBean dataBean, List<PlanReceivableRsBean.ResultBean.ProPhaselistBean> proPhaselistBeans, List<PlanReceivableRsBean.ResultBean.FinanceLevelListBean> financeLevelBeans, String item, String pitchLevel);
    }

    /**
     * Callback that receives a row after its prj_schedule has been set from the screen.
     */
    public interface UpdatePlanItem {
        /**
         * 更改当前数据
         *
         * @param planReceivableRsBean 应收model
         */
        void UpdateItem(PlanReceivableRsBean.ResultBean.DataBean planReceivableRsBean);
    }

    /**
     * Holds the row widgets so a recycled view skips repeated lookups; it is kept in the row
     * view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.program_no_tv)
        TextView programNoTv;//项目编号
        @BindView(R.id.program_name_tv)
        TextView programNameTv;   //项目名称
        @BindView(R.id.receive_node_tv)
        TextView receiveNodeTv;//收款节点
        @BindView(R.id.should_receiver_leaver_tv)
        TextView shouldReceiverLeaverTv;//应收等级
        @BindView(R.id.node_explain_tv)
        TextView nodeExplainTv;//节点描述
        @BindView(R.id.output_tv)
        TextView outputTv;//合同金额
        @BindView(R.id.add_up_tv)
        TextView addUpTv;//累计收款
        @BindView(R.id.invoiced_tv)
        TextView invoicedTv;//累计开票
        @BindView(R.id.receivables_tv)
        TextView receivablesTv;//应收款
        @BindView(R.id.pro_stage_tv)
        TextView proStageTv;//项目阶段
        @BindView(R.id.system_progress_tv)
        TextView systemProgressTv;//系统推进阶段
        @BindView(R.id.assess_progress_tv)
        TextView assessProgressTv;//管理员员评估
        @BindView(R.id.assess_progress_bsb)
        BubbleSeekBar assessProgressBsb;//管理员员评估
        @BindView(R.id.bt_submit)
        Button btSubmit;//提交
        @BindView(R.id.stagestandard_tv)
        TextView stagestandardTv;//阶段认定

        /**
         * Fills every annotated field from view. The returned binder is discarded here, so the
         * adapter never unbinds these fields.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
