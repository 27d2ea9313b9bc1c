/*
 * Binds MGoodCategoryActivity's title, both category lists and the stateful layout by id, and
 * routes clicks on common_back to viewOnclick through a debouncing listener. unbind clears those
 * fields and detaches the click listener, and a second call throws IllegalStateException.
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

public class MGoodCategoryActivity_ViewBinding implements Unbinder {
  private MGoodCategoryActivity target;

  private View viewCommonBack;

  @UiThread
  public MGoodCategoryActivity_ViewBinding(MGoodCategoryActivity target) {
    // Searches for every id in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MGoodCategoryActivity_ViewBinding(final MGoodCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_m_good_category_left, "field 'mRvLeft'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_m_good_category, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_m_good_category_right, "field 'mRvRight'", RecyclerView.class);
    // common_back has no field; the view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclick'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MGoodCategoryActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvLeft = null;
    target.mStatefulLayout = null;
    target.mRvRight = null;

    // After this, back clicks no longer reach the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
