/*
 * Binds the TaskBookActivity form, made up of header views, project and task fields, contact and
 * quantity inputs, dates, free-text areas, reviewer and CC pickers, a submit button and size
 * counters, to views found under a root. Eight of the views also get click listeners that all
 * forward to target.onViewClicked. unbind reverses both: it nulls every activity field, then
 * detaches the eight listeners. One instance serves one bind and allows one unbind.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class TaskBookActivity_ViewBinding implements Unbinder {
    private TaskBookActivity target;

    /**
     * These keep the clickable views themselves so unbind can remove their listeners; the activity
     * fields are nulled first and can no longer be used for that.
     */
    private View viewProgramSearchLl;
    private View viewTaskNameTv;
    private View viewOutsocuseManagerEt;
    private View viewLiveJointPersonEt;
    private View viewCarryNormTv;
    private View viewCheckPeopleLl;
    private View viewCcPeopleLl;
    private View viewTaskSubmitBt;

    @UiThread
    public TaskBookActivity_ViewBinding(TaskBookActivity target) {
        // Resolves views from the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskBookActivity_ViewBinding(final TaskBookActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; it is overwritten right after its listener is
        // attached.
        View view;
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
        target.proNumEt = Utils.findRequiredViewAsType(source, R.id.pro_num_et, "field 'proNumEt'", EditText.class);
        // Clickable views take two steps: findRequiredView fetches the plain View for the
        // listener, then castView checks its type for the field. Either step throws if the id is
        // missing or the class does not match.
        view = Utils.findRequiredView(source, R.id.program_search_ll, "field 'programSearchLl' and method 'onViewClicked'");
        target.programSearchLl = Utils.castView(view, R.id.program_search_ll, "field 'programSearchLl'", LinearLayout.class);
        viewProgramSearchLl = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread's next
        // pass, and that block is shared by all such listeners, so a fast double tap on two of
        // these views yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same method with the tapped view, so onViewClicked
                // must tell them apart, for example by v.getId(). Because target is captured here,
                // the listener keeps the activity reachable until unbind removes it.
                target.onViewClicked(v);
            }
        });
        target.proNameTv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'proNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_name_tv, "field 'taskNameTv' and method 'onViewClicked'");
        target.taskNameTv = Utils.castView(view, R.id.task_name_tv, "field 'taskNameTv'", TextView.class);
        viewTaskNameTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.applyDepartTv = Utils.findRequiredViewAsType(source, R.id.apply_depart_tv, "field 'applyDepartTv'", TextView.class);
        target.applyPersonTv = Utils.findRequiredViewAsType(source, R.id.apply_person_tv, "field 'applyPersonTv'", TextView.class);
        target.carryDepartTv = Utils.findRequiredViewAsType(source, R.id.carry_depart_tv, "field 'carryDepartTv'", TextView.class);
        target.taskManagerTv = Utils.findRequiredViewAsType(source, R.id.task_manager_tv, "field 'taskManagerTv'", TextView.class);
        // Bound as an EditText and also clickable, so a tap reaches onViewClicked as well as the
        // usual text focus handling.
        view = Utils.findRequiredView(source, R.id.outsocuse_manager_et, "field 'outsocuseManagerEt' and method 'onViewClicked'");
        target.outsocuseManagerEt = Utils.castView(view, R.id.outsocuse_manager_et, "field 'outsocuseManagerEt'", EditText.class);
        viewOutsocuseManagerEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.outTelNumEt = Utils.findRequiredViewAsType(source, R.id.out_tel_num_et, "field 'outTelNumEt'", EditText.class);
        // Same pattern as the field above: an EditText whose taps are also routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.live_joint_person_et, "field 'liveJointPersonEt' and method 'onViewClicked'");
        target.liveJointPersonEt = Utils.castView(view, R.id.live_joint_person_et, "field 'liveJointPersonEt'", EditText.class);
        viewLiveJointPersonEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.liveTelNumEt = Utils.findRequiredViewAsType(source, R.id.live_tel_num_et, "field 'liveTelNumEt'", EditText.class);
        target.quantitiesEt = Utils.findRequiredViewAsType(source, R.id.quantities_et, "field 'quantitiesEt'", EditText.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
        target.clearingFormTv = Utils.findRequiredViewAsType(source, R.id.clearing_form_tv, "field 'clearingFormTv'", TextView.class);
        target.unitProceTv = Utils.findRequiredViewAsType(source, R.id.unit_proce_tv, "field 'unitProceTv'", TextView.class);
        target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.begin_time_tv, "field 'beginTimeTv'", TextView.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.carry_norm_tv, "field 'carryNormTv' and method 'onViewClicked'");
        target.carryNormTv = Utils.castView(view, R.id.carry_norm_tv, "field 'carryNormTv'", TextView.class);
        viewCarryNormTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are cast to EditText whatever their names suggest, so the matching activity
        // fields must be EditText or a supertype, and the layout must use EditText at these ids.
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", EditText.class);
        target.taskContentTv = Utils.findRequiredViewAsType(source, R.id.task_content_tv, "field 'taskContentTv'", EditText.class);
        target.taskRequireTv = Utils.findRequiredViewAsType(source, R.id.task_require_tv, "field 'taskRequireTv'", EditText.class);
        target.achievementTv = Utils.findRequiredViewAsType(source, R.id.achievement_tv, "field 'achievementTv'", EditText.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", EditText.class);
        target.checkPeopleTv = Utils.findRequiredViewAsType(source, R.id.check_people_tv, "field 'checkPeopleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_people_ll, "field 'checkPeopleLl' and method 'onViewClicked'");
        target.checkPeopleLl = Utils.castView(view, R.id.check_people_ll, "field 'checkPeopleLl'", LinearLayout.class);
        viewCheckPeopleLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ccPeopleTv = Utils.findRequiredViewAsType(source, R.id.cc_people_tv, "field 'ccPeopleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cc_people_ll, "field 'ccPeopleLl' and method 'onViewClicked'");
        target.ccPeopleLl = Utils.castView(view, R.id.cc_people_ll, "field 'ccPeopleLl'", LinearLayout.class);
        viewCcPeopleLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit button is wired like the other clickable views, so submit taps also arrive in
        // onViewClicked and are subject to the shared debounce.
        view = Utils.findRequiredView(source, R.id.task_submit_bt, "field 'taskSubmitBt' and method 'onViewClicked'");
        target.taskSubmitBt = Utils.castView(view, R.id.task_submit_bt, "field 'taskSubmitBt'", Button.class);
        viewTaskSubmitBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four size views are bound for display only, with no listener, so the activity must
        // update them itself.
        target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
        target.lastContentSizeTv = Utils.findRequiredViewAsType(source, R.id.last_content_size_tv, "field 'lastContentSizeTv'", TextView.class);
        target.lastRequireSizeTv = Utils.findRequiredViewAsType(source, R.id.last_require_size_tv, "field 'lastRequireSizeTv'", TextView.class);
        target.lastResultSizeTv = Utils.findRequiredViewAsType(source, R.id.last_result_size_tv, "field 'lastResultSizeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskBookActivity target = this.target;
        // A second call fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops later activity code from using stale views; any such use now
        // raises a NullPointerException instead.
        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.rightTv = null;
        target.rlHeaderRight = null;
        target.proNumEt = null;
        target.programSearchLl = null;
        target.proNameTv = null;
        target.taskNameTv = null;
        target.applyDepartTv = null;
        target.applyPersonTv = null;
        target.carryDepartTv = null;
        target.taskManagerTv = null;
        target.outsocuseManagerEt = null;
        target.outTelNumEt = null;
        target.liveJointPersonEt = null;
        target.liveTelNumEt = null;
        target.quantitiesEt = null;
        target.unitTv = null;
        target.clearingFormTv = null;
        target.unitProceTv = null;
        target.beginTimeTv = null;
        target.endTimeTv = null;
        target.carryNormTv = null;
        target.addressTv = null;
        target.taskContentTv = null;
        target.taskRequireTv = null;
        target.achievementTv = null;
        target.remarkTv = null;
        target.checkPeopleTv = null;
        target.checkPeopleLl = null;
        target.ccPeopleTv = null;
        target.ccPeopleLl = null;
        target.taskSubmitBt = null;
        target.lastSizeTv = null;
        target.lastContentSizeTv = null;
        target.lastRequireSizeTv = null;
        target.lastResultSizeTv = null;

        // Removing each listener drops the anonymous class that holds the activity, so a view that
        // outlives the activity cannot keep it in memory. The stored references are then cleared
        // as well.
        viewProgramSearchLl.setOnClickListener(null);
        viewProgramSearchLl = null;
        viewTaskNameTv.setOnClickListener(null);
        viewTaskNameTv = null;
        viewOutsocuseManagerEt.setOnClickListener(null);
        viewOutsocuseManagerEt = null;
        viewLiveJointPersonEt.setOnClickListener(null);
        viewLiveJointPersonEt = null;
        viewCarryNormTv.setOnClickListener(null);
        viewCarryNormTv = null;
        viewCheckPeopleLl.setOnClickListener(null);
        viewCheckPeopleLl = null;
        viewCcPeopleLl.setOnClickListener(null);
        viewCcPeopleLl = null;
        viewTaskSubmitBt.setOnClickListener(null);
        viewTaskSubmitBt = null;
    }
}
