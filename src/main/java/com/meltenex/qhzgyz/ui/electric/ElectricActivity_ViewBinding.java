/*
 * Butter Knife binding for ElectricActivity. It finds the title, list, refresh layout and parent
 * layout in the source view, stores them in the activity's fields, and routes clicks on the back
 * view to viewOnclik. unbind nulls the fields and removes the click listener; a second call throws
 * IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.electric;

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
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class ElectricActivity_ViewBinding implements Unbinder {
    private ElectricActivity target;

    private View view2131296656;

    @UiThread
    public ElectricActivity_ViewBinding(ElectricActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElectricActivity_ViewBinding(final ElectricActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_refresh_parent, "field 'mLlParent'", LinearLayout.class);
        // The back view has no field of its own; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        // Kept so that unbind can detach the listener.
        view2131296656 = view;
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
        ElectricActivity target = this.target;
        // A binding that has already been cleared is rejected here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mLlParent = null;

        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
