/*
 * Wires CommitteeVoteActivity's ten bound view fields and its back-button handler to the views
 * under a root, and clears them on unbind. The one-argument constructor searches from the activity
 * window's decor view. Each findRequiredViewAsType fails if the id is absent or the view has
 * another type. A layout missing any of these ids therefore fails during binding, not later in
 * init. The back control's listener is debounced and forwards to viewOnclik; the view is kept in
 * view7f090096 so unbind can detach it.
 */
package com.meltenex.qhzgyz.ui.nc;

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

public class CommitteeVoteActivity_ViewBinding implements Unbinder {
  private CommitteeVoteActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view7f090096;

  @UiThread
  public CommitteeVoteActivity_ViewBinding(CommitteeVoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeVoteActivity_ViewBinding(final CommitteeVoteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_committee_vote_title, "field 'mTvInfoTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_committee_vote_content, "field 'mTvContent'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_committee_vote_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_committee_vote_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_committee_vote_count, "field 'mTvCount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_committee_vote_status, "field 'mTvStatus'", TextView.class);
    target.mRvVote = Utils.findRequiredViewAsType(source, R.id.rv_committee_vote, "field 'mRvVote'", RecyclerView.class);
    target.mRvVoteD = Utils.findRequiredViewAsType(source, R.id.rv_committee_voted, "field 'mRvVoteD'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_committee_vote, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view7f090096 = view;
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
    CommitteeVoteActivity target = this.target;
    // A second call throws, because the first nulls target. Besides clearing the fields, unbind
    // removes the listener on view7f090096.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvInfoTitle = null;
    target.mTvContent = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvCount = null;
    target.mTvStatus = null;
    target.mRvVote = null;
    target.mRvVoteD = null;
    target.mStatefulLayout = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
