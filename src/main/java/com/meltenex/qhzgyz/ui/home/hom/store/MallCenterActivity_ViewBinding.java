/*
 * Binds MallCenterActivity to its layout. mTvTitle gets the common_title view, and the back, cart,
 * category and search views each get a debounced listener that forwards to viewOnclik. unbind
 * clears the field, removes the four listeners and throws IllegalStateException if it is called
 * again.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;

public class MallCenterActivity_ViewBinding implements Unbinder {
    private MallCenterActivity target;

    private View view_common_back;
    private View view_iv_mall_center_car;
    private View view_iv_mall_center_category;
    private View view_iv_mall_center_search;

    @UiThread
    public MallCenterActivity_ViewBinding(MallCenterActivity target) {
        // Uses the decor view as the root for every lookup, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallCenterActivity_ViewBinding(final MallCenterActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field name in the message when common_title is absent or is not a
        // TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // A missing id here throws an exception naming viewOnclik, and the view is kept only so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        // Debounced, so a double tap on the cart or search icon opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mall_center_car, "method 'viewOnclik'");
        view_iv_mall_center_car = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mall_center_category, "method 'viewOnclik'");
        view_iv_mall_center_category = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mall_center_search, "method 'viewOnclik'");
        view_iv_mall_center_search = view;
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
        MallCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a second unbind into the exception above.
        this.target = null;

        target.mTvTitle = null;
        // Each listener captures the activity, so removing it drops that reference.
        view_common_back.setOnClickListener(null);
        view_common_back = null;
        view_iv_mall_center_car.setOnClickListener(null);
        view_iv_mall_center_car = null;
        view_iv_mall_center_category.setOnClickListener(null);
        view_iv_mall_center_category = null;
        view_iv_mall_center_search.setOnClickListener(null);
        view_iv_mall_center_search = null;
    }
}
