/*
 * Connects a McCategorySelectActivity to its layout. The constructor finds the title text, the
 * labels view and the stateful layout by id and stores them in the activity's fields. It then puts
 * debounced click listeners on the back and submit views, and both listeners call the activity's
 * viewOnclik. unbind undoes this by clearing those fields and removing both listeners, and it can
 * succeed only once for each binding.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.labels.LabelsView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class McCategorySelectActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Setting it to null also marks the binding as
   * already released.
   */
  private McCategorySelectActivity target;

  /**
   * The view found under common_back, kept so unbind can remove its listener.
   */
  private View view2131296656;

  /**
   * The view found under mc_category_select_submit, kept for the same reason.
   */
  private View view2131297605;

  @UiThread
  public McCategorySelectActivity_ViewBinding(McCategorySelectActivity target) {
    // With no root given, the lookup searches the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McCategorySelectActivity_ViewBinding(final McCategorySelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // field is never left null. The quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mLabelsView = Utils.findRequiredViewAsType(source, R.id.label_mc_category_select, "field 'mLabelsView'", LabelsView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_mc_category_select, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // This listener ignores a click that comes before the previous one has been handled, so a
    // quick double tap reaches viewOnclik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mc_category_select_submit, "method 'viewOnclik'");
    view2131297605 = view;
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
    McCategorySelectActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLabelsView = null;
    target.mStatefulLayout = null;

    // Removing the listener stops the view from holding the activity through the listener object.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
  }
}
