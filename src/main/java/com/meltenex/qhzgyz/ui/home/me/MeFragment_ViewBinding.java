/*
 * Finds MeFragment's header and balance views under the fragment's root view and stores them on
 * the fragment. It also wires twenty-five clickable views so each tap goes to the one viewOnclik,
 * which must tell them apart by view id. Each clickable view is kept in its own field so unbind
 * can remove its listener. unbind also nulls every stored fragment field and clears target, which
 * makes a second call throw. The constructor must be given an inflated root before the fragment
 * reads any bound field.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

/**
 * Binds MeFragment's views and routes its clicks, as the butterknife processor would have.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private MeFragment target;

  /**
   * This and every other view_ field below is assigned once in the constructor and used only by
   * unbind to detach the click listener.
   */
  private View view_tv_me_personal_set;

  private View view_tv_me_pets;

  private View view_ll_me_all_order;

  private View view_ll_me_wait_pay;

  private View view_ll_me_wait_deliver;

  private View view_ll_me_wait_receiving;

  private View view_ll_me_evaluate;

  private View view_ll_me_return;

  private View view_tv_me_coupon;

  private View view_tv_me_address;

  private View view_tv_me_car;

  private View view_tv_me_car_coupon;

  private View view_tv_me_act;

  private View view_tv_me_store;

  private View view_tv_me_auth;

  private View view_tv_me_household;

  private View view_tv_me_feedback;

  private View view_tv_me_problem;

  private View view_tv_me_system_set;

  private View view_tv_me_system_service_phone;

  private View view_qiandaoimg;

  private View view_iv_me_icon;

  private View view_ll_me_giftsbalance;

  private View view_ll_me_balance;

  private View view_tv_me_sign;

  /**
   * There is no decor-view constructor here, so the caller passes the fragment's inflated root;
   * every lookup searches only under it.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Field lookups run before any listener is attached, so a missing or mistyped view throws
    // before any click is wired.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_me_parent, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'mTvName'", TextView.class);
    target.mTvMeAddress = Utils.findRequiredViewAsType(source, R.id.tv_me_building_address, "field 'mTvMeAddress'", TextView.class);
    // The avatar must be a CircleImageView and is also wired as a click target further down, so
    // both this field and view_iv_me_icon point at the same view.
    target.mIvMeIcon = Utils.findRequiredViewAsType(source, R.id.iv_me_icon, "field 'mIvMeIcon'", CircleImageView.class);
    target.mTvMeBalance = Utils.findRequiredViewAsType(source, R.id.tv_me_balance, "field 'mTvMeBalance'", TextView.class);
    target.mTvMeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_me_intergral, "field 'mTvMeIntegral'", TextView.class);
    // The sign view must be a RoundTextView; the same id is looked up again below for clicks.
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_me_sign, "field 'mTvSign'", RoundTextView.class);
    // qiandaoimg is both a typed ImageView field here and, further down, a click target found by
    // the same id.
    target.qiandaoimg = Utils.findRequiredViewAsType(source, R.id.qiandaoimg, "field 'qiandaoimg'", ImageView.class);
    target.tv_me_giftsbalance = Utils.findRequiredViewAsType(source, R.id.tv_me_giftsbalance, "field 'tv_me_giftsbalance'", TextView.class);
    // Click targets are found with findRequiredView, which checks only that the view exists, not
    // its type, since a listener works on any View.
    view = Utils.findRequiredView(source, R.id.tv_me_personal_set, "method 'viewOnclik'");
    view_tv_me_personal_set = view;
    // The anonymous listener captures the final target, so it keeps reaching the fragment until
    // unbind removes it, even after this.target is nulled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // tv_me_pets is wired exactly like the personal settings row; adding a row takes a field, a
    // block like this one and two lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_me_pets, "method 'viewOnclik'");
    view_tv_me_pets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The local view is reused for each lookup; only the view_ field keeps the reference that
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.ll_me_all_order, "method 'viewOnclik'");
    view_ll_me_all_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_wait_pay, "method 'viewOnclik'");
    view_ll_me_wait_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_wait_deliver, "method 'viewOnclik'");
    view_ll_me_wait_deliver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_wait_receiving, "method 'viewOnclik'");
    view_ll_me_wait_receiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_evaluate, "method 'viewOnclik'");
    view_ll_me_evaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_return, "method 'viewOnclik'");
    view_ll_me_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The coupon, address and later rows follow the same three steps: find by id, keep in its
    // field, attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_me_coupon, "method 'viewOnclik'");
    view_tv_me_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_address, "method 'viewOnclik'");
    view_tv_me_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_car, "method 'viewOnclik'");
    view_tv_me_car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_car_coupon, "method 'viewOnclik'");
    view_tv_me_car_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_act, "method 'viewOnclik'");
    view_tv_me_act = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_store, "method 'viewOnclik'");
    view_tv_me_store = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The auth and household rows share the handler like the rest; the only thing that tells one
    // click from another is the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_me_auth, "method 'viewOnclik'");
    view_tv_me_auth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_household, "method 'viewOnclik'");
    view_tv_me_household = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_feedback, "method 'viewOnclik'");
    view_tv_me_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_problem, "method 'viewOnclik'");
    view_tv_me_problem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // If a row is removed from the layout, its block here and its two lines in unbind must go too,
    // or the lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_me_system_set, "method 'viewOnclik'");
    view_tv_me_system_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // findRequiredView throws an IllegalStateException naming the missing method binding when this
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_me_system_service_phone, "method 'viewOnclik'");
    view_tv_me_system_service_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Looking up the same id a second time returns the view already stored in target.qiandaoimg.
    view = Utils.findRequiredView(source, R.id.qiandaoimg, "method 'viewOnclik'");
    view_qiandaoimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Like qiandaoimg, the avatar and sign views carry both a bound field and a click listener,
    // and unbind must clear both references.
    view = Utils.findRequiredView(source, R.id.iv_me_icon, "method 'viewOnclik'");
    view_iv_me_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Both balance rows are wired here; the balance amount text itself is the separate
    // mTvMeBalance field, which has no listener.
    view = Utils.findRequiredView(source, R.id.ll_me_giftsbalance, "method 'viewOnclik'");
    view_ll_me_giftsbalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_balance, "method 'viewOnclik'");
    view_ll_me_balance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_sign, "method 'viewOnclik'");
    view_tv_me_sign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
  }

  /**
   * Call this once only; afterwards the fragment's bound fields are null and must not be touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Reading target into a local first lets the method clear the field before it nulls the
    // fragment's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the fragment's hold on the old view tree; the fragment must bind
    // again before it uses them.
    target.mLinearLayout = null;
    target.mTvName = null;
    target.mTvMeAddress = null;
    target.mIvMeIcon = null;
    target.mTvMeBalance = null;
    target.mTvMeIntegral = null;
    target.mTvSign = null;
    target.qiandaoimg = null;
    target.tv_me_giftsbalance = null;

    // Each listener is removed before its field is nulled, because afterwards nothing could reach
    // the view to detach it.
    view_tv_me_personal_set.setOnClickListener(null);
    view_tv_me_personal_set = null;
    view_tv_me_pets.setOnClickListener(null);
    view_tv_me_pets = null;
    view_ll_me_all_order.setOnClickListener(null);
    view_ll_me_all_order = null;
    view_ll_me_wait_pay.setOnClickListener(null);
    view_ll_me_wait_pay = null;
    view_ll_me_wait_deliver.setOnClickListener(null);
    view_ll_me_wait_deliver = null;
    view_ll_me_wait_receiving.setOnClickListener(null);
    view_ll_me_wait_receiving = null;
    view_ll_me_evaluate.setOnClickListener(null);
    view_ll_me_evaluate = null;
    view_ll_me_return.setOnClickListener(null);
    view_ll_me_return = null;
    view_tv_me_coupon.setOnClickListener(null);
    view_tv_me_coupon = null;
    view_tv_me_address.setOnClickListener(null);
    view_tv_me_address = null;
    view_tv_me_car.setOnClickListener(null);
    view_tv_me_car = null;
    view_tv_me_car_coupon.setOnClickListener(null);
    view_tv_me_car_coupon = null;
    view_tv_me_act.setOnClickListener(null);
    view_tv_me_act = null;
    view_tv_me_store.setOnClickListener(null);
    view_tv_me_store = null;
    view_tv_me_auth.setOnClickListener(null);
    view_tv_me_auth = null;
    view_tv_me_household.setOnClickListener(null);
    view_tv_me_household = null;
    view_tv_me_feedback.setOnClickListener(null);
    view_tv_me_feedback = null;
    view_tv_me_problem.setOnClickListener(null);
    view_tv_me_problem = null;
    view_tv_me_system_set.setOnClickListener(null);
    view_tv_me_system_set = null;
    view_tv_me_system_service_phone.setOnClickListener(null);
    view_tv_me_system_service_phone = null;
    view_qiandaoimg.setOnClickListener(null);
    view_qiandaoimg = null;
    view_iv_me_icon.setOnClickListener(null);
    view_iv_me_icon = null;
    view_ll_me_giftsbalance.setOnClickListener(null);
    view_ll_me_giftsbalance = null;
    view_ll_me_balance.setOnClickListener(null);
    view_ll_me_balance = null;
    // tv_me_sign is cleared last, in the same order the listeners were attached; the pairs do not
    // depend on each other's order.
    view_tv_me_sign.setOnClickListener(null);
    view_tv_me_sign = null;
  }
}
