/*
 * Fills a ranking list in which each row shows a staff name, a success count and a rounded
 * progress bar. Rows 0 to 2 get a medal image, and later rows get a text rank. Row 0's count is
 * stored in maxNum and counts as full progress. Every later row draws its bar as a percentage of
 * that stored value. Because maxNum is adapter state set while row 0 is bound, later rows depend
 * on row 0 having been bound first.
 */
package com.norridex.yiqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.blankj.utilcode.util.EmptyUtils;
import com.norridex.yiqi.R;
import com.norridex.yiqi.beanrs.NewProjectCountClassifyRsBean;

import java.util.List;

public class StuffRankingAdapter extends BaseAdapter {
    /**
     * Holds the score of the last bound row 0 and serves as the 100% reference for the other rows.
     * While it is 0, every other row's progress is 0.
     */
    private double maxNum = 0;
    /**
     * usalNum, num and progressPercent are scratch values. Every non-first row overwrites them, so
     * they keep only the last bound row's figures.
     */
    private double usalNum = 0;
    private String num;
    private double progressPercent;

    private List<NewProjectCountClassifyRsBean.ResultBean.DataBean> dataBeans;
    private Context context;

    public StuffRankingAdapter(Context context, List<NewProjectCountClassifyRsBean.ResultBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }


    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag. Only a new row inflates the layout
        // and binds a new holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_program_comparison, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String score = dataBeans.get(position).getSuccessCount();
        // A null or empty count is shown and parsed as "0.0", so Double.parseDouble below gets a
        // number in that case.
        if (EmptyUtils.isEmpty(score)) {
            score = "0.0";
        }
        holder.scoreTv.setText(score);
        holder.stuffNameTv.setText(dataBeans.get(position).getStaffName());


        // Positions 0 to 2 show rankingLl with a medal and hide rankingTv. Every other position
        // does the reverse and writes "No" plus the 1-based rank, so position 4 shows "No5".
        switch (position) {
            case 0:
                holder.rankingLl.setVisibility(View.VISIBLE);
                holder.rankingTv.setVisibility(View.GONE);
                holder.excellentIv.setImageResource(R.drawable.no1);
                // The top row always shows a full bar, whatever its score, and its score becomes
                // the reference for the rows below.
                holder.roundCpb.setProgress(100);
                maxNum = Double.parseDouble(score);
                holder.roundCpb.setProgressColor(Color.parseColor("#FFC93437"));
                break;
            case 1:
                holder.rankingLl.setVisibility(View.VISIBLE);
                holder.rankingTv.setVisibility(View.GONE);
                holder.excellentIv.setImageResource(R.drawable.no2);
                usalNum = Double.parseDouble(score);
                // Example: if row 0 scored "80" and this row scores "60", then 60 / 80 * 100 =
                // 75.0, which becomes the string "75.0" and then the float 75.
                progressPercent = maxNum == 0 ? 0 : usalNum / maxNum * 100;
                // The percentage travels through its string form to reach the float that
                // setProgress takes.
                num = progressPercent + "";
                holder.roundCpb.setProgress(Float.parseFloat(num));
                holder.roundCpb.setProgressColor(Color.parseColor("#FFF7D23E"));
                break;
            case 2:
                holder.rankingLl.setVisibility(View.VISIBLE);
                holder.rankingTv.setVisibility(View.GONE);
                holder.excellentIv.setImageResource(R.drawable.no3);
                usalNum = Double.parseDouble(score);
                progressPercent = maxNum == 0 ? 0 : usalNum / maxNum * 100;
                num = progressPercent + "";
                holder.roundCpb.setProgress(Float.parseFloat(num));
                holder.roundCpb.setProgressColor(Color.parseColor("#0693FF"));
                break;
            default:
                holder.rankingLl.setVisibility(View.GONE);
                holder.rankingTv.setVisibility(View.VISIBLE);
                holder.rankingTv.setText("No" + (position + 1));
                usalNum = Double.parseDouble(score);
                progressPercent = maxNum == 0 ? 0 : usalNum / maxNum * 100;
                num = progressPercent + "";
                holder.roundCpb.setProgress(Float.parseFloat(num));
                holder.roundCpb.setProgressColor(Color.parseColor("#aaaaaa"));

                break;
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ranking_tv)
        TextView rankingTv;
        @BindView(R.id.excellent_iv)
        ImageView excellentIv;
        @BindView(R.id.ranking_ll)
        LinearLayout rankingLl;
        @BindView(R.id.stuff_name_tv)
        TextView stuffNameTv;
        @BindView(R.id.round_cpb)
        RoundCornerProgressBar roundCpb;
        @BindView(R.id.score_tv)
        TextView scoreTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
