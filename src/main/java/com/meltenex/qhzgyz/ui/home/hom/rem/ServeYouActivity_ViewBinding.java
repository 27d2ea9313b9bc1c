/*
 * Binds ServeYouActivity's title, list and refresh layout from the given view tree onto the
 * activity's fields, and sends debounced clicks on the back view to viewOnclik. unbind clears
 * those fields and the listener, and can run only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.rem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class ServeYouActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses null to detect a second call.
     */
    private ServeYouActivity target;
    private View view7f080169;

    @UiThread
    public ServeYouActivity_ViewBinding(ServeYouActivity target) {
        // Uses the window's decor view, so the content layout must be set first or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServeYouActivity_ViewBinding(final ServeYouActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // The back view gets no field, only a click listener, so it is kept in view7f080169 for
        // unbind.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view7f080169 = view;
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
        ServeYouActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        view7f080169.setOnClickListener(null);
        view7f080169 = null;
    }
}
