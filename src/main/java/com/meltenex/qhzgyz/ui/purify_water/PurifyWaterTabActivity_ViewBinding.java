/*
 * Wires the views of PurifyWaterTabActivity to its annotated fields and its back control to
 * viewOnclik, and undoes both in unbind. The binding must be created after the activity's layout
 * is set, because every lookup is required and fails when an id is missing.
 */
package com.meltenex.qhzgyz.ui.purify_water;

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
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PurifyWaterTabActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private PurifyWaterTabActivity target;

  /**
   * Kept so that unbind can detach the click listener attached here.
   */
  private View view2131296656;

  @UiThread
  public PurifyWaterTabActivity_ViewBinding(PurifyWaterTabActivity target) {
    // Searches from the window's decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurifyWaterTabActivity_ViewBinding(final PurifyWaterTabActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_state_layout_rv_parent, "field 'mLlParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // Debounced listener: extra taps that arrive before the main thread has handled the first one
    // are dropped.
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
    PurifyWaterTabActivity target = this.target;
    // A second call to unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;
    target.mLlParent = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
