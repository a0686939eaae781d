/*
 * Connects each of the six views in a ranking row to a field of a StuffRankingAdapter.ViewHolder,
 * and later disconnects them. The constructor finds each view by id under the row's root view and
 * stores it in the holder. unbind releases the holder and sets every field to null.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.norridex.yiqi.R;

public class StuffRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private StuffRankingAdapter.ViewHolder target;

  @UiThread
  public StuffRankingAdapter$ViewHolder_ViewBinding(StuffRankingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view is not of the given
    // class, so the row layout must contain all six ids.
    target.rankingTv = Utils.findRequiredViewAsType(source, R.id.ranking_tv, "field 'rankingTv'", TextView.class);
    target.excellentIv = Utils.findRequiredViewAsType(source, R.id.excellent_iv, "field 'excellentIv'", ImageView.class);
    target.rankingLl = Utils.findRequiredViewAsType(source, R.id.ranking_ll, "field 'rankingLl'", LinearLayout.class);
    target.stuffNameTv = Utils.findRequiredViewAsType(source, R.id.stuff_name_tv, "field 'stuffNameTv'", TextView.class);
    target.roundCpb = Utils.findRequiredViewAsType(source, R.id.round_cpb, "field 'roundCpb'", RoundCornerProgressBar.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuffRankingAdapter.ViewHolder target = this.target;
    // Once target has been cleared, any further unbind fails here instead of touching the released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingTv = null;
    target.excellentIv = null;
    target.rankingLl = null;
    target.stuffNameTv = null;
    target.roundCpb = null;
    target.scoreTv = null;
  }
}
