/*
 * Connects ActCommentActivity's annotated fields and click handler to views found under a root
 * view, and undoes this in unbind. The constructor looks up each required view by id and assigns
 * it to the activity's field. It then puts debouncing click listeners on the back and add buttons,
 * and both forward to viewOnclik. The two view fields keep those buttons so unbind can detach
 * their listeners. unbind clears target, so a second call throws.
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
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class ActCommentActivity_ViewBinding implements Unbinder {
  private ActCommentActivity target;

  private View view2131296656;

  private View view2131296369;

  @UiThread
  public ActCommentActivity_ViewBinding(ActCommentActivity target) {
    // Uses the activity's window decor view as the root, so the lookups search the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCommentActivity_ViewBinding(final ActCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing or the view has another type, and its
    // message names the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTitle'", TextView.class);
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_comment_title, "field 'mTvCommentTitle'", TextView.class);
    target.mTvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_act_comment_time, "field 'mTvCommentTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_act_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_act_comment, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // The same viewOnclik handles both buttons and switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_act_comment, "method 'viewOnclik'");
    view2131296369 = view;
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
    ActCommentActivity target = this.target;
    // Guards against unbinding twice, since target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvCommentTitle = null;
    target.mTvCommentTime = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listeners leaves the buttons with no reference to the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
