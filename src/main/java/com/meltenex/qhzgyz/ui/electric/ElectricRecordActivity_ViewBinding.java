/*
 * Connects the title, recycler view and refresh layout of an ElectricRecordActivity and sends
 * clicks on the common_back view to its viewOnclik. unbind clears those fields and the listener,
 * and it can succeed only once.
 */
package com.meltenex.qhzgyz.ui.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class ElectricRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call throws because of it.
   */
  private ElectricRecordActivity target;

  private View view7f090190;

  @UiThread
  public ElectricRecordActivity_ViewBinding(ElectricRecordActivity target) {
    // Looks up views in the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricRecordActivity_ViewBinding(final ElectricRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090190 = view;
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
    ElectricRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // The listener captures the activity, so it is removed to release that reference.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
