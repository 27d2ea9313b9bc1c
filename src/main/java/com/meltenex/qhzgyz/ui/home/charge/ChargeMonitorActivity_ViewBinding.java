/*
 * Binds ChargeMonitorActivity's title, list and state layout fields and sends back-button clicks
 * to viewOnclik. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the three fields, detaches the back listener and throws if it is called again.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ChargeMonitorActivity_ViewBinding implements Unbinder {
  private ChargeMonitorActivity target;

  private View commonBackView;

  @UiThread
  public ChargeMonitorActivity_ViewBinding(ChargeMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeMonitorActivity_ViewBinding(final ChargeMonitorActivity target, View source) {
    this.target = target;

    View view;
    // Each of these views is required and type-checked, so the layout must contain all three ids
    // with matching view classes.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_charge_monitor, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.srl_charge_monitor, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back button is bound for clicks only, and the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach viewOnclik.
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
    ChargeMonitorActivity target = this.target;
    // Nulling target at the start means any second call sees null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
