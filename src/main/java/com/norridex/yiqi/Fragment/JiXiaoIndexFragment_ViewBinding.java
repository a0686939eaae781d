/*
 * Binds the four views of JiXiaoIndexFragment by id into its @BindView fields and clears them
 * again in unbind; no click listeners are attached. A missing id or a view of the wrong type makes
 * the constructor throw IllegalStateException.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class JiXiaoIndexFragment_ViewBinding implements Unbinder {
    private JiXiaoIndexFragment target;

    @UiThread
    public JiXiaoIndexFragment_ViewBinding(JiXiaoIndexFragment target, View source) {
        this.target = target;

        target.tvFgJixiaoindexZhishuleavel = Utils.findRequiredViewAsType(source, R.id.tv_fg_jixiaoindex_zhishuleavel, "field 'tvFgJixiaoindexZhishuleavel'", TextView.class);
        target.tvFgJixiaoindexZhishugongzi = Utils.findRequiredViewAsType(source, R.id.tv_fg_jixiaoindex_zhishugongzi, "field 'tvFgJixiaoindexZhishugongzi'", TextView.class);
        target.tvFgJixiaoindexYufajiangjin = Utils.findRequiredViewAsType(source, R.id.tv_fg_jixiaoindex_yufajiangjin, "field 'tvFgJixiaoindexYufajiangjin'", TextView.class);
        target.lvFgJixiaoindex = Utils.findRequiredViewAsType(source, R.id.lv_fg_jixiaoindex, "field 'lvFgJixiaoindex'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiXiaoIndexFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of repeating the work silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code that uses them after
        // onDestroyView fails.
        target.tvFgJixiaoindexZhishuleavel = null;
        target.tvFgJixiaoindexZhishugongzi = null;
        target.tvFgJixiaoindexYufajiangjin = null;
        target.lvFgJixiaoindex = null;
    }
}
