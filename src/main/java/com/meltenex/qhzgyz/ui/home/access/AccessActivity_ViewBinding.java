/*
 * Binds the views of an AccessActivity into its fields and wires click handling, then undoes both
 * on unbind. The constructor looks up each view by id under a root view and stores it on the
 * activity. For eight clickable views it also keeps its own reference so unbind can detach the
 * listener later. Every listener forwards to the activity's single viewOnclik method with the
 * clicked view, so that method must tell the sources apart. unbind may run at most once after
 * construction, and it clears both the activity fields and the listeners.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

public class AccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AccessActivity target;

  /**
   * Each of these eight fields holds a clickable view only so unbind can remove its listener;
   * three of them (back, open and the community row) have no matching activity field.
   */
  private View view2131296661;

  private View view2131298849;

  private View view2131298854;

  private View view2131298866;

  private View view2131298856;

  private View view2131296656;

  private View view2131298857;

  private View view2131297241;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public AccessActivity_ViewBinding(AccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessActivity_ViewBinding(final AccessActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also fills an activity field.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a TextView, so a layout change fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    view2131296661 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; the anonymous class captures
    // target, which is why unbind must clear every listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_access_icon, "field 'mIvIcon'", ShapedImageView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_access_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_access_community_name, "field 'mTvCommunityName'", TextView.class);
    target.mTvCommunityAddress = Utils.findRequiredViewAsType(source, R.id.tv_access_community_address, "field 'mTvCommunityAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_access_admin, "field 'mTvAccessAdmin' and method 'viewOnclik'");
    target.mTvAccessAdmin = Utils.castView(view, R.id.tv_access_admin, "field 'mTvAccessAdmin'", TextView.class);
    view2131298849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_access_guard, "field 'mTvAccessGuard' and method 'viewOnclik'");
    target.mTvAccessGuard = Utils.castView(view, R.id.tv_access_guard, "field 'mTvAccessGuard'", TextView.class);
    view2131298854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_access_video, "field 'mTvAccessVideo' and method 'viewOnclik'");
    target.mTvAccessVideo = Utils.castView(view, R.id.tv_access_video, "field 'mTvAccessVideo'", TextView.class);
    view2131298866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_access_manage, "field 'mTvAccessManage' and method 'viewOnclik'");
    target.mTvAccessManage = Utils.castView(view, R.id.tv_access_manage, "field 'mTvAccessManage'", TextView.class);
    view2131298856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The remaining three views get only a listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_access_open, "method 'viewOnclik'");
    view2131298857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_access_community, "method 'viewOnclik'");
    view2131297241 = view;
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
    AccessActivity target = this.target;
    // Nulling target first makes any second call fail here instead of dereferencing the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvIcon = null;
    target.mLlParent = null;
    target.mTvCommunityName = null;
    target.mTvCommunityAddress = null;
    target.mTvAccessAdmin = null;
    target.mTvAccessGuard = null;
    target.mTvAccessVideo = null;
    target.mTvAccessManage = null;

    // Detaching each listener drops the view's reference to the captured activity before the
    // stored view itself is released.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131298849.setOnClickListener(null);
    view2131298849 = null;
    view2131298854.setOnClickListener(null);
    view2131298854 = null;
    view2131298866.setOnClickListener(null);
    view2131298866 = null;
    view2131298856.setOnClickListener(null);
    view2131298856 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298857.setOnClickListener(null);
    view2131298857 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
  }
}
