/*
 * Binds CommitteePersonnelActivity's title, RecyclerView and refresh layout as required views. It
 * routes the back button to viewOnclik through a debouncing listener. unbind nulls those fields
 * and removes the listener, and throws if it is called a second time.
 */
package com.meltenex.qhzgyz.ui.nc;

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

public class CommitteePersonnelActivity_ViewBinding implements Unbinder {
  private CommitteePersonnelActivity target;

  private View view2131296656;

  @UiThread
  public CommitteePersonnelActivity_ViewBinding(CommitteePersonnelActivity target) {
    // The lookup root is the decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteePersonnelActivity_ViewBinding(final CommitteePersonnelActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh, "field 'mRecyclerView'", RecyclerView.class);
    // Because unbind clears this field, refreshLayout skips finishing the animations for responses
    // that arrive after unbind.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteePersonnelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listener keeps the back view from calling into the activity once the bindings
    // are cleared.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
