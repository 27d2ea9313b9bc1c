/*
 * Assigns NcServiceFragment's recycler view and refresh layout from the inflated view by id, and
 * sets both back to null on unbind.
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

public class NcServiceFragment_ViewBinding implements Unbinder {
    private NcServiceFragment target;

    @UiThread
    public NcServiceFragment_ViewBinding(NcServiceFragment target, View source) {
        this.target = target;

        // Fails, naming the quoted field, if no view with this id exists or it has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NcServiceFragment target = this.target;
        // Calling unbind twice throws. Afterwards both fragment fields are null, which is why the
        // fragment null-checks them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
