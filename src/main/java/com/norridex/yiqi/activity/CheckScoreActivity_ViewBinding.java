/*
 * Binds CheckScoreActivity's view fields to views found by id under a root view, routes clicks on
 * four of those views to the activity's onViewClicked, and undoes all of it in unbind. The
 * one-argument constructor uses the window's decor view as that root. The two-argument constructor
 * looks up each id in turn, and it keeps each clickable view in a private field so unbind can
 * later remove its listener. unbind may run only once: a second call throws because target is
 * already null.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class CheckScoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, so it also marks whether the
   * bindings are still live.
   */
  private CheckScoreActivity target;

  /**
   * Keeps the view that received a click listener so unbind can detach it; the next three fields
   * do the same for the three tab rows.
   */
  private View view2131297093;

  private View view2131297600;

  private View view2131297598;

  private View view2131297599;

  @UiThread
  public CheckScoreActivity_ViewBinding(CheckScoreActivity target) {
    // With the decor view as root, each id is searched for across the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckScoreActivity_ViewBinding(final CheckScoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, putting this description in the message, so a
    // layout without the view fails here at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_checkscore_query, "field 'llCheckscoreQuery' and method 'onViewClicked'");
    target.llCheckscoreQuery = Utils.castView(view, R.id.ll_checkscore_query, "field 'llCheckscoreQuery'", RelativeLayout.class);
    view2131297093 = view;
    // Drops a click that arrives before the previous click has been re-enabled on the main thread,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked has to tell the views apart
        // from the view it is given.
        target.onViewClicked(p0);
      }
    });
    // For each tab, the text and the plain view are only bound; only the enclosing rl_ row gets a
    // click listener.
    target.tvCheckscoreProjectscore = Utils.findRequiredViewAsType(source, R.id.tv_checkscore_projectscore, "field 'tvCheckscoreProjectscore'", TextView.class);
    target.vCheckscoreProjectscore = Utils.findRequiredView(source, R.id.v_checkscore_projectscore, "field 'vCheckscoreProjectscore'");
    view = Utils.findRequiredView(source, R.id.rl_checkscore_projectscore, "field 'rlCheckscoreProjectscore' and method 'onViewClicked'");
    target.rlCheckscoreProjectscore = Utils.castView(view, R.id.rl_checkscore_projectscore, "field 'rlCheckscoreProjectscore'", RelativeLayout.class);
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckscoreJixiao = Utils.findRequiredViewAsType(source, R.id.tv_checkscore_jixiao, "field 'tvCheckscoreJixiao'", TextView.class);
    target.vCheckscoreJixiao = Utils.findRequiredView(source, R.id.v_checkscore_jixiao, "field 'vCheckscoreJixiao'");
    view = Utils.findRequiredView(source, R.id.rl_checkscore_jixiao, "field 'rlCheckscoreJixiao' and method 'onViewClicked'");
    target.rlCheckscoreJixiao = Utils.castView(view, R.id.rl_checkscore_jixiao, "field 'rlCheckscoreJixiao'", RelativeLayout.class);
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckscorePersonalscore = Utils.findRequiredViewAsType(source, R.id.tv_checkscore_personalscore, "field 'tvCheckscorePersonalscore'", TextView.class);
    target.vCheckscorePersonalscore = Utils.findRequiredView(source, R.id.v_checkscore_personalscore, "field 'vCheckscorePersonalscore'");
    view = Utils.findRequiredView(source, R.id.rl_checkscore_personalscore, "field 'rlCheckscorePersonalscore' and method 'onViewClicked'");
    target.rlCheckscorePersonalscore = Utils.castView(view, R.id.rl_checkscore_personalscore, "field 'rlCheckscorePersonalscore'", RelativeLayout.class);
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so unbind only nulls their fields.
    target.vpCheckscore = Utils.findRequiredViewAsType(source, R.id.vp_checkscore, "field 'vpCheckscore'", ViewPager.class);
    target.rlCheckscoreQuery = Utils.findRequiredViewAsType(source, R.id.rl_checkscore_query, "field 'rlCheckscoreQuery'", RelativeLayout.class);
    target.queryEt = Utils.findRequiredViewAsType(source, R.id.query_et, "field 'queryEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckScoreActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckscoreQuery = null;
    target.tvCheckscoreProjectscore = null;
    target.vCheckscoreProjectscore = null;
    target.rlCheckscoreProjectscore = null;
    target.tvCheckscoreJixiao = null;
    target.vCheckscoreJixiao = null;
    target.rlCheckscoreJixiao = null;
    target.tvCheckscorePersonalscore = null;
    target.vCheckscorePersonalscore = null;
    target.rlCheckscorePersonalscore = null;
    target.vpCheckscore = null;
    target.rlCheckscoreQuery = null;
    target.queryEt = null;

    // Removing the listeners matters because each anonymous listener holds target; after this,
    // clicks no longer call into the activity.
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
  }
}
