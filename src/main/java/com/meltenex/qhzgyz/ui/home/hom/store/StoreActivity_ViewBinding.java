/*
 * Binds StoreActivity to its layout. Fourteen views go into the activity's fields, among them two
 * RecyclerViews, a SmartRefreshLayout, a StatefulLayout and the bottom price views. Five views,
 * namely bottomimg, carll1, carll2, back and shop_buy, each get a debounced click listener that
 * calls viewOnclik. carll1 and carll2 are both bound fields and click targets, so each is looked
 * up twice. unbind clears every field and listener and works once; a second call throws
 * IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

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
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class StoreActivity_ViewBinding implements Unbinder {
    private StoreActivity target;

    private View view_bottomimg;
    private View view_carll1;
    private View view_carll2;
    private View view_common_back;
    private View view_shop_buy;

    @UiThread
    public StoreActivity_ViewBinding(StoreActivity target) {
        // The one-argument form roots every lookup at the window's decor view, so the activity's
        // content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreActivity_ViewBinding(final StoreActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup here throws IllegalStateException naming the field if its id is absent or
        // the view has a different type; for example, a layout where iv_store_icon is not a
        // ShapedImageView fails at that step.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_store_parent, "field 'mLinearLayout'", LinearLayout.class);
        // The fields are assigned directly, so each one must be at least package-visible in
        // StoreActivity; making one private breaks this class.
        target.mRvStoreType = Utils.findRequiredViewAsType(source, R.id.rv_store_type, "field 'mRvStoreType'", RecyclerView.class);
        target.mIvStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'mIvStoreIcon'", ShapedImageView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvStoreIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_store_introduction, "field 'mTvStoreIntroduction'", TextView.class);
        target.mRvStoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_store_info, "field 'mRvStoreInfo'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_store_info, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_store, "field 'mStatefulLayout'", StatefulLayout.class);
        target.bottomll = Utils.findRequiredViewAsType(source, R.id.bottomll, "field 'bottomll'", LinearLayout.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.delivery_price = Utils.findRequiredViewAsType(source, R.id.delivery_price, "field 'delivery_price'", TextView.class);
        target.carll1 = Utils.findRequiredViewAsType(source, R.id.carll1, "field 'carll1'", LinearLayout.class);
        target.carll2 = Utils.findRequiredViewAsType(source, R.id.carll2, "field 'carll2'", LinearLayout.class);
        // bottomimg is only a click target and has no field, so its View is kept here just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.bottomimg, "method 'viewOnclik'");
        view_bottomimg = view;
        // Debounced: taps that follow the first one before it re-enables are dropped, so a double
        // tap on shop_buy calls viewOnclik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // carll1 was already bound above as a LinearLayout field. This second lookup of the same
        // id attaches the click listener and keeps a separate reference for unbind.
        view = Utils.findRequiredView(source, R.id.carll1, "method 'viewOnclik'");
        view_carll1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.carll2, "method 'viewOnclik'");
        view_carll2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_buy, "method 'viewOnclik'");
        view_shop_buy = view;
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
        StoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind hits the check above instead of nulling
        // everything twice.
        this.target = null;

        // Field references are cleared before the listeners, and the order is free because neither
        // step reads the other.
        target.mLinearLayout = null;
        target.mRvStoreType = null;
        target.mIvStoreIcon = null;
        target.mTvStoreName = null;
        target.mTvStoreIntroduction = null;
        target.mRvStoreInfo = null;
        target.mSmartRefreshLayout = null;
        target.mTvTitle = null;
        target.mStatefulLayout = null;
        target.bottomll = null;
        target.total_price = null;
        target.delivery_price = null;
        target.carll1 = null;
        target.carll2 = null;
        // Each listener captures the activity, so removing it lets the activity be collected once
        // it is unbound.
        view_bottomimg.setOnClickListener(null);
        view_bottomimg = null;
        view_carll1.setOnClickListener(null);
        view_carll1 = null;
        view_carll2.setOnClickListener(null);
        view_carll2 = null;
        view_common_back.setOnClickListener(null);
        view_common_back = null;
        view_shop_buy.setOnClickListener(null);
        view_shop_buy = null;
    }
}
