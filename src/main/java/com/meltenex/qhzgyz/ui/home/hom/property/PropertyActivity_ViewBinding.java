/*
 * Connects PropertyActivity's annotated fields and its click handler to views in its layout, and
 * undoes that on unbind. The constructor looks up each required view by id, casts it and stores it
 * in the activity's field. It also puts a debounced click listener on the back button that
 * forwards to viewOnclik. unbind clears those fields and the listener, and it can run only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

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

public class PropertyActivity_ViewBinding implements Unbinder {
  private PropertyActivity target;

  private View commonBackView;

  @UiThread
  public PropertyActivity_ViewBinding(PropertyActivity target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyActivity_ViewBinding(final PropertyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl__property, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_property, "field 'mRecyclerView'", RecyclerView.class);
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
    PropertyActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mStatefulLayout = null;
    target.mRecyclerView = null;

    // The back view is kept in a field only so that its listener can be removed here.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
