/*
 * Connects RegisterCommunityActivity's title, recycler list, stateful layout, slide bar and letter
 * text to its fields. It also routes clicks on the shared back view to viewOnclik through a
 * debouncing listener. The constructor does the lookups. unbind clears the fields and the listener
 * and throws if the bindings were already cleared.
 */
package com.meltenex.qhzgyz.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.slide.SlideBar;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class RegisterCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings cleared.
   */
  private RegisterCommunityActivity target;

  /**
   * Kept only so unbind can detach the back-view listener; the activity itself has no field for
   * it.
   */
  private View mBackView;

  @UiThread
  public RegisterCommunityActivity_ViewBinding(RegisterCommunityActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCommunityActivity_ViewBinding(final RegisterCommunityActivity target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here rather than
    // later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_register_community, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_register_community, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar_register_community, "field 'mSlideBar'", SlideBar.class);
    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_register_community_letter, "field 'mTvLetter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    mBackView = view;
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
    RegisterCommunityActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;
    target.mSlideBar = null;
    target.mTvLetter = null;

    // The listener is removed before the reference is dropped, so the back view no longer calls
    // the cleared activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
