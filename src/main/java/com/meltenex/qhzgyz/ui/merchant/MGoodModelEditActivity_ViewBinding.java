/*
 * Connects MGoodModelEditActivity to its layout. The constructor finds the title, right button,
 * name field, spec list and stateful layout in the source view and assigns them to the activity's
 * fields. It also attaches debouncing click listeners on the right, back and add-spec views, and
 * all of them forward to viewOnclik. unbind clears those fields and listeners, and a second call
 * throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MGoodModelEditActivity_ViewBinding implements Unbinder {
  private MGoodModelEditActivity target;

  private View commonRightView;

  private View commonBackView;

  private View addSpecView;

  @UiThread
  public MGoodModelEditActivity_ViewBinding(MGoodModelEditActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MGoodModelEditActivity_ViewBinding(final MGoodModelEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click target, so it is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_m_good_model_edit_name, "field 'mEtName'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_m_good_model_edit_spec, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_m_good_model_edit, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_m_good_model_edit_add_spec, "method 'viewOnclik'");
    addSpecView = view;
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
    MGoodModelEditActivity target = this.target;
    // target is set to null before clearing, so a repeated unbind fails with the exception instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtName = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Removing the listeners stops the views from reaching the activity through their click
    // callbacks after unbind.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    addSpecView.setOnClickListener(null);
    addSpecView = null;
  }
}
