/*
 * Looks up the views of a MoveWriteActivity layout, stores each one in a field of the activity,
 * and sends clicks on eight of them to the activity's single onViewClicked method. A constructor
 * does all the lookups and attaches all the listeners in one pass. unbind reverses that work: it
 * nulls the activity's view fields and removes every listener it attached. The order of use is
 * construct once after the layout exists, then unbind at most once, because a second unbind
 * throws.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

public class MoveWriteActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept so unbind can reach its fields again; a null value means the
     * bindings have already been cleared.
     */
    private MoveWriteActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener later; these names are
     * used exactly as they stand.
     */
    private View view2131297164;
    private View view2131296985;
    private View view2131297159;
    private View view2131297163;
    private View view2131297161;
    private View view2131296440;
    private View view2131297162;
    private View view2131297223;

    /**
     * Searches the activity's window decor view, so the activity's content must already be set;
     * otherwise the required lookups below find nothing and fail.
     */
    @UiThread
    public MoveWriteActivity_ViewBinding(MoveWriteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup searches inside source. A required view that is missing, or that is not of the
     * requested class, makes the lookup throw, and the quoted description in the error names the
     * field that failed.
     */
    @UiThread
    public MoveWriteActivity_ViewBinding(final MoveWriteActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is needed both as a typed field and as the holder
        // of a listener.
        View view;
        // findRequiredViewAsType finds and casts in one call, and is used for views that only need
        // a field.
        target.mapMovewrite = Utils.findRequiredViewAsType(source, R.id.map_movewrite, "field 'mapMovewrite'", MapView.class);
        target.etMovewriteProjectNo = Utils.findRequiredViewAsType(source, R.id.et_movewrite_projectNo, "field 'etMovewriteProjectNo'", EditText.class);
        target.tvMovewriteWritetype = Utils.findRequiredViewAsType(source, R.id.tv_movewrite_writetype, "field 'tvMovewriteWritetype'", TextView.class);
        // Clickable views take two steps: an untyped lookup and then castView. The untyped
        // reference is kept for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.ll_movewrite_writetype, "field 'llMovewriteWritetype' and method 'onViewClicked'");
        target.llMovewriteWritetype = Utils.castView(view, R.id.ll_movewrite_writetype, "field 'llMovewriteWritetype'", LinearLayout.class);
        view2131297164 = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until its reset has been
        // posted back to the main thread, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners forward to this one method with the clicked view, so the
                // activity has to tell them apart by the view it receives.
                target.onViewClicked(v);
            }
        });
        target.hlvMovewritePhoteshow = Utils.findRequiredViewAsType(source, R.id.hlv_movewrite_photeshow, "field 'hlvMovewritePhoteshow'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.iv_movewrite_getphote, "field 'ivMovewriteGetphote' and method 'onViewClicked'");
        target.ivMovewriteGetphote = Utils.castView(view, R.id.iv_movewrite_getphote, "field 'ivMovewriteGetphote'", ImageView.class);
        view2131296985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etMovewriteRemarks = Utils.findRequiredViewAsType(source, R.id.et_movewrite_remarks, "field 'etMovewriteRemarks'", EditText.class);
        target.ivKaoqinBuzhuxiala = Utils.findRequiredViewAsType(source, R.id.iv_kaoqin_buzhuxiala, "field 'ivKaoqinBuzhuxiala'", ImageView.class);
        // This container is clickable, while the three text fields bound just after it are not.
        view = Utils.findRequiredView(source, R.id.ll_movewrite_biaoshishu, "field 'llMovewriteBiaoshishu' and method 'onViewClicked'");
        target.llMovewriteBiaoshishu = Utils.castView(view, R.id.ll_movewrite_biaoshishu, "field 'llMovewriteBiaoshishu'", LinearLayout.class);
        view2131297159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etMovewriteBiaoshishu1 = Utils.findRequiredViewAsType(source, R.id.et_movewrite_biaoshishu1, "field 'etMovewriteBiaoshishu1'", EditText.class);
        target.etMovewriteBiaoshishu2 = Utils.findRequiredViewAsType(source, R.id.et_movewrite_biaoshishu2, "field 'etMovewriteBiaoshishu2'", EditText.class);
        target.etMovewriteBiaoshishu3 = Utils.findRequiredViewAsType(source, R.id.et_movewrite_biaoshishu3, "field 'etMovewriteBiaoshishu3'", EditText.class);
        target.llMovewriteBiaoshishumore = Utils.findRequiredViewAsType(source, R.id.ll_movewrite_biaoshishumore, "field 'llMovewriteBiaoshishumore'", LinearLayout.class);
        target.tvMovewriteShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_movewrite_shenpiren, "field 'tvMovewriteShenpiren'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_movewrite_shenpiren, "field 'llMovewriteShenpiren' and method 'onViewClicked'");
        target.llMovewriteShenpiren = Utils.castView(view, R.id.ll_movewrite_shenpiren, "field 'llMovewriteShenpiren'", LinearLayout.class);
        view2131297163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMovewriteChaosongren = Utils.findRequiredViewAsType(source, R.id.tv_movewrite_chaosongren, "field 'tvMovewriteChaosongren'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_movewrite_chaosongren, "field 'llMovewriteChaosongren' and method 'onViewClicked'");
        target.llMovewriteChaosongren = Utils.castView(view, R.id.ll_movewrite_chaosongren, "field 'llMovewriteChaosongren'", LinearLayout.class);
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit button goes through the same onViewClicked path as the layout rows.
        view = Utils.findRequiredView(source, R.id.bt_movewrite_submit, "field 'btMovewriteSubmit' and method 'onViewClicked'");
        target.btMovewriteSubmit = Utils.castView(view, R.id.bt_movewrite_submit, "field 'btMovewriteSubmit'", Button.class);
        view2131296440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is bound as a TextView despite its et prefix, so the field holds at least a
        // TextView and the layout view only has to be a TextView.
        target.etMovewriteProjectName = Utils.findRequiredViewAsType(source, R.id.et_movewrite_projectName, "field 'etMovewriteProjectName'", TextView.class);
        target.tvMovewriteDate = Utils.findRequiredViewAsType(source, R.id.tv_movewrite_date, "field 'tvMovewriteDate'", TextView.class);
        target.addressNowTv = Utils.findRequiredViewAsType(source, R.id.address_now_tv, "field 'addressNowTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_movewrite_searchproject, "field 'llMovewriteSearchproject' and method 'onViewClicked'");
        target.llMovewriteSearchproject = Utils.castView(view, R.id.ll_movewrite_searchproject, "field 'llMovewriteSearchproject'", LinearLayout.class);
        view2131297162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These header views are cast to the classes given here (a LinearLayout for the back item,
        // a RelativeLayout for the right item), not to the kinds their names suggest. Changing the
        // view type in the layout without changing the class here makes the cast fail.
        target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.lastSizeTv = Utils.findRequiredViewAsType(source, R.id.last_size_tv, "field 'lastSizeTv'", TextView.class);
        // This is the last clickable view. It is bound after the header and scroll views, but
        // order does not matter here, because each lookup works on its own.
        view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
        target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
        view2131297223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override this method must call it, or the fields and listeners stay in
     * place.
     */
    @Override
    @CallSuper
    public void unbind() {
        MoveWriteActivity target = this.target;
        // A second call throws IllegalStateException instead of doing nothing, which catches code
        // that unbinds twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeat call is detected even though the fields below
        // are set in the same pass.
        this.target = null;

        // Clearing these fields means the activity no longer holds references to the views after
        // unbinding.
        target.mapMovewrite = null;
        target.etMovewriteProjectNo = null;
        target.tvMovewriteWritetype = null;
        target.llMovewriteWritetype = null;
        target.hlvMovewritePhoteshow = null;
        target.ivMovewriteGetphote = null;
        target.etMovewriteRemarks = null;
        target.ivKaoqinBuzhuxiala = null;
        target.llMovewriteBiaoshishu = null;
        target.etMovewriteBiaoshishu1 = null;
        target.etMovewriteBiaoshishu2 = null;
        target.etMovewriteBiaoshishu3 = null;
        target.llMovewriteBiaoshishumore = null;
        target.tvMovewriteShenpiren = null;
        target.llMovewriteShenpiren = null;
        target.tvMovewriteChaosongren = null;
        target.llMovewriteChaosongren = null;
        target.btMovewriteSubmit = null;
        target.etMovewriteProjectName = null;
        target.tvMovewriteDate = null;
        target.addressNowTv = null;
        target.llMovewriteSearchproject = null;
        target.ivHeaderBack = null;
        target.tvHeaderTitle = null;
        target.ivHeaderShaixuan = null;
        target.tvHeaderRight = null;
        target.linearLayout = null;
        target.sv = null;
        target.lastSizeTv = null;
        target.locationIv = null;

        // Each listener captures the activity, so the listeners are removed to stop the views from
        // keeping it reachable. Every stored view was assigned in the constructor, so none of
        // these calls runs on null.
        view2131297164.setOnClickListener(null);
        view2131297164 = null;
        view2131296985.setOnClickListener(null);
        view2131296985 = null;
        view2131297159.setOnClickListener(null);
        view2131297159 = null;
        view2131297163.setOnClickListener(null);
        view2131297163 = null;
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131297162.setOnClickListener(null);
        view2131297162 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
    }
}
