/*
 * Binds HelpManageActivity's title text, stateful layout and recycler list to views looked up by
 * id in its layout. It also sends debounced clicks on the back button to the activity's viewOnclik
 * handler. The one-argument constructor searches from the window's decor view. unbind clears these
 * fields and the listener, and a second call throws because target is already null.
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
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class HelpManageActivity_ViewBinding implements Unbinder {
  private HelpManageActivity target;

  /**
   * Holds the back button so unbind can later detach its click listener.
   */
  private View view2131296656;

  @UiThread
  public HelpManageActivity_ViewBinding(HelpManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpManageActivity_ViewBinding(final HelpManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing, so a layout
    // without one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.common_title, "field 'mTvTitle'");
    target.mTvTitle = Utils.castView(view, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sfl__property, "field 'mStatefulLayout'");
    target.mStatefulLayout = Utils.castView(view, R.id.sfl__property, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_property, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.rv_property, "field 'mRecyclerView'", RecyclerView.class);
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
    HelpManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mStatefulLayout = null;
    target.mRecyclerView = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
