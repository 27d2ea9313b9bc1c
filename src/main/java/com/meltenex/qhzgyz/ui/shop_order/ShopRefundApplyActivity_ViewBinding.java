/*
 * Connects ShopRefundApplyActivity's annotated fields and click handler to a view tree, and can
 * undo it. The constructor finds each required view by id and casts it to its field's type. The
 * four clickable views get debouncing listeners that forward to viewOnclik, and are kept in fields
 * so unbind can detach them later. unbind nulls the target and every bound field, and it can
 * succeed only once.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ShopRefundApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ShopRefundApplyActivity target;

  /**
   * These four fields keep the clickable views reachable so unbind can remove their listeners.
   */
  private View view2131297496;

  private View view2131297497;

  private View view2131296656;

  private View view2131296513;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public ShopRefundApplyActivity_ViewBinding(ShopRefundApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRefundApplyActivity_ViewBinding(final ShopRefundApplyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a view missing from the tree, or one of the wrong type, makes binding fail
    // with an exception that names the field.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_shop_refund_apply, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_shop_refund_apply_good, "field 'mRvGood'", RecyclerView.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_shop_refund_apply_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvGoodStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_apply_good_status, "field 'mTvGoodStatus'", TextView.class);
    // Both selector rows are a field and a click target, so each is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_shop_refund_apply_good_status, "field 'mLlGoodStatus' and method 'viewOnclik'");
    target.mLlGoodStatus = Utils.castView(view, R.id.ll_shop_refund_apply_good_status, "field 'mLlGoodStatus'", LinearLayout.class);
    view2131297496 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach viewOnclik, so one
    // quick double tap does not, for example, open two sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_apply_reason, "field 'mTvRefundReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_refund_apply_reason, "field 'mLlRefundReason' and method 'viewOnclik'");
    target.mLlRefundReason = Utils.castView(view, R.id.ll_shop_refund_apply_reason, "field 'mLlRefundReason'", LinearLayout.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_refund_apply_money, "field 'mTvApplyMoney'", TextView.class);
    target.mEtExplain = Utils.findRequiredViewAsType(source, R.id.et_shop_refund_apply_explain, "field 'mEtExplain'", EditText.class);
    // The back and submit views have no field, only the click handler, so they are looked up
    // without a cast.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shop_refund_apply_submit, "method 'viewOnclik'");
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call; clearing target first is what makes a repeated
   * call fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopRefundApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatefulLayout = null;
    target.mRvGood = null;
    target.mRvPicture = null;
    target.mTvTitle = null;
    target.mTvGoodStatus = null;
    target.mLlGoodStatus = null;
    target.mTvRefundReason = null;
    target.mLlRefundReason = null;
    target.mTvApplyMoney = null;
    target.mEtExplain = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
