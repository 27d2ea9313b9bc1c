/*
 * Binds the activity's views to its fields and routes their clicks to viewOnclik. The constructor
 * looks up the title, list and stateful layout by id, and attaches debouncing listeners to the
 * title and back views. unbind clears those fields and listeners, and a second call throws.
 */
package com.meltenex.qhzgyz.ui.purify_water;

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

public class PurifyWaterActivity_ViewBinding implements Unbinder {
  private PurifyWaterActivity target;

  /**
   * Keeps the back view so unbind can detach its listener.
   */
  private View view2131296656;

  /**
   * Keeps the title view, which is both a bound field and a click source.
   */
  private View view2131296664;

  @UiThread
  public PurifyWaterActivity_ViewBinding(PurifyWaterActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurifyWaterActivity_ViewBinding(final PurifyWaterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails right away, with the field and method names in the error text.
    view = Utils.findRequiredView(source, R.id.common_title, "field 'mTvTitle' and method 'viewOnclik'");
    target.mTvTitle = Utils.castView(view, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view2131296664 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // a click to viewOnclik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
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
    PurifyWaterActivity target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
