/*
 * Binds the eleven TextView fields of the adapter's row holder to the views with matching ids in a
 * row, and clears them again on unbind. The constructor looks up each view under source and keeps
 * the holder, so that unbind can null the same fields later. Unbind may be called once per
 * binding: the first call clears the holder reference, and any later call throws.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ProjectScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ProjectScoreAdapter.ViewHolder target;

  @UiThread
  public ProjectScoreAdapter$ViewHolder_ViewBinding(ProjectScoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, when source has no view with that id or
    // the view is not a TextView, so a layout missing any of these ids fails here rather than at
    // setText.
    target.tvFgProjectscoreProjectname = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_projectname, "field 'tvFgProjectscoreProjectname'", TextView.class);
    target.tvFgProjectscoreProjectnum = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_projectnum, "field 'tvFgProjectscoreProjectnum'", TextView.class);
    target.tvFgProjectscoreProjecttype = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_projecttype, "field 'tvFgProjectscoreProjecttype'", TextView.class);
    target.tvFgProjectscoreChenglan = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_chenglan, "field 'tvFgProjectscoreChenglan'", TextView.class);
    target.tvFgProjectscoreZhixing = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_zhixing, "field 'tvFgProjectscoreZhixing'", TextView.class);
    target.tvFgProjectscoreFuzhe = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_fuzhe, "field 'tvFgProjectscoreFuzhe'", TextView.class);
    target.tvFgProjectscoreLeader = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_leader, "field 'tvFgProjectscoreLeader'", TextView.class);
    target.tvFgProjectscoreCanyuren = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_canyuren, "field 'tvFgProjectscoreCanyuren'", TextView.class);
    target.lvFgProjectscoreExp = Utils.findRequiredViewAsType(source, R.id.lv_fg_projectscore_exp, "field 'lvFgProjectscoreExp'", TextView.class);
    target.tvFgProjectscoreScore = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_score, "field 'tvFgProjectscoreScore'", TextView.class);
    target.tvFgProjectscoreWopingfen = Utils.findRequiredViewAsType(source, R.id.tv_fg_projectscore_wopingfen, "field 'tvFgProjectscoreWopingfen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so its view fields can still be
    // nulled below while any second call sees null and throws.
    ProjectScoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping this row's views reachable after
    // unbinding.
    target.tvFgProjectscoreProjectname = null;
    target.tvFgProjectscoreProjectnum = null;
    target.tvFgProjectscoreProjecttype = null;
    target.tvFgProjectscoreChenglan = null;
    target.tvFgProjectscoreZhixing = null;
    target.tvFgProjectscoreFuzhe = null;
    target.tvFgProjectscoreLeader = null;
    target.tvFgProjectscoreCanyuren = null;
    target.lvFgProjectscoreExp = null;
    target.tvFgProjectscoreScore = null;
    target.tvFgProjectscoreWopingfen = null;
  }
}
