/*
 * Connects the activity's annotated fields to the views in its layout and sends back-button clicks
 * to viewOnclik. unbind undoes both steps. The single-argument constructor uses the window's decor
 * view as the search root.
 */
package com.meltenex.qhzgyz.ui.integral;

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

public class IntegralRecordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private IntegralRecordActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back view.
     */
    private View view2131296656;

    @UiThread
    public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralRecordActivity_ViewBinding(final IntegralRecordActivity target, View source) {
        this.target = target;

        View view;
        // Fails, naming the quoted field, if the id is absent or the view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integral_record_count, "field 'mTvIntegralCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_integral_record, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_integral_record, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        // Butter Knife's debouncing listener drops a click that comes right after another one.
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
        IntegralRecordActivity target = this.target;
        if (target == null) {
            // A second unbind call is rejected rather than ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvIntegralCount = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
