/*
 * Binds MyReserveActivity's title and reservation list onto its fields from the given view tree,
 * and routes debounced back-view clicks to viewOnclik. unbind clears both fields and the listener,
 * and throws if called twice.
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

public class MyReserveActivity_ViewBinding implements Unbinder {
    private MyReserveActivity target;
    /**
     * The back view, kept only so unbind can remove its click listener.
     */
    private View view7f080169;

    @UiThread
    public MyReserveActivity_ViewBinding(MyReserveActivity target) {
        // Needs the content layout set already, since required lookups throw when an id is
        // missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReserveActivity_ViewBinding(final MyReserveActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_reserve, "field 'mRecyclerView'", RecyclerView.class);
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
        MyReserveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind hits the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;

        view7f080169.setOnClickListener(null);
        view7f080169 = null;
    }
}
