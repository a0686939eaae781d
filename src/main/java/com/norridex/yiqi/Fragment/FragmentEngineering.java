/*
 * Shows one paged ranking list under a header of program, task, unit and ranking period. The host
 * calls reflushView with a task and a time code. That call, the refresh swipe and the load-more
 * swipe each build a request in updateProjList from the shared currentPage, taskId and timeType
 * fields and hand it to the presenter as JSON. upOrDown records whether the pending request
 * replaces or extends the list. getResultSuccess and getResultFalse read it to update dataBeans,
 * the adapter and the no-data view, and both call hideProgressDialog to end the dialog and the
 * swipe indicators.
 */
package com.norridex.yiqi.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.adapter.StuffRankingAdapter;
import com.norridex.yiqi.beanrs.NewProjectCountClassifyRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.dialog.CommomDialog;
import com.norridex.yiqi.param.ProjectCountClassifyParam;
import com.norridex.yiqi.present.PFragmentEngineering;
import com.norridex.yiqi.utils.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentEngineering extends XFragment<PFragmentEngineering> {


    @BindView(R.id.lv_engineering)
    ListView lvEngineering;
    Unbinder unbinder;
    @BindView(R.id.program_name_tv)
    TextView programNameTv;
    @BindView(R.id.task_name_tv)
    TextView taskNameTv;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    @BindView(R.id.ranking_type_tv)
    TextView rankingTypeTv;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place and never
     * reassigned after initData, so notifyDataSetChanged sees every change.
     */
    private List<NewProjectCountClassifyRsBean.ResultBean.DataBean> dataBeans;

    private StuffRankingAdapter adapter;

    /**
     * 1-based page sent with each request; load more raises it, refresh and reflushView reset it
     * to 1, and a failed load more lowers it again.
     */
    private int currentPage = 1;
    private int pageSize = 8;

    /**
     * 0 means the pending request replaces the list and 1 means it appends; it is set just before
     * each request and read by both result callbacks.
     */
    private int upOrDown = 0;
    private String timeType;
    /**
     * Header label; it keeps this default until reflushView matches a time code, and
     * getResultSuccess writes it to the header.
     */
    private String timeTypeName="本年排名";
    /**
     * dataType and code are sent unchanged in every request.
     */
    private String dataType = "1";
    private String code = "001004";
    /**
     * Supplied by the host through reflushView and null until then, which is why
     * hideProgressDialog checks it.
     */
    private ProgressDialog progressDialog;
    private ProjectCountClassifyParam param;
    private String taskId;
    @BindView(R.id.no_data_rl)
    RelativeLayout noDataRl;
    @BindView(R.id.smart_rFL)
    SmartRefreshLayout smartRFL;

    public FragmentEngineering() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The list must exist before the adapter is built around it, because the adapter is given
        // this same list object.
        dataBeans = new ArrayList<>();
        adapter = new StuffRankingAdapter(context, dataBeans);
        lvEngineering.setAdapter(adapter);


        smartRFL.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page and appends it. If that page fails, getResultFalse steps
                // currentPage back, so the next swipe asks for the same page again. Example: on
                // page 2 a load more requests page 3, and a failure returns currentPage to 2.
                upOrDown = 1;
                currentPage++;
                updateProjList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Starts again from page 1 and replaces the list when the result arrives.
                upOrDown = 0;
                currentPage = 1;
                updateProjList();

            }
        });

    }


    /**
     * Entry point for the host. It stores the task and time filter, shows the caller's dialog,
     * relabels the header and sends a request. The request starts again at page 1 and replaces
     * the list.
     */
    public void reflushView(String taskId, int type, String timeType, ProgressDialog progressDialog) {
        this.taskId = taskId;
        this.timeType = timeType;
        this.progressDialog = progressDialog;
        // Resets paging, so a call made after several load mores still fetches page 1 and replaces
        // the rows.
        upOrDown = 0;
        currentPage = 1;
        // progressDialog must not be null here; it is shown before the request and dismissed by
        // hideProgressDialog in either result callback.
        progressDialog.show();
        // Two steps: the time code string becomes an index from 0 to 4, then the index picks the
        // label. timeType must not be null, because a switch on a null String throws
        // NullPointerException. A code other than "1" to "5" leaves i at -1, so neither switch
        // matches and the previous label stays. Example: "5" gives i = 4 and the last label.
        int i=-1;
        switch (timeType) {
            case "1":
                i=0;
                break;
            case "2":
                i=1;
                break;
            case "3":
                i=2;
                break;
            case "4":
                i=3;

                break;

            case "5":

                i=4;

                break;
        }
        switch (i) {

            case 0:

                timeTypeName = "昨日排名";
                break;
            case 1:

                timeTypeName = "本周排名";

                break;
            case 2:

                timeTypeName = "本月排名";

                break;
            case 3:

                timeTypeName = "本年排名";

                break;
            case 4:
                timeTypeName = "本季度排名";

                break;
        }
        rankingTypeTv.setText(timeTypeName);
        // Uses the fields assigned above, so they must be set before this call.
        updateProjList();

    }






    /**
     * Each of the four header texts can be cut short by its layout; a tap opens a dialog with the
     * full text only when that has happened.
     */
    @OnClick({R.id.program_name_tv, R.id.task_name_tv, R.id.unit_tv,R.id.ranking_type_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.program_name_tv:
                // getEllipsisCount on the last line is above zero only when text was cut off
                // there, so tapping a text that fits does nothing. The view must already be laid
                // out, since getLayout returns null before that.
                if (programNameTv.getLayout().getEllipsisCount(programNameTv.getLineCount() - 1) > 0) {

                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, programNameTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Closes the dialog on either button, because confirm is ignored.
                            dialog.dismiss();
                        }
                    }).setTitle("项目信息");
                    dialog.show();

                }
                break;
            case R.id.ranking_type_tv:

                if (rankingTypeTv.getLayout().getEllipsisCount(rankingTypeTv.getLineCount() - 1) > 0) {

                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, rankingTypeTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("排名类型");
                    dialog.show();

                }

                break;
            case R.id.task_name_tv:

                if (taskNameTv.getLayout().getEllipsisCount(taskNameTv.getLineCount() - 1) > 0) {

                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, taskNameTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("任务名称");
                    dialog.show();

                }
                break;
            case R.id.unit_tv:

                if (unitTv.getLayout().getEllipsisCount(unitTv.getLineCount() - 1) > 0) {

                    CommomDialog dialog = new CommomDialog(context, R.style.dialog, unitTv.getText().toString(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("单位");
                    dialog.show();

                }

                break;
        }
    }


    /**
     * Fills the header from the result, then uses upOrDown to decide whether this page's rows
     * replace or extend dataBeans.
     */
    public void getResultSuccess(NewProjectCountClassifyRsBean.ResultBean dataBeans) {
        hideProgressDialog();
        programNameTv.setText(dataBeans.getProgramName());
        taskNameTv.setText(dataBeans.getTaskName());
        unitTv.setText(dataBeans.getUnit());
        LogUtils.e("排名类型=============="+dataBeans.getTimeTypeName());
        // The header keeps the label chosen in reflushView; the result's own time type name is
        // only written to the log.
        rankingTypeTv.setText(timeTypeName);
        switch (upOrDown) {
            case 0:
                // Refresh result: the list is cleared in place, and the no-data view shows only if
                // this page is empty.
                this.dataBeans.clear();
                this.dataBeans.addAll(dataBeans.getData());
                if (EmptyUtils.isNotEmpty(this.dataBeans)) {
                    noDataRl.setVisibility(View.GONE);
                } else {
                    noDataRl.setVisibility(View.VISIBLE);

                }
                adapter.notifyDataSetChanged();


                break;
            case 1:

                // Load-more result: rows are appended, so the no-data view stays hidden while
                // earlier pages had rows, even if this page is empty.
                this.dataBeans.addAll(dataBeans.getData());
                if (EmptyUtils.isEmpty(this.dataBeans)) {
                    noDataRl.setVisibility(View.VISIBLE);

                } else {
                    noDataRl.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();


                break;


        }


    }


    /**
     * A failed refresh empties the list and shows the no-data view; a failed load more keeps the
     * rows already shown.
     */
    public void getResultFalse() {
        hideProgressDialog();
        switch (upOrDown) {
            case 0:
                this.dataBeans.clear();
                adapter.notifyDataSetChanged();
                noDataRl.setVisibility(View.VISIBLE);


                break;
            case 1:
                // Undoes the increment from onLoadmore, so the failed page is requested again next
                // time.
                currentPage--;

                if (EmptyUtils.isNotEmpty(this.dataBeans)) {
                    noDataRl.setVisibility(View.GONE);
                } else {
                    noDataRl.setVisibility(View.VISIBLE);
                }


                break;

        }
    }


    private void updateProjList() {
        // Builds the request from the shared paging and filter fields plus Common.cid and
        // Common.uid; the presenter receives it as a JSON string.
        param = new ProjectCountClassifyParam(taskId, pageSize, currentPage, Common.cid, Common.uid, code, dataType, timeType);
        String s = JsonUtils.serialize(param);
        getP().getProjectCountClassifyList(s);
    }


    /**
     * Both indicators are ended because this runs after either gesture without knowing which one
     * started the request. The dialog is dismissed only once reflushView has supplied it.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A delay of 0 ends each indicator at once.
        smartRFL.finishRefresh(0);
        smartRFL.finishLoadmore(0);
    }

    public void showToast(String s) {
        ToastUtils.showShort(s);
    }



    @Override
    public PFragmentEngineering newP() {
        return new PFragmentEngineering(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_engineering;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views and click handler.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners, so a callback arriving after this
        // finds those fields null.
        unbinder.unbind();
    }


}
