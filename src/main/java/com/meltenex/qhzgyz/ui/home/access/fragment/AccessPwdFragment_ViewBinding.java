/*
 * Binds AccessPwdFragment's two password text views and routes clicks on its record and create
 * views to viewOnclik. The constructor looks each view up by id in the inflated layout. It keeps
 * the two clickable views in view2131298864 and view2131298863 so that unbind can detach their
 * listeners.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class AccessPwdFragment_ViewBinding implements Unbinder {
  private AccessPwdFragment target;

  private View view2131298864;

  private View view2131298863;

  @UiThread
  public AccessPwdFragment_ViewBinding(final AccessPwdFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPwdDisposable = Utils.findRequiredViewAsType(source, R.id.tv_access_pwd_disposable, "field 'mTvPwdDisposable'", TextView.class);
    target.mTvPwdUrgent = Utils.findRequiredViewAsType(source, R.id.tv_access_pwd_disposable_urgent, "field 'mTvPwdUrgent'", TextView.class);
    // Both listeners pass the clicked view through, so viewOnclik tells the two buttons apart by
    // id.
    view = Utils.findRequiredView(source, R.id.tv_access_pwd_disposable_record, "method 'viewOnclik'");
    view2131298864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_access_pwd_disposable_create, "method 'viewOnclik'");
    view2131298863 = view;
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
    AccessPwdFragment target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPwdDisposable = null;
    target.mTvPwdUrgent = null;

    // Removing the listeners stops clicks from reaching the fragment after its view fields have
    // been nulled.
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
    view2131298863.setOnClickListener(null);
    view2131298863 = null;
  }
}
