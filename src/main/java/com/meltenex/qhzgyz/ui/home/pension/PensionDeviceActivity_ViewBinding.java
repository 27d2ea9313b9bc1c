/*
 * Binds PensionDeviceActivity's title, RecyclerView and StatefulLayout, wires the back button to
 * viewOnclik through a debouncing listener, and clears all of it on unbind. Each required view
 * must exist with its declared type or binding throws. A second unbind throws
 * IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.pension;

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

public class PensionDeviceActivity_ViewBinding implements Unbinder {
  private PensionDeviceActivity target;

  private View view2131296656;

  @UiThread
  public PensionDeviceActivity_ViewBinding(PensionDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionDeviceActivity_ViewBinding(final PensionDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // init configures both mRecyclerView and mStatefulLayout, so these bindings must be done
    // before init runs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pension_device, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_pension_device, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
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
    PensionDeviceActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // button would otherwise keep.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
