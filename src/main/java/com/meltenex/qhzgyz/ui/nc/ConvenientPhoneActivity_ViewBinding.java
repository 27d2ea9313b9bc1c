/*
 * Connects ConvenientPhoneActivity to its layout. It finds each required view by id, casts it, and
 * stores it in the activity's package-visible fields. It sends clicks on the back button to
 * viewOnclik through a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.meltenex.qhzgyz.ui.nc;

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

public class ConvenientPhoneActivity_ViewBinding implements Unbinder {
    private ConvenientPhoneActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View commonBackView;

    @UiThread
    public ConvenientPhoneActivity_ViewBinding(ConvenientPhoneActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConvenientPhoneActivity_ViewBinding(final ConvenientPhoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not
        // the given type. The quoted text names the field in that error message.
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_refresh_parent, "field 'mLlParent'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        commonBackView = view;
        // The debouncing listener drops a quick repeated click, so a fast double tap triggers
        // viewOnclik once.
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
        ConvenientPhoneActivity target = this.target;
        // A null target means unbind has already run, so a second call fails at once instead of
        // acting on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlParent = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        commonBackView.setOnClickListener(null);
        commonBackView = null;
    }
}
