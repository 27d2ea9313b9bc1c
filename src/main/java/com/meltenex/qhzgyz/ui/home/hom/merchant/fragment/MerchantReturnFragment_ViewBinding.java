/*
 * Wires MerchantReturnFragment's two ButterKnife fields to views found under source and clears
 * them in unbind.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

/**
 * Binds the fragment's views and click handlers. unbind clears them and may be called only once.
 */
public class MerchantReturnFragment_ViewBinding implements Unbinder {
    private MerchantReturnFragment target;


    @UiThread
    public MerchantReturnFragment_ViewBinding(final MerchantReturnFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the layout lacks the id or the
        // view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_merchant_order, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_merchant_order, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantReturnFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the throw above.
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
