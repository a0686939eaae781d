/*
 * Wires a HappyExpenseFragment to its inflated layout with ButterKnife. The constructor looks up
 * each required view in source and stores it in a field of the fragment. For eight clickable views
 * it also attaches a click listener. Every listener forwards to the same target.onViewClicked, so
 * the fragment has to tell the clicks apart by the view it receives. The eight view fields keep
 * the listened views so unbind can detach their listeners. unbind undoes the binding and works
 * once; a second call throws.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

public class HappyExpenseFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private HappyExpenseFragment target;
    /**
     * Holds the pay-type row so unbind can remove its click listener; each view field below plays
     * the same role for one clickable view.
     */
    private View view2131297134;
    private View view2131296965;
    private View view2131297135;
    private View view2131297133;
    private View view2131296436;
    private View view2131297119;
    private View view2131297120;
    private View view2131297412;

    @UiThread
    public HappyExpenseFragment_ViewBinding(final HappyExpenseFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view just long enough to cast it into
        // the fragment field, remember it in a view field and attach the listener.
        View view;
        target.tvHappyexpenseBaoxiaono = Utils.findRequiredViewAsType(source, R.id.tv_happyexpense_baoxiaono, "field 'tvHappyexpenseBaoxiaono'", TextView.class);
        target.etHappyexpenseProjectNo = Utils.findRequiredViewAsType(source, R.id.et_happyexpense_projectNo, "field 'etHappyexpenseProjectNo'", EditText.class);
        target.etHappyexpenseBaoxiaoprice = Utils.findRequiredViewAsType(source, R.id.et_happyexpense_baoxiaoprice, "field 'etHappyexpenseBaoxiaoprice'", EditText.class);
        target.tvHappyexpensePaytype = Utils.findRequiredViewAsType(source, R.id.tv_happyexpense_paytype, "field 'tvHappyexpensePaytype'", TextView.class);
        // A view that is both a field and a click target is looked up once untyped and then cast,
        // so the same instance fills the field and receives the listener. The description names
        // both the field and the method, so an error message points at either.
        view = Utils.findRequiredView(source, R.id.ll_happyexpense_paytype, "field 'llHappyexpensePaytype' and method 'onViewClicked'");
        target.llHappyexpensePaytype = Utils.castView(view, R.id.ll_happyexpense_paytype, "field 'llHappyexpensePaytype'", LinearLayout.class);
        view2131297134 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, which helps keep a double
        // tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target parameter, not this.target, so it keeps
                // reaching the fragment after unbind clears this.target until the listener itself
                // is removed.
                target.onViewClicked(p0);
            }
        });
        target.tvHappyexpenseNowno = Utils.findRequiredViewAsType(source, R.id.tv_happyexpense_nowno, "field 'tvHappyexpenseNowno'", TextView.class);
        target.hlvHappyexpensePhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_happyexpense_photeshow, "field 'hlvHappyexpensePhoteshow'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.iv_happyexpense_getphoto, "field 'ivHappyexpenseGetphoto' and method 'onViewClicked'");
        target.ivHappyexpenseGetphoto = Utils.castView(view, R.id.iv_happyexpense_getphoto, "field 'ivHappyexpenseGetphoto'", ImageView.class);
        view2131296965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etHappyexpenseRemarks = Utils.findRequiredViewAsType(source, R.id.et_happyexpense_remarks, "field 'etHappyexpenseRemarks'", EditText.class);
        target.tvHappyexpenseShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_happyexpense_shenpiren, "field 'tvHappyexpenseShenpiren'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_happyexpense_shenpiren, "field 'llHappyexpenseShenpiren' and method 'onViewClicked'");
        target.llHappyexpenseShenpiren = Utils.castView(view, R.id.ll_happyexpense_shenpiren, "field 'llHappyexpenseShenpiren'", LinearLayout.class);
        view2131297135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHappyexpenseChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_happyexpense_chaosongren, "field 'tvHappyexpenseChaosongren'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_happyexpense_chaosongren, "field 'llHappyexpenseChaosongren' and method 'onViewClicked'");
        target.llHappyexpenseChaosongren = Utils.castView(view, R.id.ll_happyexpense_chaosongren, "field 'llHappyexpenseChaosongren'", LinearLayout.class);
        view2131297133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button goes through the same onViewClicked as the rows; nothing in this
        // binding treats it differently.
        view = Utils.findRequiredView(source, R.id.bt_happyexpense_submit, "field 'btHappyexpenseSubmit' and method 'onViewClicked'");
        target.btHappyexpenseSubmit = Utils.castView(view, R.id.bt_happyexpense_submit, "field 'btHappyexpenseSubmit'", Button.class);
        view2131296436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etHappyexpenseProjectName = Utils.findRequiredViewAsType(source, R.id.et_happyexpense_projectName, "field 'etHappyexpenseProjectName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fg_happyexpense_nowno, "field 'llFgHappyexpenseNowno' and method 'onViewClicked'");
        target.llFgHappyexpenseNowno = Utils.castView(view, R.id.ll_fg_happyexpense_nowno, "field 'llFgHappyexpenseNowno'", LinearLayout.class);
        view2131297119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fg_happyexpense_searchproject, "field 'llFgHappyexpenseSearchproject' and method 'onViewClicked'");
        target.llFgHappyexpenseSearchproject = Utils.castView(view, R.id.ll_fg_happyexpense_searchproject, "field 'llFgHappyexpenseSearchproject'", LinearLayout.class);
        view2131297120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
        // Last clickable view; once this block finishes, all eight view fields are set and only
        // plain fields remain.
        view = Utils.findRequiredView(source, R.id.pay_subject_ll, "field 'paySubjectll' and method 'onViewClicked'");
        target.paySubjectll = Utils.castView(view, R.id.pay_subject_ll, "field 'paySubjectll'", LinearLayout.class);
        view2131297412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paySubjectTv = Utils.findRequiredViewAsType(source, R.id.pay_subject_tv, "field 'paySubjectTv'", TextView.class);
        target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HappyExpenseFragment target = this.target;
        // Clearing target before anything else makes a second call fail here instead of working on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets the old view tree be collected; any use of
        // these fields after unbind gets null.
        target.tvHappyexpenseBaoxiaono = null;
        target.etHappyexpenseProjectNo = null;
        target.etHappyexpenseBaoxiaoprice = null;
        target.tvHappyexpensePaytype = null;
        target.llHappyexpensePaytype = null;
        target.tvHappyexpenseNowno = null;
        target.hlvHappyexpensePhoteshow = null;
        target.ivHappyexpenseGetphoto = null;
        target.etHappyexpenseRemarks = null;
        target.tvHappyexpenseShenpiren = null;
        target.llHappyexpenseShenpiren = null;
        target.tvHappyexpenseChaosongren = null;
        target.llHappyexpenseChaosongren = null;
        target.btHappyexpenseSubmit = null;
        target.etHappyexpenseProjectName = null;
        target.llFgHappyexpenseNowno = null;
        target.llFgHappyexpenseSearchproject = null;
        target.etOther = null;
        target.paySubjectll = null;
        target.paySubjectTv = null;
        target.lastSizeTv = null;

        // Each listener holds the fragment through its captured target, so it is removed first;
        // the field is then nulled so the binding no longer keeps the view.
        view2131297134.setOnClickListener(null);
        view2131297134 = null;
        view2131296965.setOnClickListener(null);
        view2131296965 = null;
        view2131297135.setOnClickListener(null);
        view2131297135 = null;
        view2131297133.setOnClickListener(null);
        view2131297133 = null;
        view2131296436.setOnClickListener(null);
        view2131296436 = null;
        view2131297119.setOnClickListener(null);
        view2131297119 = null;
        view2131297120.setOnClickListener(null);
        view2131297120 = null;
        view2131297412.setOnClickListener(null);
        view2131297412 = null;
    }
}
