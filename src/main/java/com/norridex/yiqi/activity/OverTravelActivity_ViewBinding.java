/*
 * Binds the OverTravelActivity layout's header, tab and pager views onto that activity's fields.
 * Two of the views, the overtime and travel tab rows, also forward clicks to the activity's
 * onViewClicked. The constructor finds and casts each view under a root view, and stores the
 * clickable ones so unbind can detach their listeners. unbind clears every field, may run only
 * once, and throws on a second call.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class OverTravelActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check there uses it to refuse a second unbind.
     */
    private OverTravelActivity target;

    /**
     * Keep the two clickable tab rows for listener removal in unbind.
     */
    private View view2131297629;
    private View view2131297652;

    @UiThread
    public OverTravelActivity_ViewBinding(OverTravelActivity target) {
        // Defaults the lookup root to the decor view, so the layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverTravelActivity_ViewBinding(final OverTravelActivity target, View source) {
        this.target = target;

        View view;
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
        target.tvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
        // Bound without a cast because the field is declared as a plain View; only its visibility
        // is changed by the activity.
        target.vOvertime = Utils.findRequiredView(source, R.id.v_overtime, "field 'vOvertime'");
        // Fetched untyped so the same view can be cast for the field and also kept for the
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_overtime, "field 'rlOvertime' and method 'onViewClicked'");
        target.rlOvertime = Utils.castView(view, R.id.rl_overtime, "field 'rlOvertime'", RelativeLayout.class);
        view2131297629 = view;
        // Filters rapid repeated taps, then passes the tapped row to onViewClicked, which switches
        // page by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTravel = Utils.findRequiredViewAsType(source, R.id.tv_travel, "field 'tvTravel'", TextView.class);
        target.vTravel = Utils.findRequiredView(source, R.id.v_travel, "field 'vTravel'");
        view = Utils.findRequiredView(source, R.id.rl_travel, "field 'rlTravel' and method 'onViewClicked'");
        target.rlTravel = Utils.castView(view, R.id.rl_travel, "field 'rlTravel'", RelativeLayout.class);
        view2131297652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The pager is bound last; the activity's initData uses it only after this constructor has
        // finished.
        target.vpOverTravel = Utils.findRequiredViewAsType(source, R.id.vp_over_travel, "field 'vpOverTravel'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverTravelActivity target = this.target;
        // Guards against a double unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.rightTv = null;
        target.rlHeaderRight = null;
        target.tvOvertime = null;
        target.vOvertime = null;
        target.rlOvertime = null;
        target.tvTravel = null;
        target.vTravel = null;
        target.rlTravel = null;
        target.vpOverTravel = null;

        // Removing the listeners releases their captured reference to the activity.
        view2131297629.setOnClickListener(null);
        view2131297629 = null;
        view2131297652.setOnClickListener(null);
        view2131297652 = null;
    }
}
