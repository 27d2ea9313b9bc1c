/*
 * Connects a McCommunitySelectActivity to its layout. The constructor finds the title text, the
 * recycler view and the stateful layout by id and writes them into the activity. It then makes the
 * back and submit views call the activity's viewOnclik through debounced listeners. unbind clears
 * those fields and detaches both listeners, and calling it a second time throws.
 */
package com.meltenex.qhzgyz.ui.merchant;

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

public class McCommunitySelectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is how a repeated unbind is detected.
   */
  private McCommunitySelectActivity target;

  /**
   * Holds the common_back view so its listener can be removed later.
   */
  private View view2131296656;

  /**
   * Holds the mc_community_select_submit view for the same reason.
   */
  private View view2131297608;

  @UiThread
  public McCommunitySelectActivity_ViewBinding(McCommunitySelectActivity target) {
    // Searches the decor view of the activity's window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McCommunitySelectActivity_ViewBinding(final McCommunitySelectActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an error that names the field given in the
    // quoted text, instead of leaving the field null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mc_community_select, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_mc_community_select, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // Ignores a click that comes before the previous one has been handled, so one quick double tap
    // runs viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_community_select_submit, "method 'viewOnclik'");
    view2131297608 = view;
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
    McCommunitySelectActivity target = this.target;
    // The binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Detaching the listener drops the view's reference to the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
  }
}
