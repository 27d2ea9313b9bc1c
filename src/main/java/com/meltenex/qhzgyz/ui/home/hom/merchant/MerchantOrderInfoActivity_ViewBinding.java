/*
 * Binds the merchant order detail screen's views into the activity's fields and routes clicks from
 * eight views to its viewOnclik method. The constructor looks up each view by id under a root
 * view, casts it to the field's declared type, and attaches a debouncing click listener where a
 * click handler is declared. Each clickable view is also kept in a field of this class. unbind may
 * be called once: it clears the activity's view fields, then detaches and drops every stored
 * listener.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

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
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MerchantOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MerchantOrderInfoActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners; the phone, receipt,
   * return, agree, refuse, refund and deliver views are also assigned to activity fields, while
   * the back view is not.
   */
  private View viewReceivingPhone;

  private View viewReceipt;

  private View viewReturn;

  private View viewAgree;

  private View viewRefuse;

  private View viewRefund;

  private View viewDeliver;

  private View viewBack;

  @UiThread
  public MerchantOrderInfoActivity_ViewBinding(MerchantOrderInfoActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOrderInfoActivity_ViewBinding(final MerchantOrderInfoActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped first so the same instance can get
    // both the typed field and the listener.
    View view;
    // Each required lookup throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_merchant_order_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvReceivingPerson = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_receiving_person, "field 'mTvReceivingPerson'", TextView.class);
    target.mTvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_receiving_address, "field 'mTvReceivingAddress'", TextView.class);
    // The description names both the field and the handler because this one view serves both;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.merchant_order_info_receiving_phone, "field 'mTvReceivingPhone' and method 'viewOnclik'");
    target.mTvReceivingPhone = Utils.castView(view, R.id.merchant_order_info_receiving_phone, "field 'mTvReceivingPhone'", TextView.class);
    viewReceivingPhone = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the current click
    // has been handled on the main thread, so a quick double tap does not call viewOnclik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view p0 to the same
        // target.viewOnclik method.
        target.viewOnclik(p0);
      }
    });
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_remarks, "field 'mTvRemarks'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_order_time, "field 'mTvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.merchant_order_info_receipt, "field 'mTvReceipt' and method 'viewOnclik'");
    // The action views are cast to RoundTextView, so the layout must use that widget for these ids
    // or the cast throws.
    target.mTvReceipt = Utils.castView(view, R.id.merchant_order_info_receipt, "field 'mTvReceipt'", RoundTextView.class);
    viewReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_order_info_return, "field 'mTvReturn' and method 'viewOnclik'");
    target.mTvReturn = Utils.castView(view, R.id.merchant_order_info_return, "field 'mTvReturn'", RoundTextView.class);
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_order_info_agree, "field 'mTvAgree' and method 'viewOnclik'");
    target.mTvAgree = Utils.castView(view, R.id.merchant_order_info_agree, "field 'mTvAgree'", RoundTextView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_order_info_refuse, "field 'mTvRefuse' and method 'viewOnclik'");
    target.mTvRefuse = Utils.castView(view, R.id.merchant_order_info_refuse, "field 'mTvRefuse'", RoundTextView.class);
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_order_info_refund, "field 'mTvRefund' and method 'viewOnclik'");
    target.mTvRefund = Utils.castView(view, R.id.merchant_order_info_refund, "field 'mTvRefund'", RoundTextView.class);
    viewRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_order_info_deliver, "field 'mTvDeliver' and method 'viewOnclik'");
    target.mTvDeliver = Utils.castView(view, R.id.merchant_order_info_deliver, "field 'mTvDeliver'", RoundTextView.class);
    viewDeliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // These refund and reject views take no click handler, so they are looked up and typed in one
    // step and no extra reference is kept.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_merchant_order_info, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_merchant_order_info_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_refund_reason, "field 'mTvRefundReason'", TextView.class);
    target.mTvRefundComment = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_refund_comment, "field 'mTvRefundComment'", TextView.class);
    target.mTvRefundType = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_refund_type, "field 'mTvRefundType'", TextView.class);
    target.mTvOrderRefundStatus = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_refund_order_status, "field 'mTvOrderRefundStatus'", TextView.class);
    target.mTvRefundTime = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_refund_time, "field 'mTvRefundTime'", TextView.class);
    target.mRvRefundPicture = Utils.findRequiredViewAsType(source, R.id.rv_merchant_order_info_picture, "field 'mRvRefundPicture'", RecyclerView.class);
    target.mLlRefund = Utils.findRequiredViewAsType(source, R.id.ll_merchant_order_info_refund, "field 'mLlRefund'", LinearLayout.class);
    target.mLlReject = Utils.findRequiredViewAsType(source, R.id.ll_merchant_order_info_reject, "field 'mLlReject'", LinearLayout.class);
    target.mTvRejectReason = Utils.findRequiredViewAsType(source, R.id.merchant_order_info_reject_reason, "field 'mTvRejectReason'", TextView.class);
    // The back view is bound only for its click and no activity field receives it, which is why
    // the description mentions just the method.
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
    MerchantOrderInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field writes, so a repeat call is rejected even if a later line
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; activity code that runs
    // after unbind sees these fields as null.
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mTvTotalMoney = null;
    target.mTvReceivingPerson = null;
    target.mTvReceivingAddress = null;
    target.mTvReceivingPhone = null;
    target.mTvRemarks = null;
    target.mTvUserName = null;
    target.mTvOrderNumber = null;
    target.mTvOrderTime = null;
    target.mTvReceipt = null;
    target.mTvReturn = null;
    target.mTvAgree = null;
    target.mTvRefuse = null;
    target.mTvRefund = null;
    target.mTvDeliver = null;
    target.mStatefulLayout = null;
    target.mLlParent = null;
    target.mTvRefundReason = null;
    target.mTvRefundComment = null;
    target.mTvRefundType = null;
    target.mTvOrderRefundStatus = null;
    target.mTvRefundTime = null;
    target.mRvRefundPicture = null;
    target.mLlRefund = null;
    target.mLlReject = null;
    target.mTvRejectReason = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and the stored view is then dropped.
    viewReceivingPhone.setOnClickListener(null);
    viewReceivingPhone = null;
    viewReceipt.setOnClickListener(null);
    viewReceipt = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewRefund.setOnClickListener(null);
    viewRefund = null;
    viewDeliver.setOnClickListener(null);
    viewDeliver = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
