/*
 * Links NetCardActivity's annotated fields to views in its layout and sends taps on six views to
 * viewOnclik. The constructor finds each view under the given root and casts it to the field's
 * type. For clickable views it installs a debouncing listener and keeps the view so that unbind
 * can detach it. unbind clears the activity's view fields and every listener, and a second call
 * throws.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class NetCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that is how a repeated unbind is detected.
   */
  private NetCardActivity target;

  /**
   * Each of the six view fields below holds one view that received a click listener, kept only so
   * that unbind can remove it.
   */
  private View view2131296661;

  private View view2131297401;

  private View view2131299286;

  private View view2131296496;

  private View view2131296656;

  private View view2131296495;

  @UiThread
  public NetCardActivity_ViewBinding(NetCardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetCardActivity_ViewBinding(final NetCardActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, and the message names the
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // Debouncing ignores a tap that arrives while an earlier debounced tap is still pending, so a
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_net_card, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_net_card_empty, "field 'mLlEmpty' and method 'viewOnclik'");
    target.mLlEmpty = Utils.castView(view, R.id.ll_net_card_empty, "field 'mLlEmpty'", RoundLinearLayout.class);
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_net_card_card_num, "field 'mTvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_net_card_replace, "field 'mTvReplace' and method 'viewOnclik'");
    target.mTvReplace = Utils.castView(view, R.id.tv_net_card_replace, "field 'mTvReplace'", TextView.class);
    view2131299286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_net_card_balance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_net_card_report_loss, "field 'mTvReportLossTitle' and method 'viewOnclik'");
    target.mTvReportLossTitle = Utils.castView(view, R.id.bt_net_card_report_loss, "field 'mTvReportLossTitle'", RoundTextView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_net_card_status, "field 'mTvStatus'", TextView.class);
    target.mTvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_net_job_status_name, "field 'mTvJobStatus'", TextView.class);
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_net_card_show, "field 'mLlShow'", RoundLinearLayout.class);
    // Back and recharge have no field, so only the listener's view is kept.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_net_card_recharge, "method 'viewOnclik'");
    view2131296495 = view;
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
    NetCardActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, which is what showStateLayout's null check
    // relies on.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mStatefulLayout = null;
    target.mLlEmpty = null;
    target.mTvCardNum = null;
    target.mTvReplace = null;
    target.mTvBalance = null;
    target.mTvReportLossTitle = null;
    target.mTvStatus = null;
    target.mTvJobStatus = null;
    target.mLlShow = null;

    // Removing the listeners stops them from calling viewOnclik on an activity that is no longer
    // bound.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131299286.setOnClickListener(null);
    view2131299286 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
  }
}
