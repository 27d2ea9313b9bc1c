/*
 * Binds the views of MyReserveResouceActivty's layout to its fields and routes clicks on the back
 * view to its viewOnclik method. The constructor finds the title, list and refresh-layout views
 * under a root view and attaches a debounced listener to the back view. unbind reverses both steps
 * once, clearing the fields and the listener so the activity stops holding those views.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve;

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

public class MyReserveResouceActivty_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null afterwards marks the binding as spent, so
     * a second unbind throws.
     */
    private MyReserveResouceActivty target;

    /**
     * Kept only so unbind can detach the listener that was set on the back view.
     */
    private View mCommonBackView;

    @UiThread
    public MyReserveResouceActivty_ViewBinding(MyReserveResouceActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReserveResouceActivty_ViewBinding(final MyReserveResouceActivty target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source,R.id.srl_common_refresh,"field 'mSmartRefreshLayout'",SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        mCommonBackView = view;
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
        MyReserveResouceActivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        mCommonBackView.setOnClickListener(null);
        mCommonBackView = null;
    }
}
