/*
 * Binds the title, building list and stateful container of CommunityIndexActivity, and routes
 * back-button clicks to its viewOnclik through a debounced listener. Construction must follow
 * setContentView, since any missing id throws. unbind nulls the fields and removes the listener,
 * and it works only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CommunityIndexActivity_ViewBinding implements Unbinder {
    private CommunityIndexActivity target;

    private View view_common_back;

    @UiThread
    public CommunityIndexActivity_ViewBinding(CommunityIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityIndexActivity_ViewBinding(final CommunityIndexActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_community_index, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_community_index, "field 'mStatefulLayout'", StatefulLayout.class);
        // The back view has no activity field. It is kept here only so unbind can detach its
        // listener, which would otherwise keep holding the activity.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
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
        // The local copy lets target be nulled before clearing. A repeated unbind hits the check
        // and throws IllegalStateException.
        CommunityIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mStatefulLayout = null;
        view_common_back.setOnClickListener(null);
        view_common_back = null;
    }
}
