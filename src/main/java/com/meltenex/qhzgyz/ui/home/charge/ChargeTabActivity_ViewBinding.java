/*
 * Binds ChargeTabActivity's title, grid, stateful layout and parent layout to their view ids, and
 * wires the back view to viewOnclik. unbind reverses every binding. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches whatever root it is given.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ChargeTabActivity_ViewBinding implements Unbinder {
    private ChargeTabActivity target;

    /**
     * Kept so that unbind can remove the click listener from the back view.
     */
    private View view7f090190;

    @UiThread
    public ChargeTabActivity_ViewBinding(ChargeTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeTabActivity_ViewBinding(final ChargeTabActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so layout
        // mismatches show up at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_state_layout_rv_parent, "field 'mLlParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view7f090190 = view;
        // The debouncing listener drops clicks that come too soon after another, so a quick double
        // tap on back calls viewOnclik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeTabActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mStatefulLayout = null;
        target.mLlParent = null;

        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}
