/*
 * Fills the fragment's two view fields from the inflated layout by id when constructed, and sets
 * them back to null when unbind is called. It keeps the fragment in target only between those two
 * points.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class HelpDynamicFragment_ViewBinding implements Unbinder {
    private HelpDynamicFragment target;

    @UiThread
    public HelpDynamicFragment_ViewBinding(HelpDynamicFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has a different type. The quoted field text exists only for that message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_help_dynamic, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_help_dynamic, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpDynamicFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
