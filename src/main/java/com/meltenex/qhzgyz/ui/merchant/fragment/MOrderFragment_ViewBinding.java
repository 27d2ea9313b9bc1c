/*
 * Binds MOrderFragment's four view fields by id from the inflated layout, and unbind sets them
 * back to null.
 */
package com.meltenex.qhzgyz.ui.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MOrderFragment_ViewBinding implements Unbinder {
    private MOrderFragment target;

    @UiThread
    public MOrderFragment_ViewBinding(MOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, naming the
        // field in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_state_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_refresh_state_rv_parent, "field 'mLlParent'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh_state_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_state_rv, "field 'mStatefulLayout'", StatefulLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MOrderFragment target = this.target;
        // A second unbind fails fast, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null; onResume and refreshLayout check for
        // null before using them.
        target.mRecyclerView = null;
        target.mLlParent = null;
        target.mSmartRefreshLayout = null;
        target.mStatefulLayout = null;
    }
}
