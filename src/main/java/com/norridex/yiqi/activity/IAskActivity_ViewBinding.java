/*
 * Wires an IAskActivity to its layout with Butter Knife. The constructor looks up each bound view
 * under a root view by resource id and stores it in a field of the activity. It also attaches a
 * click listener to six container layouts, and all six forward to the activity's single
 * onViewClicked method. The binding's only state is the activity and those six clickable views.
 * unbind reverses this work by nulling the activity's fields and detaching the six listeners, and
 * it may run only once per binding.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Implements Butter Knife's Unbinder, so the caller keeps this object after binding and calls
 * unbind when the activity's views are no longer to be used.
 */
public class IAskActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private IAskActivity target;
    /**
     * Each of these six fields holds one view that received a click listener in the constructor,
     * kept so unbind can detach that listener. The activity's own fields would not serve for this,
     * because unbind nulls them before it reaches the listeners.
     */
    private View view2131297138;
    private View view2131297137;
    private View view2131297142;
    private View view2131297140;
    private View view2131297141;
    private View view2131297157;

    /**
     * Convenience form for binding a whole activity: it takes the window's decor view as the
     * search root, so every id below must appear somewhere in the activity's content.
     */
    @UiThread
    public IAskActivity_ViewBinding(IAskActivity target) {
        // The decor view only contains the activity's layout once the content view has been set,
        // so this must follow setContentView; otherwise the first required lookup finds no view
        // and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view; every lookup searches only below source, and the
     * activity is captured as final so the anonymous listeners can call back into it.
     */
    @UiThread
    public IAskActivity_ViewBinding(final IAskActivity target, View source) {
        this.target = target;

        // A temporary reused for each clickable view, since those need both the raw View (for the
        // listener) and the cast type (for the field).
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is not found under
        // source or the view is not a TextView; the quoted description names the field in that
        // message.
        target.tvIaskHuanhui = Utils.findRequiredViewAsType(source, R.id.tv_iask_huanhui, "field 'tvIaskHuanhui'", TextView.class);
        target.tvIaskYue = Utils.findRequiredViewAsType(source, R.id.tv_iask_yue, "field 'tvIaskYue'", TextView.class);
        target.tvIaskDate = Utils.findRequiredViewAsType(source, R.id.tv_iask_date, "field 'tvIaskDate'", TextView.class);
        // For clickable views the lookup and the cast are split: findRequiredView fetches the
        // plain View, and its description mentions both the field and onViewClicked, so a missing
        // id reports which click handler could not be attached.
        view = Utils.findRequiredView(source, R.id.ll_iask_date, "field 'llIaskDate' and method 'onViewClicked'");
        target.llIaskDate = Utils.castView(view, R.id.ll_iask_date, "field 'llIaskDate'", LinearLayout.class);
        // Kept so unbind can call setOnClickListener(null) on this exact view.
        view2131297138 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
        // it, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six listeners call the same method with the view that was clicked, so
                // onViewClicked must tell the containers apart, for example by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.tvIaskPersonaljiezhi = Utils.findRequiredViewAsType(source, R.id.tv_iask_personaljiezhi, "field 'tvIaskPersonaljiezhi'", TextView.class);
        target.tvIaskGongzi = Utils.findRequiredViewAsType(source, R.id.tv_iask_gongzi, "field 'tvIaskGongzi'", TextView.class);
        target.tvIaskBaoxian = Utils.findRequiredViewAsType(source, R.id.tv_iask_baoxian, "field 'tvIaskBaoxian'", TextView.class);
        target.tvIaskFenhong = Utils.findRequiredViewAsType(source, R.id.tv_iask_fenhong, "field 'tvIaskFenhong'", TextView.class);
        target.tvIaskXiaoyijiangjin = Utils.findRequiredViewAsType(source, R.id.tv_iask_xiaoyijiangjin, "field 'tvIaskXiaoyijiangjin'", TextView.class);
        target.tvIaskQita = Utils.findRequiredViewAsType(source, R.id.tv_iask_qita, "field 'tvIaskQita'", TextView.class);
        target.tvIaskCount = Utils.findRequiredViewAsType(source, R.id.tv_iask_count, "field 'tvIaskCount'", TextView.class);
        target.ivIaskDate = Utils.findRequiredViewAsType(source, R.id.iv_iask_date, "field 'ivIaskDate'", ImageView.class);
        // Same pattern as the date container: raw lookup, cast into the field, reference kept in a
        // binding field, then a debounced listener forwarding to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_iask_baoxiaochaxun, "field 'llIaskBaoxiaochaxun' and method 'onViewClicked'");
        target.llIaskBaoxiaochaxun = Utils.castView(view, R.id.ll_iask_baoxiaochaxun, "field 'llIaskBaoxiaochaxun'", LinearLayout.class);
        view2131297137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_iask_yikaifapiao, "field 'llIaskYikaifapiao' and method 'onViewClicked'");
        target.llIaskYikaifapiao = Utils.castView(view, R.id.ll_iask_yikaifapiao, "field 'llIaskYikaifapiao'", LinearLayout.class);
        view2131297142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_iask_notice, "field 'llIaskNotice' and method 'onViewClicked'");
        target.llIaskNotice = Utils.castView(view, R.id.ll_iask_notice, "field 'llIaskNotice'", LinearLayout.class);
        view2131297140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The cast class comes from the field's declared type, not from the name prefix:
        // ivHeaderBack is checked as a LinearLayout and tvHeaderRight as a RelativeLayout.
        // Changing either view's tag in the layout therefore requires changing the field's type as
        // well.
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_iask_ruzhangchaxun, "field 'llIaskRuzhangchaxun' and method 'onViewClicked'");
        target.llIaskRuzhangchaxun = Utils.castView(view, R.id.ll_iask_ruzhangchaxun, "field 'llIaskRuzhangchaxun'", LinearLayout.class);
        view2131297141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views bound from here on get no listener unless shown with the findRequiredView pattern,
        // and clicks on them are not routed anywhere by this class.
        target.tvIaskBeiyongjinjiezhi = Utils.findRequiredViewAsType(source, R.id.tv_iask_beiyongjinjiezhi, "field 'tvIaskBeiyongjinjiezhi'", TextView.class);
        target.tvIaskDeduct = Utils.findRequiredViewAsType(source, R.id.tv_iask_deduct, "field 'tvIaskDeduct'", TextView.class);
        target.tvIaskRealIncome = Utils.findRequiredViewAsType(source, R.id.tv_iask_real_income, "field 'tvIaskRealIncome'", TextView.class);
        target.tvIaskAllcount = Utils.findRequiredViewAsType(source, R.id.tv_iask_allcount, "field 'tvIaskAllcount'", TextView.class);
        target.tvMonthDate = Utils.findRequiredViewAsType(source, R.id.tv_month_date, "field 'tvMonthDate'", TextView.class);
        target.ivMonthDate = Utils.findRequiredViewAsType(source, R.id.iv_month_date, "field 'ivMonthDate'", ImageView.class);
        // Sixth and last clickable view; together with the five above it accounts for every
        // listener that unbind detaches.
        view = Utils.findRequiredView(source, R.id.ll_month_date, "field 'llMonthDate' and method 'onViewClicked'");
        target.llMonthDate = Utils.castView(view, R.id.ll_month_date, "field 'llMonthDate'", LinearLayout.class);
        view2131297157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvMonthPersonaljiezhi = Utils.findRequiredViewAsType(source, R.id.tv_month_personaljiezhi, "field 'tvMonthPersonaljiezhi'", TextView.class);
        target.tvMonthGongzi = Utils.findRequiredViewAsType(source, R.id.tv_month_gongzi, "field 'tvMonthGongzi'", TextView.class);
        target.tvMonthBaoxian = Utils.findRequiredViewAsType(source, R.id.tv_month_baoxian, "field 'tvMonthBaoxian'", TextView.class);
        target.tvMonthFenhong = Utils.findRequiredViewAsType(source, R.id.tv_month_fenhong, "field 'tvMonthFenhong'", TextView.class);
        target.tvMonthXiaoyijiangjin = Utils.findRequiredViewAsType(source, R.id.tv_month_xiaoyijiangjin, "field 'tvMonthXiaoyijiangjin'", TextView.class);
        target.tvMonthQita = Utils.findRequiredViewAsType(source, R.id.tv_month_qita, "field 'tvMonthQita'", TextView.class);
        target.tvMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_month_count, "field 'tvMonthCount'", TextView.class);
        target.tvMonthDeduct = Utils.findRequiredViewAsType(source, R.id.tv_month_deduct, "field 'tvMonthDeduct'", TextView.class);
        target.tvMonthRealIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_real_income, "field 'tvMonthRealIncome'", TextView.class);
        target.tvMonthAllcount = Utils.findRequiredViewAsType(source, R.id.tv_month_allcount, "field 'tvMonthAllcount'", TextView.class);
        // Only lookups run from here to the end, so their order does not matter. If one throws,
        // the fields bound before it stay set, the rest stay untouched, and the listeners already
        // attached remain in place.
        target.llIaskExpense = Utils.findRequiredViewAsType(source, R.id.ll_iask_expense, "field 'llIaskExpense'", LinearLayout.class);
        target.apartIncomeTv = Utils.findRequiredViewAsType(source, R.id.apart_income_tv, "field 'apartIncomeTv'", TextView.class);
        target.apartExpenseTv = Utils.findRequiredViewAsType(source, R.id.apart_expense_tv, "field 'apartExpenseTv'", TextView.class);
        target.apartUnreturnTv = Utils.findRequiredViewAsType(source, R.id.apart_unreturn_tv, "field 'apartUnreturnTv'", TextView.class);
        target.apartOverplusTv = Utils.findRequiredViewAsType(source, R.id.apart_overplus_tv, "field 'apartOverplusTv'", TextView.class);
        target.myOverPayTv = Utils.findRequiredViewAsType(source, R.id.my_over_pay_tv, "field 'myOverPayTv'", TextView.class);
        target.myIncomeTv = Utils.findRequiredViewAsType(source, R.id.my_income_tv, "field 'myIncomeTv'", TextView.class);
        target.myPayTv = Utils.findRequiredViewAsType(source, R.id.my_pay_tv, "field 'myPayTv'", TextView.class);
        target.depInAndExpLl = Utils.findRequiredViewAsType(source, R.id.dep_in_and_exp_ll, "field 'depInAndExpLl'", LinearLayout.class);
        target.execution_tv = Utils.findRequiredViewAsType(source, R.id.execution_tv, "field 'execution_tv'", TextView.class);
        target.contacts_tv = Utils.findRequiredViewAsType(source, R.id.contacts_tv, "field 'contacts_tv'", TextView.class);
        target.contacts_out_tv = Utils.findRequiredViewAsType(source, R.id.contacts_out_tv, "field 'contacts_out_tv'", TextView.class);
        target.execution_out_tv = Utils.findRequiredViewAsType(source, R.id.execution_out_tv, "field 'execution_out_tv'", TextView.class);
        target.platform_out_tv = Utils.findRequiredViewAsType(source, R.id.platform_out_tv, "field 'platform_out_tv'", TextView.class);
        target.whole_out_tv = Utils.findRequiredViewAsType(source, R.id.whole_out_tv, "field 'whole_out_tv'", TextView.class);
        target.my_count1_tv = Utils.findRequiredViewAsType(source, R.id.my_count1_tv, "field 'my_count1_tv'", TextView.class);
        target.my_count2_tv = Utils.findRequiredViewAsType(source, R.id.my_count2_tv, "field 'my_count2_tv'", TextView.class);
        target.partnerLayout = Utils.findRequiredViewAsType(source, R.id.partnerLayout, "field 'partnerLayout'", LinearLayout.class);
        target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name_tv, "field 'depNameTv'", TextView.class);
        target.depManagerNamrTv = Utils.findRequiredViewAsType(source, R.id.dep_manager_name_tv, "field 'depManagerNamrTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IAskActivity target = this.target;
        // A second call finds target already null and throws, which exposes double unbinding
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else; the rest of the method works through the local copy taken
        // above.
        this.target = null;

        // Nulling every bound field stops the activity from holding its views after unbind; code
        // in the activity that reads these fields afterwards gets null.
        target.tvIaskHuanhui = null;
        target.tvIaskYue = null;
        target.tvIaskDate = null;
        target.llIaskDate = null;
        target.tvIaskPersonaljiezhi = null;
        target.tvIaskGongzi = null;
        target.tvIaskBaoxian = null;
        target.tvIaskFenhong = null;
        target.tvIaskXiaoyijiangjin = null;
        target.tvIaskQita = null;
        target.tvIaskCount = null;
        target.ivIaskDate = null;
        target.llIaskBaoxiaochaxun = null;
        target.llIaskYikaifapiao = null;
        target.llIaskNotice = null;
        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.rightTv = null;
        target.rlHeaderRight = null;
        target.llIaskRuzhangchaxun = null;
        target.tvIaskBeiyongjinjiezhi = null;
        target.tvIaskDeduct = null;
        target.tvIaskRealIncome = null;
        target.tvIaskAllcount = null;
        target.tvMonthDate = null;
        target.ivMonthDate = null;
        target.llMonthDate = null;
        target.tvMonthPersonaljiezhi = null;
        target.tvMonthGongzi = null;
        target.tvMonthBaoxian = null;
        target.tvMonthFenhong = null;
        target.tvMonthXiaoyijiangjin = null;
        target.tvMonthQita = null;
        target.tvMonthCount = null;
        target.tvMonthDeduct = null;
        target.tvMonthRealIncome = null;
        target.tvMonthAllcount = null;
        target.llIaskExpense = null;
        target.apartIncomeTv = null;
        target.apartExpenseTv = null;
        target.apartUnreturnTv = null;
        target.apartOverplusTv = null;
        target.myOverPayTv = null;
        target.myIncomeTv = null;
        target.myPayTv = null;
        target.depInAndExpLl = null;
        target.execution_tv = null;
        target.contacts_tv = null;
        target.contacts_out_tv = null;
        target.execution_out_tv = null;
        target.platform_out_tv = null;
        target.whole_out_tv = null;
        target.my_count1_tv = null;
        target.my_count2_tv = null;
        target.partnerLayout = null;
        target.depNameTv = null;
        target.depManagerNamrTv = null;

        // Each clickable view drops its listener, whose anonymous class holds the activity through
        // the captured target, and then the binding forgets the view.
        view2131297138.setOnClickListener(null);
        view2131297138 = null;
        view2131297137.setOnClickListener(null);
        view2131297137 = null;
        view2131297142.setOnClickListener(null);
        view2131297142 = null;
        view2131297140.setOnClickListener(null);
        view2131297140 = null;
        view2131297141.setOnClickListener(null);
        view2131297141 = null;
        // Last of the six pairs. A view given a listener in the constructor needs a matching pair
        // here, or it keeps a reference to the activity after unbind.
        view2131297157.setOnClickListener(null);
        view2131297157 = null;
    }
}
