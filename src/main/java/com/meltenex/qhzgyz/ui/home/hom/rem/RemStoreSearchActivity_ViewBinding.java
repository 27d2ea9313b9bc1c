/*
 * Wires a RemStoreSearchActivity to its layout. The constructor looks up the keyword field, the
 * list and the clear label in the given view tree and stores them on the activity. It also gives
 * the clear label and the back view debounced click listeners that both forward to viewOnclik.
 * unbind undoes all of this and may run only once per binding.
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
import com.meltenex.qhzgyz.widght.input.ClearEditText;

public class RemStoreSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so it can null the activity's fields; null afterwards marks the binding as
     * cleared.
     */
    private RemStoreSearchActivity target;
    /**
     * These two keep the clickable views so unbind can remove their listeners.
     */
    private View view7f080169;
    private View view7f08056c;

    @UiThread
    public RemStoreSearchActivity_ViewBinding(RemStoreSearchActivity target) {
        // Binding against the window's decor view needs the content layout set first, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemStoreSearchActivity_ViewBinding(final RemStoreSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mEtKeyowrd = Utils.findRequiredViewAsType(source, R.id.good_search_keyword, "field 'mEtKeyowrd'", ClearEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_good_search, "field 'mRecyclerView'", RecyclerView.class);
        // The clear label is looked up once as a plain View, so one reference serves as both the
        // typed field and the click target.
        view = Utils.findRequiredView(source, R.id.tv_good_search_clear, "field 'mTvClear' and method 'viewOnclik'");
        target.mTvClear = Utils.castView(view, R.id.tv_good_search_clear, "field 'mTvClear'", TextView.class);
        view7f080169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_search_back, "method 'viewOnclik'");
        view7f08056c = view;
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
        RemStoreSearchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtKeyowrd = null;
        target.mRecyclerView = null;
        target.mTvClear = null;

        view7f080169.setOnClickListener(null);
        view7f080169 = null;
        view7f08056c.setOnClickListener(null);
        view7f08056c = null;
    }
}
