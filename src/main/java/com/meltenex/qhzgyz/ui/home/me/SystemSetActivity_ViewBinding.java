/*
 * Looks up the settings screen's views in a root view, stores them in SystemSetActivity's fields,
 * and sends clicks on five of those views to the activity's single viewOnclik method. The
 * constructor does all the binding, and unbind later undoes it. Each clickable view is also kept
 * in a field here, so unbind can remove its listener. unbind may be called only once per binding;
 * a second call throws IllegalStateException because target is already null.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class SystemSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private SystemSetActivity target;

  /**
   * Each clickable view is held only so that unbind can detach its listener.
   */
  private View view2131297506;

  private View view2131297505;

  private View view2131298726;

  private View view2131296656;

  private View view2131298727;

  @UiThread
  public SystemSetActivity_ViewBinding(SystemSetActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window. The content layout must already contain them, because findRequiredView throws
    // when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSetActivity_ViewBinding(final SystemSetActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", TextView.class);
    target.mTvSymSetVersion = Utils.findRequiredViewAsType(source, R.id.tv_sym_set_version, "field 'mTvSymSetVersion'", TextView.class);
    // The view is found once as a plain View and then cast, so the field and the listener refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.ll_sym_set_version, "field 'mLlSymSetVersion' and method 'viewOnclik'");
    target.mLlSymSetVersion = Utils.castView(view, R.id.ll_sym_set_version, "field 'mLlSymSetVersion'", LinearLayout.class);
    view2131297506 = view;
    // Five views share viewOnclik, so the activity must tell them apart by view id. The debouncing
    // listener ignores a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvSymSetSize = Utils.findRequiredViewAsType(source, R.id.tv_sym_set_size, "field 'mTvSymSetSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sym_set_clear, "field 'mLlSymSetClear' and method 'viewOnclik'");
    target.mLlSymSetClear = Utils.castView(view, R.id.ll_sym_set_clear, "field 'mLlSymSetClear'", LinearLayout.class);
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sym_set_about, "field 'mSymSetAbout' and method 'viewOnclik'");
    target.mSymSetAbout = Utils.castView(view, R.id.sym_set_about, "field 'mSymSetAbout'", TextView.class);
    view2131298726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // common_back and sym_set_privacy are bound only for clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sym_set_privacy, "method 'viewOnclik'");
    view2131298727 = view;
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
    SystemSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the IllegalStateException guard above trips on
    // any later call.
    this.target = null;

    target.mCommonTitle = null;
    target.mTvSymSetVersion = null;
    target.mLlSymSetVersion = null;
    target.mTvSymSetSize = null;
    target.mLlSymSetClear = null;
    target.mSymSetAbout = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity.
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131298726.setOnClickListener(null);
    view2131298726 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298727.setOnClickListener(null);
    view2131298727 = null;
  }
}
