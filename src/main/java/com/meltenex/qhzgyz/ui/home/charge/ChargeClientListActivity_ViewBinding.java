/*
 * Binds ChargeClientListActivity's annotated fields to views found under a source view and sends
 * clicks on the title, the right-hand text and the back button to viewOnclik. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the fields and removes the
 * listeners, and it works only once.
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

public class ChargeClientListActivity_ViewBinding implements Unbinder {
  private ChargeClientListActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners afterwards.
   */
  private View commonTitleView;
  private View commonRightView;
  private View commonBackView;

  @UiThread
  public ChargeClientListActivity_ViewBinding(ChargeClientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeClientListActivity_ViewBinding(final ChargeClientListActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: a missing id throws, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.common_title, "field 'mTvTitle' and method 'viewOnclik'");
    target.mTvTitle = Utils.castView(view, R.id.common_title, "field 'mTvTitle'", TextView.class);
    commonTitleView = view;
    // A debouncing listener ignores rapid repeated clicks, so a double tap does not open the
    // station picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The list and the state layout get fields only and no click handler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
    // The back button has no field, only a click binding, so it is kept just in commonBackView.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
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
    ChargeClientListActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing the bindings
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    commonTitleView.setOnClickListener(null);
    commonTitleView = null;
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
