/*
 * Binds the order detail activity's views by looking up each resource id under a root view,
 * casting the result and storing it in the activity's fields. Clicks on the seven action buttons
 * and on the back control are all routed to the activity's single viewOnclik handler through
 * debouncing listeners. Each clickable view is also kept in a private field so that unbind can
 * later detach its listener. unbind is meant to run once: it drops the target reference, nulls
 * every bound field and removes the listeners, and a second call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopOrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ShopOrderInfoActivity target;

    /**
     * The clickable views are held here only so unbind can remove their listeners; the back
     * control has no activity field, so viewBack is the only reference to it.
     */
    private View viewPay;
    private View viewDel;
    private View viewCancel;
    private View viewLogistic;
    private View viewReceive;
    private View viewRefund;
    private View viewComment;
    private View viewBack;

    @UiThread
    public ShopOrderInfoActivity_ViewBinding(ShopOrderInfoActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window content; the layout must already be inflated, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOrderInfoActivity_ViewBinding(final ShopOrderInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted text names the field in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mIvOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_shop_order_info_order_status, "field 'mIvOrderStatus'", ImageView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mTvAddressUserName = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_address_user_name, "field 'mTvAddressUserName'", TextView.class);
        target.mTvAddressUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_address_user_phone, "field 'mTvAddressUserPhone'", TextView.class);
        target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_address_detail, "field 'mTvAddressDetail'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_order_info, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_shop_order_info, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_number, "field 'mTvNumber'", TextView.class);
        target.mTvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_created_at, "field 'mTvCreatedAt'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_remark, "field 'mTvRemark'", TextView.class);
        target.mIvPickup = Utils.findRequiredViewAsType(source, R.id.iv_shop_order_info_self_pickup, "field 'mIvPickup'", ImageView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_code_num, "field 'mTvCodeNum'", TextView.class);
        target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_postage, "field 'mTvPostage'", TextView.class);
        target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_discount_money, "field 'mTvDiscountMoney'", TextView.class);
        target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_order_info_pay_amount, "field 'mTvPayAmount'", TextView.class);
        target.give_price = Utils.findRequiredViewAsType(source, R.id.give_price, "field 'give_price'", TextView.class);
        // The button is found once as a plain View and then cast, so the same lookup serves both
        // the mBtPay field and the click listener; the description names both for the error
        // message.
        view = Utils.findRequiredView(source, R.id.shop_order_info_pay, "field 'mBtPay' and method 'viewOnclik'");
        target.mBtPay = Utils.castView(view, R.id.shop_order_info_pay, "field 'mBtPay'", RoundTextView.class);
        viewPay = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a rapid double tap reaches viewOnclik only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every button forwards to the same viewOnclik with the clicked view, so the
                // activity has to tell the actions apart by view id.
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_order_info_del, "field 'mBtDel' and method 'viewOnclik'");
        target.mBtDel = Utils.castView(view, R.id.shop_order_info_del, "field 'mBtDel'", RoundTextView.class);
        viewDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_order_info_cancel, "field 'mBtCancel' and method 'viewOnclik'");
        target.mBtCancel = Utils.castView(view, R.id.shop_order_info_cancel, "field 'mBtCancel'", RoundTextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_order_info_logistic, "field 'mBtLogistic' and method 'viewOnclik'");
        target.mBtLogistic = Utils.castView(view, R.id.shop_order_info_logistic, "field 'mBtLogistic'", RoundTextView.class);
        viewLogistic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_order_info_receive, "field 'mBtReceive' and method 'viewOnclik'");
        target.mBtReceive = Utils.castView(view, R.id.shop_order_info_receive, "field 'mBtReceive'", RoundTextView.class);
        viewReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_order_info_refund, "field 'mBtRefund' and method 'viewOnclik'");
        target.mBtRefund = Utils.castView(view, R.id.shop_order_info_refund, "field 'mBtRefund'", RoundTextView.class);
        viewRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_order_info_comment, "field 'mBtComment' and method 'viewOnclik'");
        target.mBtComment = Utils.castView(view, R.id.shop_order_info_comment, "field 'mBtComment'", RoundTextView.class);
        viewComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // The button row is bound as a plain field and gets no click listener.
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_shop_order_info_btn, "field 'mLlBtn'", LinearLayout.class);
        // The back control is looked up only for its click listener; no activity field receives
        // it.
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
        // The target is copied to a local before the field is cleared, so the bound views can
        // still be nulled through it below.
        ShopOrderInfoActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first call has already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments the activity no longer holds its views, and any later use of
        // these fields from the activity sees null.
        target.mTvTitle = null;
        target.mIvOrderStatus = null;
        target.mTvOrderStatus = null;
        target.mTvAddressUserName = null;
        target.mTvAddressUserPhone = null;
        target.mTvAddressDetail = null;
        target.mRecyclerView = null;
        target.mStatefulLayout = null;
        target.mTvNumber = null;
        target.mTvCreatedAt = null;
        target.mTvRemark = null;
        target.mIvPickup = null;
        target.mTvTotalMoney = null;
        target.mTvCodeNum = null;
        target.mTvPostage = null;
        target.mTvDiscountMoney = null;
        target.mTvPayAmount = null;
        target.give_price = null;
        target.mBtPay = null;
        target.mBtDel = null;
        target.mBtCancel = null;
        target.mBtLogistic = null;
        target.mBtReceive = null;
        target.mBtRefund = null;
        target.mBtComment = null;
        target.mLlBtn = null;

        // The anonymous listeners capture the activity through target, so removing them breaks the
        // link from the views back to the activity.
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewDel.setOnClickListener(null);
        viewDel = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewLogistic.setOnClickListener(null);
        viewLogistic = null;
        viewReceive.setOnClickListener(null);
        viewReceive = null;
        viewRefund.setOnClickListener(null);
        viewRefund = null;
        viewComment.setOnClickListener(null);
        viewComment = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
