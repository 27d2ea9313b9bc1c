/*
 * Binds BindAccessCommunityActivity's title and list fields to views in its layout and routes
 * clicks on the back and submit views to viewOnclik. The constructor does all lookups and listener
 * setup, and unbind later undoes them.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class BindAccessCommunityActivity_ViewBinding implements Unbinder {
    private BindAccessCommunityActivity target;

    private View view2131296656;
    private View view2131296435;

    @UiThread
    public BindAccessCommunityActivity_ViewBinding(BindAccessCommunityActivity target) {
        // Without an explicit source, lookups search the window's decor view, so this must run
        // after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAccessCommunityActivity_ViewBinding(final BindAccessCommunityActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail if the id is missing from the layout or the view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_band_access_community, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        // The debouncing listener drops a repeated tap that arrives before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.band_access_submit, "method 'viewOnclik'");
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running twice; views and
        // listeners are then released.
        BindAccessCommunityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;

        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
    }
}
