/*
 * Binds the fragment's two annotated view fields and later releases them. The constructor looks up
 * the RecyclerView and the SmartRefreshLayout in source by id and assigns them to the target,
 * while unbind sets both to null and drops the target.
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

public class MerchantOrderFragment_ViewBinding implements Unbinder {
    private MerchantOrderFragment target;

    @UiThread
    public MerchantOrderFragment_ViewBinding(MerchantOrderFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type. The quoted field name is
        // used in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_merchant_order, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_merchant_order, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantOrderFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
