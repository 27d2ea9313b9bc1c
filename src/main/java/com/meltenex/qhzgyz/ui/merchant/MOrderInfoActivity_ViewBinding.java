/*
 * Binds MOrderInfoActivity's views into its fields and routes clicks from nine views to its single
 * viewOnclik method. The constructor looks up each required view from a root view, casts it,
 * stores it on the activity and, for clickable views, keeps a private reference and attaches a
 * debouncing listener. unbind reverses this: it clears every activity field, removes each listener
 * and drops the private references. The two calls must come in that order, and unbind may run only
 * once because it uses the cleared target as its marker.
 */
package com.meltenex.qhzgyz.ui.merchant;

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

/**
 * Holds the bound activity plus the clickable views, so unbinding can detach exactly the listeners
 * it attached.
 */
public class MOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private MOrderInfoActivity target;

  /**
   * These nine references exist only so unbind can remove the listeners; the activity does not
   * receive them.
   */
  private View mAddressPhoneView;
  private View mUpdateMoneyView;
  private View mOrderTakeView;
  private View mReturnView;
  private View mDeliverView;
  private View mRejectRefundView;
  private View mAgreeRefundView;
  private View mRefundMoneyView;
  private View mCommonBackView;

  @UiThread
  public MOrderInfoActivity_ViewBinding(MOrderInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the window; otherwise the required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MOrderInfoActivity_ViewBinding(final MOrderInfoActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each view that is both stored and clickable, so the same
    // instance gets the field, the private reference and the listener.
    View view;
    // Each required lookup throws IllegalStateException, naming the field in the given
    // description, if the id is missing or the view is not of the stated class.
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_m_order_info_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_m_order_info_good, "field 'mRvGood'", RecyclerView.class);
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_buyer_name, "field 'mTvBuyerName'", TextView.class);
    target.mTvBuyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_buyer_phone, "field 'mTvBuyerPhone'", TextView.class);
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_address_name, "field 'mTvAddressName'", TextView.class);
    // Clickable views are looked up untyped first and cast separately, because the untyped view is
    // also kept in a private field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_m_order_info_address_phone, "field 'mTvAddressPhone' and method 'viewOnclik'");
    target.mTvAddressPhone = Utils.castView(view, R.id.tv_m_order_info_address_phone, "field 'mTvAddressPhone'", TextView.class);
    mAddressPhoneView = view;
    // DebouncingOnClickListener ignores a second click posted before the main thread resets its
    // shared flag, so a quick double tap calls viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method, which must tell the buttons apart by
        // the clicked view's id.
        target.viewOnclik(p0);
      }
    });
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_remark, "field 'mTvRemark'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
    target.mTvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_pay_status, "field 'mTvPayStatus'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_pay_type, "field 'mTvPayType'", TextView.class);
    target.mLlPayType = Utils.findRequiredViewAsType(source, R.id.ll_m_order_info_pay_type, "field 'mLlPayType'", LinearLayout.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_total_integral, "field 'mTvTotalIntegral'", TextView.class);
    target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_postage, "field 'mTvPostage'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mIvSelfPickup = Utils.findRequiredViewAsType(source, R.id.iv_m_order_info_self_pickup, "field 'mIvSelfPickup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_m_order_info_update_money, "field 'mBtUpdateMoney' and method 'viewOnclik'");
    // The action buttons are cast to RoundTextView, so the layout must declare that class for
    // these ids or castView throws.
    target.mBtUpdateMoney = Utils.castView(view, R.id.bt_m_order_info_update_money, "field 'mBtUpdateMoney'", RoundTextView.class);
    mUpdateMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_m_order_info_order_take, "field 'mBtOrderTake' and method 'viewOnclik'");
    target.mBtOrderTake = Utils.castView(view, R.id.bt_m_order_info_order_take, "field 'mBtOrderTake'", RoundTextView.class);
    mOrderTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // This id does not follow the button naming of its neighbours, but it is bound and wired the
    // same way.
    view = Utils.findRequiredView(source, R.id.merchant_order_info_return, "field 'mTvReturn' and method 'viewOnclik'");
    target.mTvReturn = Utils.castView(view, R.id.merchant_order_info_return, "field 'mTvReturn'", RoundTextView.class);
    mReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_m_order_info_deliver, "field 'mBtDeliver' and method 'viewOnclik'");
    target.mBtDeliver = Utils.castView(view, R.id.bt_m_order_info_deliver, "field 'mBtDeliver'", RoundTextView.class);
    mDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_m_order_info_reject_refund, "field 'mBtRejectRefund' and method 'viewOnclik'");
    target.mBtRejectRefund = Utils.castView(view, R.id.bt_m_order_info_reject_refund, "field 'mBtRejectRefund'", RoundTextView.class);
    mRejectRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_m_order_info_agree_refund, "field 'mBtAgreeRefund' and method 'viewOnclik'");
    target.mBtAgreeRefund = Utils.castView(view, R.id.bt_m_order_info_agree_refund, "field 'mBtAgreeRefund'", RoundTextView.class);
    mAgreeRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_m_order_info_refund_money, "field 'mBtRefundMoney' and method 'viewOnclik'");
    target.mBtRefundMoney = Utils.castView(view, R.id.bt_m_order_info_refund_money, "field 'mBtRefundMoney'", RoundTextView.class);
    mRefundMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The rest of these views, from here through the refund block, are bound without any click
    // handling.
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_m_order_info_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_m_order_info, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_refund_reason, "field 'mTvRefundReason'", TextView.class);
    target.mTvRefundComment = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_refund_comment, "field 'mTvRefundComment'", TextView.class);
    target.mTvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_refund_type, "field 'mTvRefundType'", TextView.class);
    target.give_price = Utils.findRequiredViewAsType(source, R.id.give_price, "field 'give_price'", TextView.class);
    target.mTvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_refund_time, "field 'mTvRefundTime'", TextView.class);
    target.mRvRefundPicture = Utils.findRequiredViewAsType(source, R.id.rv_m_order_info_refund_picture, "field 'mRvRefundPicture'", RecyclerView.class);
    target.mTvRefundAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_refund_audit_status, "field 'mTvRefundAuditStatus'", TextView.class);
    target.mTvRefundAuditComment = Utils.findRequiredViewAsType(source, R.id.tv_m_order_info_refund_audit_comment, "field 'mTvRefundAuditComment'", TextView.class);
    target.mLlRefund = Utils.findRequiredViewAsType(source, R.id.ll_m_order_info_refund, "field 'mLlRefund'", LinearLayout.class);
    target.mLlRefundAuditComment = Utils.findRequiredViewAsType(source, R.id.ll_m_order_info_refund_audit_comment, "field 'mLlRefundAuditComment'", LinearLayout.class);
    // The back view has no field on the activity; this lookup only attaches the click route, and
    // the reference is kept for removal.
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
    // Copying to a local and clearing the field first makes a second unbind call hit the exception
    // instead of running twice.
    MOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them later
    // gets a NullPointerException.
    target.mLlParent = null;
    target.mTvTitle = null;
    target.mRvGood = null;
    target.mTvBuyerName = null;
    target.mTvBuyerPhone = null;
    target.mTvAddressName = null;
    target.mTvAddressPhone = null;
    target.mTvAddressDetail = null;
    target.mTvRemark = null;
    target.mTvOrderNumber = null;
    target.mTvOrderCreateTime = null;
    target.mTvPayStatus = null;
    target.mTvPayType = null;
    target.mLlPayType = null;
    target.mTvTotalMoney = null;
    target.mTvTotalIntegral = null;
    target.mTvPostage = null;
    target.mTvDiscountMoney = null;
    target.mTvPayAmount = null;
    target.mIvSelfPickup = null;
    target.mBtUpdateMoney = null;
    target.mBtOrderTake = null;
    target.mTvReturn = null;
    target.mBtDeliver = null;
    target.mBtRejectRefund = null;
    target.mBtAgreeRefund = null;
    target.mBtRefundMoney = null;
    target.mLlBtn = null;
    target.mStatefulLayout = null;
    target.mTvRefundReason = null;
    target.mTvRefundComment = null;
    target.mTvRefundType = null;
    target.give_price = null;
    target.mTvRefundTime = null;
    target.mRvRefundPicture = null;
    target.mTvRefundAuditStatus = null;
    target.mTvRefundAuditComment = null;
    target.mLlRefund = null;
    target.mLlRefundAuditComment = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the final target activity.
    mAddressPhoneView.setOnClickListener(null);
    mAddressPhoneView = null;
    mUpdateMoneyView.setOnClickListener(null);
    mUpdateMoneyView = null;
    mOrderTakeView.setOnClickListener(null);
    mOrderTakeView = null;
    mReturnView.setOnClickListener(null);
    mReturnView = null;
    mDeliverView.setOnClickListener(null);
    mDeliverView = null;
    mRejectRefundView.setOnClickListener(null);
    mRejectRefundView = null;
    mAgreeRefundView.setOnClickListener(null);
    mAgreeRefundView = null;
    mRefundMoneyView.setOnClickListener(null);
    mRefundMoneyView = null;
    mCommonBackView.setOnClickListener(null);
    mCommonBackView = null;
  }
}
