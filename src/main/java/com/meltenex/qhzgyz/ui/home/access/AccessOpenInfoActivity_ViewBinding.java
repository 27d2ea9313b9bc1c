/*
 * ButterKnife view binding for AccessOpenInfoActivity. The constructor finds each annotated view
 * under the source view, stores it in the activity's fields and routes back-button clicks through
 * a debouncing listener to viewOnclik. unbind reverses all of this and can run only once.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class AccessOpenInfoActivity_ViewBinding implements Unbinder {
  private AccessOpenInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View viewCommonBack;

  @UiThread
  public AccessOpenInfoActivity_ViewBinding(AccessOpenInfoActivity target) {
    // With no source given, views are looked up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessOpenInfoActivity_ViewBinding(final AccessOpenInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view id is absent from the layout or has the wrong type,
    // so a layout change must keep these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_access_open_info_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_access_open_info_content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_access_open_info_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_access_open_info_type, "field 'mTvType'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_access_open_info_icon, "field 'mIvIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewCommonBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach viewOnclik.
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
    AccessOpenInfoActivity target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what AccessOpenInfoActivity's null check on mTvContent detects after
    // unbinding.
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mIvIcon = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
