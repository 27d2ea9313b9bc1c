/*
 * Wires a MallGoodFragment to its inflated layout. The constructor looks up eight required views
 * by id and stores them in the fragment's fields. It then gives each of the three rows
 * ll_good_new, ll_good_price and ll_good_sales_volume a debounced listener that hands the clicked
 * row to the fragment's viewOnclik. Those three row views are kept in this object's own fields,
 * because the fragment holds no reference to them. unbind nulls the fragment's fields, detaches
 * the three listeners and drops the references.
 */
package com.meltenex.qhzgyz.ui.home.hom.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

/**
 * Binds the fragment's views and click handlers. unbind clears them and may be called only once.
 */
public class MallGoodFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private MallGoodFragment target;

    /**
     * Held only so unbind can remove the listener set on this view; the fragment gets no field for
     * it.
     */
    private View view_ll_good_new;
    private View view_ll_good_price;
    private View view_ll_good_sales_volume;

    @UiThread
    public MallGoodFragment_ViewBinding(final MallGoodFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mall_good, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_mall_good, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mIvSalesVolumeTop = Utils.findRequiredViewAsType(source, R.id.iv_good_sales_volume_top, "field 'mIvSalesVolumeTop'", ImageView.class);
        target.mIvSalesVolumeBot = Utils.findRequiredViewAsType(source, R.id.iv_good_sales_volume_bot, "field 'mIvSalesVolumeBot'", ImageView.class);
        target.mIvPriceTop = Utils.findRequiredViewAsType(source, R.id.iv_good_price_top, "field 'mIvPriceTop'", ImageView.class);
        target.mIvPriceBot = Utils.findRequiredViewAsType(source, R.id.iv_good_price_bot, "field 'mIvPriceBot'", ImageView.class);
        target.mIvNewTop = Utils.findRequiredViewAsType(source, R.id.iv_good_new_top, "field 'mIvNewTop'", ImageView.class);
        target.mIvNewBot = Utils.findRequiredViewAsType(source, R.id.iv_good_new_bot, "field 'mIvNewBot'", ImageView.class);
        // The one local variable is reused for every clickable row, so each view must be copied to
        // its own field before the next lookup, or unbind could not reach it.
        view = Utils.findRequiredView(source, R.id.ll_good_new, "method 'viewOnclik'");
        view_ll_good_new = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap reaches viewOnclik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the row view itself, so the fragment tells the three rows apart by its
                // id.
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_good_price, "method 'viewOnclik'");
        view_ll_good_price = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_good_sales_volume, "method 'viewOnclik'");
        view_ll_good_sales_volume = view;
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
        MallGoodFragment target = this.target;
        // A second unbind fails fast instead of nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mIvSalesVolumeTop = null;
        target.mIvSalesVolumeBot = null;
        target.mIvPriceTop = null;
        target.mIvPriceBot = null;
        target.mIvNewTop = null;
        target.mIvNewBot = null;
        // The listener is removed before the reference is dropped, so the view no longer holds the
        // anonymous listener that captures the fragment.
        view_ll_good_new.setOnClickListener(null);
        view_ll_good_new = null;
        view_ll_good_price.setOnClickListener(null);
        view_ll_good_price = null;
        view_ll_good_sales_volume.setOnClickListener(null);
        view_ll_good_sales_volume = null;
    }
}
