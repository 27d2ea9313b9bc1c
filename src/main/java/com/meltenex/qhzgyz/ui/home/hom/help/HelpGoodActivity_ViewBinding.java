/*
 * Binds HelpGoodActivity's title text, recycler list and refresh layout to views looked up by id
 * in its layout. It also sends debounced clicks on the back button to the activity's viewOnclik
 * handler. The one-argument constructor searches from the window's decor view. unbind clears the
 * three fields and the click listener, and it may run only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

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

public class HelpGoodActivity_ViewBinding implements Unbinder {
  private HelpGoodActivity target;

  /**
   * Holds the back button so unbind can later detach its click listener.
   */
  private View view2131296656;

  @UiThread
  public HelpGoodActivity_ViewBinding(HelpGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpGoodActivity_ViewBinding(final HelpGoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing, so a layout
    // without one of these views fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.common_title, "field 'mTvTitle'");
    target.mTvTitle = Utils.castView(view, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_rem_good, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.rv_rem_good, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.srl_rem_good, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = Utils.castView(view, R.id.srl_rem_good, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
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
    HelpGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call fail the null check above.
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
