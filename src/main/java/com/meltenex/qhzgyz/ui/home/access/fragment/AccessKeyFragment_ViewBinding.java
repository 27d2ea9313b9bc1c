/*
 * Connects AccessKeyFragment to its layout. The constructor looks up the list and parent views by
 * id into the fragment's fields and routes taps on the header button to viewOnclik through a
 * debouncing listener. unbind clears those fields and the listener and may run only once.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class AccessKeyFragment_ViewBinding implements Unbinder {
  private AccessKeyFragment target;

  /**
   * Kept so that unbind can remove the click listener from the header button.
   */
  private View view2131298855;

  @UiThread
  public AccessKeyFragment_ViewBinding(final AccessKeyFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_access_key, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_access_key, "field 'mLlParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_access_key, "method 'viewOnclik'");
    view2131298855 = view;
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
    AccessKeyFragment target = this.target;
    // Clearing target marks this binding as used, which is why a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlParent = null;

    view2131298855.setOnClickListener(null);
    view2131298855 = null;
  }
}
