/*
 * Butter Knife binder for HtmlCreateActivity. The constructor looks up the title, the submit
 * button and the WebView under the given root view, stores them in the activity's fields, and
 * routes clicks on submit and back to viewOnclik. unbind reverses all of this by nulling the
 * fields and removing the listeners.
 */
package com.meltenex.qhzgyz.ui.web_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class HtmlCreateActivity_ViewBinding implements Unbinder {
  private HtmlCreateActivity target;

  private View commonRightView;
  private View commonBackView;

  @UiThread
  public HtmlCreateActivity_ViewBinding(HtmlCreateActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlCreateActivity_ViewBinding(final HtmlCreateActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    View commonRight = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(commonRight, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = commonRight;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap does not submit twice.
    commonRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_webt_create, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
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
    HtmlCreateActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mWebView = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
