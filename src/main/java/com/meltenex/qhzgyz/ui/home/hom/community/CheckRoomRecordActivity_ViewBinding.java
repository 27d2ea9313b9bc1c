/*
 * Connects CheckRoomRecordActivity's title, list, stateful layout and parent layout fields to
 * views found by id. It also sends back-button clicks to the activity's viewOnclik, and unbind
 * reverses all of this exactly once.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CheckRoomRecordActivity_ViewBinding implements Unbinder {
  private CheckRoomRecordActivity target;

  private View commonBackView;

  @UiThread
  public CheckRoomRecordActivity_ViewBinding(CheckRoomRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRoomRecordActivity_ViewBinding(final CheckRoomRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_state_layout_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_state_layout_rv, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_common_state_layout_rv_parent, "field 'mLlParent'", LinearLayout.class);
    // The back button has no field on the activity. Its view is kept only so unbind can remove the
    // click listener.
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
    CheckRoomRecordActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;
    target.mLlParent = null;

    // Detaching the listener releases the reference the anonymous listener holds to the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
