/*
 * Connects PartyVoteInfoActivity's header texts, submit bar, two lists and state layout to views
 * in the layout. It also routes the back button and the submit button to the same viewOnclik,
 * which tells them apart by view id. unbind reverses all of it. Every lookup requires its view to
 * be present with the declared type, so binding fails if the layout lacks any of them.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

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

public class PartyVoteInfoActivity_ViewBinding implements Unbinder {
  private PartyVoteInfoActivity target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view2131296656;

  /**
   * Holds the submit button so that unbind can remove its listener.
   */
  private View view2131296503;

  @UiThread
  public PartyVoteInfoActivity_ViewBinding(PartyVoteInfoActivity target) {
    // Searches from the window's decor view, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyVoteInfoActivity_ViewBinding(final PartyVoteInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerViewVote = Utils.findRequiredViewAsType(source, R.id.rv_party_vote_info_vote, "field 'mRecyclerViewVote'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_party_vote_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_party_vote_info_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_party_vote_info_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_party_vote_info_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_party_vote_info_num, "field 'mTvNum'", TextView.class);
    target.mLLSubmit = Utils.findRequiredViewAsType(source, R.id.ll_party_vote_info_sumbit, "field 'mLLSubmit'", LinearLayout.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_party_vote_info, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // Repeated clicks that arrive before the first has been handled are dropped, so back calls
    // viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_party_vote_info_sumbit, "method 'viewOnclik'");
    view2131296503 = view;
    // Debouncing here means a fast double tap on submit reaches viewOnclik only once, which sends
    // the answers one time.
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
    PartyVoteInfoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws rather than touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views.
    target.mTvTitle = null;
    target.mRecyclerViewVote = null;
    target.mRecyclerView = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvNum = null;
    target.mLLSubmit = null;
    target.mStatefulLayout = null;

    // Both listeners are removed so that neither button still points at this activity after
    // unbinding.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
  }
}
