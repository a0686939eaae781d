/*
 * Fills list rows with the fields of each project record and lets the user submit a score for a
 * record through a full-screen popup. getView reuses the ViewHolder stored as a recycled row's
 * tag, writes the record's values into it, and wires the score label so the popup opens only when
 * the record's rating authority is "1". The popup's submit handler turns the star rating into a
 * whole score and requires a non-empty explanation. It then serializes a parameter object and
 * hands it to submitProjectScore, which posts it to the program service and dismisses the popup
 * when the status is "0". The current popup and the last computed score are fields shared across
 * these steps.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.CommonNoDataRsBean;
import com.norridex.yiqi.beanrs.ProjectScoreRsBean;
import com.norridex.yiqi.common.Common;
import com.norridex.yiqi.net.Api;
import com.norridex.yiqi.param.CheckProjectScoreParam;
import com.norridex.yiqi.utils.JsonUtils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ProjectScoreAdapter extends BaseAdapter {
    private Context context;
    private List<ProjectScoreRsBean.ResultBean.DataBean> data;
    /**
     * Refers to the most recently shown popup; the close button and a successful submission both
     * dismiss whatever this refers to at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * Every submit click assigns this before using it, so the starting 6 is never what gets sent.
     */
    private int score = 6;

    public ProjectScoreAdapter(Context context, List<ProjectScoreRsBean.ResultBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Count and items are read straight from the list reference stored by the constructor.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a slot in the list, not to a record.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and given a holder only when there is nothing to recycle; a
        // recycled row already carries its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_fg_projectscore_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvFgProjectscoreProjectname.setText(data.get(position).getProgramName());
        // Appending "" makes setText always receive a string, whatever type the program number
        // has.
        viewHolder.tvFgProjectscoreProjectnum.setText(data.get(position).getProgramNuber() + "");
        viewHolder.tvFgProjectscoreProjecttype.setText(data.get(position).getType());
        viewHolder.tvFgProjectscoreChenglan.setText(data.get(position).getUndertakeDepart());
        viewHolder.tvFgProjectscoreZhixing.setText(data.get(position).getExecuteDepart());
        viewHolder.tvFgProjectscoreFuzhe.setText(data.get(position).getBusinessMajor());
        viewHolder.tvFgProjectscoreLeader.setText(data.get(position).getLeader());
        viewHolder.tvFgProjectscoreCanyuren.setText(data.get(position).getParticipant());
        // Cleared on every bind so that a recycled row shows no leftover text here.
        viewHolder.lvFgProjectscoreExp.setText("");
        viewHolder.tvFgProjectscoreScore.setText(data.get(position).getProgramScore());
        //我评分的点击事件
        viewHolder.tvFgProjectscoreWopingfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact string "1" allows scoring; null or any other value shows a toast
                // instead of the popup.
                if ("1".equals(data.get(position).getRatingAuthority())) {//判断是否拥有评分权限
                    showPPW(position);
                } else {
                    ToastUtils.showShort("暂无评分权限");
                }

            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_fg_projectscore_projectname)
        TextView tvFgProjectscoreProjectname;
        @BindView(R.id.tv_fg_projectscore_projectnum)
        TextView tvFgProjectscoreProjectnum;
        @BindView(R.id.tv_fg_projectscore_projecttype)
        TextView tvFgProjectscoreProjecttype;
        @BindView(R.id.tv_fg_projectscore_chenglan)
        TextView tvFgProjectscoreChenglan;
        @BindView(R.id.tv_fg_projectscore_zhixing)
        TextView tvFgProjectscoreZhixing;
        @BindView(R.id.tv_fg_projectscore_fuzhe)
        TextView tvFgProjectscoreFuzhe;
        @BindView(R.id.tv_fg_projectscore_leader)
        TextView tvFgProjectscoreLeader;
        @BindView(R.id.tv_fg_projectscore_canyuren)
        TextView tvFgProjectscoreCanyuren;
        @BindView(R.id.lv_fg_projectscore_exp)
        TextView lvFgProjectscoreExp;
        @BindView(R.id.tv_fg_projectscore_score)
        TextView tvFgProjectscoreScore;
        @BindView(R.id.tv_fg_projectscore_wopingfen)
        TextView tvFgProjectscoreWopingfen;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 显示一个自定义的评分的pop
     *
     * @param postion 子条目下标
     */
    private void showPPW(final int postion) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_projectscore, null);
        // The last argument makes the popup focusable, so its EditTexts can receive typing.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(contentView); //设置包含的View
        View view = LayoutInflater.from(context).inflate(R.layout.activity_projectscore, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //获取控件
        ImageView ivClose = contentView.findViewById(R.id.iv_ppw_projectscore_close);
        Button btSubmit = contentView.findViewById(R.id.bt_ppw_projectscore_submit);
        LinearLayout score_ll = contentView.findViewById(R.id.score_ll);
        final MaterialRatingBar rating_bar = contentView.findViewById(R.id.mrb_star);
        final EditText etScore = contentView.findViewById(R.id.et_ppw_projectscore_score);
        final EditText etShuoming = contentView.findViewById(R.id.et_ppw_projectscore_shuoming);

        //设置输入框输入的内容只能是两个小数点
        Common.setPricePoint(etScore);

        score_ll.setVisibility(View.VISIBLE);

        //提交按钮
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rounds the star rating up to a whole number using its first digit: a rating of
                // 3.5 gives "3", and 3 < 3.5 makes the score 4; a rating of 3.0 gives "3", which
                // is not less, so the score is 3.
                String num = String.valueOf(rating_bar.getRating()).substring(0, 1);
                LogUtils.e("num=========" + num);
                if (Integer.parseInt(num) < rating_bar.getRating()) {
                    score = Integer.parseInt(num) + 1;
                } else {
                    score = Integer.parseInt(num);
                }
                // A score of zero only comes from a rating of 0.0, that is, when no star has been
                // picked, and nothing is submitted.
                if (score == 0) {
                    ToastUtils.showShort("请选择评分");
                    return;
                }

                // The explanation is required; an empty one stops the submission with a toast.
                if (etShuoming.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入评分说明");
                    return;
                }
                // The request carries Common.cid, Common.uid, the explanation, the record's
                // program number and the rounded score, in that order.
                String jsonParam = JsonUtils.serialize(new CheckProjectScoreParam(Common.cid, Common.uid,
                        etShuoming.getText().toString(), data.get(postion).getProgramNuber(), score));
                submitProjectScore(jsonParam);

            }
        });

        //关闭按钮
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the popup; no entered value is kept for the next time it is opened.
                popupWindow.dismiss();
            }
        });


    }

    //提交项目评分
    public void submitProjectScore(String jsonParam) {
        // The XApi scheduler and API transformers are applied before subscribing, and failures
        // reported through them arrive in onFail as a NetError.
        Api.getProgramService()
                .submitProjectScore(jsonParam)
                .compose(XApi.<CommonNoDataRsBean>getScheduler())
                .compose(XApi.<CommonNoDataRsBean>getApiTransformer())
                .subscribe(new ApiSubscriber<CommonNoDataRsBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        XLog.error(error);
                        ToastUtils.showShort("提交失败");
                    }

                    @Override
                    public void onNext(CommonNoDataRsBean mCommonNoDataRsBean) {
                        // A null response is ignored, and the popup stays open.
                        if (mCommonNoDataRsBean != null) {
                            // Only status "0" counts as success and closes the popup; any other
                            // status shows the server's message and leaves the popup open for
                            // another try.
                            if ("0".equals(mCommonNoDataRsBean.getResult().getStatusCode())) {
                                ToastUtils.showShort("提交成功");
                                popupWindow.dismiss();
                            } else {
                                ToastUtils.showShort("提交失败:" + mCommonNoDataRsBean.getResult().getMessage());
                            }
                        }
                    }
                });
    }
}
