/*
 * Binds the logistics activity's six view fields by resource id and wires the phone text and the
 * back control to the activity's viewOnclik through debouncing listeners. Both clickable views are
 * kept in private fields so that unbind can detach their listeners. unbind nulls every bound field
 * and throws IllegalStateException if it is called a second time.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopOrderLogisticActivity_ViewBinding implements Unbinder {
    private ShopOrderLogisticActivity target;

    /**
     * These are held only so unbind can remove their click listeners; viewBack is the only
     * reference to the back control.
     */
    private View viewPhone;
    private View viewBack;

    @UiThread
    public ShopOrderLogisticActivity_ViewBinding(ShopOrderLogisticActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be
        // inflated before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOrderLogisticActivity_ViewBinding(final ShopOrderLogisticActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_order_logistic_icon, "field 'mIvIcon'", ShapedImageView.class);
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_logistic_order_number, "field 'mTvOrderNumber'", TextView.class);
        // mTvPhone is both a field and a click target, so a single lookup feeds the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_shop_order_logistic_phone, "field 'mTvPhone' and method 'viewOnclik'");
        target.mTvPhone = Utils.castView(view, R.id.tv_shop_order_logistic_phone, "field 'mTvPhone'", TextView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_order_logistic, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_shop_order_logistic, "field 'mStatefulLayout'", StatefulLayout.class);
        // The back control gets a click listener but no activity field.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        viewBack = view;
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
        ShopOrderLogisticActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mIvIcon = null;
        target.mTvOrderNumber = null;
        target.mTvPhone = null;
        target.mRecyclerView = null;
        target.mStatefulLayout = null;

        // Removing the listeners breaks the link from the views back to the activity, which the
        // anonymous listeners capture.
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
