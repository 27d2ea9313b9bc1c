/*
 * Finds the two required click views by id in the source view and attaches listeners that forward
 * each click to the fragment's viewOnclik. It keeps references to both views so that unbind can
 * detach the listeners. unbind throws IllegalStateException if called twice; otherwise it clears
 * the target, removes both listeners and drops the view references.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class AccessDataFragment_ViewBinding implements Unbinder {
  private AccessDataFragment target;

  private View view2131296315;

  private View view2131296316;

  @UiThread
  public AccessDataFragment_ViewBinding(final AccessDataFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.access_data_call, "method 'viewOnclik'");
    view2131296315 = view;
    // Butter Knife's debouncing listener can drop rapid repeat clicks before they reach
    // viewOnclik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.access_data_open, "method 'viewOnclik'");
    view2131296316 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding callbacks that still reference the
    // fragment.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
