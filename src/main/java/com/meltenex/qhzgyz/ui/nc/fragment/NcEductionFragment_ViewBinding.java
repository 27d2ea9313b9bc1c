/*
 * Looks up NcEductionFragment's recycler view and refresh layout by id in the inflated view and
 * assigns them to its fields, then sets them back to null on unbind.
 */
package com.meltenex.qhzgyz.ui.nc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class NcEductionFragment_ViewBinding implements Unbinder {
    private NcEductionFragment target;

    @UiThread
    public NcEductionFragment_ViewBinding(NcEductionFragment target, View source) {
        this.target = target;

        // Fails, naming the quoted field in the error, if the id is absent or the view is of
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NcEductionFragment target = this.target;
        // A second unbind throws. After the first, both fragment fields are null, which is why the
        // fragment null-checks them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
