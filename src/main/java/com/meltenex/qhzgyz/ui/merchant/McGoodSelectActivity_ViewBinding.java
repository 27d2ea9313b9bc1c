/*
 * Connects a McGoodSelectActivity to its layout. The constructor finds the title text, the
 * recycler view and the SmartRefreshLayout by id and stores them in the activity. It then attaches
 * debounced listeners so that the back and submit views call viewOnclik. unbind clears the three
 * fields and removes both listeners, and it throws if the binding was already released.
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
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class McGoodSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is caught.
   */
  private McGoodSelectActivity target;

  /**
   * The common_back view, kept so its listener can be removed.
   */
  private View view2131296656;

  /**
   * The mc_good_select_submit view, kept for the same reason.
   */
  private View view2131297614;

  @UiThread
  public McGoodSelectActivity_ViewBinding(McGoodSelectActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McGoodSelectActivity_ViewBinding(final McGoodSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws an error naming the quoted field if the id is missing or has the wrong type, so the
    // fields are never bound to null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_good_select_submit, "method 'viewOnclik'");
    view2131297614 = view;
    // Ignores a click that comes before the previous one has been handled, so a fast double tap on
    // submit runs once.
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
    McGoodSelectActivity target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Clearing the listener removes the view's hold on the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
  }
}
