/*
 * Binds IdeaHistoryInfoActivity's three TextView fields to views by id and clears them on unbind.
 * The screen has no click handlers, so unbind only nulls fields. The one-argument constructor
 * searches the window decor view.
 */
package com.meltenex.qhzgyz.ui.home.me.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class IdeaHistoryInfoActivity_ViewBinding implements Unbinder {
  private IdeaHistoryInfoActivity target;

  @UiThread
  public IdeaHistoryInfoActivity_ViewBinding(IdeaHistoryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdeaHistoryInfoActivity_ViewBinding(IdeaHistoryInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field, if the id is missing or the view is not a
    // TextView.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.idea_history_info_content, "field 'mTvContent'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.idea_history_info_reply, "field 'mTvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdeaHistoryInfoActivity target = this.target;
    // Guards against a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.mTvContent = null;
    target.mTvReply = null;
  }
}
