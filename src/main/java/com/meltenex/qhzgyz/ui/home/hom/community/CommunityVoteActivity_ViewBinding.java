/*
 * Wires CommunityVoteActivity's bound fields to views found in the layout, and routes clicks on
 * the right title button, the submit button and the back button to viewOnclik through debouncing
 * listeners. The three clickable views are also kept in their own fields so unbind can remove
 * their listeners. unbind clears every bound field on the activity, and after the first call any
 * later call throws.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CommunityVoteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which uses it to detect a second unbind
   * call.
   */
  private CommunityVoteActivity target;

  /**
   * These fields keep the clickable views after binding so unbind can detach their listeners
   * without looking the views up again.
   */
  private View view2131296661;

  private View view2131299036;

  private View view2131296656;

  @UiThread
  public CommunityVoteActivity_ViewBinding(CommunityVoteActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityVoteActivity_ViewBinding(final CommunityVoteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field or method if the id is missing
    // or the view has the wrong type, rather than leaving a field null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // The right title button is both bound to mTvRight and wired for clicks, so a single lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvVoteTitle = Utils.findRequiredViewAsType(source, R.id.community_vote_title, "field 'mTvVoteTitle'", TextView.class);
    target.mTvVoteTime = Utils.findRequiredViewAsType(source, R.id.community_vote_time, "field 'mTvVoteTime'", TextView.class);
    target.mTvVoteStatus = Utils.findRequiredViewAsType(source, R.id.community_vote_status, "field 'mTvVoteStatus'", RoundTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_community_vote, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_community_vote_submit, "field 'mTvSubmit' and method 'viewOnclik'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_community_vote_submit, "field 'mTvSubmit'", RoundTextView.class);
    view2131299036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_community_vote, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_community_vote_dept_name, "field 'mTvDeptName'", TextView.class);
    // The back button is only wired for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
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
    CommunityVoteActivity target = this.target;
    // target is cleared next, so a second unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvVoteTitle = null;
    target.mTvVoteTime = null;
    target.mTvVoteStatus = null;
    target.mRecyclerView = null;
    target.mTvSubmit = null;
    target.mStatefulLayout = null;
    target.mTvDeptName = null;

    // Detaching the listeners drops the references from the views back to the activity.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131299036.setOnClickListener(null);
    view2131299036 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
