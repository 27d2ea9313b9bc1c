/*
 * Connects AccessPwdRecordActivity's annotated view fields and click handler to views found under
 * a given root, and undoes that in unbind. The constructor fills the three view fields and puts a
 * debouncing listener on the back button that forwards to viewOnclik. unbind clears those fields
 * and the listener, and works only once.
 */
package com.meltenex.qhzgyz.ui.home.access;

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

public class AccessPwdRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null check to reject a second call.
   */
  private AccessPwdRecordActivity target;

  /**
   * Kept so unbind can remove the click listener installed in the constructor.
   */
  private View view2131296656;

  @UiThread
  public AccessPwdRecordActivity_ViewBinding(AccessPwdRecordActivity target) {
    // The one-argument form searches under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessPwdRecordActivity_ViewBinding(final AccessPwdRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_access_pwd_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_access_pwd_record, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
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
    AccessPwdRecordActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops its reference to the activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
