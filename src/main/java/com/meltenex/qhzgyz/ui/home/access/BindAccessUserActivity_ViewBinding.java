/*
 * Connects BindAccessUserActivity to its layout with ButterKnife. The constructor looks up eight
 * views by resource id and stores them in the activity's fields, then attaches click listeners to
 * four more views, each forwarding to the activity's viewOnclik. Those clickable views are kept in
 * this object's fields so unbind can detach their listeners later. Construct it once the
 * activity's content view is set, and call unbind once when the activity is torn down, because a
 * second call throws.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class BindAccessUserActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private BindAccessUserActivity target;

  /**
   * Views that carry click listeners are held here so unbind can remove the listeners, which
   * capture target.
   */
  private View commonBackView;

  private View bindAccessUserSubmitView;

  private View llBindAccessUserTypeView;

  private View llBindAccessUserCardTypeView;

  @UiThread
  public BindAccessUserActivity_ViewBinding(BindAccessUserActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccessUserActivity_ViewBinding(final BindAccessUserActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_bind_access_user_name, "field 'mTvCommunityName'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_access_user_phone, "field 'mEtPhone'", EditText.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_bind_access_user_name, "field 'mEtUserName'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_bind_access_user_type, "field 'mTvType'", TextView.class);
    target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_bind_access_user_card_type, "field 'mTvCardType'", TextView.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bind_access_user_card_number, "field 'mEtCardNumber'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bind_access_user, "field 'mRecyclerView'", RecyclerView.class);
    // All four clickable views share viewOnclik, so the activity must tell them apart by the view
    // passed in as p0.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // The debouncing listener ignores repeat clicks that land before the main thread has moved
    // past the first one, so a fast double tap does not call viewOnclik twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_access_user_submit, "method 'viewOnclik'");
    bindAccessUserSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_access_user_type, "method 'viewOnclik'");
    llBindAccessUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_access_user_card_type, "method 'viewOnclik'");
    llBindAccessUserCardTypeView = view;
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
    BindAccessUserActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at views of a layout that is being
    // discarded.
    target.mTvTitle = null;
    target.mTvCommunityName = null;
    target.mEtPhone = null;
    target.mEtUserName = null;
    target.mTvType = null;
    target.mTvCardType = null;
    target.mEtCardNumber = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the held views.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    bindAccessUserSubmitView.setOnClickListener(null);
    bindAccessUserSubmitView = null;
    llBindAccessUserTypeView.setOnClickListener(null);
    llBindAccessUserTypeView = null;
    llBindAccessUserCardTypeView.setOnClickListener(null);
    llBindAccessUserCardTypeView = null;
  }
}
